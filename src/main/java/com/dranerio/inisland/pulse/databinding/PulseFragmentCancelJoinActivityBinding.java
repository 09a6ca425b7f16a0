/*
 * Holds the nine views of pulse_fragment_cancel_join_activity as final fields and offers static
 * methods to inflate that layout or bind an already inflated view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which makes the
 * single call to inflateInternal or bind with the layout id. The concrete subclass finds the views
 * and hands them to the constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.pulse.R;

public abstract class PulseFragmentCancelJoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView btn;

  /**
   * dividerTime and dividerTopic are typed as plain View, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View dividerTime;

  @NonNull
  public final View dividerTopic;

  @NonNull
  public final TextView reason;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView, so that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView reasons;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topic;

  /**
   * Parameters are in alphabetical field order, and the subclass maps layout slots onto this
   * order, so both must change together.
   */
  protected PulseFragmentCancelJoinActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, TextView activityTime, TextView btn,
      View dividerTime, View dividerTopic, TextView reason, RecyclerView reasons, TextView time,
      TextView topic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.btn = btn;
    this.dividerTime = dividerTime;
    this.dividerTopic = dividerTopic;
    this.reason = reason;
    this.reasons = reasons;
    this.time = time;
    this.topic = topic;
  }

  @NonNull
  public static PulseFragmentCancelJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCancelJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies LayoutParams for the inflated view.
    return ViewDataBinding.<PulseFragmentCancelJoinActivityBinding>inflateInternal(inflater, R.layout.pulse_fragment_cancel_join_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentCancelJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCancelJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<PulseFragmentCancelJoinActivityBinding>inflateInternal(inflater, R.layout.pulse_fragment_cancel_join_activity, null, false, component);
  }

  public static PulseFragmentCancelJoinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentCancelJoinActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseFragmentCancelJoinActivityBinding)bind(component, view, R.layout.pulse_fragment_cancel_join_activity);
  }
}
