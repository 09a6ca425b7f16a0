/*
 * Walks the inflated dialog_more tree once, puts each known view into an array slot and hands the
 * slots to DialogMoreBinding in field order. The layout has no variables or observed fields, so
 * the binding work reduces to a dirty flag. The constructor sets the flag through invalidateAll,
 * which requests a rebind. executeBindings then only clears the flag, after which
 * hasPendingBindings reports false.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.pulse.R;

public class DialogMoreBindingImpl extends DialogMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelShare, 1);
        sViewsWithIds.put(R.id.wechat, 2);
        sViewsWithIds.put(R.id.moment, 3);
        sViewsWithIds.put(R.id.pinhn, 4);
        sViewsWithIds.put(R.id.labelMore, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.collect, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.report, 9);
        sViewsWithIds.put(R.id.centerLine, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the ten listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Arguments follow the parent's field order,
        // not slot order: centerLine, the first parameter, is read from bindings[10].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Runs after the field initialiser, so the flag goes from all ones to 1, and a rebind is
        // requested.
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
        // This layout has no variables, so the value is ignored and true is returned for every id.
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
            // With no expressions to evaluate, this only marks the binding clean. For example,
            // after the constructor sets the flag to 1, this resets it to 0 and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
