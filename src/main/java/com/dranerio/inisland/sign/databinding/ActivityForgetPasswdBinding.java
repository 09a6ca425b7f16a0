/*
 * Gives typed access to the views of the forgot-password layout: phone and code inputs with clear
 * icons, a new-password field inside its RelativeLayout with clear and show icons, a back icon, an
 * ivLine image and two text views. The static inflate and bind factories supply instances by
 * resolving R.layout.activity_forget_passwd through ViewDataBinding and the module mapper. The
 * constructor then stores each view once in a final field.
 */
package com.dranerio.inisland.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.sign.R;

public abstract class ActivityForgetPasswdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delPasswd;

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

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final EditText newpasswd;

  @NonNull
  public final RelativeLayout newpasswdLayout;

  @NonNull
  public final ImageView showPasswd;

  /**
   * Parameters follow the field order, not the layout order, so the subclass must pass views in
   * exactly this sequence; swapping two ImageViews would still compile but bind the wrong view.
   */
  protected ActivityForgetPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delPasswd, ImageView delPhone, ImageView delYzm, EditText etPhone, EditText etYzm,
      ImageView forgetPasswdBack, TextView getverfication, TextView into, ImageView ivLine,
      EditText newpasswd, RelativeLayout newpasswdLayout, ImageView showPasswd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delPasswd = delPasswd;
    this.delPhone = delPhone;
    this.delYzm = delYzm;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.forgetPasswdBack = forgetPasswdBack;
    this.getverfication = getverfication;
    this.into = into;
    this.ivLine = ivLine;
    this.newpasswd = newpasswd;
    this.newpasswdLayout = newpasswdLayout;
    this.showPasswd = showPasswd;
  }

  /**
   * Default-component form of the four-argument factory.
   */
  @NonNull
  public static ActivityForgetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the optional parent and the attach flag to the inflater along with the layout id.
    return ViewDataBinding.<ActivityForgetPasswdBinding>inflateInternal(inflater, R.layout.activity_forget_passwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached.
    return ViewDataBinding.<ActivityForgetPasswdBinding>inflateInternal(inflater, R.layout.activity_forget_passwd, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityForgetPasswdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityForgetPasswdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id to this type; a root whose tag does
    // not match makes DataBinderMapperImpl throw.
    return (ActivityForgetPasswdBinding)bind(component, view, R.layout.activity_forget_passwd);
  }
}
