/*
 * Gives typed access to the views of the activity_my_workplace_card layout: the education and work
 * experience views, a MyDyNamingView, a button panel, two text views and the content
 * ConstraintLayout. The inflate and bind overloads all resolve against this single layout id. The
 * caller gets back the concrete binding, whose constructor fills these final fields.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.EducationExperienceView;
import com.dranerio.inisland.mine.ui.view.WorkExperienceView;
import com.dranerio.list.ui.view.MyDyNamingView;

public abstract class ActivityMyWorkplaceCardBinding extends ViewDataBinding {
  @NonNull
  public final EducationExperienceView EducationExperience;

  @NonNull
  public final MyDyNamingView MyDyNamingView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final WorkExperienceView ctlWorkExperience;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvShareNameCard;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Arguments come in the same order as the declared fields; the subclass pulls each one from its
   * mapped view array.
   */
  protected ActivityMyWorkplaceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EducationExperienceView EducationExperience,
      MyDyNamingView MyDyNamingView, LinearLayout buttonPanel, WorkExperienceView ctlWorkExperience,
      TextView tvNameCard, TextView tvShareNameCard, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EducationExperience = EducationExperience;
    this.MyDyNamingView = MyDyNamingView;
    this.buttonPanel = buttonPanel;
    this.ctlWorkExperience = ctlWorkExperience;
    this.tvNameCard = tvNameCard;
    this.tvShareNameCard = tvShareNameCard;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityMyWorkplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object registered for it, typed
    // through the generic parameter.
    return ViewDataBinding.<ActivityMyWorkplaceCardBinding>inflateInternal(inflater, R.layout.activity_my_workplace_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the returned root is not part of any
    // hierarchy yet.
    return ViewDataBinding.<ActivityMyWorkplaceCardBinding>inflateInternal(inflater, R.layout.activity_my_workplace_card, null, false, component);
  }

  public static ActivityMyWorkplaceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkplaceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ActivityMyWorkplaceCardBinding)bind(component, view, R.layout.activity_my_workplace_card);
  }
}
