/*
 * Holds typed references to the views of the adapter_card_folder layout: one image, a divider-like
 * view typed only as View, and three text views. Callers obtain it by inflating the layout through
 * an inflate overload or by wrapping an existing view with bind. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated variants,
 * which delegate to ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class AdapterCardFolderBinding extends ViewDataBinding {
  /**
   * Image view from the layout; the constructor sets each view field once.
   */
  @NonNull
  public final ImageView cardHead;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View cardLine;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView tvCardSave;

  @NonNull
  public final TextView tvCompany;

  protected AdapterCardFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardHead, View cardLine, TextView des, TextView tvCardSave, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHead = cardHead;
    this.cardLine = cardLine;
    this.des = des;
    this.tvCardSave = tvCardSave;
    this.tvCompany = tvCompany;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the view is added to it.
   */
  @NonNull
  public static AdapterCardFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCardFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCardFolderBinding>inflateInternal(inflater, R.layout.adapter_card_folder, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCardFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false returns the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static AdapterCardFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCardFolderBinding>inflateInternal(inflater, R.layout.adapter_card_folder, null, false, component);
  }

  public static AdapterCardFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from adapter_card_folder.
   */
  @Deprecated
  public static AdapterCardFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCardFolderBinding)bind(component, view, R.layout.adapter_card_folder);
  }
}
