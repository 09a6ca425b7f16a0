/*
 * Concrete binding for the add project experience layout. It locates the views by id and fills the
 * base class fields. A static table maps each view id to a slot in an object array, and the
 * constructor reads the slots out in the order the base constructor expects. The layout binds no
 * variables or observed fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class ActivityAddProjectExperienceBindingImpl extends ActivityAddProjectExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProjectExperience, 1);
        sViewsWithIds.put(R.id.rlPositionState, 2);
        sViewsWithIds.put(R.id.tvProjectName, 3);
        sViewsWithIds.put(R.id.tvInputProject, 4);
        sViewsWithIds.put(R.id.ivPositionStateArrow, 5);
        sViewsWithIds.put(R.id.tvProjectTime, 6);
        sViewsWithIds.put(R.id.rlInductionTime, 7);
        sViewsWithIds.put(R.id.tvInductionTime, 8);
        sViewsWithIds.put(R.id.vMiddleFlag, 9);
        sViewsWithIds.put(R.id.rlResignationTime, 10);
        sViewsWithIds.put(R.id.tvResignationTime, 11);
        sViewsWithIds.put(R.id.ivResignationTime, 12);
        sViewsWithIds.put(R.id.rlExperienceDesc, 13);
        sViewsWithIds.put(R.id.tvDescription, 14);
        sViewsWithIds.put(R.id.tvDescribe, 15);
        sViewsWithIds.put(R.id.ivContentArrow, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddProjectExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddProjectExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The slots are read in base parameter order; for example,
        // ivContentArrow comes from slot 16 and vMiddleFlag from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            );
        // The root ConstraintLayout is kept here, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidate and the next executeBindings, which resets the flags to
     * zero.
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
     * Returns true for any id and stores nothing, since this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * No expressions to evaluate, so the method only clears the pending state under the same lock
     * as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
