/*
 * Base binding for the item_seach_name_id layout, which exposes an ImageView and a TextView taken
 * from the inflated layout. The static inflate overloads build a new view tree from
 * R.layout.item_seach_name_id, while bind attaches to a view that is already inflated. The
 * overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those reach ViewDataBinding.inflateInternal or bind.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public abstract class ItemSeachNameIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icoSeach;

  @NonNull
  public final TextView itemName;

  /**
   * The generated subclass passes in the two views after locating them. _localFieldCount sizes the
   * base class's table of observable-field listeners.
   */
  protected ItemSeachNameIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icoSeach, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icoSeach = icoSeach;
    this.itemName = itemName;
  }

  @NonNull
  public static ItemSeachNameIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeachNameIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. Whether the new view is also added to root depends on
    // attachToRoot.
    return ViewDataBinding.<ItemSeachNameIdBinding>inflateInternal(inflater, R.layout.item_seach_name_id, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeachNameIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeachNameIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a standalone view with no layout params from a
    // parent.
    return ViewDataBinding.<ItemSeachNameIdBinding>inflateInternal(inflater, R.layout.item_seach_name_id, null, false, component);
  }

  public static ItemSeachNameIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeachNameIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind for this layout id returns a ViewDataBinding, which is cast to this binding
    // type.
    return (ItemSeachNameIdBinding)bind(component, view, R.layout.item_seach_name_id);
  }
}
