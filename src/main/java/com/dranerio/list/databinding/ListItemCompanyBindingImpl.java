/*
 * Supplies the concrete company row binding. A static table gives eleven view ids slots 1 to 11,
 * `mapBindings` fills a twelve-element array, and the constructor passes the views to the
 * superclass. Slot 0 becomes the `root` field rather than a separate private view. `mDirtyFlags`
 * marks a pending rebind, and `executeBindings` only clears it.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public class ListItemCompanyBindingImpl extends ListItemCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are assigned in table order, with slot 0 set aside for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompany, 1);
        sViewsWithIds.put(R.id.ivCertification, 2);
        sViewsWithIds.put(R.id.tvCompany, 3);
        sViewsWithIds.put(R.id.tvFollow, 4);
        sViewsWithIds.put(R.id.tvIndustry, 5);
        sViewsWithIds.put(R.id.tvFinancing, 6);
        sViewsWithIds.put(R.id.tvScale, 7);
        sViewsWithIds.put(R.id.tvIntroduction, 8);
        sViewsWithIds.put(R.id.rvPosition, 9);
        sViewsWithIds.put(R.id.llMorePosition, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
    }

    public ListItemCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root at 0 plus ids up to `R.id.viewLine` at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // `ivCertification` comes first and is read from slot 2, while `ivCompany` second reads
        // slot 1. `bindings[0]` is cast to `ConstraintLayout` for the `root` field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // `this.root` is the field filled from slot 0, while the bare `root` in the next call is
        // the constructor's `View` parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold one bit, so a rebind is pending.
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
        // Any id and value give true; nothing is stored.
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
            // The rebind consists only of clearing the flags, which makes `hasPendingBindings`
            // false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
