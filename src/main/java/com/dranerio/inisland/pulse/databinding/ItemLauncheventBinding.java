/*
 * Gives typed access to the two views of the item_launchevent layout: a rounded image view held in
 * fiv and an image view held in ivDel. Instances come from the static inflate overloads or from
 * bind on a view that already exists. The overloads without a component fill in the default
 * binding component and pass the call on to the full form.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dranerio.inisland.pulse.R;

public abstract class ItemLauncheventBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Both fields are set once and are final, so they always refer to the views of the inflated
   * layout.
   */
  protected ItemLauncheventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView fiv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  /**
   * attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static ItemLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated for this binding.
    return ViewDataBinding.<ItemLauncheventBinding>inflateInternal(inflater, R.layout.item_launchevent, root, attachToRoot, component);
  }

  /**
   * The result is inflated without a parent and is not attached to any container.
   */
  @NonNull
  public static ItemLauncheventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLauncheventBinding>inflateInternal(inflater, R.layout.item_launchevent, null, false, component);
  }

  /**
   * Expects a view inflated from item_launchevent, whose layout id is passed on to the lookup.
   */
  public static ItemLauncheventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLauncheventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLauncheventBinding)bind(component, view, R.layout.item_launchevent);
  }
}
