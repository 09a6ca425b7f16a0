/*
 * Binds one list row whose root LinearLayout holds seven included sub-layouts and a divider view,
 * and keeps their rebinds in step. The public constructor maps the inflated tree into nine slots,
 * and the private one casts those slots into fields, registers each included binding as a child,
 * then marks everything dirty. Invalidation, the pending check, the lifecycle owner and
 * executeBindings are each forwarded to the seven children in the same fixed order. The row itself
 * binds no variables and watches no observable fields.
 */
package com.dranerio.list.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.list.R;

public class ItemDynamicActivityItemBindingImpl extends ItemDynamicActivityItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 7 are the included layouts in the order of the three
        // parallel arrays below, and 8 is the divider. setIncludes(0, …) says the includes sit
        // inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_succeed", "item_include_dynamic_top_user_info", "item_include_dynamic_text", "item_include_dynamic_activity", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.dranerio.list.R.layout.item_include_dynamic_succeed, com.dranerio.list.R.layout.item_include_dynamic_top_user_info,
                com.dranerio.list.R.layout.item_include_dynamic_text, com.dranerio.list.R.layout.item_include_dynamic_activity,
                com.dranerio.list.R.layout.item_include_dynamic_topic, com.dranerio.list.R.layout.item_include_dynamic_circle_label,
                com.dranerio.list.R.layout.item_include_dynamic_like});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id rather than by a binding tag, and it lands in slot 8, the
        // last of the nine.
        sViewsWithIds.put(R.id.viewLine, 8);
    }
    private final com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding mboundView01;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding mboundView02;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTextBinding mboundView03;
    private final com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding mboundView04;
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding mboundView05;
    private final com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding mboundView06;
    private final com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding mboundView07;

    public ItemDynamicActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot index used in the tables above; an index of 9 or more
        // would fall outside the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamicActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        // Clears the tag that the inflated root carried, once mapping has used it.
        this.llRoot.setTag(null);
        this.mboundView01 = (com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding) bindings[1];
        // Registering the child makes this binding its container, so a rebind the child requests
        // runs through this row.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this object.
        setRootTag(root);
        // Marks the row and all seven children dirty, so the first frame performs a full bind.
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
