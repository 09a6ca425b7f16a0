/*
 * Holds typed, non-null references to the views of fragment_post_detail, among them a MapView,
 * several ImageViews, a chat LinearLayout, two ConstraintLayouts and many TextViews. inflate and
 * bind end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete FragmentPostDetailBindingImpl fills the final fields once from its mapped view array.
 * No expression writes data into these views, so any text, image or listener must be set on the
 * fields by the caller.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlCompanyInfo;

  @NonNull
  public final ImageView ivCompanyLocation;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivHRAvatar;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final ImageView mIvCenterLocation;

  /**
   * The MapView comes from the com.amap.api.maps package; the binding only holds the reference and
   * makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyInfoTips;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHRName;

  @NonNull
  public final TextView tvHRPost;

  @NonNull
  public final TextView tvJobDesc;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvPostDesc;

  @NonNull
  public final TextView tvTalkChat;

  /**
   * This is the layout root: the subclass passes bindings[0] here, so viewContent and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Parameters are sorted by field name, the same order as the fields above, so the subclass
   * supplies bindings[11] first for ctlCompanyInfo and bindings[0] last for viewContent.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCompanyInfo, ImageView ivCompanyLocation, ImageView ivCompanyLogo,
      ImageView ivHRAvatar, LinearLayout layoutChat, ImageView mIvCenterLocation, MapView mapView,
      TextView tvAddress, TextView tvCity, TextView tvCompanyDesc, TextView tvCompanyInfo,
      TextView tvCompanyInfoTips, TextView tvCompanyName, TextView tvEducation,
      TextView tvExperience, TextView tvHRName, TextView tvHRPost, TextView tvJobDesc,
      TextView tvJobName, TextView tvJobSalary, TextView tvPostDesc, TextView tvTalkChat,
      ConstraintLayout viewContent) {
    // Records the root view and the component in ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes into its final field with no null check; the @NonNull annotations hold
    // only if the subclass found every id.
    this.ctlCompanyInfo = ctlCompanyInfo;
    this.ivCompanyLocation = ivCompanyLocation;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivHRAvatar = ivHRAvatar;
    this.layoutChat = layoutChat;
    this.mIvCenterLocation = mIvCenterLocation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyInfoTips = tvCompanyInfoTips;
    this.tvCompanyName = tvCompanyName;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvHRName = tvHRName;
    this.tvHRPost = tvHRPost;
    this.tvJobDesc = tvJobDesc;
    this.tvJobName = tvJobName;
    this.tvJobSalary = tvJobSalary;
    this.tvPostDesc = tvPostDesc;
    this.tvTalkChat = tvTalkChat;
    this.viewContent = viewContent;
  }

  /**
   * Intended for use with a parent container: with attachToRoot false, root supplies layout
   * parameters for the inflated view without adding it.
   */
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_post_detail through DataBindingUtil and returns
    // the binding for that layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout parameters;
    // the caller must supply them when adding the view.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  /**
   * The view must be the root of an existing fragment_post_detail inflation, since the layout is
   * recognised from that view's layout tag.
   */
  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #bind(View)} without passing a DataBindingComponent.
   */
  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object component must be a DataBindingComponent or null; the cast narrows the general
    // ViewDataBinding result.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
