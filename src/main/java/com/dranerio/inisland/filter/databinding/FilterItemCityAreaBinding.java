/*
 * Binds the filter_item_city_area layout, exposing tvLetter and tvName text views beneath a
 * LinearLayoutCompat root. inflate creates the tree and forwards it to bind, which finds both
 * views in the root's subtree and throws a NullPointerException naming the first missing id; the
 * root is cast only after both lookups succeed.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

public final class FilterItemCityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  private FilterItemCityAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvLetter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater gives the root no container layout params, and attaching never
    // happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the explicit addView below does that only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemCityAreaBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new FilterItemCityAreaBinding((LinearLayoutCompat) rootView, tvLetter, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
