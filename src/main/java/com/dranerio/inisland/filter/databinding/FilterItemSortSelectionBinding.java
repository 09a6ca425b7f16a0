/*
 * Binds the filter_item_sort_selection layout, a lone AppCompatTextView exposed both as text and
 * through getRoot. inflate creates the view and passes it to bind, which checks it is non-null and
 * casts it; with no children to find, no missing-view error is possible.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

import java.util.Objects;

public final class FilterItemSortSelectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private FilterItemSortSelectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemSortSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemSortSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind receives the inflated view itself; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.filter_item_sort_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemSortSelectionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is any other view type.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new FilterItemSortSelectionBinding((AppCompatTextView) rootView, text);
  }
}
