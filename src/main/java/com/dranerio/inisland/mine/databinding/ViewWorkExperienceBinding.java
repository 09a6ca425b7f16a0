/*
 * Typed holder for the views of the view_work_experience layout: the ConstraintLayout container, a
 * FrameLayout, the RecyclerView rlvWork, two TextViews and a line view. The container itself is
 * exposed as ctlWorkExperience, so callers can reach it directly. The static inflate overloads
 * build the layout from its id, the bind overloads wrap an existing view, and the shorter forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.mine.R;

public abstract class ViewWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlWorkExperience;

  @NonNull
  public final FrameLayout flWork;

  @NonNull
  public final RecyclerView rlvWork;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewLine;

  /**
   * Assigns the six views to final fields in argument order; the subclass passes the root
   * container first, as ctlWorkExperience.
   */
  protected ViewWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlWorkExperience, FrameLayout flWork, RecyclerView rlvWork,
      TextView tvAddWork, TextView tvWork, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlWorkExperience = ctlWorkExperience;
    this.flWork = flWork;
    this.rlvWork = rlvWork;
    this.tvAddWork = tvAddWork;
    this.tvWork = tvWork;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component path; root is the parent only when attachToRoot is true, and
    // otherwise it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWorkExperienceBinding>inflateInternal(inflater, R.layout.view_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached with no parent layout params.
    return ViewDataBinding.<ViewWorkExperienceBinding>inflateInternal(inflater, R.layout.view_work_experience, null, false, component);
  }

  public static ViewWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for view_work_experience to this type.
    return (ViewWorkExperienceBinding)bind(component, view, R.layout.view_work_experience);
  }
}
