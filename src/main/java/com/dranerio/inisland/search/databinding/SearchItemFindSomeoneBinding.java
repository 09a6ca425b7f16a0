/*
 * Exposes six views of the search_item_find_someone layout: a picture, the ConstraintLayout root,
 * three text views for company, follow and name, and a line view. Instances are built only through
 * the static inflate and bind methods, which name the layout id and let ViewDataBinding locate the
 * views and call the constructor. The parameterless-component overloads use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component.
 */
package com.dranerio.inisland.search.databinding;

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

import com.dranerio.inisland.search.R;

public abstract class SearchItemFindSomeoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Views arrive already found in the layout; the constructor only stores them, in the same order
   * as its parameters.
   */
  protected SearchItemFindSomeoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ConstraintLayout root, TextView tvCompany,
      TextView tvFollow, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.root = root;
    this.tvCompany = tvCompany;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * root is the intended parent; attachToRoot true adds the row to it at once, false leaves
   * attaching to the caller, such as a list adapter.
   */
  @NonNull
  public static SearchItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemFindSomeoneBinding>inflateInternal(inflater, R.layout.search_item_find_someone, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is an unattached view tree.
   */
  @NonNull
  public static SearchItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemFindSomeoneBinding>inflateInternal(inflater, R.layout.search_item_find_someone, null, false, component);
  }

  /**
   * Reuses a view already inflated from search_item_find_someone and returns its binding.
   */
  @NonNull
  public static SearchItemFindSomeoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemFindSomeoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemFindSomeoneBinding)bind(component, view, R.layout.search_item_find_someone);
  }
}
