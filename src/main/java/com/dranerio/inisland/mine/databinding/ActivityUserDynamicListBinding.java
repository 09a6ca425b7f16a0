/*
 * Holds typed references to the views of the activity_user_dynamic_list layout, of which only the
 * CommonRecyclerView is exposed, as dynamicList. An instance comes either from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, and those delegate to ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.mine.R;

public abstract class ActivityUserDynamicListBinding extends ViewDataBinding {
  /**
   * List view taken from the inflated layout; the constructor sets it once and it is never
   * reassigned.
   */
  @NonNull
  public final CommonRecyclerView dynamicList;

  protected ActivityUserDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView dynamicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicList = dynamicList;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
   * view as a child.
   */
  @NonNull
  public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDynamicListBinding>inflateInternal(inflater, R.layout.activity_user_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDynamicListBinding>inflateInternal(inflater, R.layout.activity_user_dynamic_list, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes view was inflated from activity_user_dynamic_list.
   */
  public static ActivityUserDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDynamicListBinding)bind(component, view, R.layout.activity_user_dynamic_list);
  }
}
