/*
 * Binds the H5 list row, whose root LinearLayout wraps seven included sub-layouts followed by a
 * divider. The public constructor maps the tree into nine slots, and the private one casts them
 * into fields, adopts each included binding as a child, and invalidates everything. Each later
 * call on the row (invalidate, pending check, lifecycle owner, execute) is relayed to the seven
 * children in slot order. No variables or observable fields belong to the row itself.
 */
package com.dranerio.list.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.list.R;

public class ItemDynamicH5ItemBindingImpl extends ItemDynamicH5ItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, which contains the includes; slots 1 to 7 follow the order of the
        // names, indices and layout ids below, with slot 4 being the H5 section; slot 8 is
        // reserved for the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_succeed", "item_include_dynamic_top_user_info", "item_include_dynamic_text", "item_include_dynamic_h5", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.dranerio.list.R.layout.item_include_dynamic_succeed, com.dranerio.list.R.layout.item_include_dynamic_top_user_info,
                com.dranerio.list.R.layout.item_include_dynamic_text, com.dranerio.list.R.layout.item_include_dynamic_h5,
                com.dranerio.list.R.layout.item_include_dynamic_topic, com.dranerio.list.R.layout.item_include_dynamic_circle_label,
                com.dranerio.list.R.layout.item_include_dynamic_like});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding tag, so it is located by id and placed in slot 8.
        sViewsWithIds.put(R.id.viewLine, 8);
    }
    private final com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding mboundView01;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding mboundView02;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTextBinding mboundView03;
    private final com.dranerio.list.databinding.ItemIncludeDynamicH5Binding mboundView04;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding mboundView05;
    private final com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding mboundView06;
    private final com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding mboundView07;

    public ItemDynamicH5ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must match the highest index in the tables plus one, or mapping would
        // run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamicH5ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the root once mapping has consumed it.
        this.llRoot.setTag(null);
        this.mboundView01 = (com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding) bindings[1];
        // Adopting the child means its own rebind requests are routed through this row.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dranerio.list.databinding.ItemIncludeDynamicH5Binding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // Starts every section dirty so the first frame binds the whole row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
