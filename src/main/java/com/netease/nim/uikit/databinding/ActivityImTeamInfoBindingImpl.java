/*
 * Builds the concrete binding for activity_im_team_info. It finds every view with an id in one
 * pass over the inflated tree and passes them to the base class. The layout writes no values to
 * its views, so binding does no work here: invalidateAll marks the binding dirty and asks for a
 * rebind, executeBindings only clears the mark, and hasPendingBindings reports whether the mark is
 * set. The dirty flag is read and written under a lock on this object, so these calls can come
 * from different threads.
 */
package com.netease.nim.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

public class ActivityImTeamInfoBindingImpl extends ActivityImTeamInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_team_introduce, 4);
        sViewsWithIds.put(R.id.tvTeamIntroduceInput, 5);
        sViewsWithIds.put(R.id.view_introduce_line, 6);
        sViewsWithIds.put(R.id.tv_team_label, 7);
        sViewsWithIds.put(R.id.ll_label, 8);
        sViewsWithIds.put(R.id.tvTeamLabelInput, 9);
        sViewsWithIds.put(R.id.rlvLabel, 10);
        sViewsWithIds.put(R.id.view_label_line, 11);
        sViewsWithIds.put(R.id.tv_team_class, 12);
        sViewsWithIds.put(R.id.tvTeamClassInput, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0, plus the 13 id'd views at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityImTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor, not by index. For example,
        // llLabel is slot 8 and rlvLabel is slot 10. The 0 means this binding watches no
        // observable fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[11]
        );
        // The root ConstraintLayout has its tag cleared, and setRootTag then stores this binding
        // on root so that a later bind call on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after building it, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only marks the views as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
