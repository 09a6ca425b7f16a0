/*
 * Concrete binding for activity_pingh_home: it collects the root RelativeLayout and four
 * id-bearing views from the inflated tree, hands the four to the parent, keeps the root privately,
 * and records itself on the root. setVariable routes the viewModel id to setViewModel, which only
 * stores the reference. Nothing reads that reference during executeBindings, so a new model sets
 * no dirty bit and causes no view update. invalidateAll sets bit 0x2, and executeBindings clears
 * all flags, both under the object's monitor.
 */
package com.dranerio.inisland.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.BR;
import com.dranerio.inisland.home.R;

public class ActivityPinghHomeBindingImpl extends ActivityPinghHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.mainTab, 3);
        // Slots 1 to 4 go to the ids and slot 0 to the root, so mapBindings is asked for 5
        // entries.
        sViewsWithIds.put(R.id.unreadNumberTip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPinghHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPinghHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bottom comes from slot 2 and mainViewPager from
        // slot 1, matching the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.dranerio.common.widget.ZKTabButtonGroup) bindings[3]
            , (com.dranerio.common.widget.NonSwipeableViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no id mapping, so it is reached only through slot 0 and kept in this
        // private field rather than in the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; either way hasPendingBindings turns true, since
                // any non-zero value counts.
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
        // Example: setVariable(BR.viewModel, model) stores model and returns true, while any other
        // id returns false and leaves mViewModel unchanged. A value of another type under
        // viewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel ViewModel) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the 0x2 from invalidateAll; mViewModel is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
