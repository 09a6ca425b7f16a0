/*
 * Finds the views of fragment_interest_group once, at construction, and exposes them through the
 * inherited fields. The static table assigns each id'd view a slot, and mapBindings walks the view
 * tree to fill an array by those slots. A single dirty-flag word tracks pending rebinds, and
 * executeBindings only clears it because there are no expressions to evaluate.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public class FragmentInterestGroupBindingImpl extends FragmentInterestGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1–3. Slot 0 is reserved for the root, which mapBindings
        // places there without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerRefreshView, 1);
        sViewsWithIds.put(R.id.rlvHeader, 2);
        sViewsWithIds.put(R.id.rlvInterest, 3);
    }

    public FragmentInterestGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id'd views. It must exceed the largest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInterestGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root SmartRefreshLayout is bindings[0], and the others come from their slots, e.g.
        // rlvHeader maps to 2 and so is passed from bindings[2].
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[3]
            , (com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root so it can be looked up from the view later.
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so running the bindings only resets the flag to
            // zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
