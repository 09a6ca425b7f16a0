/*
 * Builds the personal-resume binding from a thirteen-slot view array with no included layouts.
 * Index 0 is the root LinearLayoutCompat and index 1 an unnamed ConstraintLayout, both held
 * privately. Indices 2 to 12 map the id-bearing views passed to the base constructor. No variables
 * or observed fields exist, so the dirty mask only records whether a first pass has run, and
 * executeBindings just clears it.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.EducationExperienceView;
import com.dranerio.inisland.mine.ui.view.JobExpectationsView;
import com.dranerio.inisland.mine.ui.view.PMExperienceView;
import com.dranerio.inisland.mine.ui.view.WorkExperienceView;

public class ActivityPersonalResumeBindingImpl extends ActivityPersonalResumeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout has no include tags to expand.
    sIncludes = null;
    // Each id gets a fixed slot from 2 to 12; slots 0 and 1 are left for the two views without ids
    // captured below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.view_content, 3);
    sViewsWithIds.put(R.id.clMerit, 4);
    sViewsWithIds.put(R.id.tvEditSuperiority, 5);
    sViewsWithIds.put(R.id.tvMerit, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.tvSuperiority, 8);
    sViewsWithIds.put(R.id.ctlJobExpectations, 9);
    sViewsWithIds.put(R.id.ctlWorkExperiences, 10);
    sViewsWithIds.put(R.id.ctlPMExperience, 11);
    sViewsWithIds.put(R.id.ctlEducationExperience, 12);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityPersonalResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for example clMerit
    // comes from slot 4 and the ScrollView viewContent from slot 3.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[4]
      , (EducationExperienceView) bindings[12]
      , (JobExpectationsView) bindings[9]
      , (PMExperienceView) bindings[11]
      , (WorkExperienceView) bindings[10]
      , (View) bindings[2]
      , (View) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (ScrollView) bindings[3]
      );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Clearing the tags on the two id-less views detaches them from the marker used during
    // mapping.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag so the first pass counts as pending; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this binding is never marked dirty by a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, since there are no expressions or children to update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
