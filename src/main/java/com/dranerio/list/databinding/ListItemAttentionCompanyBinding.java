/*
 * Abstract data binding for the list_item_attention_company layout, holding an image view, a
 * ConstraintLayout field named root and six TextViews as public final fields set once in the
 * constructor. The inflate and bind overloads all resolve R.layout.list_item_attention_company
 * through ViewDataBinding. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

@SuppressWarnings("unchecked")
public abstract class ListItemAttentionCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompany;

  /**
   * A layout view exposed as a field. getRoot() is the separate accessor for the binding's top
   * view, and in the static inflate methods the parameter called root is the parent container, not
   * this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvScale;

  /**
   * Arguments follow field name order, so the six consecutive TextView parameters can be swapped
   * without a compile error.
   */
  protected ListItemAttentionCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompany, ConstraintLayout root, TextView tvCompany,
      TextView tvFinancing, TextView tvFollow, TextView tvIndustry, TextView tvIntroduction,
      TextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.root = root;
    this.tvCompany = tvCompany;
    this.tvFinancing = tvFinancing;
    this.tvFollow = tvFollow;
    this.tvIndustry = tvIndustry;
    this.tvIntroduction = tvIntroduction;
    this.tvScale = tvScale;
  }

  @NonNull
  public static ListItemAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAttentionCompanyBinding>inflateInternal(inflater, R.layout.list_item_attention_company, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item root is returned detached.
    return ViewDataBinding.<ListItemAttentionCompanyBinding>inflateInternal(inflater, R.layout.list_item_attention_company, null, false, component);
  }

  public static ListItemAttentionCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAttentionCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; the result is cast to this type.
    return (ListItemAttentionCompanyBinding)bind(component, view, R.layout.list_item_attention_company);
  }
}
