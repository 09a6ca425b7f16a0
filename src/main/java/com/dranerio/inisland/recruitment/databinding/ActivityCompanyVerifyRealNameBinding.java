/*
 * Exposes the views of the real-name verification layout as typed fields: two EditText inputs, a
 * LinearLayout, three TextViews and one ZKFakeBoldTextView. Static factories either inflate that
 * layout or wrap a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.activity_company_verify_real_name, and the instance built
 * there fills the fields through the protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityCompanyVerifyRealNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout llRealNameInput;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final ZKFakeBoldTextView tvNext;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final TextView tvRealNameTitleTip;

  /**
   * Receives each view already looked up and stores it once; the fields are final, so a binding
   * never switches to a different view later. _localFieldCount goes straight to ViewDataBinding as
   * the number of observed fields, which is zero for this layout's subclass.
   */
  protected ActivityCompanyVerifyRealNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etRealName, LinearLayout llRealNameInput,
      TextView tvAttention, ZKFakeBoldTextView tvNext, TextView tvRealNameTitle,
      TextView tvRealNameTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.llRealNameInput = llRealNameInput;
    this.tvAttention = tvAttention;
    this.tvNext = tvNext;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvRealNameTitleTip = tvRealNameTitleTip;
  }

  @NonNull
  public static ActivityCompanyVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyVerifyRealNameBinding>inflateInternal(inflater, R.layout.activity_company_verify_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must attach it
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyVerifyRealNameBinding>inflateInternal(inflater, R.layout.activity_company_verify_real_name, null, false, component);
  }

  public static ActivityCompanyVerifyRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyVerifyRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_company_verify_real_name layout; the generic
    // result of ViewDataBinding.bind is cast to this type.
    return (ActivityCompanyVerifyRealNameBinding)bind(component, view, R.layout.activity_company_verify_real_name);
  }
}
