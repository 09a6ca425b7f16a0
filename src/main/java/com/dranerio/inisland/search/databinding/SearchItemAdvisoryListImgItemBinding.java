/*
 * Gives typed access to the views of search_item_advisory_list_img_item, including the binding of
 * an included comment layout. Instances come from inflating that layout or binding a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component variants. Those call inflateInternal or bind with this layout id, which return
 * the concrete binding that fills the fields.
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

import com.dranerio.common.widget.NonTouchableRecycleView;
import com.dranerio.inisland.search.R;
import com.dranerio.list.databinding.ItemIncludeAdvCommentBinding;

public abstract class SearchItemAdvisoryListImgItemBinding extends ViewDataBinding {
  @NonNull
  public final NonTouchableRecycleView hotItemImgRecyclerView;

  /**
   * This is the binding of the included item_include_adv_comment layout, not a view. Its own views
   * are reached through it.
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
   * SearchItemAdvisoryListImgItemBindingImpl passes these positionally from its bindings array. It
   * gives _localFieldCount as 1 because the include is observed as field 0.
   */
  protected SearchItemAdvisoryListImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonTouchableRecycleView hotItemImgRecyclerView,
      ItemIncludeAdvCommentBinding include, RelativeLayout rootView, TextView tvAdvContent,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotItemImgRecyclerView = hotItemImgRecyclerView;
    this.include = include;
    this.rootView = rootView;
    this.tvAdvContent = tvAdvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SearchItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemAdvisoryListImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_list_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<SearchItemAdvisoryListImgItemBinding>inflateInternal(inflater, R.layout.search_item_advisory_list_img_item, null, false, component);
  }

  public static SearchItemAdvisoryListImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SearchItemAdvisoryListImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding DataBindingUtil creates, and the result is cast back to
    // this type.
    return (SearchItemAdvisoryListImgItemBinding)bind(component, view, R.layout.search_item_advisory_list_img_item);
  }
}
