/*
 * Creates the binding for the single-view circle image layout, where the bound root is itself the
 * ZKYLCircleImageView. There are no variables or observed fields, so the rebind cycle only raises
 * the dirty flag and clears it.
 */
package com.dranerio.issue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKYLCircleImageView;

public class ImFragmentCircleImgItemItemBindingImpl extends ImFragmentCircleImgItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only bound view is the root and mapBindings finds it
        // by its layout tag.
        sViewsWithIds = null;
    }

    public ImFragmentCircleImgItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and slot 0 receives the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImFragmentCircleImgItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZKYLCircleImageView) bindings[0]
            );
        // The root is the image view, so its layout tag is cleared here and setRootTag then
        // attaches this binding to the same view.
        this.ivCircleImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Reports any variable as set without storing it, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never lead to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set first. The constructor's invalidateAll, running after this initializer,
     * reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
