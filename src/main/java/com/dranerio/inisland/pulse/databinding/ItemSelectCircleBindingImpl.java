/*
 * Concrete binding for the item_select_circle layout. The constructor finds five views and stores
 * them by slot, passes four to the parent, keeps the root layout privately, and schedules a pass
 * through invalidateAll. setBean stores the circle bean so getBean can return it. executeBindings
 * only clears the pending flags and writes to no view.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ItemSelectCircleBindingImpl extends ItemSelectCircleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids. Slot 0, the root layout, is taken from the array and
        // has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.headUrl, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.circle_select, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, with every bit set, and becomes 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: slot 0 is the root, and slots 1 to 4 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 4 is circleSelect, 1 is headUrl, 3 is
        // tvNumber and 2 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from construction or invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.bean; any other id returns false. A value that is not a SelectCircleBean
        // throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.SelectCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.common.bean.SelectCircleBean Bean) {
        // Only stores the reference for getBean; the dirty flags are not changed.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock shared with invalidateAll and hasPendingBindings, so a
            // pending state set there is seen consistently.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
