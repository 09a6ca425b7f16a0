/*
 * Exposes the CommonRecyclerView of the fragment_circle_comment layout as the final field
 * recycler. Instances come from the static inflate overloads, which create the tree from this
 * layout id, or from bind on an existing tree. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.pulse.R;

public abstract class FragmentCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  /**
   * Stores the single view once, after ViewDataBinding has taken the component, root and local
   * field count.
   */
  protected FragmentCircleCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, null, false, component);
  }

  public static FragmentCircleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (FragmentCircleCommentBinding)bind(component, view, R.layout.fragment_circle_comment);
  }
}
