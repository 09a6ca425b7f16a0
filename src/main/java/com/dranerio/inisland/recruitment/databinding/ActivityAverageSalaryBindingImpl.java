/*
 * Concrete binding for activity_average_salary with no variables, observed fields or included
 * layouts. sIncludes is null, and the id table maps 13 view ids to slots 1 to 13; slot 0 is the
 * root, which makes 14 slots in all. The constructor passes the mapped views to the parent in its
 * parameter order, which is not slot order. Adding a view therefore needs both an id entry and a
 * matching constructor argument. Dirty tracking uses only bit 0x1: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public class ActivityAverageSalaryBindingImpl extends ActivityAverageSalaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFL_status, 1);
        sViewsWithIds.put(R.id.fl_title, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.slectIndustry, 5);
        sViewsWithIds.put(R.id.iconInternet, 6);
        sViewsWithIds.put(R.id.industryName, 7);
        sViewsWithIds.put(R.id.icon_rigth, 8);
        sViewsWithIds.put(R.id.slectPost, 9);
        sViewsWithIds.put(R.id.iconPost, 10);
        sViewsWithIds.put(R.id.tvPost, 11);
        sViewsWithIds.put(R.id.iconRigth, 12);
        sViewsWithIds.put(R.id.queryPay, 13);
    }

    public ActivityAverageSalaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must be one more than the highest slot in the id table, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAverageSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The root was located by its tag; that tag is cleared once the view is mapped.
        this.baseLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although this layout stores no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Apart from clearing the flag, there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
