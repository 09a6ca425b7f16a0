/*
 * Fills the preview binding's view fields from a layout tree. A static table gives each of 29
 * identified views a slot, and mapBindings collects them into a 30-slot array with the root at
 * slot 0. The private constructor then casts the slots into the parent's parameter order. After
 * construction the binding carries one dirty bit, and since it declares no variables or observed
 * fields, a rebind only resets that bit.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public class ActivityTalentVitaePreviewBindingImpl extends ActivityTalentVitaePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order listed here, 1 to 29. The array size passed to
        // mapBindings must stay one above the highest slot: 29 + 1 = 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivSex, 4);
        sViewsWithIds.put(R.id.rlv_real_name, 5);
        sViewsWithIds.put(R.id.ivRealNameTag, 6);
        sViewsWithIds.put(R.id.tvRealName, 7);
        sViewsWithIds.put(R.id.tvPost, 8);
        sViewsWithIds.put(R.id.tvTrade, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.view_maxim_cut_line, 11);
        sViewsWithIds.put(R.id.tvMaxim, 12);
        sViewsWithIds.put(R.id.tvAdvantage, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tvAdvantageDesc, 15);
        sViewsWithIds.put(R.id.tvJobExpectations, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.tvPostName, 18);
        sViewsWithIds.put(R.id.tvPostSalary, 19);
        sViewsWithIds.put(R.id.tvWorkCity, 20);
        sViewsWithIds.put(R.id.tvJobExperience, 21);
        sViewsWithIds.put(R.id.viewWorkLine, 22);
        sViewsWithIds.put(R.id.rlvWorkExperience, 23);
        sViewsWithIds.put(R.id.tvProjectExperience, 24);
        sViewsWithIds.put(R.id.viewProjectLine, 25);
        sViewsWithIds.put(R.id.rlvProjectExperience, 26);
        sViewsWithIds.put(R.id.tvEducation, 27);
        sViewsWithIds.put(R.id.viewEducationLine, 28);
        sViewsWithIds.put(R.id.rlvEducation, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTalentVitaePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers and parameter order differ. The first argument is bindings[2] for ivAvatar, and
     * rlvEducation comes from bindings[29], so any change to the table has to be carried into this
     * list.
     */
    private ActivityTalentVitaePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root container after mapping. The root is held only in
        // mboundView0; slot 0 is never passed to the parent.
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

    /**
     * Reports pending work while any dirty bit is set. The flags are read under the same lock that
     * invalidateAll and executeBindings hold when writing them.
     */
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
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags and updates no view, so views keep whatever state was set on them
     * directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
