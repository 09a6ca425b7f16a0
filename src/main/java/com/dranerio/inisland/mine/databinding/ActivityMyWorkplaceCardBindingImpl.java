/*
 * Builds the workplace-card binding from a nine-slot view array. Index 0 is the root
 * ConstraintLayout exposed as viewContent, index 1 an inner LinearLayout and index 2 the included
 * my-info binding. Indices 3 to 8 hold the id-bearing views. No fields are observed, so the only
 * state is one dirty bit. Invalidation, pending checks, lifecycle and execution are all forwarded
 * to the included binding.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.EducationExperienceView;
import com.dranerio.inisland.mine.ui.view.WorkExperienceView;
import com.dranerio.list.ui.view.MyDyNamingView;

public class ActivityMyWorkplaceCardBindingImpl extends ActivityMyWorkplaceCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in total; the include record at slot 1 says the LinearLayout there holds
    // include_my_info, stored at index 2.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"include_my_info"},
        new int[] {2},
        new int[] {R.layout.include_my_info});
    // Slots 3 to 8 are fixed by view id and must agree with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MyDyNamingView, 3);
    sViewsWithIds.put(R.id.ctlWorkExperience, 4);
    sViewsWithIds.put(R.id.EducationExperience, 5);
    sViewsWithIds.put(R.id.buttonPanel, 6);
    sViewsWithIds.put(R.id.tvNameCard, 7);
    sViewsWithIds.put(R.id.tvShareNameCard, 8);
  }
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final IncludeMyInfoBinding mboundView11;

  public ActivityMyWorkplaceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMyWorkplaceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed, which is why onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, root, 0
      , (EducationExperienceView) bindings[5]
      , (MyDyNamingView) bindings[3]
      , (LinearLayout) bindings[6]
      , (WorkExperienceView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (ConstraintLayout) bindings[0]
      );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (IncludeMyInfoBinding) bindings[2];
    // Makes the included my-info binding a child, so its rebinds run from this binding's
    // executeBindings.
    setContainedBinding(this.mboundView11);
    this.viewContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; setting it marks the whole layout for rebinding.
        mDirtyFlags = 0x1L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this mask is zero.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and reports true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no change can mark this binding dirty, so the answer is always
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // After clearing its own mask it only runs the included binding's pending work; no expressions
    // of its own are applied.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
