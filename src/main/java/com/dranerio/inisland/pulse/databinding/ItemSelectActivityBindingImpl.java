/*
 * Concrete binding for the item_select_activity layout. The constructor finds the five views and
 * stores them by slot, passes four of them to the parent, keeps the root layout in a private
 * field, and schedules a pass. setBean stores the activity bean in the inherited field so getBean
 * can return it. executeBindings clears the pending flags without writing to any view.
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

public class ItemSelectActivityBindingImpl extends ItemSelectActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 4. Slot 0, the root layout, is not listed here, and the
        // constructor takes it from the array and clears its tag.
        sViewsWithIds.put(R.id.activity_head, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.select, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, with all bits set, until invalidateAll narrows it to 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5, covering slot 0 for the root and slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered to match the parent's parameter order: 1 is the head
        // image, 4 is select, 3 is the number and 2 is the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings is true until the first executeBindings
        // runs.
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
            // Nonzero after construction or after invalidateAll; executeBindings sets it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled, and any other id returns false. A value that is not an
        // ActivityBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.common.bean.ActivityBean Bean) {
        // Only stores the reference, which getBean returns; the dirty flags are left as they are.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings use, so
            // hasPendingBindings reads false once this pass is done.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
