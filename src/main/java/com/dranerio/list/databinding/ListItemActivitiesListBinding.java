/*
 * Abstract data binding for the list_item_activities_list layout that exposes a fare text view, a
 * RecyclerView named joinUserAvatar and a joinUserName text view as public final fields set by the
 * constructor. Every inflate and bind overload resolves R.layout.list_item_activities_list through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.list.R;

@SuppressWarnings("unchecked")
public abstract class ListItemActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fare;

  /**
   * A RecyclerView rather than an image view; nothing here gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView joinUserAvatar;

  @NonNull
  public final AppCompatTextView joinUserName;

  /**
   * Stores the views exactly as passed; the concrete subclass decides which inflated view fills
   * each argument.
   */
  protected ListItemActivitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fare, RecyclerView joinUserAvatar,
      AppCompatTextView joinUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fare = fare;
    this.joinUserAvatar = joinUserAvatar;
    this.joinUserName = joinUserName;
  }

  @NonNull
  public static ListItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ListItemActivitiesListBinding>inflateInternal(inflater, R.layout.list_item_activities_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemActivitiesListBinding>inflateInternal(inflater, R.layout.list_item_activities_list, null, false, component);
  }

  public static ListItemActivitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated list_item_activities_list view; the cast assumes the layout id
    // matches.
    return (ListItemActivitiesListBinding)bind(component, view, R.layout.list_item_activities_list);
  }
}
