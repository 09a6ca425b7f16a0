/*
 * Gives typed access to ten views of the fragment_launchevent layout: two EditTexts, six
 * ZKEventTypeView instances, a RecyclerView and a plain View. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an inflated view with bind.
 * ViewDataBinding then creates the concrete subclass, which locates these views and passes them to
 * the protected constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.ui.view.ZKEventTypeView;

public abstract class FragmentLauncheventBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ZKEventTypeView eventDate;

  @NonNull
  public final ZKEventTypeView eventLocation;

  @NonNull
  public final ZKEventTypeView eventMoney;

  @NonNull
  public final ZKEventTypeView eventNumber;

  @NonNull
  public final ZKEventTypeView eventSex;

  @NonNull
  public final ZKEventTypeView eventType;

  /**
   * Named potohRecyclerView after its id in the layout; the name must stay in step with that id.
   */
  @NonNull
  public final RecyclerView potohRecyclerView;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The ten view parameters are in field-name order, so for example etContent comes before
   * etTitle, whatever their order in the layout. Passing two views of the same type in swapped
   * order would compile without error, so the subclass must keep this order.
   */
  protected FragmentLauncheventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ZKEventTypeView eventDate,
      ZKEventTypeView eventLocation, ZKEventTypeView eventMoney, ZKEventTypeView eventNumber,
      ZKEventTypeView eventSex, ZKEventTypeView eventType, RecyclerView potohRecyclerView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.eventDate = eventDate;
    this.eventLocation = eventLocation;
    this.eventMoney = eventMoney;
    this.eventNumber = eventNumber;
    this.eventSex = eventSex;
    this.eventType = eventType;
    this.potohRecyclerView = potohRecyclerView;
    this.view = view;
  }

  @NonNull
  public static FragmentLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLauncheventBinding>inflateInternal(inflater, R.layout.fragment_launchevent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLauncheventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncheventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned unattached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentLauncheventBinding>inflateInternal(inflater, R.layout.fragment_launchevent, null, false, component);
  }

  public static FragmentLauncheventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLauncheventBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_launchevent; the binding that ViewDataBinding returns for that
    // layout id is cast to this type.
    return (FragmentLauncheventBinding)bind(component, view, R.layout.fragment_launchevent);
  }
}
