/*
 * Binds the filter_include_pop_title layout: a RelativeLayout root holding an iv_collapse image
 * and a tv_title text view. inflate creates the tree and passes its root to bind, where each id is
 * searched in the root's subtree; the first missing one stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

public final class FilterIncludePopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final TextView tvTitle;

  private FilterIncludePopTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollapse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIncludePopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind is always given the freshly inflated root, even when attachToParent adds it to parent;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.filter_include_pop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIncludePopTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_collapse;
      ImageView ivCollapse = rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      // Reached only when iv_collapse was found, so a missing tv_title is reported only if the
      // image view exists.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FilterIncludePopTitleBinding((RelativeLayout) rootView, ivCollapse, tvTitle);
    }
    // id here is whichever lookup failed, for example R.id.tv_title when only the title is absent,
    // which getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
