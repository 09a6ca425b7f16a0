/*
 * Gives typed access to the views of the password-login layout: phone and password inputs with
 * their clear icons, a passwdYan icon, a back icon, a wxLogins image and five text views. Callers
 * get instances through the static inflate and bind factories, which resolve
 * R.layout.activity_passwd_login through ViewDataBinding and the module mapper. The constructor
 * then stores each view once in a final field.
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

public abstract class ActivityPasswdLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delPhone;

  @NonNull
  public final EditText etPasswd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView forgetpassws;

  @NonNull
  public final TextView gotoVerificationLogin;

  @NonNull
  public final TextView into;

  @NonNull
  public final ImageView loginPasswdBack;

  @NonNull
  public final ImageView passwdDel;

  @NonNull
  public final ImageView passwdYan;

  @NonNull
  public final TextView showPasswdErr;

  @NonNull
  public final ImageView wxLogins;

  /**
   * Parameters follow the field order, not the layout order, so the subclass must pass views in
   * exactly this sequence; the five ImageViews and five TextViews could be swapped without a
   * compile error.
   */
  protected ActivityPasswdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delPhone, EditText etPasswd, EditText etPhone, TextView forgetpassws,
      TextView gotoVerificationLogin, TextView into, ImageView loginPasswdBack,
      ImageView passwdDel, ImageView passwdYan, TextView showPasswdErr, ImageView wxLogins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delPhone = delPhone;
    this.etPasswd = etPasswd;
    this.etPhone = etPhone;
    this.forgetpassws = forgetpassws;
    this.gotoVerificationLogin = gotoVerificationLogin;
    this.into = into;
    this.loginPasswdBack = loginPasswdBack;
    this.passwdDel = passwdDel;
    this.passwdYan = passwdYan;
    this.showPasswdErr = showPasswdErr;
    this.wxLogins = wxLogins;
  }

  /**
   * Default-component form of the four-argument factory.
   */
  @NonNull
  public static ActivityPasswdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityPasswdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the optional parent and the attach flag to the inflater along with
    // R.layout.activity_passwd_login.
    return ViewDataBinding.<ActivityPasswdLoginBinding>inflateInternal(inflater, R.layout.activity_passwd_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityPasswdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached from any parent.
    return ViewDataBinding.<ActivityPasswdLoginBinding>inflateInternal(inflater, R.layout.activity_passwd_login, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPasswdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as Object; prefer
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPasswdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id to this type; a root whose tag does
    // not match makes DataBinderMapperImpl throw.
    return (ActivityPasswdLoginBinding)bind(component, view, R.layout.activity_passwd_login);
  }
}
