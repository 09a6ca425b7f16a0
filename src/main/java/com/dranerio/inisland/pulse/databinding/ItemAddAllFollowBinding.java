/*
 * Gives an item row from item_add_all_follow its avatar image and three text views as final
 * fields. The inflate overloads and the bind overloads each reduce to one call into
 * ViewDataBinding with this layout id, with the default component supplied when the caller passes
 * none.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

/**
 * Abstract; the inflate and bind methods return the concrete subclass for this layout.
 */
public abstract class ItemAddAllFollowBinding extends ViewDataBinding {

  @NonNull public final ImageView ivAvatar;

  @NonNull public final TextView tvFollow;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPost;

  /**
   * Field order follows the constructor parameters: avatar, follow, name, post.
   */
  protected ItemAddAllFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvFollow, TextView tvName, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @NonNull
  public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only borrows its layout parameters.
    return ViewDataBinding.<ItemAddAllFollowBinding>inflateInternal(inflater, R.layout.item_add_all_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must set layout parameters or add the view.
    return ViewDataBinding.<ItemAddAllFollowBinding>inflateInternal(inflater, R.layout.item_add_all_follow, null, false, component);
  }

  public static ItemAddAllFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAllFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_add_all_follow; the result is cast to this type.
    return (ItemAddAllFollowBinding)bind(component, view, R.layout.item_add_all_follow);
  }
}
