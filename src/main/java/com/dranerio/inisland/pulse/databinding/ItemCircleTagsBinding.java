/*
 * Binds the item_circle_tags layout, which exposes a single title view and a bindable CircleTags
 * bean. The bean setter is abstract here and implemented in ItemCircleTagsBindingImpl, which also
 * maps setVariable with BR.bean to it; getBean returns what was stored. The inflate and bind
 * overloads supply the default component where the caller gives none and pass this layout id to
 * ViewDataBinding.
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

import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.bean.CircleTags;

/**
 * Abstract; instances come from inflate or bind as a concrete subclass.
 */
public abstract class ItemCircleTagsBinding extends ViewDataBinding {

  @NonNull public final TextView tvTitle;

  @Bindable protected CircleTags mBean;

  protected ItemCircleTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the bean and accepts null.
   */
  public abstract void setBean(CircleTags Bean);

  /**
   * Returns null until setBean stores a bean.
   */
  public CircleTags getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCircleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_circle_tags; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ItemCircleTagsBinding>inflateInternal(inflater, R.layout.item_circle_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the view.
    return ViewDataBinding.<ItemCircleTagsBinding>inflateInternal(inflater, R.layout.item_circle_tags, null, false, component);
  }

  public static ItemCircleTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_circle_tags for the cast to succeed.
    return (ItemCircleTagsBinding)bind(component, view, R.layout.item_circle_tags);
  }
}
