/*
 * Gives typed access to the remove icon and search text views of the search_item_history layout.
 * The static inflate and bind methods pass that layout id to ViewDataBinding, which finds the
 * views and builds the binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.R;

public abstract class SearchItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvSearchText;

  protected SearchItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, TextView tvSearchText) {
    // _localFieldCount is passed straight through; the base class uses it to size its set of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvSearchText = tvSearchText;
  }

  /**
   * The new view is added to root only when attachToRoot is true; otherwise root just provides
   * layout parameters.
   */
  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemHistoryBinding>inflateInternal(inflater, R.layout.search_item_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view is created without layout parameters from a container.
   */
  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHistoryBinding>inflateInternal(inflater, R.layout.search_item_history, null, false, component);
  }

  /**
   * For a view already inflated from search_item_history, this finds its views instead of creating
   * new ones.
   */
  @NonNull
  public static SearchItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHistoryBinding)bind(component, view, R.layout.search_item_history);
  }
}
