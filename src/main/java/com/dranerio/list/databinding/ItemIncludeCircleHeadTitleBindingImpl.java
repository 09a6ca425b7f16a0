/*
 * Concrete binding for item_include_circle_head_title. It collects the root ShadowLayout and five
 * child views by id into an array, then hands them to the abstract constructor. There are no
 * variables or observable fields. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings only clears that bit, so after the first pass hasPendingBindings returns false
 * until the next invalidateAll.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.dranerio.common.widget.ZKDrawableCenterTextView;
import com.dranerio.list.R;

public class ItemIncludeCircleHeadTitleBindingImpl extends ItemIncludeCircleHeadTitleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_cover, 1);
    sViewsWithIds.put(R.id.tv_top_name, 2);
    sViewsWithIds.put(R.id.tv_top_user_num, 3);
    sViewsWithIds.put(R.id.tv_details_content, 4);
    sViewsWithIds.put(R.id.iv_circle_attention, 5);
  }

  public ItemIncludeCircleHeadTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 means slot 0 for the root and slots 1 to 5 from sViewsWithIds; for example the view
    // with id tv_top_name lands in bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemIncludeCircleHeadTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the abstract constructor: bindings[5] (iv_circle_attention)
    // goes first, bindings[0] (the root) goes third as shadowLayout, and bindings[2] becomes
    // tvTopName.
    super(bindingComponent, root, 0
        , (ZKDrawableCenterTextView) bindings[5]
        , (ImageView) bindings[1]
        , (ShadowLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the root's tag so that setRootTag can store this binding on the root view.
    this.shadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later frame instead of running it here.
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
      // Accepts any id and value without storing them.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
