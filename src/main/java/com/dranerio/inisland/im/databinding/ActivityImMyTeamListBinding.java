/*
 * Binds the activity_im_my_team_list layout, whose one exposed view is the rlvTest RecyclerView.
 * Static inflate and bind factories either create that layout or wrap an existing view made from
 * it. The overloads without a component fetch the default component and delegate to deprecated
 * overloads that call ViewDataBinding. The concrete subclass passes the located RecyclerView into
 * the constructor, where it is kept in a final field.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.im.R;

public abstract class ActivityImMyTeamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvTest;

  /**
   * The subclass supplies rlvTest already found in the inflated tree; _localFieldCount sets how
   * many observable fields ViewDataBinding tracks.
   */
  protected ActivityImMyTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTest = rlvTest;
  }

  @NonNull
  public static ActivityImMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityImMyTeamListBinding>inflateInternal(inflater, R.layout.activity_im_my_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so parent layout params are not applied.
    return ViewDataBinding.<ActivityImMyTeamListBinding>inflateInternal(inflater, R.layout.activity_im_my_team_list, null, false, component);
  }

  public static ActivityImMyTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImMyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_im_my_team_list for the cast to match.
    return (ActivityImMyTeamListBinding)bind(component, view, R.layout.activity_im_my_team_list);
  }
}
