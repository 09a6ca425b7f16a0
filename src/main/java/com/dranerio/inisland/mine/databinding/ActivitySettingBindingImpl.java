/*
 * Builds the settings-screen binding from a fifteen-slot view array. Slot 0 is the root
 * NestedScrollView and slots 1 to 14 are settings rows and their text views, looked up by id.
 * There are no includes, variables or observed fields. Its only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dranerio.inisland.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no include tags.
    sIncludes = null;
    // Fixed slots 1 to 14 per view id; slot 0 is kept for the root, which has no id here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llInfo, 1);
    sViewsWithIds.put(R.id.llJobSeekerColumn, 2);
    sViewsWithIds.put(R.id.llChangePhone, 3);
    sViewsWithIds.put(R.id.tvPhone, 4);
    sViewsWithIds.put(R.id.llPwd, 5);
    sViewsWithIds.put(R.id.llWChatBind, 6);
    sViewsWithIds.put(R.id.isBindWx, 7);
    sViewsWithIds.put(R.id.llManageColumn, 8);
    sViewsWithIds.put(R.id.llCleanCache, 9);
    sViewsWithIds.put(R.id.tvCache, 10);
    sViewsWithIds.put(R.id.llAbout, 11);
    sViewsWithIds.put(R.id.llLogOff, 12);
    sViewsWithIds.put(R.id.tvLogout, 13);
    sViewsWithIds.put(R.id.tvTest, 14);
  }
  @NonNull
  private final NestedScrollView mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fourteen views go to ActivitySettingBinding's constructor in its parameter order, not slot
    // order; for example slot 7 (isBindWx) comes first and slot 14 (tvTest) last.
    super(bindingComponent, root, 0
      , (TextView) bindings[7]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[13]
      , (TextView) bindings[4]
      , (TextView) bindings[14]
      );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the mapping tag on the root once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag and schedules a rebind; with nothing to bind, the pass only clears
        // it again.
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
    // Accepts any id and value and reports true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the mask is all this pass does; no views are updated here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
