/*
 * Concrete binding for activity_interest_group with no variables, expressions or included layouts.
 * The static id table lets mapBindings put each of the eleven id'd views into a twelve-slot array,
 * with the root in slot 0. The constructor casts the slots in the superclass's parameter order.
 * After that only a single dirty bit remains: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public class ActivityInterestGroupBindingImpl extends ActivityInterestGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings fills the slots only from the ids below.
        sIncludes = null;
        // Slot numbers are fixed here; for example, R.id.etSearch always goes to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivClear, 4);
        sViewsWithIds.put(R.id.tvCreateGroup, 5);
        sViewsWithIds.put(R.id.rlvLabel, 6);
        sViewsWithIds.put(R.id.viewCutLine, 7);
        sViewsWithIds.put(R.id.llNewest, 8);
        sViewsWithIds.put(R.id.tvRecommend, 9);
        sViewsWithIds.put(R.id.tvNewest, 10);
        sViewsWithIds.put(R.id.rlvGroupData, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInterestGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInterestGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange is never given a field to handle.
        // The arguments follow the superclass order: etSearch comes first but is read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dranerio.common.widget.rlv.CommonRecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the view can find it.
        setRootTag(root);
        // Sets the dirty bit so the first rebind request is recorded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the "null" entry in the mapping below, and it stands for
                // a full rebind.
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
            // Declares no variables; every id is accepted, nothing is stored, and true is
            // returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind, because no view gets a value from an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
