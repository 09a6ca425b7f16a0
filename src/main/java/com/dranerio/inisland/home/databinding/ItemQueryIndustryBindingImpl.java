/*
 * Concrete binding for item_query_industry. The constructor maps the inflated tree into a
 * three-slot array: slot 0 is the root RelativeLayout, and sViewsWithIds places the name view at 1
 * and the icon at 2. It then marks everything dirty and asks for a rebind. setVariable accepts
 * only BR.bean, and setBean just stores the value. executeBindings clears mDirtyFlags and writes
 * nothing to the views. Dirty-flag reads and writes happen under the instance lock, so
 * hasPendingBindings reports true until the scheduled executeBindings has run.
 */
package com.dranerio.inisland.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.BR;
import com.dranerio.inisland.home.R;

public class ItemQueryIndustryBindingImpl extends ItemQueryIndustryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // R.id.section_name goes to 1 and R.id.icon_section_select goes to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_name, 1);
        sViewsWithIds.put(R.id.icon_section_select, 2);
    }

    public ItemQueryIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 3 slots, one for the root
        // and one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQueryIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[1]
            );
        // Clears the tag that mapBindings read on the root, now that the view has been found.
        this.relativelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) as the flag for everything being invalid. This replaces the
                // all-ones starting value, so from here hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.SearchCompanyBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.bean, so the caller can tell the variable
            // does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.common.bean.SearchCompanyBean.DataBean Bean) {
        // Only stores the value. It sets no dirty bit and calls no requestRebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to react to.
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
