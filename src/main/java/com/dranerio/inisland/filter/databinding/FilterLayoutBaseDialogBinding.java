/*
 * Binds the filter_layout_base_dialog layout: a FrameLayout root holding a title bar with a title
 * and close icon, a content frame, and a button area with left and right buttons. inflate creates
 * the tree and hands it to bind, which resolves seven ids in a fixed order within the root's
 * subtree. The first id not found stops the chain and is reported by resource name in a
 * NullPointerException, and the root is cast only once all seven exist, so a returned binding has
 * no null field. btnArea and titleLayout are typed only as View.
 */
package com.dranerio.inisland.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.filter.R;

public final class FilterLayoutBaseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnArea;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ZKFakeBoldTextView title;

  @NonNull
  public final View titleLayout;

  private FilterLayoutBaseDialogBinding(@NonNull FrameLayout rootView, @NonNull View btnArea,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull FrameLayout content, @NonNull AppCompatImageView imageClose,
      @NonNull ZKFakeBoldTextView title, @NonNull View titleLayout) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.imageClose = imageClose;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.filter_layout_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBaseDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the fields; with btnLeft and content both missing, only
      // btnLeft is reported because the chain stops there.
      id = R.id.btnArea;
      View btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      AppCompatButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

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

      id = R.id.title;
      // A view with this id of a type other than ZKFakeBoldTextView fails the generic assignment
      // with ClassCastException rather than the missing-view error.
      ZKFakeBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a FrameLayout still
      // throws ClassCastException here.
      return new FilterLayoutBaseDialogBinding((FrameLayout) rootView, btnArea, btnLeft, btnRight,
          content, imageClose, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
