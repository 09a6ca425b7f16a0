/*
 * Gives typed, non-null references to the id-bearing views of the fragment_position_wanted layout:
 * a title, a label, a card, four rows of label, value, divider and button views, an arrow image
 * and a save view. The static inflate and bind methods are the entry points, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete
 * subclass, FragmentPositionWantedBindingImpl in this document, fills the final fields once from
 * its constructor. That subclass's executeBindings evaluates nothing, so the binding never writes
 * data into these views, and callers must set text and listeners on the fields themselves.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentPositionWantedBinding extends ViewDataBinding {
  @NonNull
  public final ZKFakeBoldTextView area;

  @NonNull
  public final AppCompatImageView arrowIndustryExpect;

  /**
   * btnArea, btnIndustryExpect, btnPositionExpect and btnSalaryExpect are typed as plain View, so
   * only View APIs such as click listeners are available without a cast.
   */
  @NonNull
  public final View btnArea;

  @NonNull
  public final View btnIndustryExpect;

  @NonNull
  public final View btnPositionExpect;

  @NonNull
  public final View btnSalaryExpect;

  @NonNull
  public final ZKFakeBoldTextView btnSave;

  /**
   * The card is not the layout root; the subclass keeps the root separately as mboundView0, and
   * getRoot() returns that view.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final View dividerArea;

  @NonNull
  public final View dividerIndustryExpect;

  @NonNull
  public final View dividerPositionExpect;

  @NonNull
  public final ZKFakeBoldTextView industryExpect;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView labelArea;

  @NonNull
  public final AppCompatTextView labelIndustryExpect;

  @NonNull
  public final AppCompatTextView labelPositionExpect;

  @NonNull
  public final AppCompatTextView labelSalaryExpect;

  @NonNull
  public final ZKFakeBoldTextView positionExpect;

  @NonNull
  public final ZKFakeBoldTextView salaryExpect;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are sorted by field name, not by slot number in the subclass's bindings array, so
   * the subclass passes bindings[5] first for area and bindings[1] last for title;
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected FragmentPositionWantedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKFakeBoldTextView area, AppCompatImageView arrowIndustryExpect,
      View btnArea, View btnIndustryExpect, View btnPositionExpect, View btnSalaryExpect,
      ZKFakeBoldTextView btnSave, ConstraintLayout card, View dividerArea,
      View dividerIndustryExpect, View dividerPositionExpect, ZKFakeBoldTextView industryExpect,
      AppCompatTextView label, AppCompatTextView labelArea, AppCompatTextView labelIndustryExpect,
      AppCompatTextView labelPositionExpect, AppCompatTextView labelSalaryExpect,
      ZKFakeBoldTextView positionExpect, ZKFakeBoldTextView salaryExpect,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments go straight into the final fields with no null check, so the @NonNull promise
    // holds only if the subclass found every id in the inflated tree.
    this.area = area;
    this.arrowIndustryExpect = arrowIndustryExpect;
    this.btnArea = btnArea;
    this.btnIndustryExpect = btnIndustryExpect;
    this.btnPositionExpect = btnPositionExpect;
    this.btnSalaryExpect = btnSalaryExpect;
    this.btnSave = btnSave;
    this.card = card;
    this.dividerArea = dividerArea;
    this.dividerIndustryExpect = dividerIndustryExpect;
    this.dividerPositionExpect = dividerPositionExpect;
    this.industryExpect = industryExpect;
    this.label = label;
    this.labelArea = labelArea;
    this.labelIndustryExpect = labelIndustryExpect;
    this.labelPositionExpect = labelPositionExpect;
    this.labelSalaryExpect = labelSalaryExpect;
    this.positionExpect = positionExpect;
    this.salaryExpect = salaryExpect;
    this.title = title;
  }

  /**
   * With a non-null root and attachToRoot false, the layout's root gets layout parameters built by
   * root but is not added to it; with true it is also added to root.
   */
  @NonNull
  public static FragmentPositionWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was last set through
    // setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_position_wanted through DataBindingUtil and
    // returns the binding made for it; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentPositionWantedBinding>inflateInternal(inflater, R.layout.fragment_position_wanted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionWantedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build layout parameters from, so the root's
    // XML layout_ attributes are dropped until the caller adds the view with its own parameters.
    return ViewDataBinding.<FragmentPositionWantedBinding>inflateInternal(inflater, R.layout.fragment_position_wanted, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_position_wanted without data binding; the
   * library recognises the layout from the tag on that root view, and a view from another layout
   * is rejected.
   */
  public static FragmentPositionWantedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance that is used by data binding.
   * @Deprecated Use {@link #bind(View)} without passing a DataBindingComponent.
   */
  @Deprecated
  public static FragmentPositionWantedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast; the Object
    // component must be a DataBindingComponent or null.
    return (FragmentPositionWantedBinding)bind(component, view, R.layout.fragment_position_wanted);
  }
}
