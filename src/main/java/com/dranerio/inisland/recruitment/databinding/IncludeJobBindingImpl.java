/*
 * Fills in IncludeJobBinding by sorting the include_job views into a slot array and passing them
 * to the parent constructor. A static SparseIntArray maps eight view ids to slots 1 to 8, and slot
 * 0 is the root LinearLayout. Rebinding is tracked by one dirty flag under synchronized(this): the
 * constructor's invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.recruitment.R;

public class IncludeJobBindingImpl extends IncludeJobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private  final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.layoutJob is slot 1, which the constructor casts to LinearLayoutCompat
        // and passes as the seventh view argument.
        sViewsWithIds.put(R.id.layoutJob, 1);
        sViewsWithIds.put(R.id.tvDistribution, 2);
        sViewsWithIds.put(R.id.ivCompanyList, 3);
        sViewsWithIds.put(R.id.ivSalary, 4);
        sViewsWithIds.put(R.id.ivAttention, 5);
        sViewsWithIds.put(R.id.imageWork, 6);
        sViewsWithIds.put(R.id.ivJobSearch, 7);
        sViewsWithIds.put(R.id.ivJobVacancy, 8);
    }

    public IncludeJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (imageWork first, from slot 6), not
        // slot order. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is cast to android.widget.LinearLayout, while slot 1 holds the inner
        // LinearLayoutCompat.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried on the root, so the tag no longer marks it for
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this narrows them to 0x1
        // and calls requestRebind.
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
        // Accepts and ignores any variable, reporting true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag, so hasPendingBindings goes back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
