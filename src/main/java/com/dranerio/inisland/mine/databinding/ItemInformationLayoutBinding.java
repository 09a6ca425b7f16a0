/*
 * Gives typed access to the views of the item_information_layout layout and offers static ways to
 * inflate it or wrap a view that already holds it. The layout contains three ConstraintLayout
 * groups, each with its own title and description text, along with cover images and a cut-line
 * view. Overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one. ItemInformationLayoutBindingImpl locates the views and passes them to
 * the protected constructor, and the public final fields stay fixed after that.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlImageInfo;

  @NonNull
  public final ConstraintLayout ctlInfoText;

  /**
   * Filled from slot 1 of the mapped views in ItemInformationLayoutBindingImpl.
   */
  @NonNull
  public final ConstraintLayout ctlInfoWithCover;

  @NonNull
  public final ImageView ivCoverOne;

  @NonNull
  public final ImageView ivCoverThree;

  @NonNull
  public final ImageView ivCoverTwo;

  @NonNull
  public final ImageView ivInfoCover;

  @NonNull
  public final LinearLayout llImage;

  /**
   * Root of the layout: ItemInformationLayoutBindingImpl fills it from slot 0, the slot kept for
   * the root view.
   */
  @NonNull
  public final LinearLayout llRooter;

  @NonNull
  public final TextView tvImageInfoDesc;

  @NonNull
  public final TextView tvImageInfoTitle;

  @NonNull
  public final TextView tvInfoTextDesc;

  @NonNull
  public final TextView tvInfoTextTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTextWithCoverDesc;

  @NonNull
  public final View viewCutLine;

  /**
   * Only stores references and passes _localFieldCount to ViewDataBinding;
   * ItemInformationLayoutBindingImpl passes 0. Parameters are in alphabetical order, not slot
   * order, and many share a type. For example, ivCoverOne, ivCoverThree and ivCoverTwo take slots
   * 8, 10 and 9, so a swapped argument would still compile and show an image in the wrong place.
   */
  protected ItemInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlImageInfo, ConstraintLayout ctlInfoText, ConstraintLayout ctlInfoWithCover,
      ImageView ivCoverOne, ImageView ivCoverThree, ImageView ivCoverTwo, ImageView ivInfoCover,
      LinearLayout llImage, LinearLayout llRooter, TextView tvImageInfoDesc,
      TextView tvImageInfoTitle, TextView tvInfoTextDesc, TextView tvInfoTextTitle,
      TextView tvInfoTitle, TextView tvTextWithCoverDesc, View viewCutLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlImageInfo = ctlImageInfo;
    this.ctlInfoText = ctlInfoText;
    this.ctlInfoWithCover = ctlInfoWithCover;
    this.ivCoverOne = ivCoverOne;
    this.ivCoverThree = ivCoverThree;
    this.ivCoverTwo = ivCoverTwo;
    this.ivInfoCover = ivInfoCover;
    this.llImage = llImage;
    this.llRooter = llRooter;
    this.tvImageInfoDesc = tvImageInfoDesc;
    this.tvImageInfoTitle = tvImageInfoTitle;
    this.tvInfoTextDesc = tvInfoTextDesc;
    this.tvInfoTextTitle = tvInfoTextTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTextWithCoverDesc = tvTextWithCoverDesc;
    this.viewCutLine = viewCutLine;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ItemInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_information_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_information_layout and returns the binding made for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemInformationLayoutBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_information_layout, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_information_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemInformationLayoutBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.item_information_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_information_layout, using the default component.
   */
  public static ItemInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ItemInformationLayoutBinding)bind(component, view, com.dranerio.inisland.mine.R.layout.item_information_layout);
  }
}
