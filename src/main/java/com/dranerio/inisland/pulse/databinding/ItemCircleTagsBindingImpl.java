/*
 * Concrete binding for item_circle_tags that resolves a FrameLayout root and one TextView from a
 * two-slot array filled by mapBindings. The bean variable is held without updating any view:
 * setBean only stores it, and executeBindings just clears the dirty flags set by invalidateAll.
 * hasPendingBindings reports whether those flags are still set, which is true from construction
 * until the first rebind pass.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ItemCircleTagsBindingImpl extends ItemCircleTagsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle gets index 1; index 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCircleTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the single id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here as a FrameLayout; its cast would fail if the layout root changed
        // type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once its views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls find it.
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the single flag this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is set, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is accepted here, because the cast to CircleTags does not unbox.
        if (BR.bean == variableId) {
            setBean((com.dranerio.inisland.pulse.bean.CircleTags) variable);
        }
        else {
            // Any id other than BR.bean is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.inisland.pulse.bean.CircleTags Bean) {
        // Stores the bean without marking anything dirty, so no rebind is scheduled.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view is written during this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
