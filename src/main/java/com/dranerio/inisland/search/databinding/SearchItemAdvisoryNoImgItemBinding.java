/*
 * Gives typed access to the views of search_item_advisory_no_img_item: the included comment
 * binding, a text view and a divider. Instances come from inflating the layout or binding an
 * already inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component variants. Those hand this layout id to
 * inflateInternal or bind, which return the concrete binding that fills the final fields.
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

import com.dranerio.inisland.search.R;
import com.dranerio.list.databinding.ItemIncludeAdvCommentBinding;

public abstract class SearchItemAdvisoryNoImgItemBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_include_adv_comment layout, not a view. Its views are
   * reached through it.
   */
  @NonNull
  public final ItemIncludeAdvCommentBinding include;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdvContent;

  @NonNull
  public final View viewLine;

  /**
   * SearchItemAdvisoryNoImgItemBindingImpl passes these positionally from slots 1, 0, 2 and 3 of
   * its bindings array. It gives _localFieldCount as 1 because it observes the include.
   */
  protected SearchItemAdvisoryNoImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemIncludeAdvCommentBinding include, RelativeLayout rootView,
      TextView tvAdvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rootView = rootView;
    this.tvAdvContent = tvAdvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SearchItemAdvisoryNoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisoryNoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemAdvisoryNoImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_no_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemAdvisoryNoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisoryNoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, matching the single-argument overload.
    return ViewDataBinding.<SearchItemAdvisoryNoImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_no_img_item, null, false, component);
  }

  public static SearchItemAdvisoryNoImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SearchItemAdvisoryNoImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id makes DataBindingUtil create this layout's binding.
    return (SearchItemAdvisoryNoImgItemBinding)bind(component, view, R.layout.search_item_advisory_no_img_item);
  }
}
