/*
 * Binds the fragment_im_home layout, exposing the LinearLayout messagesFragment and the
 * RecyclerView rlvTest. Static factories inflate the layout, with or without a parent, or wrap an
 * already inflated view. Each overload without a component fetches the default component from
 * DataBindingUtil and delegates to a deprecated overload, which calls ViewDataBinding to do the
 * work. The concrete subclass passes both views into the constructor, which stores them in final
 * fields.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.im.R;

public abstract class FragmentImHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messagesFragment;

  @NonNull
  public final RecyclerView rlvTest;

  /**
   * The views come from the subclass in the order container, then list; _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected FragmentImHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messagesFragment, RecyclerView rlvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesFragment = messagesFragment;
    this.rlvTest = rlvTest;
  }

  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds fragment_im_home under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<FragmentImHomeBinding>inflateInternal(inflater, R.layout.fragment_im_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree stands alone.
    return ViewDataBinding.<FragmentImHomeBinding>inflateInternal(inflater, R.layout.fragment_im_home, null, false, component);
  }

  public static FragmentImHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_im_home for this cast to match.
    return (FragmentImHomeBinding)bind(component, view, R.layout.fragment_im_home);
  }
}
