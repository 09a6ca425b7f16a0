/*
 * Fills the report fragment's view handles from the inflated layout and runs a rebinding cycle
 * that writes nothing. The public constructor lets mapBindings walk the tree from the root and
 * store each view whose id is in the static table at its assigned slot. The private constructor
 * casts those slots for the superclass and keeps the root scroll view itself. The only state is
 * one dirty-flag word guarded by the instance lock: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
 */
package com.dranerio.inisland.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImReportBindingImpl extends FragmentImReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, not the field order. ctlReport gets 1, tvWhy 2 and
        // multiline 3, and rbtn_1 to rbtn_8 take 4 to 11. With 17 ids plus the root at 0, the
        // array needs 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.ctlReport, 1);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvWhy, 2);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.multiline, 3);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_1, 4);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_2, 5);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_3, 6);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_4, 7);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_5, 8);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_6, 9);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_7, 10);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.rbtn_8, 11);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.viewline, 12);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvInstructions, 13);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.etReportDetail, 14);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvNumber, 15);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.potohRecyclerView, 16);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvMail, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentImReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentImReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the superclass parameter order, so the slots jump around. For example,
        // etReportDetail reads 14 and potohRecyclerView reads 16, the same slots their ids got in
        // the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.dranerio.common.widget.MultiLineRadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with hasPendingBindings or
                // executeBindings on another thread. requestRebind runs after the lock is
                // released.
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
        // Returns true for any id without storing the value; nothing in this class reads a
        // variable.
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
            // Resetting to 0 is the whole binding pass, and no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
