/*
 * Concrete binding for the like, comment and share row. A static table assigns each of the
 * thirteen view ids a slot; mapBindings fills a 14-slot array from the inflated tree, with slot 0
 * holding the root LinearLayout, and the constructor casts the slots into the parent's
 * alphabetical parameter order. The layout binds no variables or observable fields, so the dirty
 * flag only records whether the pending pass has run, and executeBindings writes nothing to the
 * views.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKAnimationLikeView;
import com.dranerio.list.R;

/**
 * 动态列表-点赞、评论、分享
 * <p>
 * 实现 item_include_dynamic_like 点赞、评论、分享布局相关
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class ItemIncludeDynamicLikeBindingImpl extends ItemIncludeDynamicLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 13 follow the order the ids are listed; 0 stays free for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_my_comment, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_my_comment, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.ll_comment, 7);
        sViewsWithIds.put(R.id.iv_comment, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.ll_like, 10);
        sViewsWithIds.put(R.id.iv_like, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.likeAnimation, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true from construction until
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemIncludeDynamicLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings is the 13 slots registered above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes its slot from the table above, e.g. iv_comment was registered as 8, so
     * bindings[8] becomes ivComment, the first view parameter.
     */
    private ItemIncludeDynamicLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (ZKAnimationLikeView) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // The root LinearLayout is not exposed by the parent class, so it is kept privately; its
        // tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as the writers, so the check agrees with concurrent
     * invalidateAll and executeBindings calls.
     */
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

    /**
     * With zero local fields nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because no view here takes its value from a bound expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
