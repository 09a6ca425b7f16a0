/*
 * Holds the two image views of the item_feedback_image layout and provides static inflate and bind
 * entry points for it. Overloads that omit a component fetch DataBindingUtil's default component
 * and pass it on. The rest call ViewDataBinding directly with the layout's resource id. Both
 * fields are set once in the protected constructor.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final ImageView ivProblemImg;

  /**
   * Both parameters are ImageView, so swapping them still compiles. A subclass must pass
   * ivDeleteImg first, then ivProblemImg.
   */
  protected ItemFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteImg, ImageView ivProblemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImg = ivDeleteImg;
    this.ivProblemImg = ivProblemImg;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_feedback_image and returns the binding made for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemFeedbackImageBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_feedback_image, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is given, so nothing supplies layout parameters.
   */
  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemFeedbackImageBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_feedback_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feedback_image, using the default component.
   */
  public static ItemFeedbackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFeedbackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ItemFeedbackImageBinding)bind(component, view, com.dranerio.inisland.mine.R.layout.item_feedback_image);
  }
}
