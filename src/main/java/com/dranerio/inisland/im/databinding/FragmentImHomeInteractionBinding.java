/*
 * Binds the fragment_im_home_interaction layout, whose one exposed view is a CommonRecyclerView.
 * Callers create the layout through the inflate overloads or wrap an existing view through the
 * bind overloads. Overloads that take no component look up the default one and forward to
 * deprecated overloads, which use ViewDataBinding to inflate or bind. The concrete subclass gives
 * the located list to the protected constructor, which keeps it in a final field.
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

public abstract class FragmentImHomeInteractionBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  /**
   * Takes the list view already found by the subclass; _localFieldCount sets the number of
   * observable fields tracked for change callbacks.
   */
  protected FragmentImHomeInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView commonRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecyclerView = commonRecyclerView;
  }

  @NonNull
  public static FragmentImHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentImHomeInteractionBinding>inflateInternal(inflater, R.layout.fragment_im_home_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached, so no parent layout params apply.
    return ViewDataBinding.<FragmentImHomeInteractionBinding>inflateInternal(inflater, R.layout.fragment_im_home_interaction, null, false, component);
  }

  public static FragmentImHomeInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImHomeInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as this type only for views inflated from fragment_im_home_interaction.
    return (FragmentImHomeInteractionBinding)bind(component, view, R.layout.fragment_im_home_interaction);
  }
}
