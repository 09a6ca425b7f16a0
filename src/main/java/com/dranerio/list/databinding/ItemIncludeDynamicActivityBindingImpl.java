/*
 * Concrete binding for the activity item layout. It maps each view id to a slot, lets mapBindings
 * fill those slots from the inflated tree, and hands the views to the abstract parent in the
 * parent's constructor order. The layout binds no variables or observable fields, so the dirty
 * flag only records whether the one pending pass has run, and executeBindings clears it without
 * writing to any view.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-活动类型
 * <p>
 * 实现相关活动类型
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class ItemIncludeDynamicActivityBindingImpl extends ItemIncludeDynamicActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index per view id; slot 0 is kept for the root RelativeLayout, so slots run 0 to 4 and
     * the array size passed to mapBindings is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_activity_img, 1);
        sViewsWithIds.put(R.id.tv_activity_title, 2);
        sViewsWithIds.put(R.id.tv_activity_time, 3);
        sViewsWithIds.put(R.id.tv_activity_location, 4);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as dirty from construction; invalidateAll
     * narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemIncludeDynamicActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots back into the parent's parameter order, e.g. tv_activity_time was registered
     * as 3, so bindings[3] becomes tvActivityTime.
     */
    private ItemIncludeDynamicActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind()
        // can return it; invalidateAll schedules the first pass.
        this.rlActivity.setTag(null);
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

    /**
     * Nothing is stored; the method reports true for any id and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
}
