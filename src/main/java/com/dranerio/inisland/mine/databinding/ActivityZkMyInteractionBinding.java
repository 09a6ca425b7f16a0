/*
 * Holds typed references to the views of the activity_zk_my_interaction layout: a tab container,
 * four labels and a ViewPager. Two labels are TextViewWithLine and two are plain TextView, so only
 * the first pair has that subclass's API. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.TextViewWithLine;

public abstract class ActivityZkMyInteractionBinding extends ViewDataBinding {
  /**
   * Tab container from the layout; each view field here is set once in the constructor.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextViewWithLine tvDynamic;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextViewWithLine tvNews;

  /**
   * Pager from the same layout; this class makes no link between it and the four labels.
   */
  @NonNull
  public final ViewPager vp;

  protected ActivityZkMyInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, TextView tvComment, TextViewWithLine tvDynamic,
      TextView tvLike, TextViewWithLine tvNews, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tvComment = tvComment;
    this.tvDynamic = tvDynamic;
    this.tvLike = tvLike;
    this.tvNews = tvNews;
    this.vp = vp;
  }

  /**
   * This is the non-deprecated entry point; it only adds the default component.
   */
  @NonNull
  public static ActivityZkMyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZkMyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZkMyInteractionBinding>inflateInternal(inflater, R.layout.activity_zk_my_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZkMyInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the view comes back without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityZkMyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZkMyInteractionBinding>inflateInternal(inflater, R.layout.activity_zk_my_interaction, null, false, component);
  }

  public static ActivityZkMyInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_zk_my_interaction.
   */
  @Deprecated
  public static ActivityZkMyInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZkMyInteractionBinding)bind(component, view, R.layout.activity_zk_my_interaction);
  }
}
