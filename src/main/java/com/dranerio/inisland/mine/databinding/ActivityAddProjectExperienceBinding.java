/*
 * Typed holder for the views of the add project experience screen. It exposes three arrow images,
 * a project list container, four row containers (position state, induction time, resignation time
 * and experience description), eight text views and a middle marker view. Static factories inflate
 * R.layout.activity_add_project_experience or bind an existing view of that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the actual work.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class ActivityAddProjectExperienceBinding extends ViewDataBinding {
  /**
   * Every public field is final and set once in the constructor, so the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final ImageView ivPositionStateArrow;

  @NonNull
  public final ImageView ivResignationTime;

  /**
   * The container for the project experience section, one of the views a screen can fill or hide.
   */
  @NonNull
  public final LinearLayout llProjectExperience;

  @NonNull
  public final RelativeLayout rlExperienceDesc;

  @NonNull
  public final RelativeLayout rlInductionTime;

  @NonNull
  public final RelativeLayout rlPositionState;

  @NonNull
  public final RelativeLayout rlResignationTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInductionTime;

  @NonNull
  public final TextView tvInputProject;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvResignationTime;

  /**
   * The save action view at the end of the form.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * A plain View rather than a typed widget, used only as a marker between the time rows.
   */
  @NonNull
  public final View vMiddleFlag;

  /**
   * The subclass locates the views and hands them over in this exact parameter order. A change to
   * the order must be matched in the subclass call, or views end up in the wrong fields.
   */
  protected ActivityAddProjectExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContentArrow, ImageView ivPositionStateArrow,
      ImageView ivResignationTime, LinearLayout llProjectExperience,
      RelativeLayout rlExperienceDesc, RelativeLayout rlInductionTime,
      RelativeLayout rlPositionState, RelativeLayout rlResignationTime, TextView tvDescribe,
      TextView tvDescription, TextView tvInductionTime, TextView tvInputProject,
      TextView tvProjectName, TextView tvProjectTime, TextView tvResignationTime, TextView tvSave,
      View vMiddleFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContentArrow = ivContentArrow;
    this.ivPositionStateArrow = ivPositionStateArrow;
    this.ivResignationTime = ivResignationTime;
    this.llProjectExperience = llProjectExperience;
    this.rlExperienceDesc = rlExperienceDesc;
    this.rlInductionTime = rlInductionTime;
    this.rlPositionState = rlPositionState;
    this.rlResignationTime = rlResignationTime;
    this.tvDescribe = tvDescribe;
    this.tvDescription = tvDescription;
    this.tvInductionTime = tvInductionTime;
    this.tvInputProject = tvInputProject;
    this.tvProjectName = tvProjectName;
    this.tvProjectTime = tvProjectTime;
    this.tvResignationTime = tvResignationTime;
    this.tvSave = tvSave;
    this.vMiddleFlag = vMiddleFlag;
  }

  /**
   * Inflates into root. attachToRoot decides whether the new view is added to that parent.
   */
  @NonNull
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload always builds the same view tree.
    return ViewDataBinding.<ActivityAddProjectExperienceBinding>inflateInternal(inflater, R.layout.activity_add_project_experience, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProjectExperienceBinding>inflateInternal(inflater, R.layout.activity_add_project_experience, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static ActivityAddProjectExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProjectExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, so the view must come from activity_add_project_experience.
    return (ActivityAddProjectExperienceBinding)bind(component, view, R.layout.activity_add_project_experience);
  }
}
