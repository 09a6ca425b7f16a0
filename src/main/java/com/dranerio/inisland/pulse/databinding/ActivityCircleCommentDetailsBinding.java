/*
 * Typed holder for the activity_circle_comment_details layout: the constructor stores each
 * resolved view and the two included bindings, toolbars and topComment, in final fields, and the
 * static inflate and bind methods build an instance by delegating to ViewDataBinding with that
 * layout id. The concrete subclass supplies the views, so callers reach them through these fields
 * without searching the tree by id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated forms let a caller choose a
 * component.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dranerio.common.databinding.IncludeIssueTitlebarBinding;
import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout;
import com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView;
import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.ui.view.ZKBottomInputEmojiView;

public abstract class ActivityCircleCommentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZKBottomInputEmojiView bottomInputView;

  @NonNull
  public final RecyclerHeaderView mHeader;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final CommonRecyclerView recycler;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached as
   * toolbars.x or topComment.x.
   */
  @NonNull
  public final IncludeIssueTitlebarBinding toolbars;

  @NonNull
  public final ItemCircleCommentBinding topComment;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass in this
   * package passes 2, one for each included binding.
   */
  protected ActivityCircleCommentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ZKBottomInputEmojiView bottomInputView,
      RecyclerHeaderView mHeader, SmartRefreshLayout mSmartRefreshLayout,
      CommonRecyclerView recycler, IncludeIssueTitlebarBinding toolbars,
      ItemCircleCommentBinding topComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomInputView = bottomInputView;
    this.mHeader = mHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
    this.toolbars = toolbars;
    this.topComment = topComment;
  }

  @NonNull
  public static ActivityCircleCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout params
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityCircleCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_comment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so it inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ActivityCircleCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_comment_details, null, false, component);
  }

  public static ActivityCircleCommentDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, so inflating and attaching are left to the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleCommentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCircleCommentDetailsBinding)bind(component, view, R.layout.activity_circle_comment_details);
  }
}
