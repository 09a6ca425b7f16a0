/*
 * Exposes the views of the item_select_topic layout as final fields plus one bindable TopicBean,
 * with static entry points that inflate the layout or wrap an existing view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component overload, which makes the
 * single call to inflateInternal or bind for that same layout id.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.TopicBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;

public abstract class ItemSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ZKFakeBoldTextView tvTitle;

  /**
   * Read by getBean and written by the subclass's setBean, which the framework reaches through the
   * bean variable id.
   */
  @Bindable
  protected TopicBean mBean;

  /**
   * Views arrive in the order topicSelect, tvNumber, tvTitle, and a subclass must pass its mapped
   * views in exactly that order.
   */
  protected ItemSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicSelect, TextView tvNumber, ZKFakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicSelect = topicSelect;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final TextView topicSelect;

  public abstract void setBean(@Nullable TopicBean bean);

  @Nullable
  public TopicBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root gets no LayoutParams until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, null, false, component);
  }

  public static ItemSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectTopicBinding)bind(component, view, R.layout.item_select_topic);
  }
}
