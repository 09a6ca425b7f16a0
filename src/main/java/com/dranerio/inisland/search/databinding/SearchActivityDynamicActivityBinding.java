/*
 * Exposes the five id-bearing views of the search_activity_dynamic_activity layout: a back icon, a
 * search text, a MagicIndicator tab strip, a ViewPager and the ConstraintLayout root. Each static
 * inflate and bind method passes that layout id to the data binding library, which returns the
 * concrete subclass that fills the fields.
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

public abstract class SearchActivityDynamicActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root ConstraintLayout of the layout. The inflate methods' parameter of the same name is
   * the optional parent container, a different view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Here root is this layout's ConstraintLayout and _root is the view handed to the base class;
   * fields are assigned once.
   */
  protected SearchActivityDynamicActivityBinding(Object _bindingComponent, View _root,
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
  public static SearchActivityDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate forwards here with the default component.
    return ViewDataBinding.<SearchActivityDynamicActivityBinding>inflateInternal(inflater, R.layout.search_activity_dynamic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<SearchActivityDynamicActivityBinding>inflateInternal(inflater, R.layout.search_activity_dynamic_activity, null, false, component);
  }

  public static SearchActivityDynamicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityDynamicActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the layout id selects this binding
    // type for the cast.
    return (SearchActivityDynamicActivityBinding)bind(component, view, R.layout.search_activity_dynamic_activity);
  }
}
