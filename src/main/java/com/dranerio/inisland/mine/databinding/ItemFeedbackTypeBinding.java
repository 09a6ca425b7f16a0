/*
 * Holds the radio button and label views of the item_feedback_type layout and provides static
 * inflate and bind entry points for it. Overloads that omit a component fetch DataBindingUtil's
 * default component and pass it on. The rest call ViewDataBinding directly with the layout's
 * resource id. Both fields are fixed once in the protected constructor.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbButton;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Only stores the two views and passes _localFieldCount to ViewDataBinding. The parameter types
   * differ, so an argument in the wrong place fails to compile.
   */
  protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbButton, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbButton = rbButton;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_feedback_type and returns the binding made for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemFeedbackTypeBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_feedback_type, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view without a parent until the caller adds
    // it.
    return ViewDataBinding.<ItemFeedbackTypeBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_feedback_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feedback_type, using the default component.
   */
  public static ItemFeedbackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ItemFeedbackTypeBinding)bind(component, view, com.dranerio.inisland.mine.R.layout.item_feedback_type);
  }
}
