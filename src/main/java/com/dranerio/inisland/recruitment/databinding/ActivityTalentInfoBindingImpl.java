/*
 * Resolves every view of the talent info layout for its abstract parent and carries no bound
 * variables or expressions. The public constructor asks mapBindings to place each id'd view into a
 * 42-slot array using the static id table. The private constructor casts the slots into the
 * parent's fields, tags the root and requests a first pass. Because nothing is observed, the dirty
 * flag only records that a refresh was asked for, and executeBindings simply clears it.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public class ActivityTalentInfoBindingImpl extends ActivityTalentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so every slot after the root comes from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 41; for example tvFans goes to slot 10, and the
        // private constructor passes bindings[10], cast to FansCountView, as the parent's tvFans
        // argument.
        sViewsWithIds.put(R.id.flTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ctlHeader, 4);
        sViewsWithIds.put(R.id.view_header, 5);
        sViewsWithIds.put(R.id.tvViewVitae, 6);
        sViewsWithIds.put(R.id.cardSalary, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvFoucs, 9);
        sViewsWithIds.put(R.id.tvFans, 10);
        sViewsWithIds.put(R.id.tvLike, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.ivSex, 13);
        sViewsWithIds.put(R.id.ll_real_name, 14);
        sViewsWithIds.put(R.id.ivRealNameTag, 15);
        sViewsWithIds.put(R.id.tvRealName, 16);
        sViewsWithIds.put(R.id.ivCompanyAttestTag, 17);
        sViewsWithIds.put(R.id.tvCompanyAttest, 18);
        sViewsWithIds.put(R.id.tvPost, 19);
        sViewsWithIds.put(R.id.tvTrade, 20);
        sViewsWithIds.put(R.id.tvAddress, 21);
        sViewsWithIds.put(R.id.cut_line, 22);
        sViewsWithIds.put(R.id.tvMaxim, 23);
        sViewsWithIds.put(R.id.llUserInfoBtn, 24);
        sViewsWithIds.put(R.id.tvFocusStatus, 25);
        sViewsWithIds.put(R.id.tvSendMsg, 26);
        sViewsWithIds.put(R.id.MyDyNamingView, 27);
        sViewsWithIds.put(R.id.ctlWorkExpericence, 28);
        sViewsWithIds.put(R.id.tvWork, 29);
        sViewsWithIds.put(R.id.view_work_line, 30);
        sViewsWithIds.put(R.id.rlvWork, 31);
        sViewsWithIds.put(R.id.ctlEducation, 32);
        sViewsWithIds.put(R.id.tvEducation, 33);
        sViewsWithIds.put(R.id.view_education_line, 34);
        sViewsWithIds.put(R.id.rlvEducation, 35);
        sViewsWithIds.put(R.id.llTalentBtn, 36);
        sViewsWithIds.put(R.id.tvSaveCard, 37);
        sViewsWithIds.put(R.id.tvTalkChat, 38);
        sViewsWithIds.put(R.id.llUserBtnInfo, 39);
        sViewsWithIds.put(R.id.tvSaveUserCard, 40);
        sViewsWithIds.put(R.id.tvMyCard, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTalentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root at slot 0 plus the 41 id'd views; adding an id to the table means raising
        // this count and adding a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityTalentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered. The casts follow the parent
        // constructor's parameter order rather than slot order, so the first argument is slot 27
        // for MyDyNamingView.
        super(bindingComponent, root, 0
            , (com.dranerio.list.ui.view.MyDyNamingView) bindings[27]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (com.dranerio.inisland.recruitment.widgets.FansCountView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (com.dranerio.inisland.recruitment.widgets.FansCountView) bindings[9]
            , (com.dranerio.inisland.recruitment.widgets.FansCountView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once the fields are set; it replaces the all-ones value from the field
        // initializer with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, a full refresh that has no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a refresh requested on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since this class has no variable
        // field to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, no change notification can reach this class, so it
        // always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass consists only of clearing the flag under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
