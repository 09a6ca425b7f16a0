/*
 * Declares the binding for R.layout.activity_im_team_info. It exposes the layout's views as public
 * final fields, such as the title bar, the back button, and the introduction, label and class rows
 * with their inputs and divider lines. Instances come from the static inflate or bind methods.
 * These pass R.layout.activity_im_team_info to ViewDataBinding, which builds the concrete subclass
 * for that layout and hands the found views to the protected constructor.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public abstract class ActivityImTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RecyclerView rlvLabel;

  @NonNull
  public final TextView tvTeamClass;

  @NonNull
  public final TextView tvTeamClassInput;

  @NonNull
  public final TextView tvTeamIntroduce;

  @NonNull
  public final TextView tvTeamIntroduceInput;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTeamLabelInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIntroduceLine;

  @NonNull
  public final View viewLabelLine;

  /**
   * The arguments are views already found in the inflated tree. Each is stored once, so the fields
   * cannot be pointed elsewhere later.
   */
  protected ActivityImTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, ImageView ivBack, LinearLayout llLabel, RecyclerView rlvLabel,
      TextView tvTeamClass, TextView tvTeamClassInput, TextView tvTeamIntroduce,
      TextView tvTeamIntroduceInput, TextView tvTeamLabel, TextView tvTeamLabelInput,
      TextView tvTitle, View viewIntroduceLine, View viewLabelLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llLabel = llLabel;
    this.rlvLabel = rlvLabel;
    this.tvTeamClass = tvTeamClass;
    this.tvTeamClassInput = tvTeamClassInput;
    this.tvTeamIntroduce = tvTeamIntroduce;
    this.tvTeamIntroduceInput = tvTeamIntroduceInput;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTeamLabelInput = tvTeamLabelInput;
    this.tvTitle = tvTitle;
    this.viewIntroduceLine = viewIntroduceLine;
    this.viewLabelLine = viewLabelLine;
  }

  @NonNull
  public static ActivityImTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, set app-wide, or none if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root stands alone
    // until the caller adds it to a view.
    return ViewDataBinding.<ActivityImTeamInfoBinding>inflateInternal(inflater, R.layout.activity_im_team_info, null, false, component);
  }

  @NonNull
  public static ActivityImTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent as root with attachToRoot false so that the parent's layout params are used
    // while adding the view stays up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImTeamInfoBinding>inflateInternal(inflater, R.layout.activity_im_team_info, root, attachToRoot, component);
  }

  public static ActivityImTeamInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this layout's id, so ViewDataBinding returns this
    // layout's binding class.
    return (ActivityImTeamInfoBinding)bind(component, view, R.layout.activity_im_team_info);
  }
}
