/*
 * Abstract view-holder for the include_company_infonation layout. It holds final, non-null
 * references to forty-four views of platform, AndroidX, library and project widget types, all
 * supplied by a subclass through the protected constructor. Nothing is read or written here;
 * callers reach the views through the public fields. The static factories come in pairs. The forms
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward. The
 * deprecated forms call ViewDataBinding.inflateInternal with R.layout.include_company_infonation
 * to build a new tree, or ViewDataBinding.bind to wrap one that exists.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dranerio.common.widget.ShowAllTextView;
import com.dranerio.inisland.recruitment.R;
import com.dranerio.inisland.recruitment.widgets.ZKVerticalDashedLineView;
import com.dranerio.videoplayer.ui.view.ZKCirclePlayerView;

public abstract class IncludeCompanyInfonationBinding extends ViewDataBinding {
  /**
   * Typed as the com.lihang ShadowLayout, so callers get that library widget's own API without a
   * cast.
   */
  @NonNull
  public final ShadowLayout cardSalary;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyAttention;

  @NonNull
  public final RelativeLayout companyDevelop;

  @NonNull
  public final LinearLayout companyIntroduction;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNames;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView develop;

  /**
   * Typed as the project's ZKVerticalDashedLineView rather than a plain View, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final ZKVerticalDashedLineView dvVerticalLine;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView financing;

  @NonNull
  public final ImageView iconCompanyRigth;

  /**
   * Typed as ShowAllTextView from the common widget package, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ShowAllTextView introduce;

  @NonNull
  public final ImageView isCertification;

  @NonNull
  public final ImageView ivHollowCircle;

  @NonNull
  public final LinearLayout laoyoutCompanyPhoto;

  @NonNull
  public final RelativeLayout laoyoutWebsite;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCompanyVideo;

  @NonNull
  public final LinearLayout layoutFans;

  /**
   * layoutItem and layoutItems are both ConstraintLayout, so the type system cannot catch one
   * being given the other's view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final RelativeLayout layoutNum;

  @NonNull
  public final TextView legal;

  /**
   * link and links are typed only as View; anything beyond base View calls needs a cast by the
   * caller.
   */
  @NonNull
  public final View link;

  @NonNull
  public final View links;

  @NonNull
  public final TextView lookMore;

  /**
   * Nothing here sets an adapter; whoever uses the field must supply one.
   */
  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final TextView registered;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthContent;

  @NonNull
  public final TextView tvMonthContents;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvaddress;

  @NonNull
  public final TextView year;

  /**
   * Typed as ZKCirclePlayerView from the videoplayer package, so that widget's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ZKCirclePlayerView zkCirclePlayerView;

  /**
   * Parameters follow the fields' order, sorted by name with uppercase before lowercase (tvWebsite
   * before tvaddress). Many neighbours share a type, such as the run of TextViews from tvMonth to
   * year, so a swapped argument still compiles. The subclass must match each view to the field of
   * the same name.
   */
  protected IncludeCompanyInfonationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout cardSalary, TextView code, TextView companyAddress,
      TextView companyAttention, RelativeLayout companyDevelop,
      LinearLayout companyIntroduction, ImageView companyLogo, TextView companyName,
      TextView companyNames, TextView companyType, TextView createDate, TextView develop,
      ZKVerticalDashedLineView dvVerticalLine, TextView fansNum, TextView financing,
      ImageView iconCompanyRigth, ShowAllTextView introduce, ImageView isCertification,
      ImageView ivHollowCircle, LinearLayout laoyoutCompanyPhoto, RelativeLayout laoyoutWebsite,
      RelativeLayout layoutAddress, LinearLayout layoutCompanyVideo, LinearLayout layoutFans,
      ConstraintLayout layoutItem, ConstraintLayout layoutItems, RelativeLayout layoutNum,
      TextView legal, View link, View links, TextView lookMore, RecyclerView photosRecyclerView,
      TextView registered, RelativeLayout top, TextView tvMonth, TextView tvMonthContent,
      TextView tvMonthContents, TextView tvMonths, TextView tvNavigation, TextView tvUrl,
      TextView tvWebsite, TextView tvaddress, TextView year, ZKCirclePlayerView zkCirclePlayerView) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass decides how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSalary = cardSalary;
    this.code = code;
    this.companyAddress = companyAddress;
    this.companyAttention = companyAttention;
    this.companyDevelop = companyDevelop;
    this.companyIntroduction = companyIntroduction;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyNames = companyNames;
    this.companyType = companyType;
    this.createDate = createDate;
    this.develop = develop;
    this.dvVerticalLine = dvVerticalLine;
    this.fansNum = fansNum;
    this.financing = financing;
    this.iconCompanyRigth = iconCompanyRigth;
    this.introduce = introduce;
    this.isCertification = isCertification;
    this.ivHollowCircle = ivHollowCircle;
    this.laoyoutCompanyPhoto = laoyoutCompanyPhoto;
    this.laoyoutWebsite = laoyoutWebsite;
    this.layoutAddress = layoutAddress;
    this.layoutCompanyVideo = layoutCompanyVideo;
    this.layoutFans = layoutFans;
    this.layoutItem = layoutItem;
    this.layoutItems = layoutItems;
    this.layoutNum = layoutNum;
    this.legal = legal;
    this.link = link;
    this.links = links;
    this.lookMore = lookMore;
    this.photosRecyclerView = photosRecyclerView;
    this.registered = registered;
    this.top = top;
    this.tvMonth = tvMonth;
    this.tvMonthContent = tvMonthContent;
    this.tvMonthContents = tvMonthContents;
    this.tvMonths = tvMonths;
    this.tvNavigation = tvNavigation;
    this.tvUrl = tvUrl;
    this.tvWebsite = tvWebsite;
    this.tvaddress = tvaddress;
    this.year = year;
    this.zkCirclePlayerView = zkCirclePlayerView;
  }

  @NonNull
  public static IncludeCompanyInfonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCompanyInfonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCompanyInfonationBinding>inflateInternal(inflater, R.layout.include_company_infonation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCompanyInfonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCompanyInfonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and gets no parent layout parameters,
    // so the caller must place it.
    return ViewDataBinding.<IncludeCompanyInfonationBinding>inflateInternal(inflater, R.layout.include_company_infonation, null, false, component);
  }

  public static IncludeCompanyInfonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCompanyInfonationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree inflated from include_company_infonation instead of inflating a
    // new one, casting the base result to this type.
    return (IncludeCompanyInfonationBinding)bind(component, view, R.layout.include_company_infonation);
  }
}
