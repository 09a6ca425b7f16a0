/*
 * Concrete binding for fragment_post_detail. Its public constructor has mapBindings fill a 23-slot
 * array from the view tree, with the root in slot 0 and the 22 listed ids in slots 1 to 22. It
 * then hands the slots to the superclass sorted by field name. With no variables, the dirty flag
 * only records whether a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed id its slot number; 0 is kept for the root, which is found through its
     * layout tag instead of an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvJobName, 1);
        sViewsWithIds.put(R.id.tvJobSalary, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvEducation, 4);
        sViewsWithIds.put(R.id.tvExperience, 5);
        sViewsWithIds.put(R.id.ivHRAvatar, 6);
        sViewsWithIds.put(R.id.tvHRName, 7);
        sViewsWithIds.put(R.id.tvHRPost, 8);
        sViewsWithIds.put(R.id.tvJobDesc, 9);
        sViewsWithIds.put(R.id.tvPostDesc, 10);
        sViewsWithIds.put(R.id.ctlCompanyInfo, 11);
        sViewsWithIds.put(R.id.tvCompanyInfoTips, 12);
        sViewsWithIds.put(R.id.ivCompanyLogo, 13);
        sViewsWithIds.put(R.id.tvCompanyName, 14);
        sViewsWithIds.put(R.id.tvCompanyInfo, 15);
        sViewsWithIds.put(R.id.tvCompanyDesc, 16);
        sViewsWithIds.put(R.id.ivCompanyLocation, 17);
        // For example, mapView goes to bindings[18], which the constructor casts to
        // com.amap.api.maps.MapView and passes as the seventh view argument.
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.mIvCenterLocation, 19);
        sViewsWithIds.put(R.id.tvAddress, 20);
        sViewsWithIds.put(R.id.layoutChat, 21);
        sViewsWithIds.put(R.id.tvTalkChat, 22);
    }

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus 22 ids; views without the root tag or one of these
        // ids are skipped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field here; bindings[0] goes in as viewContent, the last
        // argument, and a cast that does not match the XML class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // viewContent is the root, so this clears the layout tag that mapBindings used to place it
        // in slot 0.
        this.viewContent.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Leaves one pass pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value; requestRebind then
                // schedules executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a clear made by executeBindings on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
