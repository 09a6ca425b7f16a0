/*
 * Concrete binding for item_circle_img_list_item_item, with no variables and no observed fields. A
 * dirty flag guarded by synchronized(this) is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCircleImgListItemItemBindingImpl extends ItemCircleImgListItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 marks the binding pending from construction until the first execution.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleImgListItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapping slot: slot 0 is the layout root, which is the ZKYLCircleImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCircleImgListItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.ZKYLCircleImageView) bindings[0]
            );
        // Removes the tag used for mapping, after which setRootTag ties the root to this binding.
        this.ivCircleImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    /**
     * Returns true for any variableId and stores nothing, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
