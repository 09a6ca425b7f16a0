/*
 * Holds the five text views of the item_job_expectations layout and provides static inflate and
 * bind entry points for it. Overloads that omit a component fetch DataBindingUtil's default
 * component and pass it on. The rest call ViewDataBinding directly with the layout's resource id.
 * The fields are fixed once in the protected constructor.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJobExpectationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTrade;

  /**
   * All five parameters are TextView, so a subclass must keep the order tvCity, tvEdit, tvPost,
   * tvSalary, tvTrade. Any swap still compiles and would put text in the wrong view.
   */
  protected ItemJobExpectationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity, TextView tvEdit, TextView tvPost, TextView tvSalary, TextView tvTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvTrade = tvTrade;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_job_expectations, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_job_expectations and returns the binding made for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemJobExpectationsBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_job_expectations, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_job_expectations, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view without a parent until the caller adds
    // it.
    return ViewDataBinding.<ItemJobExpectationsBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_job_expectations, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_job_expectations, using the default component.
   */
  public static ItemJobExpectationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemJobExpectationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ItemJobExpectationsBinding)bind(component, view, com.dranerio.inisland.mine.R.layout.item_job_expectations);
  }
}
