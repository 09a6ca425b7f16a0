/*
 * Gives typed access to the views of the activity_personal_resume layout. These are four
 * experience and expectation views, a merit ConstraintLayout with its text views, two plain View
 * dividers or blocks and the scrolling content area. The static inflate overloads all use this
 * layout id through ViewDataBinding.inflateInternal, and the bind overloads use the base bind. The
 * concrete binding's constructor fills the final fields once from the mapped view tree.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.EducationExperienceView;
import com.dranerio.inisland.mine.ui.view.JobExpectationsView;
import com.dranerio.inisland.mine.ui.view.PMExperienceView;
import com.dranerio.inisland.mine.ui.view.WorkExperienceView;

public abstract class ActivityPersonalResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMerit;

  @NonNull
  public final EducationExperienceView ctlEducationExperience;

  @NonNull
  public final JobExpectationsView ctlJobExpectations;

  @NonNull
  public final PMExperienceView ctlPMExperience;

  @NonNull
  public final WorkExperienceView ctlWorkExperiences;

  /**
   * info and line are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View info;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEditSuperiority;

  @NonNull
  public final TextView tvMerit;

  @NonNull
  public final TextView tvSuperiority;

  /**
   * Although named viewContent, this is a ScrollView inside the layout; in this layout it is not
   * the root.
   */
  @NonNull
  public final ScrollView viewContent;

  /**
   * Eleven views arrive in declared-field order after the three base arguments; the subclass
   * supplies each from its mapped array.
   */
  protected ActivityPersonalResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMerit,
      EducationExperienceView ctlEducationExperience, JobExpectationsView ctlJobExpectations,
      PMExperienceView ctlPMExperience, WorkExperienceView ctlWorkExperiences, View info, View line,
      TextView tvEditSuperiority, TextView tvMerit, TextView tvSuperiority, ScrollView viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMerit = clMerit;
    this.ctlEducationExperience = ctlEducationExperience;
    this.ctlJobExpectations = ctlJobExpectations;
    this.ctlPMExperience = ctlPMExperience;
    this.ctlWorkExperiences = ctlWorkExperiences;
    this.info = info;
    this.line = line;
    this.tvEditSuperiority = tvEditSuperiority;
    this.tvMerit = tvMerit;
    this.tvSuperiority = tvSuperiority;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalResumeBinding>inflateInternal(inflater, R.layout.activity_personal_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component and reaches the detached overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityPersonalResumeBinding>inflateInternal(inflater, R.layout.activity_personal_resume, null, false, component);
  }

  public static ActivityPersonalResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast gives the typed result.
    return (ActivityPersonalResumeBinding)bind(component, view, R.layout.activity_personal_resume);
  }
}
