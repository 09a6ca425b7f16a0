/*
 * Builds the binding for layout_activity_detail by locating its views in an inflated tree and
 * passing them to the parent constructor, which stores them as fields. The static table maps each
 * view id to a slot of the array that mapBindings fills, and the constructor reads each slot back
 * out in the parent's parameter order. A single dirty-flag field tracks pending work: the
 * constructor's invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variable or observable field feeds the
 * views.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;

public class LayoutActivityDetailBindingImpl extends LayoutActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 38, and slot 0 is reserved for the root, which has no entry here. For
    // example, R.id.activityDesc maps to 35, and the constructor passes bindings[35] as the first
    // view argument, activityDesc.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topSpace, 1);
    sViewsWithIds.put(R.id.leftGl, 2);
    sViewsWithIds.put(R.id.rightGl, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.avatarSpace, 5);
    sViewsWithIds.put(R.id.createAvatar, 6);
    sViewsWithIds.put(R.id.createNameGl, 7);
    sViewsWithIds.put(R.id.createNameSpace, 8);
    sViewsWithIds.put(R.id.createName, 9);
    sViewsWithIds.put(R.id.createAuthSpace, 10);
    sViewsWithIds.put(R.id.createAuthStatus, 11);
    sViewsWithIds.put(R.id.activityStatus, 12);
    sViewsWithIds.put(R.id.iconCalendarSpace, 13);
    sViewsWithIds.put(R.id.iconTime, 14);
    sViewsWithIds.put(R.id.time, 15);
    sViewsWithIds.put(R.id.iconLocationSpace, 16);
    sViewsWithIds.put(R.id.iconLocation, 17);
    sViewsWithIds.put(R.id.location, 18);
    sViewsWithIds.put(R.id.iconGenderLimitSpace, 19);
    sViewsWithIds.put(R.id.iconGenderLimit, 20);
    sViewsWithIds.put(R.id.genderLimit, 21);
    sViewsWithIds.put(R.id.cardSpace, 22);
    sViewsWithIds.put(R.id.card, 23);
    sViewsWithIds.put(R.id.joinUserCount, 24);
    sViewsWithIds.put(R.id.desc, 25);
    sViewsWithIds.put(R.id.joinActivity, 26);
    sViewsWithIds.put(R.id.avatarList, 27);
    sViewsWithIds.put(R.id.collapse, 28);
    sViewsWithIds.put(R.id.fareSpace, 29);
    sViewsWithIds.put(R.id.labelFare, 30);
    sViewsWithIds.put(R.id.fare, 31);
    sViewsWithIds.put(R.id.nameSpace, 32);
    sViewsWithIds.put(R.id.activityName, 33);
    sViewsWithIds.put(R.id.descSpace, 34);
    sViewsWithIds.put(R.id.activityDesc, 35);
    sViewsWithIds.put(R.id.bottomSpace, 36);
    sViewsWithIds.put(R.id.btnPanel, 37);
    sViewsWithIds.put(R.id.gradient, 38);
  }

  private long mDirtyFlags;

  // --------------------------------------------------
  // Constructor
  // --------------------------------------------------

  public LayoutActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 39 equals the 38 mapped ids plus slot 0 for the root, so an id added to the table also needs
    // this count raised, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private LayoutActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Each cast throws ClassCastException if its slot holds a view of another type, so the table,
    // these casts and the parent's parameter order must agree. bindings[0] becomes viewContent.
    super(bindingComponent, root, 0, (ZKFakeBoldTextView) bindings[35], (AppCompatTextView) bindings[33], (AppCompatImageView) bindings[12], (RecyclerView) bindings[27], (Space) bindings[5], (Banner) bindings[4], (Space) bindings[36], (ConstraintLayout) bindings[37], (ShadowLayout) bindings[23], (Space) bindings[22], (AppCompatImageView) bindings[28], (Space) bindings[10], (AppCompatImageView) bindings[11], (ShapeableImageView) bindings[6], (ZKFakeBoldTextView) bindings[9], (Guideline) bindings[7], (Space) bindings[8], (AppCompatTextView) bindings[25], (Space) bindings[34], (AppCompatTextView) bindings[31], (Space) bindings[29], (AppCompatTextView) bindings[21], (View) bindings[38], (Space) bindings[13], (AppCompatImageView) bindings[20], (Space) bindings[19], (AppCompatImageView) bindings[17], (Space) bindings[16], (AppCompatImageView) bindings[14], (AppCompatButton) bindings[26], (ZKFakeBoldTextView) bindings[24], (ZKFakeBoldTextView) bindings[30], (Guideline) bindings[2], (AppCompatTextView) bindings[18], (Space) bindings[32], (Guideline) bindings[3], (AppCompatTextView) bindings[15], (Space) bindings[1], (ConstraintLayout) bindings[0]);
    // Every bit is set until invalidateAll, called at the end of this constructor, replaces the
    // value.
    this.mDirtyFlags = -1L;

    // viewContent is the root here, and its tag is cleared once it has been mapped.
    viewContent.setTag(null);

    // Tags the root with this binding so a later lookup on that view can return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind, and while the flag stays nonzero, hasPendingBindings returns true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag and writes nothing to any view, so the views show whatever
      // the layout or callers set.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was told there are 0 observable fields, so there is never a change to react to.
    return false;
  }
}
