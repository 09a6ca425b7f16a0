/*
 * Gives typed access to the views of the search_activity_main layout. The static inflate and bind
 * factories route through the data binding base class, which picks the concrete subclass by layout
 * id. That subclass fills the five final fields through the protected constructor. The fields
 * expose a back icon, a search text, a MagicIndicator and a ViewPager without per-view lookups.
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

public abstract class SearchActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ConstraintLayout in binding slot 0, which is the view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments follow alphabetical field order, not the slot order the subclass reads, so each view
   * must be matched by name.
   */
  protected SearchActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, ConstraintLayout root, TextView tvSearch,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.root = root;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, so a component set there applies to this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<SearchActivityMainBinding>inflateInternal(inflater, R.layout.search_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes take effect only once it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and no attachment.
    return ViewDataBinding.<SearchActivityMainBinding>inflateInternal(inflater, R.layout.search_activity_main, null, false, component);
  }

  @NonNull
  public static SearchActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing view in this binding instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class builds the subclass registered for
    // search_activity_main.
    return (SearchActivityMainBinding)bind(component, view, R.layout.search_activity_main);
  }
}
