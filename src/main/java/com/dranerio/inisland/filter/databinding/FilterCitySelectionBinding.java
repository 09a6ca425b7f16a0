/*
 * Wraps the views of the filter_city_selection layout in typed fields so callers skip repeated
 * lookups. Callers either call inflate, which hands the new tree to bind, or pass an already
 * inflated tree straight to bind. bind checks that both lists exist under the root and throws,
 * naming the first one absent, so a returned binding has every field set. The root also serves as
 * flFilter, so that field and getRoot return the same object.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

public final class FilterCitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat flFilter;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  private FilterCitySelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flFilter, @NonNull RecyclerView leftList,
      @NonNull RecyclerView rightList) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.leftList = leftList;
    this.rightList = rightList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the addView step below; parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCitySelectionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // flFilter is the root itself rather than a lookup, so it can never be reported missing, but
      // this throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat flFilter = (LinearLayoutCompat) rootView;

      // leftList is checked before rightList, so if both are absent the error names leftList.
      id = R.id.leftList;
      RecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.rightList;
      RecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      return new FilterCitySelectionBinding((LinearLayoutCompat) rootView, flFilter, leftList,
          rightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
