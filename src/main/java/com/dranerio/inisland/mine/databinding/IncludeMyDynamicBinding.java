/*
 * Holds typed references to the sixteen id-bearing views of the include_my_dynamic layout: two
 * ConstraintLayouts, two ImageViews, two RecyclerViews, nine TextViews and one plain View. It also
 * offers static factories that inflate that layout or bind to a view already inflated from it.
 * Each factory forwards to a ViewDataBinding helper keyed by the layout id, which builds the
 * concrete subclass. That subclass fills every field through the protected constructor, so the
 * views are fixed once construction returns.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.mine.R;

public abstract class IncludeMyDynamicBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout ctlDynamic;

  @NonNull
  public final ConstraintLayout ctlDynamicHead;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDynamicAvatar;

  /**
   * recyclerDy and rlvDynamicTopic are both RecyclerViews, so code must pick the right one by
   * field name rather than by type.
   */
  @NonNull
  public final RecyclerView recyclerDy;

  @NonNull
  public final RecyclerView rlvDynamicTopic;

  @NonNull
  public final TextView tvAddDynamic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicAuthor;

  @NonNull
  public final TextView tvDynamicAuthorPost;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicLike;

  @NonNull
  public final TextView tvDynamicShare;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * Declared only as View, so any widget-specific calls need a cast.
   */
  @NonNull
  public final View viewDynamicLine;

  /**
   * Only subclasses call this. The parameters are ordered by field name, not by layout position,
   * so each argument has to be matched to its parameter by name.
   */
  protected IncludeMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlDynamic, ConstraintLayout ctlDynamicHead, ImageView ivArrow,
      ImageView ivDynamicAvatar, RecyclerView recyclerDy, RecyclerView rlvDynamicTopic,
      TextView tvAddDynamic, TextView tvDynamic, TextView tvDynamicAuthor,
      TextView tvDynamicAuthorPost, TextView tvDynamicComment, TextView tvDynamicContent,
      TextView tvDynamicLike, TextView tvDynamicShare, TextView tvDynamicTime,
      View viewDynamicLine) {
    // Superclass setup runs first, and _localFieldCount tells it how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDynamic = ctlDynamic;
    this.ctlDynamicHead = ctlDynamicHead;
    this.ivArrow = ivArrow;
    this.ivDynamicAvatar = ivDynamicAvatar;
    this.recyclerDy = recyclerDy;
    this.rlvDynamicTopic = rlvDynamicTopic;
    this.tvAddDynamic = tvAddDynamic;
    this.tvDynamic = tvDynamic;
    this.tvDynamicAuthor = tvDynamicAuthor;
    this.tvDynamicAuthorPost = tvDynamicAuthorPost;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicShare = tvDynamicShare;
    this.tvDynamicTime = tvDynamicTime;
    this.viewDynamicLine = viewDynamicLine;
  }

  @NonNull
  public static IncludeMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_my_dynamic and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<IncludeMyDynamicBinding>inflateInternal(inflater, R.layout.include_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<IncludeMyDynamicBinding>inflateInternal(inflater, R.layout.include_my_dynamic, null, false, component);
  }

  public static IncludeMyDynamicBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the include_my_dynamic layout id. The cast fails for a view from any
    // other layout.
    return (IncludeMyDynamicBinding)bind(component, view, R.layout.include_my_dynamic);
  }
}
