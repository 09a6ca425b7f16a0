/*
 * Concrete binding for the attention company layout that also drives a title bar binding nested
 * through an include. Invalidation, the pending check, the lifecycle owner and each rebind pass
 * are passed on to the nested binding. The nested binding is registered as local field 0, so a
 * change to the whole object inside it sets flag 0x1 here. This layout has no variables or
 * expressions of its own, so executeBindings only clears flags and runs the nested pass.
 */
package com.dranerio.list.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.list.BR;

public class ListFragmentAttentionCompanyBindingImpl extends ListFragmentAttentionCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 (the root), and its binding is stored in slot
        // 1 of the three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {com.dranerio.common.R.layout.include_white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view takes slot 2, after the included binding at slot 1.
        sViewsWithIds.put(com.dranerio.list.R.id.rvCompany, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinear;

    public ListFragmentAttentionCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFragmentAttentionCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, the toolbars binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[2]
            , (com.dranerio.common.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            );
        this.rootLinear = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLinear.setTag(null);
        // Links the title bar binding to this one, so a rebind that it requests is routed through
        // this binding.
        setContainedBinding(this.toolbars);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh reaches the title bar as well.
        toolbars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and ignores the value, because this layout declares no variables of
            // its own.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbars binding and is the only id registered; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbars((com.dranerio.common.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbars(com.dranerio.common.databinding.IncludeWhiteTitleBarBinding Toolbars, int fieldId) {
        // Only a BR._all notice, meaning the whole object changed, sets 0x1. A change to a single
        // property returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run right after this binding's empty pass, in the same
        // frame.
        executeBindingsOn(toolbars);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbars
        flag 1 (0x2L): null
    flag mapping end*/
}
