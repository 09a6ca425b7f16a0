/*
 * Binds the filter_item_sort layout: under a LinearLayout root it exposes an expand icon, a
 * MaxRecyclerView list and two text views. inflate builds the tree and gives it to bind, which
 * looks up the four ids in a fixed order, stopping at the first one not found and throwing a
 * NullPointerException that names it. Only after all four are found is the root cast and the
 * binding built, so every field of a returned instance is set.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;
import com.dranerio.inisland.filter.view.MaxRecyclerView;

public final class FilterItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandBorder;

  @NonNull
  public final MaxRecyclerView rvListBorder;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  private FilterItemSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpandBorder,
      @NonNull MaxRecyclerView rvListBorder, @NonNull TextView tvSingle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandBorder = ivExpandBorder;
    this.rvListBorder = rvListBorder;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.filter_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemSortBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_expand_border;
      ImageView ivExpandBorder = rootView.findViewById(id);
      if (ivExpandBorder == null) {
        break missingId;
      }

      // The view under this id must be a MaxRecyclerView; a view of another type makes the generic
      // findViewById assignment throw ClassCastException rather than the missing-view error.
      id = R.id.rv_list_border;
      MaxRecyclerView rvListBorder = rootView.findViewById(id);
      if (rvListBorder == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FilterItemSortBinding((LinearLayout) rootView, ivExpandBorder, rvListBorder,
          tvSingle, tvTitle);
    }
    // With iv_expand_border present but rv_list_border absent, id still holds R.id.rv_list_border
    // here, so the message names that list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
