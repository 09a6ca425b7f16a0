/*
 * Wraps the activity_person_develop_history layout and exposes one view, the RecyclerView
 * rvPersonDevelopContent, as a final field. The inflate overloads create the tree from
 * R.layout.activity_person_develop_history, with or without a parent, and the bind overloads adopt
 * a tree that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the matching deprecated overload that takes
 * one.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.recruitment.R;

public abstract class ActivityPersonDevelopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPersonDevelopContent;

  /**
   * The RecyclerView is the only view passed in; the root stays reachable through the base class.
   */
  protected ActivityPersonDevelopHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPersonDevelopContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPersonDevelopContent = rvPersonDevelopContent;
  }

  @NonNull
  public static ActivityPersonDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root, and the call still returns this
    // binding, not the parent.
    return ViewDataBinding.<ActivityPersonDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_person_develop_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so no parent layout parameters are applied to the new root.
    return ViewDataBinding.<ActivityPersonDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_person_develop_history, null, false, component);
  }

  public static ActivityPersonDevelopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDevelopHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result to this type; the layout id tells the base class which layout
    // the view came from.
    return (ActivityPersonDevelopHistoryBinding)bind(component, view, R.layout.activity_person_develop_history);
  }
}
