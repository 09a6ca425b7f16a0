/*
 * Holds typed references to an EditText, a LinearLayout and a TextView of the
 * activity_describe_experiencece layout. Static inflate overloads create the layout and bind
 * overloads wrap an already inflated view, all through ViewDataBinding helpers that build the
 * concrete subclass. The constructor only stores the three views in final fields for callers to
 * read.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

/**
 * Abstract: only a subclass that has located the views can construct it.
 */
public abstract class ActivityDescribeExperienceceBinding extends ViewDataBinding {
  @NonNull
  public final EditText describeContent;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView tvDescribeSave;

  /**
   * The subclass passes the three views in this exact order; changing the order here requires the
   * same change there.
   */
  protected ActivityDescribeExperienceceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText describeContent, LinearLayout layoutDescription,
      TextView tvDescribeSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeContent = describeContent;
    this.layoutDescription = layoutDescription;
    this.tvDescribeSave = tvDescribeSave;
  }

  @NonNull
  public static ActivityDescribeExperienceceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescribeExperienceceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; inflateInternal inflates the layout and builds
    // its binding.
    return ViewDataBinding.<ActivityDescribeExperienceceBinding>inflateInternal(inflater, R.layout.activity_describe_experiencece, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDescribeExperienceceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescribeExperienceceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the inflated view has no parent.
    return ViewDataBinding.<ActivityDescribeExperienceceBinding>inflateInternal(inflater, R.layout.activity_describe_experiencece, null, false, component);
  }

  public static ActivityDescribeExperienceceBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDescribeExperienceceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_describe_experiencece, whose id is
    // passed so the matching binding is chosen.
    return (ActivityDescribeExperienceceBinding)bind(component, view, R.layout.activity_describe_experiencece);
  }
}
