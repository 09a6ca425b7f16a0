/*
 * Exposes the five views of the activity_more_company layout as final fields: ivBack, the EditText
 * etSearch, the ImageView tvClear, a CommonRecyclerView, and the ConstraintLayout viewContent. The
 * inflate overloads build the tree from R.layout.activity_more_company, and the bind overloads
 * wrap a tree that was already inflated. Each route yields an object whose fields were set once
 * through the protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityMoreCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonRecyclerView recycler;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView tvClear;

  /**
   * The layout's root view, the same object as this binding's root, because the subclass fills it
   * from slot 0.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The parameter order must match the order in which the subclass casts and passes the views, or
   * views of equal type end up in the wrong fields.
   */
  protected ActivityMoreCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, CommonRecyclerView recycler, ImageView tvClear,
      ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvClear = tvClear;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityMoreCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the inflater builds activity_more_company, and hands the component
    // on to the base class.
    return ViewDataBinding.<ActivityMoreCompanyBinding>inflateInternal(inflater, R.layout.activity_more_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no parent layout parameters and is
    // returned detached.
    return ViewDataBinding.<ActivityMoreCompanyBinding>inflateInternal(inflater, R.layout.activity_more_company, null, false, component);
  }

  public static ActivityMoreCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreCompanyBinding)bind(component, view, R.layout.activity_more_company);
  }
}
