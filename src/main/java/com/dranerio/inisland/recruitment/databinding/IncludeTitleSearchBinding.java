/*
 * Declares the view references for the include_title_search layout: a search ImageView and two
 * TextViews, tvHaiPin and tvSearchPosition. Static factories produce the binding either by
 * inflating R.layout.include_title_search through ViewDataBinding.inflateInternal or by binding an
 * existing view through the parent's bind. The deprecated overloads take an explicit component.
 * The others supply DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

/**
 * Abstract holder; a subclass supplies the three views and the rebind behaviour.
 */
public abstract class IncludeTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvHaiPin;

  @NonNull
  public final TextView tvSearchPosition;

  /**
   * The subclass must pass ivSearch, tvHaiPin and tvSearchPosition in this order; the final fields
   * are set once here.
   */
  protected IncludeTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, TextView tvHaiPin, TextView tvSearchPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvHaiPin = tvHaiPin;
    this.tvSearchPosition = tvSearchPosition;
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the caller attaches the
    // returned root view.
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so there are no parent layout params and
    // the view is not attached.
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, null, false, component);
  }

  /**
   * For a view already inflated from include_title_search.
   */
  public static IncludeTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.include_title_search.
    return (IncludeTitleSearchBinding)bind(component, view, R.layout.include_title_search);
  }
}
