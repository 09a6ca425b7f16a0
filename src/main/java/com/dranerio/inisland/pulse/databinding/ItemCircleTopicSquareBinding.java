/*
 * Binds the item_circle_topic_square layout, exposing two images, a RelativeLayout container, a
 * number text and a ZKFakeBoldTextView title, plus one bindable TopicBean. The bean is set through
 * an abstract setter and read back through getBean. As in the other bindings, the inflate and bind
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that pass this layout id to ViewDataBinding.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.bean.TopicBean;

/**
 * Abstract; the static factories return the concrete subclass for this layout.
 */
public abstract class ItemCircleTopicSquareBinding extends ViewDataBinding {

  @NonNull public final ImageView ivGo;

  @NonNull public final ImageView ivIcon;

  /**
   * The container is exposed as a field, so callers can reach it as well as the leaf views.
   */
  @NonNull public final RelativeLayout rlRooter;

  @NonNull public final TextView tvNumber;

  /**
   * Typed as ZKFakeBoldTextView, so its own methods are reachable without a cast.
   */
  @NonNull public final ZKFakeBoldTextView tvTitle;

  @Bindable protected TopicBean mBean;

  /**
   * Views are assigned in the same order as these parameters.
   */
  protected ItemCircleTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo, ImageView ivIcon, RelativeLayout rlRooter, TextView tvNumber,
      ZKFakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.rlRooter = rlRooter;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; this class only declares it.
   */
  public abstract void setBean(TopicBean Bean);

  /**
   * Returns whatever was last stored, or null before any setBean call.
   */
  public TopicBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemCircleTopicSquareBinding>inflateInternal(inflater, R.layout.item_circle_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<ItemCircleTopicSquareBinding>inflateInternal(inflater, R.layout.item_circle_topic_square, null, false, component);
  }

  public static ItemCircleTopicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTopicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_circle_topic_square, since the result is cast to
    // this type.
    return (ItemCircleTopicSquareBinding)bind(component, view, R.layout.item_circle_topic_square);
  }
}
