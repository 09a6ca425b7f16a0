/*
 * Exposes the views of the fragment_select_label_create_group layout, a label list and a next
 * button, as final fields. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overloads, which ask
 * ViewDataBinding to inflate or bind this layout id and return the concrete subclass.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.pulse.R;

/**
 * Abstract; instances come only from the inflate and bind factories of this class.
 */
public abstract class FragmentSelectLabelCreateGroupBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rlvGroupLabel;

  @NonNull public final TextView tvNext;

  /**
   * Stores the two views that the subclass has already resolved from the inflated layout.
   */
  protected FragmentSelectLabelCreateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvGroupLabel, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvGroupLabel = rlvGroupLabel;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentSelectLabelCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated layout is added under root.
    return ViewDataBinding.<FragmentSelectLabelCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_select_label_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLabelCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, for callers that place the view themselves.
    return ViewDataBinding.<FragmentSelectLabelCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_select_label_create_group, null, false, component);
  }

  public static FragmentSelectLabelCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLabelCreateGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_select_label_create_group.
    return (FragmentSelectLabelCreateGroupBinding)bind(component, view, R.layout.fragment_select_label_create_group);
  }
}
