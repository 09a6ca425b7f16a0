/*
 * Concrete binding for the head position layout, whose root RelativeLayout serves as the
 * llSequence field, so no separate root field is kept. Four text views are found by id in one
 * walk. There are no variables or expressions, so a rebind pass only clears the single flag.
 */
package com.dranerio.list.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFragmentHeadPositionBindingImpl extends ListFragmentHeadPositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvRecommend takes slot 1 but is passed as the fourth view to the parent, because the
        // parent's parameters are in alphabetical order, not slot order.
        sViewsWithIds.put(com.dranerio.list.R.id.tvRecommend, 1);
        sViewsWithIds.put(com.dranerio.list.R.id.tvNearBy, 2);
        sViewsWithIds.put(com.dranerio.list.R.id.tvNewest, 3);
        sViewsWithIds.put(com.dranerio.list.R.id.tvSort, 4);
    }

    public ListFragmentHeadPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFragmentHeadPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's mapping tag; here the root is the llSequence view.
        this.llSequence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and ignores the value, because this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write; zeroing the flag makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
