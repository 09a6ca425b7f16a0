/*
 * Builds the card-background binding by mapping the inflated tree into an index array and tracks
 * pending work in a dirty bit mask. Index 0 is the root FrameLayout, 1 the included title bar, 2
 * the PhotoView and 3 the button. The constructor hands these to the base fields, registers the
 * title bar as a contained binding and schedules a first rebind. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the title bar.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.photoview.PhotoView;
import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.mine.BR;

public class ActivityMyWorkplaceCardBgBindingImpl extends ActivityMyWorkplaceCardBgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots, one per index in the array mapBindings fills; the include record at slot 0 says
    // the root holds include_titlebar, stored at index 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar"},
        new int[] {1},
        new int[] {com.dranerio.common.R.layout.include_titlebar});
    // Views with ids get fixed slots, photoView at 2 and btnPhoto at 3, matching the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dranerio.inisland.mine.R.id.photoView, 2);
    sViewsWithIds.put(com.dranerio.inisland.mine.R.id.btnPhoto, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMyWorkplaceCardBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyWorkplaceCardBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the title bar, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (PhotoView) bindings[2]
      , (IncludeTitlebarBinding) bindings[1]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the title bar as contained routes its change notifications to onFieldChange with
    // local id 0.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), leaving the 0x1 title-bar bit clear, then asks the nested
        // binding to invalidate too.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clear outer mask still counts as pending when the nested title bar has changes not yet
    // applied.
    if (titleBar.hasPendingBindings()) {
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
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitlebarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
   * property returns false and leaves the mask as it was.
   */
  private boolean onChangeTitleBar(IncludeTitlebarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before delegating, so a bit set while the title bar rebinds is kept
      // for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
