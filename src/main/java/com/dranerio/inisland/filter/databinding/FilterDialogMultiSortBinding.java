/*
 * Binds the filter_dialog_multi_sort layout, exposing its LinearLayoutCompat root as flFilter and
 * a nested ll_content container. inflate creates the tree and delegates to bind, which resolves
 * ll_content below the root and throws a NullPointerException naming that id when it is absent.
 * The root is cast, not looked up, so flFilter is the same object getRoot returns.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

public final class FilterDialogMultiSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat flFilter;

  @NonNull
  public final LinearLayout llContent;

  private FilterDialogMultiSortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flFilter, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogMultiSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogMultiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind always receives the inflated root, never the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_dialog_multi_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogMultiSortBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayoutCompat flFilter = (LinearLayoutCompat) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      return new FilterDialogMultiSortBinding((LinearLayoutCompat) rootView, flFilter, llContent);
    }
    // Reached only by a break; with ll_content absent, id still holds R.id.ll_content, and the
    // message ends with its full resource name in package:id/ll_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
