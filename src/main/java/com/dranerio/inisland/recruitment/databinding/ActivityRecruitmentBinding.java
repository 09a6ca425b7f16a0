/*
 * Declares the binding type for the activity_recruitment layout, which exposes no view fields, so
 * callers reach only the root through the base class. The overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_recruitment to the base class, either to inflate a new tree or to bind an
 * existing one.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public abstract class ActivityRecruitmentBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root, so only the base class state is set up.
   */
  protected ActivityRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityRecruitmentBinding>inflateInternal(inflater, R.layout.activity_recruitment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityRecruitmentBinding>inflateInternal(inflater, R.layout.activity_recruitment, null, false, component);
  }

  public static ActivityRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an existing view tree of this layout instead of inflating a new one.
    return (ActivityRecruitmentBinding)bind(component, view, R.layout.activity_recruitment);
  }
}
