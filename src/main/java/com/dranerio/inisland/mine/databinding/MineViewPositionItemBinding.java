/*
 * Typed holder for the city, degree, experience, name and salary views of the
 * mine_view_position_item layout; name and salary are ZKFakeBoldTextView and the rest are plain
 * TextViews. The inflate overloads create that layout through inflateInternal, and the bind
 * overloads wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the variant that takes one.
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

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.mine.R;

public abstract class MineViewPositionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ZKFakeBoldTextView name;

  @NonNull
  public final ZKFakeBoldTextView salary;

  /**
   * Stores the five views in final fields in argument order; the root and _localFieldCount go to
   * the superclass.
   */
  protected MineViewPositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, TextView degree, TextView experience, ZKFakeBoldTextView name,
      ZKFakeBoldTextView salary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.degree = degree;
    this.experience = experience;
    this.name = name;
    this.salary = salary;
  }

  @NonNull
  public static MineViewPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component path; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineViewPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineViewPositionItemBinding>inflateInternal(inflater, R.layout.mine_view_position_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineViewPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineViewPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached with no parent layout params.
    return ViewDataBinding.<MineViewPositionItemBinding>inflateInternal(inflater, R.layout.mine_view_position_item, null, false, component);
  }

  public static MineViewPositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineViewPositionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for this layout id to this type.
    return (MineViewPositionItemBinding)bind(component, view, R.layout.mine_view_position_item);
  }
}
