/*
 * Typed holder for the activity_add_develop_history layout. Each public final field references one
 * view from that layout: TextViews, ConstraintLayouts, ImageViews and an included title bar
 * binding. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_develop_history. A concrete subclass maps the views and hands them to the
 * protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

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

import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityAddDevelopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ConstraintLayout llDetailContent;

  @NonNull
  public final ConstraintLayout llSelectTime;

  /**
   * titleBar is a nested binding for an included layout rather than a View; the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * The constructor only stores the views it is given. The subclass must pass them in exactly this
   * parameter order, after the local field count.
   */
  protected ActivityAddDevelopHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ConstraintLayout clSelect, ImageView ivArrowRight,
      ImageView ivArrowRight2, ConstraintLayout llDetailContent, ConstraintLayout llSelectTime,
      IncludeTitlebarBinding titleBar, TextView tvDetailContent, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clSelect = clSelect;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.llDetailContent = llDetailContent;
    this.llSelectTime = llSelectTime;
    this.titleBar = titleBar;
    this.tvDetailContent = tvDetailContent;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityAddDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_add_develop_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_add_develop_history, null, false, component);
  }

  public static ActivityAddDevelopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDevelopHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated root view of this layout and casts it to this
    // type.
    return (ActivityAddDevelopHistoryBinding)bind(component, view, R.layout.activity_add_develop_history);
  }
}
