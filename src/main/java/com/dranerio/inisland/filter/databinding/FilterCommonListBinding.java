/*
 * Binds the filter_common_list layout, whose root is itself the RecyclerView, so rvList and
 * getRoot hand back the same object. inflate builds the tree and passes it to bind, which only
 * checks for null and casts; with no child lookups, no missing-view error can arise.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

import java.util.Objects;

public final class FilterCommonListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FilterCommonListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for addView so it happens only when
    // attachToParent is true; a null parent with true throws there.
    View root = inflater.inflate(R.layout.filter_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCommonListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FilterCommonListBinding((RecyclerView) rootView, rvList);
  }
}
