/*
 * Typed holder for the activity_all_fans layout, which exposes its single CommonRecyclerView as
 * rvAllFans. The inflate overloads without a component argument pass DataBindingUtil's default
 * component. Every inflation goes through inflateInternal with R.layout.activity_all_fans. bind
 * wraps a root view of that layout that is already inflated. A concrete subclass supplies the view
 * through the protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityAllFansBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView rvAllFans;

  protected ActivityAllFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView rvAllFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllFans = rvAllFans;
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAllFansBinding>inflateInternal(inflater, R.layout.activity_all_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityAllFansBinding>inflateInternal(inflater, R.layout.activity_all_fans, null, false, component);
  }

  public static ActivityAllFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_all_fans
    // layout.
    return (ActivityAllFansBinding)bind(component, view, R.layout.activity_all_fans);
  }
}
