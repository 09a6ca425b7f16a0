/*
 * Holds the views of the item_dynamic_search layout: a nine-image recycler, an image view, a
 * linear image container and six bindings of layouts included from the shared list module. Each
 * included binding covers one kind of post content, such as video, topic or single image. The
 * static inflate and bind methods all pass the item_dynamic_search layout id to the data binding
 * library, which returns the concrete subclass that fills these fields. Exposing the included
 * bindings lets callers reach their inner views through one object; the subclass keeps three more
 * included layouts private.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.NineImgRecyclerview;
import com.dranerio.inisland.search.R;
import com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicH5Binding;
import com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding;

public abstract class ItemDynamicSearchBinding extends ViewDataBinding {
  @NonNull
  public final NineImgRecyclerview hotItemImgRecyclerView;

  @NonNull
  public final ImageView ivCircleRight;

  /**
   * A nested binding for an included layout, not a view; reach its views through its own fields.
   */
  @NonNull
  public final ItemIncludeDynamicActivityBinding viewActivity;

  @NonNull
  public final ItemIncludeDynamicCircleLabelBinding viewCircleLabel;

  @NonNull
  public final ItemIncludeDynamicH5Binding viewH5;

  @NonNull
  public final LinearLayout viewListImage;

  @NonNull
  public final ItemIncludeDynamicSingeImageBinding viewSingeImage;

  @NonNull
  public final ItemIncludeDynamicTopicBinding viewTopic;

  @NonNull
  public final ItemIncludeDynamicVideoBinding viewVideo;

  /**
   * The local field count passed on tells the base how many observable fields it tracks. The
   * remaining arguments are stored once and never reassigned.
   */
  protected ItemDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineImgRecyclerview hotItemImgRecyclerView, ImageView ivCircleRight,
      ItemIncludeDynamicActivityBinding viewActivity,
      ItemIncludeDynamicCircleLabelBinding viewCircleLabel, ItemIncludeDynamicH5Binding viewH5,
      LinearLayout viewListImage, ItemIncludeDynamicSingeImageBinding viewSingeImage,
      ItemIncludeDynamicTopicBinding viewTopic, ItemIncludeDynamicVideoBinding viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotItemImgRecyclerView = hotItemImgRecyclerView;
    this.ivCircleRight = ivCircleRight;
    this.viewActivity = viewActivity;
    this.viewCircleLabel = viewCircleLabel;
    this.viewH5 = viewH5;
    this.viewListImage = viewListImage;
    this.viewSingeImage = viewSingeImage;
    this.viewTopic = viewTopic;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflation path; the other inflate overload that takes a parent delegates here with
    // the default component.
    return ViewDataBinding.<ItemDynamicSearchBinding>inflateInternal(inflater, R.layout.item_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemDynamicSearchBinding>inflateInternal(inflater, R.layout.item_dynamic_search, null, false, component);
  }

  public static ItemDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id ties the view to this binding type.
    return (ItemDynamicSearchBinding)bind(component, view, R.layout.item_dynamic_search);
  }
}
