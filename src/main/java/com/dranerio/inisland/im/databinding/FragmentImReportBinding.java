/*
 * Declares the typed view handles of the report fragment layout and the static entry points that
 * produce them. The fields are final and set once in the constructor from views a subclass has
 * already located, so they keep pointing at one inflated tree. The inflate overloads without a
 * component argument fetch the default binding component and forward to the overloads that take
 * one. Those call inflateInternal with the fragment_im_report layout id, and bind follows the same
 * two-step path for a view that already exists.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.MultiLineRadioGroup;
import com.dranerio.inisland.im.R;

public abstract class FragmentImReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlReport;

  @NonNull
  public final EditText etReportDetail;

  @NonNull
  public final MultiLineRadioGroup multiline;

  @NonNull
  public final RecyclerView potohRecyclerView;

  /**
   * The eight radio buttons match the layout ids rbtn_1 to rbtn_8, with the underscore dropped in
   * the field names.
   */
  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final RadioButton rbtn4;

  @NonNull
  public final RadioButton rbtn5;

  @NonNull
  public final RadioButton rbtn6;

  @NonNull
  public final RadioButton rbtn7;

  @NonNull
  public final RadioButton rbtn8;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWhy;

  @NonNull
  public final View viewline;

  /**
   * _localFieldCount goes straight to the superclass. The implementation in this package passes 0
   * because it observes no fields.
   */
  protected FragmentImReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlReport, EditText etReportDetail, MultiLineRadioGroup multiline,
      RecyclerView potohRecyclerView, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3,
      RadioButton rbtn4, RadioButton rbtn5, RadioButton rbtn6, RadioButton rbtn7,
      RadioButton rbtn8, TextView tvInstructions, TextView tvMail, TextView tvNumber,
      TextView tvWhy, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlReport = ctlReport;
    this.etReportDetail = etReportDetail;
    this.multiline = multiline;
    this.potohRecyclerView = potohRecyclerView;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtn5 = rbtn5;
    this.rbtn6 = rbtn6;
    this.rbtn7 = rbtn7;
    this.rbtn8 = rbtn8;
    this.tvInstructions = tvInstructions;
    this.tvMail = tvMail;
    this.tvNumber = tvNumber;
    this.tvWhy = tvWhy;
    this.viewline = viewline;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImReportBinding>inflateInternal(inflater, R.layout.fragment_im_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentImReportBinding>inflateInternal(inflater, R.layout.fragment_im_report, null, false, component);
  }

  public static FragmentImReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_im_report, and the cast
    // narrows the result to this type.
    return (FragmentImReportBinding)bind(component, view, R.layout.fragment_im_report);
  }
}
