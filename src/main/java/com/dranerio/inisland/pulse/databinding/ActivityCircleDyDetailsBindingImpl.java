/*
 * Concrete binding for the post details layout: the public constructor maps the inflated tree into
 * an eleven-slot array, the private one casts the slots into the parent's fields, and a bit mask
 * tracks what needs rebinding. With no variables of its own, a rebind only clears the mask and
 * runs the single title bar include, which also receives invalidation, lifecycle owners and
 * pending checks. The mask is read and written under a lock on this object.
 */
package com.dranerio.inisland.pulse.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;

public class ActivityCircleDyDetailsBindingImpl extends ActivityCircleDyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which holds the title bar include at slot 1; views with
        // ids fill slots 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_issue_titlebar"},
                new int[]{1}, new int[]{com.dranerio.common.R.layout.include_issue_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.mHeader, 3);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.recyclerview_dy, 5);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.ll_tab_comment, 6);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.tv_tab_comment_num, 7);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.tv_tab_comment_hot, 8);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.mViewPager, 9);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.bottomInputView, 10);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityCircleDyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCircleDyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the local field count, id 0 being toolbars; slot numbers below must match the ids
        // table above.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.dranerio.inisland.pulse.ui.view.ZKBottomInputEmojiView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView) bindings[3]
                , (com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout) bindings[2]
                , (com.dranerio.common.widget.NonSwipeableViewPager) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.dranerio.common.databinding.IncludeIssueTitlebarBinding) bindings[1]
                , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[8]
                , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar forward its rebind requests here, so it runs through
        // executeBindingsOn.
        setContainedBinding(this.toolbars);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the whole-layout flag; the include is invalidated too, so both bind on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        toolbars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this mask is 0.
        if (toolbars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbars((com.dranerio.common.databinding.IncludeIssueTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbars(com.dranerio.common.databinding.IncludeIssueTitlebarBinding Toolbars, int fieldId) {
        // Only a whole-include change, BR._all, sets bit 0; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so changes raised during its binding set a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbars);
    }
    /* flag mapping
        flag 0 (0x1L): toolbars
        flag 1 (0x2L): null
    flag mapping end*/
    private final android.widget.LinearLayout mboundView0;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
