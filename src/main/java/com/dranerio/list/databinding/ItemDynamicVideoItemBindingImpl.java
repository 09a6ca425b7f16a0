/*
 * Binds the video row: a LinearLayout root, seven included sub-layouts with a video include in
 * third place, and a divider. Construction maps the inflated tree into nine slots, hands the root
 * and divider to the base class, and wraps slots 1 to 7 as child bindings before invalidating
 * everything. The row has no data of its own. It passes invalidation, pending-work checks, the
 * lifecycle owner and rebinding on to the seven children in slot order, and tracks itself with one
 * dirty bit guarded by its monitor.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranerio.list.R;

public class ItemDynamicVideoItemBindingImpl extends ItemDynamicVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 to 7 are the includes and 8 is the divider, nine in all.
        // This matches the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Same as the image row, except slot 3 holds the video include. Names, slots and resources
        // line up by index; for example, index 2 pairs the video name with slot 3 and its
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_succeed", "item_include_dynamic_top_user_info", "item_include_dynamic_video", "item_include_dynamic_text", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_include_dynamic_succeed, R.layout.item_include_dynamic_top_user_info, R.layout.item_include_dynamic_video, R.layout.item_include_dynamic_text, R.layout.item_include_dynamic_topic, R.layout.item_include_dynamic_circle_label, R.layout.item_include_dynamic_like});
        sViewsWithIds = new SparseIntArray();
        // The divider is the only view mapped by id.
        sViewsWithIds.put(R.id.viewLine, 8);
    }
    // views
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding mboundView01;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding mboundView02;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding mboundView03;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTextBinding mboundView04;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding mboundView05;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding mboundView06;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding mboundView07;

    public ItemDynamicVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree with the static tables, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamicVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observables are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        // Clears the root view's tag once mapping is done.
        this.llRoot.setTag(null);
        this.mboundView01 = (com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding) bindings[3];
        // Slot 3 must hold the video binding. Each child is then registered as contained in this
        // one.
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        setRootTag(root);
        // Placed after every child is assigned, since invalidateAll calls into all seven.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This binding's own state is one bit, and the lock pairs this set with the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checking stops at the first source with pending work, starting with the own flag. A
        // result of false means none of the eight sources has any.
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
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as no variable is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner reaches this binding first, then each include.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock before the child passes, so an invalidation during them sets the
        // bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children rebind in slot order, with the video include third.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
