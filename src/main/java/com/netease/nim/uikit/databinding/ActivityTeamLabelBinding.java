/*
 * Holds typed, final references to the twelve views of the activity_team_label layout: an
 * ImageView, a ConstraintLayout, an EditText, a FrameLayout, a RecyclerView and seven TextViews.
 * ActivityTeamLabelBindingImpl extends it and maps each view into the matching field through the
 * protected constructor. The static inflate and bind methods funnel into the deprecated overloads,
 * which call ViewDataBinding with the activity_team_label resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public abstract class ActivityTeamLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout ctlLabelInput;

  @NonNull
  public final EditText etTeamLabel;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rlvLabel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelComplete;

  @NonNull
  public final TextView tvLabelLength;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve views arrive in field order; seven are TextViews, so a swap among them still compiles
   * but points fields at the wrong widgets.
   */
  protected ActivityTeamLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout ctlLabelInput, EditText etTeamLabel,
      FrameLayout flTitle, RecyclerView rlvLabel, TextView tvAdd, TextView tvEmpty,
      TextView tvLabel, TextView tvLabelComplete, TextView tvLabelLength, TextView tvTeamLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ctlLabelInput = ctlLabelInput;
    this.etTeamLabel = etTeamLabel;
    this.flTitle = flTitle;
    this.rlvLabel = rlvLabel;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
    this.tvLabelComplete = tvLabelComplete;
    this.tvLabelLength = tvLabelLength;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTeamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_team_label and returns its binding; attachToRoot decides whether root also
    // becomes the parent.
    return ViewDataBinding.<ActivityTeamLabelBinding>inflateInternal(inflater, R.layout.activity_team_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamLabelBinding>inflateInternal(inflater, R.layout.activity_team_label, null, false, component);
  }

  public static ActivityTeamLabelBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from activity_team_label, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeamLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts; the view must be this layout's root.
    return (ActivityTeamLabelBinding)bind(component, view, R.layout.activity_team_label);
  }
}
