/*
 * Typed holder for the activity_circle_dy_details layout: the constructor keeps the app bar,
 * refresh layout and header, a RecyclerView, a comment tab row with two bold text views, a pager,
 * the bottom input view and the included title bar binding in final fields. The static inflate and
 * bind overloads build an instance by passing the layout id to ViewDataBinding. Forms without a
 * component use DataBindingUtil.getDefaultComponent() and funnel into the deprecated forms, which
 * do the work.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dranerio.common.databinding.IncludeIssueTitlebarBinding;
import com.dranerio.common.widget.NonSwipeableViewPager;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout;
import com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView;
import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.ui.view.ZKBottomInputEmojiView;

public abstract class ActivityCircleDyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZKBottomInputEmojiView bottomInputView;

  @NonNull
  public final ConstraintLayout llTabComment;

  @NonNull
  public final RecyclerHeaderView mHeader;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final NonSwipeableViewPager mViewPager;

  @NonNull
  public final RecyclerView recyclerviewDy;

  /**
   * The title bar include appears as its own binding, so its inner views are reached through
   * toolbars.
   */
  @NonNull
  public final IncludeIssueTitlebarBinding toolbars;

  @NonNull
  public final ZKFakeBoldTextView tvTabCommentHot;

  @NonNull
  public final ZKFakeBoldTextView tvTabCommentNum;

  /**
   * Ten views follow the three base arguments; the subclass in this package passes a local field
   * count of 1, for toolbars alone.
   */
  protected ActivityCircleDyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ZKBottomInputEmojiView bottomInputView,
      ConstraintLayout llTabComment, RecyclerHeaderView mHeader,
      SmartRefreshLayout mSmartRefreshLayout, NonSwipeableViewPager mViewPager,
      RecyclerView recyclerviewDy, IncludeIssueTitlebarBinding toolbars,
      ZKFakeBoldTextView tvTabCommentHot, ZKFakeBoldTextView tvTabCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomInputView = bottomInputView;
    this.llTabComment = llTabComment;
    this.mHeader = mHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mViewPager = mViewPager;
    this.recyclerviewDy = recyclerviewDy;
    this.toolbars = toolbars;
    this.tvTabCommentHot = tvTabCommentHot;
    this.tvTabCommentNum = tvTabCommentNum;
  }

  @NonNull
  public static ActivityCircleDyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this class ends here or in the two-argument deprecated form, both tied to
    // the same layout id.
    return ViewDataBinding.<ActivityCircleDyDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_dy_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityCircleDyDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_dy_details, null, false, component);
  }

  public static ActivityCircleDyDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_circle_dy_details.
    return (ActivityCircleDyDetailsBinding)bind(component, view, R.layout.activity_circle_dy_details);
  }
}
