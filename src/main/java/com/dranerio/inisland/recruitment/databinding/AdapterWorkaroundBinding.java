/*
 * Exposes the eleven views of the adapter_workaround layout as public final fields, three
 * ImageViews and eight TextViews, plus one bindable ZKWorkAroundBean variable. Subclasses supply
 * the views through the protected constructor and decide through the abstract setAroundBean how a
 * new bean is stored, while getAroundBean returns the last stored value. Instances come from the
 * static inflate overloads, which create a new view tree, or from bind, which wraps an existing
 * one. Each overload without a component forwards with DataBindingUtil's default component.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundBean;

public abstract class AdapterWorkaroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heand;

  @NonNull
  public final ImageView imCertification;

  @NonNull
  public final ImageView imageCompany;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyDistance;

  @NonNull
  public final TextView tvCompanyPost;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSchooling;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected ZKWorkAroundBean mAroundBean;

  /**
   * Parameters are in name order with the ImageViews first, and a subclass must match that order
   * exactly. Views of the same type would accept a swapped argument without a compile error.
   */
  protected AdapterWorkaroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heand, ImageView imCertification, ImageView imageCompany, TextView post,
      TextView tvCity, TextView tvCompanyDistance, TextView tvCompanyPost, TextView tvDescribe,
      TextView tvMoney, TextView tvSchooling, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heand = heand;
    this.imCertification = imCertification;
    this.imageCompany = imageCompany;
    this.post = post;
    this.tvCity = tvCity;
    this.tvCompanyDistance = tvCompanyDistance;
    this.tvCompanyPost = tvCompanyPost;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvSchooling = tvSchooling;
    this.tvYear = tvYear;
  }

  /**
   * AdapterWorkaroundBindingImpl implements this by storing the value in mAroundBean; null is
   * allowed.
   */
  public abstract void setAroundBean(@Nullable ZKWorkAroundBean AroundBean);

  @Nullable
  public ZKWorkAroundBean getAroundBean() {
    // Returns the field as it stands, so the result reflects the latest setAroundBean call and may
    // be null.
    return mAroundBean;
  }

  @NonNull
  public static AdapterWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; root is the attach target only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_workaround and returns the matching binding. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AdapterWorkaroundBinding>inflateInternal(inflater, R.layout.adapter_workaround, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkaroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkaroundBinding>inflateInternal(inflater, R.layout.adapter_workaround, null, false, component);
  }

  public static AdapterWorkaroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkaroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an existing tree for the adapter_workaround layout id and casts it
    // to this type.
    return (AdapterWorkaroundBinding)bind(component, view, R.layout.adapter_workaround);
  }
}
