/*
 * Holds typed references to the views of the activity_im_create_team layout: a title bar, a search
 * field, a back icon, a list and four text views. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches the default binding component from DataBindingUtil and forwards to
 * its deprecated counterpart, and that counterpart does the work through ViewDataBinding. A
 * concrete subclass hands the located views to the protected constructor, which stores them in
 * final fields so callers can use them right after inflation.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.im.R;

public abstract class ActivityImCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvTest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTeam;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for change listeners.
   */
  protected ActivityImCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack, RecyclerView rlvTest,
      TextView tvCancel, TextView tvCreateTeam, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlvTest = rlvTest;
    this.tvCancel = tvCancel;
    this.tvCreateTeam = tvCreateTeam;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityImCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally with DataBindingUtil, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityImCreateTeamBinding>inflateInternal(inflater, R.layout.activity_im_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view tree detached, so no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityImCreateTeamBinding>inflateInternal(inflater, R.layout.activity_im_create_team, null, false, component);
  }

  public static ActivityImCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this same layout; the cast relies on the layout
    // id matching this binding type.
    return (ActivityImCreateTeamBinding)bind(component, view, R.layout.activity_im_create_team);
  }
}
