/*
 * Builds the binding for pulse_fragment_cancel_join_activity by mapping its views from an inflated
 * tree into the parent's fields and keeping the root ConstraintLayout in a private field. Pending
 * work is tracked by one dirty flag: invalidateAll at the end of the constructor sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No variable or
 * observable field is bound to the views.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.pulse.R;

public class PulseFragmentCancelJoinActivityBindingImpl extends PulseFragmentCancelJoinActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 follow the layout order, and slot 0 holds the root. For example, R.id.btn maps
    // to 9 and reaches the parent as bindings[9], its third view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topic, 1);
    sViewsWithIds.put(R.id.activityName, 2);
    sViewsWithIds.put(R.id.dividerTopic, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(R.id.activityTime, 5);
    sViewsWithIds.put(R.id.dividerTime, 6);
    sViewsWithIds.put(R.id.reason, 7);
    sViewsWithIds.put(R.id.reasons, 8);
    sViewsWithIds.put(R.id.btn, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  // --------------------------------------------------
  // Constructor
  // --------------------------------------------------

  public PulseFragmentCancelJoinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 10 covers the nine ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PulseFragmentCancelJoinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (View) bindings[6], (View) bindings[3], (TextView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
    // All bits stay set until invalidateAll, called at the end of this constructor, replaces the
    // value.
    this.mDirtyFlags = -1L;

    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, and these bindings write nothing to the views.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, since the count passed was 0, so no change is ever
    // reported.
    return false;
  }
}
