/*
 * Base binding for the item_query_industry layout, with three views and one bindable variable,
 * bean, of type SearchCompanyBean.DataBean. Callers inflate the layout or bind an existing view
 * through the static factories, then pass the data in with setBean or setVariable(BR.bean, …).
 * getBean reads the value back from the protected field. What setBean does with the value is left
 * to the generated subclass. The overloads without a component fall through to the deprecated ones
 * using DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.SearchCompanyBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.home.R;

public abstract class ItemQueryIndustryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSectionSelect;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ZKFakeBoldTextView sectionName;

  @Bindable
  protected SearchCompanyBean.DataBean mBean;

  protected ItemQueryIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSectionSelect, RelativeLayout relativelayout,
      ZKFakeBoldTextView sectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSectionSelect = iconSectionSelect;
    this.relativelayout = relativelayout;
    this.sectionName = sectionName;
  }

  /**
   * Abstract so the generated subclass can decide whether setting the bean marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setBean(@Nullable SearchCompanyBean.DataBean bean);

  @Nullable
  public SearchCompanyBean.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root's layout params. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemQueryIndustryBinding>inflateInternal(inflater, R.layout.item_query_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Makes a detached view with no parent layout params. The caller adds it to a container later.
    return ViewDataBinding.<ItemQueryIndustryBinding>inflateInternal(inflater, R.layout.item_query_industry, null, false, component);
  }

  public static ItemQueryIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result of the base bind for this layout id to this binding type.
    return (ItemQueryIndustryBinding)bind(component, view, R.layout.item_query_industry);
  }
}
