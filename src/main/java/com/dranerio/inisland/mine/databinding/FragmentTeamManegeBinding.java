/*
 * Holds typed references to the eleven views of the fragment_team_manege layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind path ends in a ViewDataBinding helper that creates the concrete subclass. That
 * subclass passes each view through the protected constructor, so the set of views is fixed once
 * construction returns.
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

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.common.widget.swipemenu.SwipeMenuRecyclerView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentTeamManegeBinding extends ViewDataBinding {
  /**
   * Each view field below is final, is assigned exactly once in the constructor and is never
   * reassigned.
   */
  @NonNull
  public final ImageView ivHRAvatar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SwipeMenuRecyclerView recyclerNumber;

  @NonNull
  public final TextView tvAddNumber;

  @NonNull
  public final ZKFakeBoldTextView tvCompanyManage;

  @NonNull
  public final ZKFakeBoldTextView tvCompanyNumber;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ZKFakeBoldTextView tvHRName;

  @NonNull
  public final TextView tvHRPost;

  @NonNull
  public final TextView tvNewManage;

  @NonNull
  public final TextView tvPermissions;

  /**
   * Only subclasses call this constructor. Its view parameters are ordered by name, not by
   * position in the layout, so a subclass must match each argument to its parameter by name.
   */
  protected FragmentTeamManegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHRAvatar, ConstraintLayout layoutTop, SwipeMenuRecyclerView recyclerNumber,
      TextView tvAddNumber, ZKFakeBoldTextView tvCompanyManage, ZKFakeBoldTextView tvCompanyNumber,
      TextView tvDescribe, ZKFakeBoldTextView tvHRName, TextView tvHRPost, TextView tvNewManage,
      TextView tvPermissions) {
    // The superclass is set up before the views are stored. _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHRAvatar = ivHRAvatar;
    this.layoutTop = layoutTop;
    this.recyclerNumber = recyclerNumber;
    this.tvAddNumber = tvAddNumber;
    this.tvCompanyManage = tvCompanyManage;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvDescribe = tvDescribe;
    this.tvHRName = tvHRName;
    this.tvHRPost = tvHRPost;
    this.tvNewManage = tvNewManage;
    this.tvPermissions = tvPermissions;
  }

  @NonNull
  public static FragmentTeamManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_team_manege, attaches it to root only when attachToRoot is
    // true, and returns the binding built for the new view tree.
    return ViewDataBinding.<FragmentTeamManegeBinding>inflateInternal(inflater, R.layout.fragment_team_manege, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamManegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and the caller must
    // attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached.
    return ViewDataBinding.<FragmentTeamManegeBinding>inflateInternal(inflater, R.layout.fragment_team_manege, null, false, component);
  }

  public static FragmentTeamManegeBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamManegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_manege. The superclass bind looks
    // up or creates the binding registered for that layout id.
    return (FragmentTeamManegeBinding)bind(component, view, R.layout.fragment_team_manege);
  }
}
