/*
 * Connects the views of the personal center fragment layout to typed fields by id and runs a
 * rebinding cycle that writes nothing. The public constructor has mapBindings collect every
 * id-tagged view into an array using the static id table. The private constructor casts each slot
 * to its widget type for the superclass, clears the root's tag and marks the binding dirty. The
 * layout has no variables or observable fields, so setVariable, onFieldChange and executeBindings
 * only keep the dirty-flag word that hasPendingBindings reads.
 */
package com.dranerio.inisland.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImPersonalcenterBindingImpl extends FragmentImPersonalcenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eleven ids take 1 to 11 and mapBindings is given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.imgUser, 1);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvUserName, 2);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvJobs, 3);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvDisturb, 4);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.swMessage, 5);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvTop, 6);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.swTop, 7);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.view_line, 8);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvBlack, 9);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.swBlack, 10);
        sViewsWithIds.put(com.dranerio.inisland.im.R.id.tvReport, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImPersonalcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImPersonalcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id got in the static table. For example, swBlack was
        // put at 10, so bindings[10] is cast to SwitchButton. If an index changes here but not in
        // the table, the wrong view is handed over or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind.
        // hasPendingBindings then returns true until executeBindings clears the flag.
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
        // Returns true for any id and drops the value; nothing in this class reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and writes to no view. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
