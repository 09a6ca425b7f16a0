/*
 * Concrete binding for fragment_openopsition that finds its root and twelve id'd views in one
 * mapBindings pass and then only tracks a dirty flag. The layout has no includes and no
 * expressions. The constructor casts the 13 slots into the base fields, and the bind cycle does
 * nothing beyond setting and clearing flag 0.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKTypeView;
import com.dranerio.inisland.recruitment.R;

public class FragmentOpenopsitionBindingImpl extends FragmentOpenopsitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and uses only the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 12, with slot 0 left for the root, so the array size
        // passed below is 13.
        sViewsWithIds.put(R.id.layoutOne, 1);
        sViewsWithIds.put(R.id.tvCompanyName, 2);
        sViewsWithIds.put(R.id.tvCompanyIndustry, 3);
        sViewsWithIds.put(R.id.tvPostName, 4);
        sViewsWithIds.put(R.id.layoutTwo, 5);
        sViewsWithIds.put(R.id.tvWorkArea, 6);
        sViewsWithIds.put(R.id.tvWorkSuffer, 7);
        sViewsWithIds.put(R.id.tvSchooling, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.tvDescribe, 10);
        sViewsWithIds.put(R.id.tvStayOpen, 11);
        sViewsWithIds.put(R.id.tvOpen, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * All bits start set, and invalidateAll in the constructor then narrows the value to the
     * single flag 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public FragmentOpenopsitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOpenopsitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so nothing is observed, which is why onFieldChange has no
        // cases. Slots are cast according to the id table: for example, bindings[3] is
        // tvCompanyIndustry and bindings[12] is tvOpen.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ZKTypeView) bindings[3]
            , (ZKTypeView) bindings[2]
            , (ZKTypeView) bindings[10]
            , (ZKTypeView) bindings[9]
            , (TextView) bindings[12]
            , (ZKTypeView) bindings[4]
            , (ZKTypeView) bindings[8]
            , (TextView) bindings[11]
            , (ZKTypeView) bindings[6]
            , (ZKTypeView) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // There are no nested bindings, so the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no view values to write.
            mDirtyFlags = 0;
        }
    }
}
