/*
 * Gives typed access to the three views of the im_topic_item layout and holds the position and
 * SelectTopicBean values bound to it. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the same layout ID. Subclasses supply setPosition
 * and setBean.
 */
package com.dranerio.issue.databinding;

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

import com.dranerio.common.bean.SelectTopicBean;
import com.dranerio.issue.R;

public abstract class ImTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleItemDel;

  @NonNull
  public final ImageView jin;

  @NonNull
  public final TextView topicName;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SelectTopicBean mBean;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the mapped slot array.
   */
  protected ImTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleItemDel, ImageView jin, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleItemDel = circleItemDel;
    this.jin = jin;
    this.topicName = topicName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBean(SelectTopicBean bean);

  @Nullable
  public SelectTopicBean getBean() {
    return mBean;
  }

  @NonNull
  public static ImTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. When attachToRoot is true, the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImTopicItemBinding>inflateInternal(inflater, R.layout.im_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ImTopicItemBinding>inflateInternal(inflater, R.layout.im_topic_item, null, false, component);
  }

  public static ImTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast expects a view inflated from im_topic_item.
    return (ImTopicItemBinding)bind(component, view, R.layout.im_topic_item);
  }
}
