/*
 * Base binding for the item_section layout. It keeps the selection icon and the name view from the
 * inflated tree. Callers either inflate R.layout.item_section through one of the inflate overloads
 * or wrap an existing view with bind. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.home.R;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSectionSelect;

  @NonNull
  public final ZKFakeBoldTextView sectionName;

  /**
   * The two views come from the subclass once it has mapped the inflated tree. _localFieldCount
   * goes to the base class for tracking observable fields.
   */
  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSectionSelect, ZKFakeBoldTextView sectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSectionSelect = iconSectionSelect;
    this.sectionName = sectionName;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only layout params come from root unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned view is detached and gets no
    // parent layout params.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for R.layout.item_section.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
