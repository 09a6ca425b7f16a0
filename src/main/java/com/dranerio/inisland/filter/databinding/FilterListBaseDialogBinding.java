/*
 * Binds the filter_list_base_dialog layout: a FrameLayout root with a title bar holding a back
 * icon, a title and a close icon, and a content frame. inflate builds the tree and forwards its
 * root to bind, which resolves five ids in order within that subtree and throws a
 * NullPointerException naming the first one absent. Once all five exist the root is cast and the
 * binding created, so no field of a returned instance is null.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dranerio.inisland.filter.R;

public final class FilterListBaseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLayout;

  private FilterListBaseDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull AppCompatImageView imageClose, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull View titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.imageClose = imageClose;
    this.ivBack = ivBack;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, which would make it return parent instead of the
    // layout's own root that bind needs.
    View root = inflater.inflate(R.layout.filter_list_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBaseDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // content is searched first; if it and ivBack are both missing, the error names content.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only when every child was found.
      return new FilterListBaseDialogBinding((FrameLayout) rootView, content, imageClose, ivBack,
          title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
