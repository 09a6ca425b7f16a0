/*
 * Gives typed access to the views of the search_activity_position_company layout. It has the same
 * five fields as the main search binding (indicator, back icon, search text, root and ViewPager),
 * filled through the protected constructor. The static factories inflate or bind through the data
 * binding base class, which builds the concrete subclass from this layout's id.
 */
package com.dranerio.inisland.search.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.dranerio.inisland.search.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SearchActivityPositionCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ConstraintLayout from binding slot 0, the view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments follow alphabetical field order, not the slot order the subclass uses, so a renamed
   * view must be matched by name.
   */
  protected SearchActivityPositionCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ImageView ivBack, ConstraintLayout root,
      TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.root = root;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @NonNull
  public static SearchActivityPositionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityPositionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the top view's layout params.
    return ViewDataBinding.<SearchActivityPositionCompanyBinding>inflateInternal(inflater, R.layout.search_activity_position_company, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityPositionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The top view's layout_ attributes apply only after the caller adds it to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityPositionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here.
    return ViewDataBinding.<SearchActivityPositionCompanyBinding>inflateInternal(inflater, R.layout.search_activity_position_company, null, false, component);
  }

  @NonNull
  public static SearchActivityPositionCompanyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityPositionCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which subclass to build, and the cast depends on that
    // match.
    return (SearchActivityPositionCompanyBinding)bind(component, view, R.layout.search_activity_position_company);
  }
}
