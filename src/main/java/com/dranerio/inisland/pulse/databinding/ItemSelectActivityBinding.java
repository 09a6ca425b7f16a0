/*
 * Describes the views of the item_select_activity layout and declares one bindable variable, an
 * activity bean. Four views are exposed as public final fields: a head image, a select text, a
 * number text and a bold title. setBean is abstract and left to a subclass, while getBean returns
 * the value stored in mBean. The static inflate and bind overloads create an instance from the
 * layout or from an existing view, using the default binding component when none is given.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.ActivityBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;

public abstract class ItemSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityHead;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ZKFakeBoldTextView tvTitle;

  /**
   * Written by the subclass's setBean and read back by getBean; it starts as null.
   */
  @Bindable
  protected ActivityBean mBean;

  /**
   * The view fields are fixed here. The bean is not set at construction, so getBean returns null
   * until setBean runs.
   */
  protected ItemSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityHead, TextView select, TextView tvNumber, ZKFakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.select = select;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding. Passing null is allowed.
   */
  public abstract void setBean(@Nullable ActivityBean bean);

  @Nullable
  public ActivityBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding type comes back.
    return ViewDataBinding.<ItemSelectActivityBinding>inflateInternal(inflater, R.layout.item_select_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so nothing is attached.
   */
  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectActivityBinding>inflateInternal(inflater, R.layout.item_select_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_select_activity.
   */
  public static ItemSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectActivityBinding)bind(component, view, R.layout.item_select_activity);
  }
}
