/*
 * Concrete binding for list_fragment_new_position that maps the inflated tree into three slots: 0
 * is the root ConstraintLayout, 1 the included head binding and 2 the recycler view. It forwards
 * invalidation, pending checks, the lifecycle owner and execution to the included head. Its state
 * is the mDirtyFlags bit set, guarded by synchronized(this): bit 0x1 marks a head change, bit 0x2
 * a full invalidation, and executeBindings clears both before running the head's bindings. No
 * variables are declared, so setVariable stores nothing.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.BR;
import com.dranerio.list.R;

public class ListFragmentNewPositionBindingImpl extends ListFragmentNewPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits under the root view, and its binding lands in slot 1 of
        // the three-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"list_fragment_head_position"},
            new int[] {1},
            new int[] {com.dranerio.list.R.layout.list_fragment_head_position});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPosition, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListFragmentNewPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 entries using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFragmentNewPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dranerio.list.databinding.ListFragmentHeadPositionBinding) bindings[1]
            , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeHead as local field 0, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.includeHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either way the
                // value is nonzero and hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((com.dranerio.list.databinding.ListFragmentHeadPositionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.dranerio.list.databinding.ListFragmentHeadPositionBinding IncludeHead, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks bit 0x1; any other fieldId returns false and leaves
            // the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): null
    flag mapping end*/
}
