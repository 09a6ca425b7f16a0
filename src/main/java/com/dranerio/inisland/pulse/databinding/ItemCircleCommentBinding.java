/*
 * Binds the item_circle_comment layout: eleven view references plus one bindable int, the
 * position, that callers store on the binding. The position setter is abstract here and
 * implemented by ItemCircleCommentBindingImpl, which also routes setVariable with BR.position to
 * it; getPosition reads the stored value back. As in the other bindings, every short inflate or
 * bind overload supplies the default component and forwards to the one that hands the layout id to
 * ViewDataBinding.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKRightLeftDrawableCenterTextView;
import com.dranerio.inisland.pulse.R;

/**
 * Abstract; inflate and bind return ItemCircleCommentBindingImpl or another subclass for this
 * layout.
 */
public abstract class ItemCircleCommentBinding extends ViewDataBinding {

  @NonNull public final ImageView ivAvatar;

  @NonNull public final LinearLayout llTwoComment;

  @NonNull public final TextView tvAuthor;

  @NonNull public final TextView tvCommentCount;

  /**
   * Declared as the custom ZKRightLeftDrawableCenterTextView type, so callers get its own methods
   * without casting.
   */
  @NonNull public final ZKRightLeftDrawableCenterTextView tvCommentNum;

  @NonNull public final TextView tvCommentTime;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvJob;

  @NonNull public final ZKRightLeftDrawableCenterTextView tvLikeNum;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTwoContent;

  @Bindable protected int mPosition;

  /**
   * The eleven views are passed in the same order in which they are assigned below.
   */
  protected ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llTwoComment, TextView tvAuthor, TextView tvCommentCount,
      ZKRightLeftDrawableCenterTextView tvCommentNum, TextView tvCommentTime, TextView tvContent,
      TextView tvJob, ZKRightLeftDrawableCenterTextView tvLikeNum, TextView tvName,
      TextView tvTwoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llTwoComment = llTwoComment;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTwoContent = tvTwoContent;
  }

  /**
   * Implemented by the subclass; in ItemCircleCommentBindingImpl it only stores the value in
   * mPosition.
   */
  public abstract void setPosition(int position);

  /**
   * Returns the last stored position, or 0 before any setPosition call because int fields start at
   * 0.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to ViewDataBinding, which builds the binding for
    // item_circle_comment.
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, attachToRoot false.
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, null, false, component);
  }

  public static ItemCircleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_circle_comment for the cast to hold.
    return (ItemCircleCommentBinding)bind(component, view, R.layout.item_circle_comment);
  }
}
