/*
 * Concrete binding for the company-creation layout. It declares a 42-slot table holding the root,
 * a privately held LinearLayoutCompat, llBusinessInfo, the included title bar and 38 views with
 * ids; mapBindings fills it in one pass over the tree, and the slots go to the parent constructor
 * in field order. The title-bar binding is the one observed field: a change to it marks flag 0x1,
 * invalidateAll marks 0x2 and also invalidates the title bar, and executeBindings clears the flags
 * and then runs the title bar's pending bindings. The layout has no variables of its own, so each
 * rebind only cascades to the title bar.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.recruitment.BR;
import com.dranerio.inisland.recruitment.R;

public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the slot count. setIncludes states that the view in slot 0, the root, directly
        // contains one include_titlebar layout whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {3},
            new int[] {com.dranerio.common.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 41 go to views with ids, leaving slots 1 to 3 for the LinearLayoutCompat,
        // llBusinessInfo and the title-bar include.
        sViewsWithIds.put(R.id.tvCreate, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.rlBaseInfo, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.ivInputNum, 8);
        sViewsWithIds.put(R.id.btnBaseInfo, 9);
        sViewsWithIds.put(R.id.llBaseInfo, 10);
        sViewsWithIds.put(R.id.rlCompanyLogo, 11);
        sViewsWithIds.put(R.id.ivCompanyLogo, 12);
        sViewsWithIds.put(R.id.ivArrow, 13);
        sViewsWithIds.put(R.id.rlCompanyName, 14);
        sViewsWithIds.put(R.id.tvCompanyNameFlag, 15);
        sViewsWithIds.put(R.id.tvCompanyName, 16);
        sViewsWithIds.put(R.id.ivArrow2, 17);
        sViewsWithIds.put(R.id.rlAbbreviation, 18);
        sViewsWithIds.put(R.id.tvAbbreviationFlag, 19);
        sViewsWithIds.put(R.id.tvAbbreviation, 20);
        sViewsWithIds.put(R.id.ivArrow3, 21);
        sViewsWithIds.put(R.id.rlIndustry, 22);
        sViewsWithIds.put(R.id.tvIndustry, 23);
        sViewsWithIds.put(R.id.ivArrow4, 24);
        sViewsWithIds.put(R.id.rlFinancing, 25);
        sViewsWithIds.put(R.id.tvFinancing, 26);
        sViewsWithIds.put(R.id.ivArrow5, 27);
        sViewsWithIds.put(R.id.rlScale, 28);
        sViewsWithIds.put(R.id.tvScale, 29);
        sViewsWithIds.put(R.id.ivArrow6, 30);
        sViewsWithIds.put(R.id.tvAddress, 31);
        sViewsWithIds.put(R.id.tvIntroduction, 32);
        sViewsWithIds.put(R.id.company_photo, 33);
        sViewsWithIds.put(R.id.tvPictures, 34);
        sViewsWithIds.put(R.id.tvPicturesNum, 35);
        sViewsWithIds.put(R.id.tvVideo, 36);
        sViewsWithIds.put(R.id.tvCourse, 37);
        sViewsWithIds.put(R.id.tvWebsite, 38);
        sViewsWithIds.put(R.id.tvBusinessInfo, 39);
        sViewsWithIds.put(R.id.tvSava, 40);
        sViewsWithIds.put(R.id.llBaffle, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only here; the parent class has no field for this view.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityCreateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the 42 given to IncludedLayouts; a smaller array could not hold slot 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for titleBar, the id onFieldChange switches
        // on. Arguments follow the parent constructor's order; for example, companyPhoto takes
        // slot 33, the index given to R.id.company_photo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.dranerio.common.databinding.IncludeTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tags mapBindings used to find the views that are in no id entry, the root
        // among them.
        this.llBusinessInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title-bar binding to this one as its container before the first invalidation.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout; bit 0x1 is kept for title-bar changes set
                // in onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending here, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes the same lifecycle as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the titleBar slot reserved by the constructor's count of 1, is handled;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dranerio.common.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dranerio.common.databinding.IncludeTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change, BR._all, marks flag 0x1 and returns true, which the caller
        // takes as a reason to rebind; other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout has expressions, so the pass clears the flags and then has the
        // title bar run its own pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
