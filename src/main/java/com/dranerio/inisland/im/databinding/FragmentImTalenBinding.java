/*
 * Exposes the single CommonRecyclerView of the fragment_im_talen layout as a typed field and
 * offers inflate and bind entry points for it. The short overloads fetch the default component and
 * forward to the deprecated ones. Those call inflateInternal or bind with the fixed layout id and
 * cast the result.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.im.R;

public abstract class FragmentImTalenBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView cmRecycler;

  /**
   * The subclass must have located cmRecycler already; the field is final and set only here.
   */
  protected FragmentImTalenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView cmRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmRecycler = cmRecycler;
  }

  @NonNull
  public static FragmentImTalenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTalenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImTalenBinding>inflateInternal(inflater, R.layout.fragment_im_talen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImTalenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTalenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<FragmentImTalenBinding>inflateInternal(inflater, R.layout.fragment_im_talen, null, false, component);
  }

  public static FragmentImTalenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImTalenBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view from fragment_im_talen and inflates nothing.
    return (FragmentImTalenBinding)bind(component, view, R.layout.fragment_im_talen);
  }
}
