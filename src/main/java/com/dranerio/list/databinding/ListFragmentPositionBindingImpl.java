/*
 * Concrete binding for list_fragment_position that has no variables, no observed fields and no
 * included layouts, so it only locates views. Its constructor has mapBindings fill fifteen slots,
 * with the root ConstraintLayout at 0 and the fourteen ids listed in sViewsWithIds at 1 to 14, and
 * hands those slots to the parent constructor. A one-bit dirty flag set by invalidateAll keeps
 * hasPendingBindings true until executeBindings clears it, with nothing else to apply.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public class ListFragmentPositionBindingImpl extends ListFragmentPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example R.id.clFilter goes to 1 and
        // the constructor reads it back as bindings[1].
        sViewsWithIds.put(R.id.clFilter, 1);
        sViewsWithIds.put(R.id.llCity, 2);
        sViewsWithIds.put(R.id.textCity, 3);
        sViewsWithIds.put(R.id.ivCity, 4);
        sViewsWithIds.put(R.id.llPosition, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.ivPosition, 7);
        sViewsWithIds.put(R.id.llCompany, 8);
        sViewsWithIds.put(R.id.tvCompany, 9);
        sViewsWithIds.put(R.id.ivCompany, 10);
        sViewsWithIds.put(R.id.llSequence, 11);
        sViewsWithIds.put(R.id.textSortType, 12);
        sViewsWithIds.put(R.id.ivSort, 13);
        sViewsWithIds.put(R.id.rvPosition, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListFragmentPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListFragmentPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Casts follow the id table: ivCity is
        // bindings[4] because of put(R.id.ivCity, 4), and tvPosition is bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1; requestRebind then schedules executeBindings, which clears it.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
