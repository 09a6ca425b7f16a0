/*
 * Binds the fourteen views of the mine_item_my_favorite_position layout. These cover position
 * details such as salary, city, degree and experience, company details such as firm, industry,
 * financing and personnel, a person row with avatar, nameAndPosition and tvRead, and a logo and a
 * divider. The class only holds these references. The static inflate and bind overloads create or
 * wrap the view tree for that layout id and return the concrete binding, with the component
 * defaulting to DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.inisland.mine.R;

public abstract class MineItemMyFavoritePositionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView degree;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView financing;

  @NonNull
  public final TextView firm;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView nameAndPosition;

  @NonNull
  public final TextView personnel;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView tvRead;

  /**
   * Arguments come in alphabetical order of field name. Most of them are TextViews, so passing two
   * in swapped order still compiles but binds each field to the other's view.
   */
  protected MineItemMyFavoritePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, TextView city, TextView degree, View divider,
      TextView experience, TextView financing, TextView firm, TextView industry,
      ShapeableImageView logo, TextView nameAndPosition, TextView personnel, TextView position,
      TextView salary, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.city = city;
    this.degree = degree;
    this.divider = divider;
    this.experience = experience;
    this.financing = financing;
    this.firm = firm;
    this.industry = industry;
    this.logo = logo;
    this.nameAndPosition = nameAndPosition;
    this.personnel = personnel;
    this.position = position;
    this.salary = salary;
    this.tvRead = tvRead;
  }

  @NonNull
  public static MineItemMyFavoritePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMyFavoritePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemMyFavoritePositionBinding>inflateInternal(inflater, R.layout.mine_item_my_favorite_position, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMyFavoritePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMyFavoritePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent layout params and stays
    // detached.
    return ViewDataBinding.<MineItemMyFavoritePositionBinding>inflateInternal(inflater, R.layout.mine_item_my_favorite_position, null, false, component);
  }

  public static MineItemMyFavoritePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyFavoritePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind works from this layout id, and the result is cast to this binding type.
    return (MineItemMyFavoritePositionBinding)bind(component, view, R.layout.mine_item_my_favorite_position);
  }
}
