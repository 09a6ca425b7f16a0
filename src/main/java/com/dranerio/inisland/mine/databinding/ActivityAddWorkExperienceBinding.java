/*
 * Holds typed references to the views of the activity_add_work_experience layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper, which builds the concrete subclass
 * and returns it under this type. The protected constructor receives each view already located and
 * stores it in a public final field. Callers read those fields after creation, so the field set
 * has to stay in step with the ids in the layout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

/**
 * Abstract, so only the implementing subclass that locates the views can construct it; every field
 * below is set once in the constructor and never reassigned.
 */
public abstract class ActivityAddWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclose;

  @NonNull
  public final ImageView iconRigth;

  @NonNull
  public final TextView inWordTime;

  @NonNull
  public final RelativeLayout laoyoutWorkDescription;

  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final RelativeLayout layoutIndustry;

  @NonNull
  public final RelativeLayout layoutOccupation;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutWork;

  @NonNull
  public final SwitchCompat scWorkExperience;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyHint;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDimissionTime;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvInductionHint;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryHint;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are matched by position: the subclass passes views cast from its bindings array in
   * exactly this order. Adding, removing or reordering one here must be mirrored there, or a view
   * lands in the wrong field or fails its cast.
   */
  protected ActivityAddWorkExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclose, ImageView iconRigth, TextView inWordTime,
      RelativeLayout laoyoutWorkDescription, RelativeLayout layoutCompany,
      RelativeLayout layoutIndustry, RelativeLayout layoutOccupation, RelativeLayout layoutPost,
      LinearLayout layoutWork, SwitchCompat scWorkExperience, TextView tvCompany,
      TextView tvCompanyHint, TextView tvDescribe, TextView tvDescription, TextView tvDimissionTime,
      TextView tvEntryTime, TextView tvInductionHint, TextView tvIndustry, TextView tvIndustryHint,
      TextView tvOccupation, TextView tvPostName, TextView tvSave) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.disclose = disclose;
    this.iconRigth = iconRigth;
    this.inWordTime = inWordTime;
    this.laoyoutWorkDescription = laoyoutWorkDescription;
    this.layoutCompany = layoutCompany;
    this.layoutIndustry = layoutIndustry;
    this.layoutOccupation = layoutOccupation;
    this.layoutPost = layoutPost;
    this.layoutWork = layoutWork;
    this.scWorkExperience = scWorkExperience;
    this.tvCompany = tvCompany;
    this.tvCompanyHint = tvCompanyHint;
    this.tvDescribe = tvDescribe;
    this.tvDescription = tvDescription;
    this.tvDimissionTime = tvDimissionTime;
    this.tvEntryTime = tvEntryTime;
    this.tvInductionHint = tvInductionHint;
    this.tvIndustry = tvIndustry;
    this.tvIndustryHint = tvIndustryHint;
    this.tvOccupation = tvOccupation;
    this.tvPostName = tvPostName;
    this.tvSave = tvSave;
  }

  /**
   * Usual entry point with a parent, which supplies DataBindingUtil's default component so callers
   * need not pass one. As with LayoutInflater, attachToRoot true adds the new view to root, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component; inflateInternal inflates the named
   * layout and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWorkExperienceBinding>inflateInternal(inflater, R.layout.activity_add_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for a view that will become content or be added somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the new view without a parent.
    return ViewDataBinding.<ActivityAddWorkExperienceBinding>inflateInternal(inflater, R.layout.activity_add_work_experience, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can pick the binding for that layout; the cast
    // relies on the view coming from activity_add_work_experience.
    return (ActivityAddWorkExperienceBinding)bind(component, view, R.layout.activity_add_work_experience);
  }
}
