/*
 * Concrete binding for item_advisory_single_img_item, which includes item_include_adv_comment and
 * has no variables of its own. A dirty flag under synchronized(this) tracks pending work, and each
 * lifecycle step is also passed to the included binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings. executeBindings zeroes the own flag before running the
 * included binding's pending work.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public class ItemAdvisorySingleImgItemBindingImpl extends ItemAdvisorySingleImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root RelativeLayout, 1 the included binding under slot 0, 2 the
        // ZKYLCircleImageView and 3 the TextView, both found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_include_adv_comment"},
            new int[] {1},
            new int[] {R.layout.item_include_adv_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_adv, 2);
        sViewsWithIds.put(R.id.tv_adv_content, 3);
    }
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeAdvCommentBinding mboundView0;

    /**
     * All bits set, so the binding counts as pending until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemAdvisorySingleImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAdvisorySingleImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.ZKYLCircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.rlAdvSingle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work keeps this one pending even after its own flag is
        // cleared.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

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
        executeBindingsOn(mboundView0);
    }
}
