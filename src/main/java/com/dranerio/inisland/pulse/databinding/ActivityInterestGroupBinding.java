/*
 * Abstract binding for activity_interest_group. It exposes eleven views as final fields: the
 * search box and its clear icon, the back icon, the title and newest rows, two lists, three text
 * views and a divider view. A subclass constructor sets them once. The inflate and bind overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads
 * that take a component. Those overloads inflate or bind R.layout.activity_interest_group and cast
 * the result to this type.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.pulse.R;

public abstract class ActivityInterestGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llNewest;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Its type is the common module's CommonRecyclerView, while rlvLabel below is a plain
   * RecyclerView.
   */
  @NonNull
  public final CommonRecyclerView rlvGroupData;

  @NonNull
  public final RecyclerView rlvLabel;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewCutLine;

  /**
   * The parameters come in alphabetical field order, not in layout order; a subclass must pass
   * each view in its matching position, because every parameter except the EditText, the
   * CommonRecyclerView and the final View is shared with several others of the same type, and a
   * swap would still compile.
   */
  protected ActivityInterestGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClear,
      LinearLayout llNewest, LinearLayout llTitle, CommonRecyclerView rlvGroupData,
      RecyclerView rlvLabel, TextView tvCreateGroup, TextView tvNewest, TextView tvRecommend,
      View viewCutLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llNewest = llNewest;
    this.llTitle = llTitle;
    this.rlvGroupData = rlvGroupData;
    this.rlvLabel = rlvLabel;
    this.tvCreateGroup = tvCreateGroup;
    this.tvNewest = tvNewest;
    this.tvRecommend = tvRecommend;
    this.viewCutLine = viewCutLine;
  }

  @NonNull
  public static ActivityInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestGroupBinding>inflateInternal(inflater, R.layout.activity_interest_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityInterestGroupBinding>inflateInternal(inflater, R.layout.activity_interest_group, null, false, component);
  }

  public static ActivityInterestGroupBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from activity_interest_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityInterestGroupBinding)bind(component, view, R.layout.activity_interest_group);
  }
}
