/*
 * Binds the filter_item_sort_filter layout, whose whole tree is a single TextView, so tvFilter and
 * getRoot return the same view. inflate creates it and delegates to bind, which has no child
 * lookups and so can fail only on a null or non-TextView root.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

import java.util.Objects;

public final class FilterItemSortFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilter;

  private FilterItemSortFilterBinding(@NonNull TextView rootView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated TextView itself, even when it is also added to parent.
    View root = inflater.inflate(R.layout.filter_item_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemSortFilterBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvFilter = (TextView) rootView;

    return new FilterItemSortFilterBinding((TextView) rootView, tvFilter);
  }
}
