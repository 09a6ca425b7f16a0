/*
 * Holds the two view handles of the system notice fragment layout, a CommonRecyclerView and a
 * ConstraintLayout, and creates them from fragment_im_systemnotic. Each inflate or bind call
 * without a component argument fetches the default component and forwards to the deprecated
 * overload. That overload does the inflating or binding with the fixed layout id and casts the
 * result to this type.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.im.R;

public abstract class FragmentImSystemnoticBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView cmRecycler;

  /**
   * The implementation fills this field from slot 0, which is the layout's root view itself, not
   * one of its children.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  protected FragmentImSystemnoticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView cmRecycler, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmRecycler = cmRecycler;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentImSystemnoticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSystemnoticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImSystemnoticBinding>inflateInternal(inflater, R.layout.fragment_im_systemnotic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImSystemnoticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSystemnoticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentImSystemnoticBinding>inflateInternal(inflater, R.layout.fragment_im_systemnotic, null, false, component);
  }

  public static FragmentImSystemnoticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImSystemnoticBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_im_systemnotic and inflates nothing.
    return (FragmentImSystemnoticBinding)bind(component, view, R.layout.fragment_im_systemnotic);
  }
}
