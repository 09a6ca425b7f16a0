/*
 * Gives typed access to the views of the development-history layout: an ImageView, a RecyclerView,
 * a ConstraintLayout and the included title bar's own binding. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.activity_develop_history. The binding created
 * there passes the looked-up views through the protected constructor, after which the fields stay
 * fixed.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityDevelopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddDevelopContent;

  @NonNull
  public final RecyclerView rvDevelopHistoryContent;

  @NonNull
  public final ConstraintLayout secondTitle;

  /**
   * A binding object, not a View; the title bar's views are reached through it.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  /**
   * Arguments come in alphabetical field order and are assigned one to one, so callers must pass
   * them in exactly this order.
   */
  protected ActivityDevelopHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAddDevelopContent, RecyclerView rvDevelopHistoryContent,
      ConstraintLayout secondTitle, IncludeTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevelopContent = btnAddDevelopContent;
    this.rvDevelopHistoryContent = rvDevelopHistoryContent;
    this.secondTitle = secondTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_develop_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached, and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopHistoryBinding>inflateInternal(inflater, R.layout.activity_develop_history, null, false, component);
  }

  public static ActivityDevelopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevelopHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_develop_history layout; the generic result is cast to
    // this type.
    return (ActivityDevelopHistoryBinding)bind(component, view, R.layout.activity_develop_history);
  }
}
