/*
 * Concrete binding for the add-work-experience layout. A static table gives each view id a slot
 * number, and mapBindings walks the inflated tree once and fills an array with the views it finds.
 * The private constructor casts each slot to its type and hands it to the parent's fields. With no
 * variables and no observed fields, the dirty-flag cycle only marks the binding pending and then
 * clears it; no view is updated from data.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class ActivityAddWorkExperienceBindingImpl extends ActivityAddWorkExperienceBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root,
        // so the ids take 1 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_work, 1);
        sViewsWithIds.put(R.id.layoutOccupation, 2);
        sViewsWithIds.put(R.id.tvOccupation, 3);
        sViewsWithIds.put(R.id.layoutCompany, 4);
        sViewsWithIds.put(R.id.tvCompanyHint, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.layoutIndustry, 7);
        sViewsWithIds.put(R.id.tvIndustryHint, 8);
        sViewsWithIds.put(R.id.tvIndustry, 9);
        sViewsWithIds.put(R.id.layoutPost, 10);
        sViewsWithIds.put(R.id.tvInductionHint, 11);
        sViewsWithIds.put(R.id.tvPostName, 12);
        sViewsWithIds.put(R.id.inWordTime, 13);
        sViewsWithIds.put(R.id.tvEntryTime, 14);
        sViewsWithIds.put(R.id.tvDimissionTime, 15);
        sViewsWithIds.put(R.id.laoyoutWorkDescription, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
        sViewsWithIds.put(R.id.iconRigth, 18);
        sViewsWithIds.put(R.id.tvDescribe, 19);
        sViewsWithIds.put(R.id.disclose, 20);
        sViewsWithIds.put(R.id.scWorkExperience, 21);
        sViewsWithIds.put(R.id.tvSave, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddWorkExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at index 0 plus the 22 ids above. A new id needs both a
        // new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in the table, e.g. layout_work is slot 1
        // and is read from bindings[1] into layoutWork; the leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout's root, kept privately because it has no id-based field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then records this binding on root
        // so it can be looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only one flag is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value of
            // mDirtyFlags that is in place before the constructor's invalidateAll narrows it to
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change to an observed object never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the same lock used by invalidateAll; nothing is written to
        // any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
