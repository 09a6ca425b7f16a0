/*
 * Holds the view references for the company information layout, whose root is a NestedScrollView,
 * and runs its rebind cycle. A static table maps 44 view ids to slot numbers 1 to 44. The public
 * constructor asks mapBindings to fill a 45-slot array from that table. The private constructor
 * then casts each slot to its view type and hands them to the parent class. A single dirty flag
 * field, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings, but no view values are ever written.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.recruitment.R;

public class IncludeCompanyInfonationBindingImpl extends IncludeCompanyInfonationBinding {

    /**
     * Null because the layout uses no included layouts that need their own bindings; it is passed
     * straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot index in the bindings array; slot 0 is kept for the root,
     * so the numbers start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The root NestedScrollView, taken from slot 0 and kept only so its tag can be cleared.
     */
    private  final androidx.core.widget.NestedScrollView mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes that the private constructor reads. For
        // example, R.id.companyName goes to slot 3, which is cast to TextView and passed as the
        // eighth view argument.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.company_attention, 2);
        sViewsWithIds.put(R.id.companyName, 3);
        sViewsWithIds.put(R.id.layout_num, 4);
        sViewsWithIds.put(R.id.financing, 5);
        sViewsWithIds.put(R.id.layoutFans, 6);
        sViewsWithIds.put(R.id.fansNum, 7);
        sViewsWithIds.put(R.id.icon_company_rigth, 8);
        sViewsWithIds.put(R.id.link, 9);
        sViewsWithIds.put(R.id.layout_address, 10);
        sViewsWithIds.put(R.id.company_address, 11);
        sViewsWithIds.put(R.id.tvaddress, 12);
        sViewsWithIds.put(R.id.tv_navigation, 13);
        sViewsWithIds.put(R.id.links, 14);
        sViewsWithIds.put(R.id.company_introduction, 15);
        sViewsWithIds.put(R.id.introduce, 16);
        sViewsWithIds.put(R.id.laoyout_company_photo, 17);
        sViewsWithIds.put(R.id.photosRecyclerView, 18);
        sViewsWithIds.put(R.id.layout_company_video, 19);
        sViewsWithIds.put(R.id.zk_circle_player_view, 20);
        sViewsWithIds.put(R.id.company_develop, 21);
        sViewsWithIds.put(R.id.develop, 22);
        sViewsWithIds.put(R.id.iv_hollow_circle, 23);
        sViewsWithIds.put(R.id.year, 24);
        sViewsWithIds.put(R.id.dv_vertical_line, 25);
        sViewsWithIds.put(R.id.layout_item, 26);
        sViewsWithIds.put(R.id.tv_month, 27);
        sViewsWithIds.put(R.id.tv_month_content, 28);
        sViewsWithIds.put(R.id.layout_items, 29);
        sViewsWithIds.put(R.id.tv_months, 30);
        sViewsWithIds.put(R.id.tv_month_contents, 31);
        sViewsWithIds.put(R.id.lookMore, 32);
        sViewsWithIds.put(R.id.laoyout_website, 33);
        sViewsWithIds.put(R.id.tv_website, 34);
        sViewsWithIds.put(R.id.tv_url, 35);
        sViewsWithIds.put(R.id.legal, 36);
        sViewsWithIds.put(R.id.registered, 37);
        sViewsWithIds.put(R.id.companyNames, 38);
        sViewsWithIds.put(R.id.company_type, 39);
        sViewsWithIds.put(R.id.code, 40);
        sViewsWithIds.put(R.id.createDate, 41);
        sViewsWithIds.put(R.id.cardSalary, 42);
        sViewsWithIds.put(R.id.companyLogo, 43);
        sViewsWithIds.put(R.id.isCertification, 44);
    }

    public IncludeCompanyInfonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 45 is the root plus the 44 mapped ids; a smaller count would leave
        // table entries with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private IncludeCompanyInfonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameter list, not slot order, so a
        // wrong index or cast type fails here with a ClassCastException. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (com.dranerio.inisland.recruitment.widgets.ZKVerticalDashedLineView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.dranerio.common.widget.ShowAllTextView) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.dranerio.videoplayer.ui.view.ZKCirclePlayerView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout carried on the root, so the tag no longer marks it for
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library's getBinding lookups can find it from the
        // view.
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting flags with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, including the all-ones value set before
            // the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start marks everything dirty until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
