/*
 * Abstract binding for the fragment_companyinfo layout, a company profile form with 37 non-null
 * view references. These are eight ImageViews, eight RelativeLayouts, one LinearLayout, one
 * LinearLayoutCompat and nineteen TextViews. A concrete subclass finds them and passes them to the
 * protected constructor, which only stores them in the public final fields. The static inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * route to ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers use the fields directly, since no data variables
 * or binding expressions are declared here.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class FragmentCompanyinfoBinding extends ViewDataBinding {
    /**
     * btnBaseInfo is an ImageView, not a Button, so any click handling must be attached as a
     * listener on that view.
     */
    @NonNull
    public final ImageView btnBaseInfo;
    @NonNull
    public final RelativeLayout companyPhoto;
    /**
     * Six arrow ImageViews, ivArrow and ivArrow2 to ivArrow6, are kept as separate fields in the
     * same alphabetical run.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrow2;
    @NonNull
    public final ImageView ivArrow3;
    @NonNull
    public final ImageView ivArrow4;
    @NonNull
    public final ImageView ivArrow5;
    @NonNull
    public final ImageView ivArrow6;
    @NonNull
    public final ImageView ivCompanyLogo;
    /**
     * ivInputNum is declared as a TextView, so callers set text on it rather than an image.
     */
    @NonNull
    public final TextView ivInputNum;
    /**
     * llBaffle is a plain LinearLayout, while llBaseInfo below is a LinearLayoutCompat. Code that
     * casts or adjusts them must use the matching type.
     */
    @NonNull
    public final LinearLayout llBaffle;
    @NonNull
    public final LinearLayoutCompat llBaseInfo;
    /**
     * The seven rl fields are RelativeLayout rows, and companyPhoto above is an eighth
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlAbbreviation;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlCompanyLogo;
    @NonNull
    public final RelativeLayout rlCompanyName;
    @NonNull
    public final RelativeLayout rlFinancing;
    @NonNull
    public final RelativeLayout rlIndustry;
    @NonNull
    public final RelativeLayout rlScale;
    @NonNull
    public final TextView tvAbbreviation;
    /**
     * tvAbbreviationFlag and tvCompanyNameFlag are separate TextViews next to tvAbbreviation and
     * tvCompanyName, so each pair is updated independently.
     */
    @NonNull
    public final TextView tvAbbreviationFlag;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCompanyNameFlag;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvFinancing;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvIntroduction;
    /**
     * tvPictures and tvPicturesNum are two distinct TextViews.
     */
    @NonNull
    public final TextView tvPictures;
    @NonNull
    public final TextView tvPicturesNum;
    @NonNull
    public final TextView tvSava;
    @NonNull
    public final TextView tvScale;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final TextView tvWebsite;

    /**
     * The 37 views come in alphabetical field order, from btnBaseInfo first to tvWebsite last. A
     * subclass must pass each view in that exact position, because neighbouring parameters often
     * share a type. For example, a swap among the seven RelativeLayout rl arguments would compile
     * and silently misassign fields.
     */
    protected FragmentCompanyinfoBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView btnBaseInfo, RelativeLayout companyPhoto, ImageView ivArrow,
                                         ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4, ImageView ivArrow5,
                                         ImageView ivArrow6, ImageView ivCompanyLogo, TextView ivInputNum, LinearLayout llBaffle,
                                         LinearLayoutCompat llBaseInfo, RelativeLayout rlAbbreviation, RelativeLayout rlBaseInfo,
                                         RelativeLayout rlCompanyLogo, RelativeLayout rlCompanyName, RelativeLayout rlFinancing,
                                         RelativeLayout rlIndustry, RelativeLayout rlScale, TextView tvAbbreviation,
                                         TextView tvAbbreviationFlag, TextView tvAddress, TextView tvCompanyName, TextView tvCompanyNameFlag,
                                         TextView tvCourse, TextView tvCreate, TextView tvFinancing, TextView tvHint,
                                         TextView tvIndustry, TextView tvInfo, TextView tvIntroduction, TextView tvPictures,
                                         TextView tvPicturesNum, TextView tvSava, TextView tvScale, TextView tvVideo,
                                         TextView tvWebsite) {
        // The base class receives only the component, root and local field count. Each view
        // reference is stored after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBaseInfo = btnBaseInfo;
        this.companyPhoto = companyPhoto;
        this.ivArrow = ivArrow;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivArrow4 = ivArrow4;
        this.ivArrow5 = ivArrow5;
        this.ivArrow6 = ivArrow6;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivInputNum = ivInputNum;
        this.llBaffle = llBaffle;
        this.llBaseInfo = llBaseInfo;
        this.rlAbbreviation = rlAbbreviation;
        this.rlBaseInfo = rlBaseInfo;
        this.rlCompanyLogo = rlCompanyLogo;
        this.rlCompanyName = rlCompanyName;
        this.rlFinancing = rlFinancing;
        this.rlIndustry = rlIndustry;
        this.rlScale = rlScale;
        this.tvAbbreviation = tvAbbreviation;
        this.tvAbbreviationFlag = tvAbbreviationFlag;
        this.tvAddress = tvAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameFlag = tvCompanyNameFlag;
        this.tvCourse = tvCourse;
        this.tvCreate = tvCreate;
        this.tvFinancing = tvFinancing;
        this.tvHint = tvHint;
        this.tvIndustry = tvIndustry;
        this.tvInfo = tvInfo;
        this.tvIntroduction = tvIntroduction;
        this.tvPictures = tvPictures;
        this.tvPicturesNum = tvPicturesNum;
        this.tvSava = tvSava;
        this.tvScale = tvScale;
        this.tvVideo = tvVideo;
        this.tvWebsite = tvWebsite;
    }

    @NonNull
    public static FragmentCompanyinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and falls through to the two-argument overload, which
        // inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and no parent-derived
        // layout params are generated for it.
        return ViewDataBinding.<FragmentCompanyinfoBinding>inflateInternal(inflater, R.layout.fragment_companyinfo, null, false, component);
    }

    @NonNull
    public static FragmentCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated form is added to root. When false, root only
        // supplies its layout params.
        return ViewDataBinding.<FragmentCompanyinfoBinding>inflateInternal(inflater, R.layout.fragment_companyinfo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this layout's
        // binding class.
        return (FragmentCompanyinfoBinding)bind(component, view, R.layout.fragment_companyinfo);
    }
}
