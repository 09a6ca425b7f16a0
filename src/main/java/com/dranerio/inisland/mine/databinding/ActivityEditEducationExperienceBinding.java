/*
 * Holds typed references to the views of the activity_edit_education_experience layout, among them
 * a SwitchButton from the com.kyleduo switchbutton library, and offers static factories to inflate
 * that layout or bind to an existing view. Every factory ends in a ViewDataBinding helper, which
 * builds the concrete subclass and returns it under this type. The protected constructor stores
 * the views it receives in public final fields for callers to read.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.dranerio.inisland.mine.R;

/**
 * Abstract, so only the subclass that locates the views can construct it; no field is reassigned
 * after construction.
 */
public abstract class ActivityEditEducationExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlMajor;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSchooling;

  /**
   * Typed as the library's SwitchButton, so callers use that class's API rather than a platform
   * switch.
   */
  @NonNull
  public final SwitchButton switchHide;

  @NonNull
  public final View tv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchooling;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Nineteen views are passed by position; the subclass casts each from its bindings array in this
   * same order, so a change here must be repeated there or a cast fails.
   */
  protected ActivityEditEducationExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, LinearLayoutCompat linear, RelativeLayout rlHide, RelativeLayout rlMajor,
      RelativeLayout rlSchool, RelativeLayout rlSchooling, SwitchButton switchHide, View tv,
      TextView tvEndTime, TextView tvHide, TextView tvMajor, TextView tvSave, TextView tvSchool,
      TextView tvSchooling, TextView tvStartTime) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.linear = linear;
    this.rlHide = rlHide;
    this.rlMajor = rlMajor;
    this.rlSchool = rlSchool;
    this.rlSchooling = rlSchooling;
    this.switchHide = switchHide;
    this.tv = tv;
    this.tvEndTime = tvEndTime;
    this.tvHide = tvHide;
    this.tvMajor = tvMajor;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
    this.tvSchooling = tvSchooling;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityEditEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the view to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; inflateInternal inflates the layout and builds
    // its binding.
    return ViewDataBinding.<ActivityEditEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_edit_education_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditEducationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false leave the inflated view unattached.
    return ViewDataBinding.<ActivityEditEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_edit_education_experience, null, false, component);
  }

  public static ActivityEditEducationExperienceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditEducationExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the matching binding, and the cast relies on it.
    return (ActivityEditEducationExperienceBinding)bind(component, view, R.layout.activity_edit_education_experience);
  }
}
