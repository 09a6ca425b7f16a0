/*
 * Maps the inflated fragment_circle tree into six slots, passes five of them to
 * FragmentCircleBinding and keeps the root RelativeLayout privately. No variables or observed
 * fields exist, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.pulse.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPagerCircle, 2);
        sViewsWithIds.put(R.id.ivPulsePub, 3);
        sViewsWithIds.put(R.id.ivDiscuss, 4);
        sViewsWithIds.put(R.id.zKStatusView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slots are read out of sequence:
        // ivDiscuss comes from bindings[4] before ivPulsePub comes from bindings[3].
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.dranerio.common.widget.NoScrollViewPager) bindings[2]
            , (com.dranerio.common.widget.ZKStatusView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
