/*
 * Typed access to the views of the activity_seach_company layout, including an EditText, a
 * CommonRecyclerView and a nested IncludeTitlebarBinding. The protected constructor takes every
 * view, and that nested binding, already resolved by a subclass. When no component is given, the
 * static inflate and bind factories add DataBindingUtil's default component. They then forward to
 * deprecated overloads that pass the activity_seach_company layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.home.R;

public abstract class ActivitySeachCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final ImageView iconSeach;

  @NonNull
  public final FrameLayout mFLStatus;

  @NonNull
  public final CommonRecyclerView rvSearch;

  @NonNull
  public final TextView searchCancel;

  /**
   * This holds a binding object, not a View; the views in that part of the tree are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  /**
   * Stores each argument unchanged; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks.
   */
  protected ActivitySeachCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, EditText etSeach, ImageView iconSeach,
      FrameLayout mFLStatus, CommonRecyclerView rvSearch, TextView searchCancel,
      IncludeTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.etSeach = etSeach;
    this.iconSeach = iconSeach;
    this.mFLStatus = mFLStatus;
    this.rvSearch = rvSearch;
    this.searchCancel = searchCancel;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySeachCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeachCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ActivitySeachCompanyBinding>inflateInternal(inflater, R.layout.activity_seach_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeachCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeachCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container to supply layout parameters.
    return ViewDataBinding.<ActivitySeachCompanyBinding>inflateInternal(inflater, R.layout.activity_seach_company, null, false, component);
  }

  public static ActivitySeachCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeachCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_seach_company tree.
    return (ActivitySeachCompanyBinding)bind(component, view, R.layout.activity_seach_company);
  }
}
