/*
 * Gives typed access to the views of the bind-phone layout: two inputs with their clear icons, a
 * back icon and two text views. Callers get instances through the static inflate and bind
 * factories, which hand R.layout.activity_bind_phone to ViewDataBinding and return the subclass
 * the mapper builds. That subclass fills these final fields once, in the constructor.
 */
package com.dranerio.inisland.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.sign.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delPhone;

  @NonNull
  public final ImageView delYzm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView forgetPasswdBack;

  @NonNull
  public final TextView getverfication;

  @NonNull
  public final TextView into;

  /**
   * Receives each view already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delPhone, ImageView delYzm, EditText etPhone, EditText etYzm,
      ImageView forgetPasswdBack, TextView getverfication, TextView into) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delPhone = delPhone;
    this.delYzm = delYzm;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.forgetPasswdBack = forgetPasswdBack;
    this.getverfication = getverfication;
    this.into = into;
  }

  /**
   * Uses the app-wide default binding component; root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_phone and returns the binding that the registered mappers
    // resolve for it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id to this type; in this module that is
    // the tag-checked path in DataBinderMapperImpl.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
