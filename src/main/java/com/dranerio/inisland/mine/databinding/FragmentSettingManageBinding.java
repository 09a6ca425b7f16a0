package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.mine.R;

/**
 * Binding for fragment_setting_manage: a divider line, a plain RecyclerView, the member text and
 * the bold name.
 */
public abstract class FragmentSettingManageBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final ZKFakeBoldTextView tvName;

  /**
   * Views are passed in alphabetical order by the concrete binding and stay fixed afterwards.
   */
  protected FragmentSettingManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView recyclerView, TextView tvMember,
      ZKFakeBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvMember = tvMember;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentSettingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting_manage; root supplies layout params and is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSettingManageBinding>inflateInternal(inflater, R.layout.fragment_setting_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so XML root layout params are dropped until the view is added.
    return ViewDataBinding.<FragmentSettingManageBinding>inflateInternal(inflater, R.layout.fragment_setting_manage, null, false, component);
  }

  public static FragmentSettingManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #bind(View)} without passing a DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingManageBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (FragmentSettingManageBinding)bind(component, view, R.layout.fragment_setting_manage);
  }
}
