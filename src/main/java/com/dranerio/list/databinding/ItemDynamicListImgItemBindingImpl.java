/*
 * Binds the list-image row: a LinearLayout root holding six included sub-layouts plus three
 * id-mapped views, which are a NineImgRecyclerview, the ivCircleRight image and a divider. The
 * constructor maps the view tree into a ten-slot array, passes slots 0, 7, 8 and 9 to the base
 * class as its public views, and wraps slots 1 to 6 as child bindings. The row keeps no data of
 * its own. Invalidation, pending-work checks, the lifecycle owner and rebinding are all passed on
 * to the six children, with one dirty bit of its own held under this object's lock.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranerio.list.R;

public class ItemDynamicListImgItemBindingImpl extends ItemDynamicListImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 6 are the includes and 7 to 9 are the id-mapped views.
        // The same 10 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Unlike the image and video rows, this row has no single-image or video include. The
        // three arrays still pair name, slot and resource by position.
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_succeed", "item_include_dynamic_top_user_info", "item_include_dynamic_text", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_include_dynamic_succeed, R.layout.item_include_dynamic_top_user_info, R.layout.item_include_dynamic_text, R.layout.item_include_dynamic_topic, R.layout.item_include_dynamic_circle_label, R.layout.item_include_dynamic_like});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the includes: the recycler gets 7, ivCircleRight
        // gets 8 and the divider gets 9.
        sViewsWithIds.put(R.id.hot_item_img_recyclerView, 7);
        sViewsWithIds.put(R.id.iv_circle_right, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding mboundView01;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding mboundView02;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTextBinding mboundView03;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding mboundView04;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding mboundView05;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding mboundView06;

    public ItemDynamicListImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDynamicListImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order (recycler, image, root,
        // divider), not slot order. The 0 local fields means onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.NineImgRecyclerview) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        // Clears the root view's tag after mapping.
        this.llRoot.setTag(null);
        this.mboundView01 = (com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding) bindings[1];
        // Each child is registered right after its cast so that it belongs to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // Runs last, because invalidateAll touches all six child fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 makes hasPendingBindings report true at its first check until
        // executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first source with pending work, checking this binding's own flag first and
        // then children 1 to 6.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since no variable is read during binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Applies the owner to this binding first, then passes the same owner to every include.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child passes, so an invalidateAll that arrives in the meantime
            // raises the flag again.
            mDirtyFlags = 0;
        }
        // The recycler and ivCircleRight get no values here; only the six includes are rebound.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
