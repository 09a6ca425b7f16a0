/*
 * Concrete binding that finds thirteen id-tagged views and the root in an inflated tree and hands
 * them, cast to their widget types, to the parent constructor. The layout declares no binding
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no view work.
 * The only state is a dirty flag: invalidateAll sets it and executeBindings clears it. The public
 * constructor must run mapBindings first so that the private constructor receives the filled
 * array.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public class ListItemPositionBindingImpl extends ListItemPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so 13
        // entries need an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTag, 1);
        sViewsWithIds.put(R.id.ivPosition, 2);
        sViewsWithIds.put(R.id.ivCertification, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.tvSalary, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.tvIndustry, 7);
        sViewsWithIds.put(R.id.tvFinancing, 8);
        sViewsWithIds.put(R.id.tvScale, 9);
        sViewsWithIds.put(R.id.ivHR, 10);
        sViewsWithIds.put(R.id.tvHR, 11);
        sViewsWithIds.put(R.id.tvArea, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
    }

    public ListItemPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 14 slots, one per entry in sViewsWithIds
        // plus slot 0 for the root. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot numbers. For
        // example, slot 3 (ivCertification) is passed first and slot 13 (viewLine) last. The 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (View) bindings[13]
            );
        // Clears the tag on this.root before setRootTag stores this binding on the root view, so
        // later lookups on that view find this object.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to give other bits
                // meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
