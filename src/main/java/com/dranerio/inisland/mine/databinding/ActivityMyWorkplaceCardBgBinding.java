/*
 * Gives typed access to the views of the activity_my_workplace_card_bg layout: a text button, a
 * zoomable PhotoView and the nested title-bar binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this one layout id. Both bind overloads go through the base
 * bind with the same id. The caller gets back the concrete binding, whose constructor fills these
 * final fields.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.mine.R;

public abstract class ActivityMyWorkplaceCardBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final IncludeTitlebarBinding titleBar;

  /**
   * The views arrive already located; since the fields are final they stay fixed for the binding's
   * lifetime.
   */
  protected ActivityMyWorkplaceCardBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPhoto, PhotoView photoView,
      IncludeTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoto = btnPhoto;
    this.photoView = photoView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyWorkplaceCardBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil rather than a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkplaceCardBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWorkplaceCardBgBinding>inflateInternal(inflater, R.layout.activity_my_workplace_card_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkplaceCardBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkplaceCardBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityMyWorkplaceCardBgBinding>inflateInternal(inflater, R.layout.activity_my_workplace_card_bg, null, false, component);
  }

  public static ActivityMyWorkplaceCardBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkplaceCardBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, and the cast narrows its
    // result to this type.
    return (ActivityMyWorkplaceCardBgBinding)bind(component, view, R.layout.activity_my_workplace_card_bg);
  }
}
