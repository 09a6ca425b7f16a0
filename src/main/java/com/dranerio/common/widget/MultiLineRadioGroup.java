/*
 * Keeps single selection across RadioButtons that are direct children, which RadioGroup handles
 * itself, and RadioButtons nested inside child layouts, which RadioGroup does not see. Nested
 * buttons are collected when their containing layout is added, and each gets a shared listener.
 * Checking a nested button clears the direct children and the other nested buttons, while checking
 * a direct child clears all nested buttons. mNestedCheckedId records the nested selection, and
 * mProtectFromCheckedChange mutes both internal listeners while the group changes states itself,
 * so the caller's listener hears each visible change once.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 支持多行的 RadioGroup：RadioButton 可以放在子布局（每行一个 LinearLayout 等）里，
 * 所有 RadioButton（直接子 View 和子布局里的）互斥单选，选中变化通过 OnCheckedChangeListener 回调
 */
public class MultiLineRadioGroup extends RadioGroup {

    /**
     * 子布局里的 RadioButton（直接子 View 由 RadioGroup 自己管理）
     */
    private final List<RadioButton> mNestedButtons = new ArrayList<>();
    private final CompoundButton.OnCheckedChangeListener mNestedListener = new NestedCheckedListener();
    /**
     * The caller's listener; RadioGroup's own listener slot is taken by the internal listener set
     * in the constructor.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Id of the checked nested button, or NO_ID when the checked button, if any, is a direct
     * child.
     */
    private int mNestedCheckedId = View.NO_ID;
    /**
     * True while the group itself is changing checked states, so the internal listeners ignore
     * those changes.
     */
    private boolean mProtectFromCheckedChange;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered through super so that the override below, which only stores the caller's
        // listener, cannot replace this internal one.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 直接子 View 里的 RadioButton 选中变化
                if (mProtectFromCheckedChange) {
                    return;
                }
                // A direct child was checked, so nested buttons are cleared; NO_ID means nothing
                // new is checked, so there is nothing to clear here.
                if (checkedId != View.NO_ID) {
                    uncheckNested(View.NO_ID);
                }
                notifyCheckedChanged(checkedId);
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The layout is scanned once, at the moment it is added, and the buttons it holds then are
        // registered.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            collectNested((ViewGroup) child);
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void check(int id) {
        // An id that belongs to a nested button is passed to that button, so its listener performs
        // the exclusive switch. Other ids go to RadioGroup after the nested buttons are cleared.
        RadioButton nested = findNested(id);
        if (nested != null) {
            nested.setChecked(true);
        } else {
            if (id != View.NO_ID) {
                uncheckNested(View.NO_ID);
            }
            super.check(id);
        }
    }

    @Override
    public int getCheckedRadioButtonId() {
        // A nested selection takes precedence; otherwise this returns RadioGroup's own checked id,
        // which is NO_ID when nothing is checked.
        return mNestedCheckedId != View.NO_ID ? mNestedCheckedId : super.getCheckedRadioButtonId();
    }

    @Override
    public void clearCheck() {
        uncheckNested(View.NO_ID);
        // RadioGroup.clearCheck 经 check(NO_ID) 回调一次 NO_ID
        super.clearCheck();
    }

    private void collectNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton button = (RadioButton) view;
                // A button without an id gets a generated one, because selection is tracked and
                // looked up by id.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                mNestedButtons.add(button);
                button.setOnCheckedChangeListener(mNestedListener);
                // A button already checked in the layout becomes the selection as soon as it is
                // found and clears earlier ones, so if several are checked, the last one found
                // wins.
                if (button.isChecked()) {
                    onNestedChecked(button);
                }
            } else if (view instanceof ViewGroup) {
                collectNested((ViewGroup) view);
            }
        }
    }

    private RadioButton findNested(int id) {
        if (id == View.NO_ID) {
            return null;
        }
        for (RadioButton button : mNestedButtons) {
            if (button.getId() == id) {
                return button;
            }
        }
        return null;
    }

    private void onNestedChecked(RadioButton button) {
        // Order matters. The flag is raised before clearing so that RadioGroup's clearCheck
        // callback and the nested unchecks are not reported. Only then is the new id stored and
        // reported once.
        mProtectFromCheckedChange = true;
        uncheckNested(button.getId());
        super.clearCheck();
        mProtectFromCheckedChange = false;
        mNestedCheckedId = button.getId();
        notifyCheckedChanged(mNestedCheckedId);
    }

    /**
     * 取消子布局里除 keepId 外的选中
     */
    private void uncheckNested(int keepId) {
        // The previous flag value is saved and restored, so a call from onNestedChecked keeps its
        // own protection active after this returns.
        boolean protect = mProtectFromCheckedChange;
        mProtectFromCheckedChange = true;
        for (RadioButton button : mNestedButtons) {
            if (button.getId() != keepId && button.isChecked()) {
                button.setChecked(false);
            }
        }
        mProtectFromCheckedChange = protect;
        // Only a full clear resets the nested id; when a button is kept, the caller stores its id.
        if (keepId == View.NO_ID) {
            mNestedCheckedId = View.NO_ID;
        }
    }

    private void notifyCheckedChanged(int checkedId) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private class NestedCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // An uncheck is never reported alone; the group reports the change when the next
            // button is checked.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // Checking the current selection again is not reported a second time.
            if (buttonView.getId() == mNestedCheckedId) {
                return;
            }
            onNestedChecked((RadioButton) buttonView);
        }
    }
}
