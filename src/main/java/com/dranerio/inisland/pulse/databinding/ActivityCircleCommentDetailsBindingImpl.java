/*
 * Concrete binding for the comment details layout: the public constructor maps the inflated tree
 * into a nine-slot array, the private one casts the slots into the parent's fields, and a long bit
 * mask records what needs rebinding. The layout declares no variables, so a rebind only clears the
 * mask and runs the two includes. Invalidation, lifecycle owners and pending checks fan out to
 * both includes, and the mask is read and written under a lock on this object.
 */
package com.dranerio.inisland.pulse.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;

public class ActivityCircleCommentDetailsBindingImpl extends ActivityCircleCommentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which holds the title bar include at slot 2; slot 1 is
        // the inner LinearLayout, which holds the comment item include at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_issue_titlebar"},
                new int[]{2}, new int[]{com.dranerio.common.R.layout.include_issue_titlebar});
        sIncludes.setIncludes(1, new String[]{"item_circle_comment"},
                new int[]{3}, new int[]{com.dranerio.inisland.pulse.R.layout.item_circle_comment});
        // Views with ids take slots 4 to 8, and these indices must stay in step with the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.mSmartRefreshLayout, 4);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.mHeader, 5);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.recycler, 7);
        sViewsWithIds.put(com.dranerio.inisland.pulse.R.id.bottomInputView, 8);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityCircleCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCircleCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of local field ids: 0 for toolbars and 1 for topComment, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.dranerio.inisland.pulse.ui.view.ZKBottomInputEmojiView) bindings[8]
                , (com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView) bindings[5]
                , (com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout) bindings[4]
                , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[7]
                , (com.dranerio.common.databinding.IncludeIssueTitlebarBinding) bindings[2]
                , (com.dranerio.inisland.pulse.databinding.ItemCircleCommentBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each include as contained by this binding, so its rebind requests are forwarded
        // here and it runs through executeBindingsOn.
        setContainedBinding(this.toolbars);
        setContainedBinding(this.topComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the whole-layout flag, then invalidates both includes before asking
            // for one rebind.
            mDirtyFlags = 0x4L;
        }
        toolbars.invalidateAll();
        topComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own mask is checked under the lock; the includes are asked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbars.hasPendingBindings()) {
            return true;
        }
        if (topComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbars.setLifecycleOwner(lifecycleOwner);
        topComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbars((com.dranerio.common.databinding.IncludeIssueTitlebarBinding) object, fieldId);
            case 1:
                return onChangeTopComment((com.dranerio.inisland.pulse.databinding.ItemCircleCommentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbars(com.dranerio.common.databinding.IncludeIssueTitlebarBinding Toolbars, int fieldId) {
        // Only a change to the whole include, BR._all, sets bit 0; a change to one property of it
        // returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopComment(com.dranerio.inisland.pulse.databinding.ItemCircleCommentBinding TopComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change raised while they bind sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbars);
        executeBindingsOn(topComment);
    }
    /* flag mapping
        flag 0 (0x1L): toolbars
        flag 1 (0x2L): topComment
        flag 2 (0x4L): null
    flag mapping end*/
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
