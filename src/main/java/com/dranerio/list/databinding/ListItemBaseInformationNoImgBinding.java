/*
 * Holds typed references to the three views of the information row that has no image: `content`,
 * `divider` and `title`. It also provides static factories to inflate the row or bind an existing
 * one. Both `inflate` paths and the `bind` path pass `R.layout.list_item_base_information_no_img`
 * to the `ViewDataBinding` helpers and fall back to `DataBindingUtil`'s default component. A
 * subclass hands in the views through the protected constructor.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ListItemBaseInformationNoImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  protected ListItemBaseInformationNoImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, View divider, TextView title) {
    // The base class needs the observable-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static ListItemBaseInformationNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. Passing true for `attachToParent` adds the new row to
    // the parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` does the inflation and creates the binding; the cast narrows the result to
    // this row type.
    return (ListItemBaseInformationNoImgBinding)ViewDataBinding.<ListItemBaseInformationNoImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_no_img, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBaseInformationNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the returned root view wherever it is
    // needed.
    return (ListItemBaseInformationNoImgBinding)ViewDataBinding.<ListItemBaseInformationNoImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_no_img, null, false, component);
  }

  public static ListItemBaseInformationNoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseInformationNoImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view that was already inflated from the no-image layout.
    return (ListItemBaseInformationNoImgBinding)bind(component, view, R.layout.list_item_base_information_no_img);
  }
}
