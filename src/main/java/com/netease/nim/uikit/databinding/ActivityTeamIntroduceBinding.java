/*
 * Exposes typed, final references to the views of the activity_team_introduce layout: an EditText,
 * a FrameLayout, an ImageView and three TextViews. Callers reach it through static inflate or bind
 * methods, and each of these ends in ViewDataBinding with the activity_team_introduce resource id.
 * A subclass passes the found views into the protected constructor.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class ActivityTeamIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent and _root go straight to ViewDataBinding; the six views follow in field
   * order and are assigned once.
   */
  protected ActivityTeamIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, EditText etInput, FrameLayout flTitle,
      TextView tvContentLength, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etInput = etInput;
    this.flTitle = flTitle;
    this.tvContentLength = tvContentLength;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not fetch one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the layout is inflated from its id and its views
    // are bound to a new binding instance.
    return ViewDataBinding.<ActivityTeamIntroduceBinding>inflateInternal(inflater, R.layout.activity_team_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null, so the inflated root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamIntroduceBinding>inflateInternal(inflater, R.layout.activity_team_introduce, null, false, component);
  }

  public static ActivityTeamIntroduceBinding bind(@NonNull View view) {
    // Works on an existing view rather than inflating; the view must come from
    // activity_team_introduce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeamIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by the layout id and casts the ViewDataBinding result to this class.
    return (ActivityTeamIntroduceBinding)bind(component, view, R.layout.activity_team_introduce);
  }
}
