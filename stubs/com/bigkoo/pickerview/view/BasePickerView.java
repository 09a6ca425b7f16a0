// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A picker shown in a dialog at the bottom of the screen. Its content is the builder's layout
 * (setLayoutRes), which must hold a WheelView for each wheel id the picker names, or else a
 * built-in layout: a bar with 取消 / title / 确定 above the wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final Context mContext;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        mContext = options.context;
        // Always a Dialog here; the library by default adds the picker to the activity's decor
        // view and shows it as a dialog only when asked to.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Sends the wheels' current values to the builder's listener. */
    public abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Builds the dialog content and returns its wheels, one per id name, in order. The wheels of
     * a custom layout are found by those id names.
     */
    protected WheelView[] mountWheels(String... idNames) {
        WheelView[] wheels = new WheelView[idNames.length];
        View content;
        if (mOptions.layoutRes != 0) {
            content = LayoutInflater.from(mContext).inflate(mOptions.layoutRes, null);
            for (int i = 0; i < idNames.length; i++) {
                int id = mContext.getResources().getIdentifier(idNames[i], "id", mContext.getPackageName());
                View wheel = id == 0 ? null : content.findViewById(id);
                if (!(wheel instanceof WheelView)) {
                    throw new IllegalStateException("The picker layout has no WheelView with id " + idNames[i]);
                }
                wheels[i] = (WheelView) wheel;
            }
            if (mOptions.customListener != null) {
                mOptions.customListener.customLayout(content);
            }
        } else {
            content = builtInContent(wheels);
        }
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent,
                mContext.getResources().getDisplayMetrics());
        for (WheelView wheel : wheels) {
            wheel.setContentTextSize(textPx);
            wheel.setTextColorCenter(mOptions.textColorCenter);
            wheel.setTextColorOut(mOptions.textColorOut);
            wheel.setDividerColor(mOptions.dividerColor);
            wheel.setDividerType(mOptions.dividerType);
            wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
        }

        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return wheels;
    }

    private View builtInContent(WheelView[] wheels) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = barText("取消", 0xFF666666);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(mOptions.titleText, 0xFF333333);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView submit = barText("确定", 0xFF1377FE);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(mContext);
        row.setPadding(pad, 0, pad, pad);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(mContext);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        return root;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }
}
