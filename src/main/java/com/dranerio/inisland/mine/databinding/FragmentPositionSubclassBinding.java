package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.mine.R;

/**
 * Binding for fragment_position_subclass, exposing the recycler, the tvCreat text and the
 * viewWhite view.
 */
public abstract class FragmentPositionSubclassBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView posiRecyclerView;

  @NonNull
  public final TextView tvCreat;

  @NonNull
  public final View viewWhite;

  /**
   * Arguments arrive in the fixed order the concrete binding maps them; swapping two views of the
   * same type would compile but bind the wrong view.
   */
  protected FragmentPositionSubclassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView posiRecyclerView, TextView tvCreat,
      View viewWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posiRecyclerView = posiRecyclerView;
    this.tvCreat = tvCreat;
    this.viewWhite = viewWhite;
  }

  @NonNull
  public static FragmentPositionSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout inflation and view mapping happen together here; root is only a parent for layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<FragmentPositionSubclassBinding>inflateInternal(inflater, R.layout.fragment_position_subclass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionSubclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from XML are ignored until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentPositionSubclassBinding>inflateInternal(inflater, R.layout.fragment_position_subclass, null, false, component);
  }

  public static FragmentPositionSubclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #bind(View)} without passing a DataBindingComponent.
   */
  @Deprecated
  public static FragmentPositionSubclassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is fragment_position_subclass, otherwise the cast fails.
    return (FragmentPositionSubclassBinding)bind(component, view, R.layout.fragment_position_subclass);
  }
}
