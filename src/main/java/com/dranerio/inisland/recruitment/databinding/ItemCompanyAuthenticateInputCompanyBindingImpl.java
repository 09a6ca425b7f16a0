/*
 * Fills in ItemCompanyAuthenticateInputCompanyBinding for a layout whose root view is itself the
 * ZKFakeBoldTextView. mapBindings builds a one-slot array, and slot 0 is passed on as
 * tvItemCompany. A dirty flag guarded by synchronized(this) is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which changes no text.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCompanyAuthenticateInputCompanyBindingImpl extends ItemCompanyAuthenticateInputCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, because no view besides the root needs a slot.
        sViewsWithIds = null;
    }

    public ItemCompanyAuthenticateInputCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCompanyAuthenticateInputCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so tvItemCompany and getRoot() are the same view object.
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[0]
            );
        // Clears the tag the layout carried on the root, which here is tvItemCompany itself.
        this.tvItemCompany.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps no value.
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
            // Only resets the flag; the text view's content is left to whoever calls setText.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
