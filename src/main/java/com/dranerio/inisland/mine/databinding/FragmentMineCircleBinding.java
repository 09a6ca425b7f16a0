package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.mine.R;

/**
 * Binding for the fragment_mine_circle layout; the only exposed view is the recycler kept under
 * the name cirecleReceive, so code must use that spelling.
 */
public abstract class FragmentMineCircleBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView cirecleReceive;

  /**
   * The child view is passed in by the concrete binding after mapping the inflated tree, so the
   * field is set once and never reassigned.
   */
  protected FragmentMineCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView cirecleReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirecleReceive = cirecleReceive;
  }

  @NonNull
  public static FragmentMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is measured against root's layout params but left
    // unattached.
    return ViewDataBinding.<FragmentMineCircleBinding>inflateInternal(inflater, R.layout.fragment_mine_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentMineCircleBinding>inflateInternal(inflater, R.layout.fragment_mine_circle, null, false, component);
  }

  public static FragmentMineCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #bind(View)} without passing a DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_mine_circle; another layout
    // yields a different binding type.
    return (FragmentMineCircleBinding)bind(component, view, R.layout.fragment_mine_circle);
  }
}
