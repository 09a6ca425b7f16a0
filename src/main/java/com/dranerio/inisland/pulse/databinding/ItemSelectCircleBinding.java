/*
 * Describes the views of the item_select_circle layout and one bindable variable, a circle bean.
 * Four views are kept as public final fields: a select text, a head image, a number text and a
 * bold title. The abstract setBean is left to a subclass, and getBean returns what is stored in
 * mBean. The static inflate overloads create a new view tree, and bind wraps an existing one; both
 * fall back to the default binding component when none is passed.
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

import com.dranerio.common.bean.SelectCircleBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;

public abstract class ItemSelectCircleBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleSelect;

  @NonNull
  public final ImageView headUrl;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ZKFakeBoldTextView tvTitle;

  /**
   * Written by the subclass's setBean and returned by getBean; it is null until set.
   */
  @Bindable
  protected SelectCircleBean mBean;

  /**
   * The views are fixed here, but the bean is not, so getBean returns null until setBean is
   * called.
   */
  protected ItemSelectCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleSelect, ImageView headUrl, TextView tvNumber, ZKFakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleSelect = circleSelect;
    this.headUrl = headUrl;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the concrete binding. Null is an allowed value.
   */
  public abstract void setBean(@Nullable SelectCircleBean bean);

  @Nullable
  public SelectCircleBean getBean() {
    return mBean;
  }

  /**
   * root may be null. In that case the view is returned without being attached, whatever
   * attachToRoot says.
   */
  @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the layout and the binding type that is expected.
    return ViewDataBinding.<ItemSelectCircleBinding>inflateInternal(inflater, R.layout.item_select_circle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCircleBinding>inflateInternal(inflater, R.layout.item_select_circle, null, false, component);
  }

  /**
   * The view must come from item_select_circle, whose layout id the next call passes on.
   */
  public static ItemSelectCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCircleBinding)bind(component, view, R.layout.item_select_circle);
  }
}
