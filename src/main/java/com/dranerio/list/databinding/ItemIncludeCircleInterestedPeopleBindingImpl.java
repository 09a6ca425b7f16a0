/*
 * Concrete binding for item_include_circle_interested_people. It locates the root ShadowLayout and
 * four id-tagged children into an array and passes them on in the order the abstract constructor
 * expects. There are no variables or observed fields. After construction, invalidateAll leaves one
 * dirty bit and asks for a rebind; executeBindings clears it, which makes hasPendingBindings
 * false.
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

public class ItemIncludeCircleInterestedPeopleBindingImpl extends ItemIncludeCircleInterestedPeopleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each child id its array slot: avatar 1, inter name 2, post name 3, attention 4; slot 0
    // is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_inter_avatar, 1);
    sViewsWithIds.put(R.id.tv_inter_name, 2);
    sViewsWithIds.put(R.id.tv_post_name, 3);
    sViewsWithIds.put(R.id.iv_inter_attention, 4);
  }

  public ItemIncludeCircleInterestedPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 is the root plus four mapped ids; for example iv_inter_attention fills
    // bindings[4].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemIncludeCircleInterestedPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to the superclass parameter list: bindings[4] goes first as ivInterAttention, and
    // the root in bindings[0] becomes shadowLayout.
    super(bindingComponent, root, 0
        , (ZKDrawableCenterTextView) bindings[4]
        , (ImageView) bindings[1]
        , (ShadowLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.shadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs executeBindings later rather than within this call.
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
      // Ignores the id and the value and reports true for every call.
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
