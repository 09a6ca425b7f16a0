/*
 * Gives typed access to the single CommonRecyclerView of the fragment_circle_topic_square layout.
 * Callers either inflate the layout through an inflate overload or wrap an inflated view with
 * bind, and ViewDataBinding then creates the concrete subclass that fills the recycler field.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.pulse.R;

public abstract class FragmentCircleTopicSquareBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  /**
   * Only stores the view that the subclass located. Because the field is final, it cannot be
   * reassigned after construction.
   */
  protected FragmentCircleTopicSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleTopicSquareBinding>inflateInternal(inflater, R.layout.fragment_circle_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached and without parent-derived layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCircleTopicSquareBinding>inflateInternal(inflater, R.layout.fragment_circle_topic_square, null, false, component);
  }

  public static FragmentCircleTopicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleTopicSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_circle_topic_square; the result for that layout id is
    // cast to this binding type.
    return (FragmentCircleTopicSquareBinding)bind(component, view, R.layout.fragment_circle_topic_square);
  }
}
