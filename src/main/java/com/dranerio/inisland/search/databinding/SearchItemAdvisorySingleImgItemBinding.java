/*
 * Gives typed access to the views of search_item_advisory_single_img_item: the included comment
 * binding, one image view of type ZKYLCircleImageView, a text view and a divider. Instances come
 * from inflating the layout or binding an already inflated view. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). The component variants call inflateInternal or
 * bind with this layout id, which return the concrete binding that fills the final fields.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKYLCircleImageView;
import com.dranerio.inisland.search.R;
import com.dranerio.list.databinding.ItemIncludeAdvCommentBinding;

public abstract class SearchItemAdvisorySingleImgItemBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_include_adv_comment layout rather than a view. Its
   * views are reached through it.
   */
  @NonNull
  public final ItemIncludeAdvCommentBinding include;

  @NonNull
  public final ZKYLCircleImageView ivAdv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdvContent;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses supply these values positionally, so their super calls must follow this parameter
   * order. _localFieldCount tells the base class how many fields the subclass observes.
   */
  protected SearchItemAdvisorySingleImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemIncludeAdvCommentBinding include, ZKYLCircleImageView ivAdv,
      RelativeLayout rootView, TextView tvAdvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAdv = ivAdv;
    this.rootView = rootView;
    this.tvAdvContent = tvAdvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SearchItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<SearchItemAdvisorySingleImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_single_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<SearchItemAdvisorySingleImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_single_img_item, null, false, component);
  }

  public static SearchItemAdvisorySingleImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SearchItemAdvisorySingleImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil creates for the view, and the result is
    // cast back to this type.
    return (SearchItemAdvisorySingleImgItemBinding)bind(component, view, R.layout.search_item_advisory_single_img_item);
  }
}
