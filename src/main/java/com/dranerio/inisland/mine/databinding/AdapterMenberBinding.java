/*
 * Holds typed references to the views of the adapter_menber layout: two images, a ConstraintLayout
 * and two text views. AdapterMenberBindingImpl, shown below, is a concrete subclass. Its
 * constructor supplies the views in this constructor's parameter order: check, ivHRAvatar,
 * layoutItem, tvHRName, tvHRPost. Callers get an instance by inflating through an inflate overload
 * or by wrapping an existing view with bind. Overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class AdapterMenberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivHRAvatar;

  /**
   * AdapterMenberBindingImpl fills this from slot 0 of its mapped views, so it is the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvHRName;

  @NonNull
  public final TextView tvHRPost;

  /**
   * Parameter order matters: subclasses pass views positionally, and swapping two parameters of
   * the same type would still compile but mis-assign the fields.
   */
  protected AdapterMenberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView ivHRAvatar, ConstraintLayout layoutItem, TextView tvHRName,
      TextView tvHRPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ivHRAvatar = ivHRAvatar;
    this.layoutItem = layoutItem;
    this.tvHRName = tvHRName;
    this.tvHRPost = tvHRPost;
  }

  @NonNull
  public static AdapterMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMenberBinding>inflateInternal(inflater, R.layout.adapter_menber, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view comes back without a parent.
   */
  @Deprecated
  @NonNull
  public static AdapterMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMenberBinding>inflateInternal(inflater, R.layout.adapter_menber, null, false, component);
  }

  public static AdapterMenberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from adapter_menber.
   */
  @Deprecated
  public static AdapterMenberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMenberBinding)bind(component, view, R.layout.adapter_menber);
  }
}
