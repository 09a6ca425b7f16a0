/*
 * Concrete binding for activity_disagree_promt: it walks the inflated tree once to collect the ten
 * id-bearing views plus the root, passes them to the abstract parent, and records itself on the
 * root. No variables or expressions are bound here, so the dirty flag only signals that a pass is
 * pending, and executeBindings merely clears it. The flag field starts with every bit set, and the
 * constructor then narrows it to a single bit through invalidateAll; every read and write of it
 * happens under the object's monitor.
 */
package com.dranerio.inisland.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public class ActivityDisagreePromtBindingImpl extends ActivityDisagreePromtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for
        // the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inhainan, 1);
        sViewsWithIds.put(R.id.explain, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
        sViewsWithIds.put(R.id.layout_linearlayout, 4);
        sViewsWithIds.put(R.id.agreement, 5);
        sViewsWithIds.put(R.id.tv_service_contract, 6);
        sViewsWithIds.put(R.id.tv_and, 7);
        sViewsWithIds.put(R.id.tv_policy, 8);
        sViewsWithIds.put(R.id.disagree, 9);
        sViewsWithIds.put(R.id.agree, 10);
    }

    public ActivityDisagreePromtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDisagreePromtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // agree comes first but is read from slot 10, because R.id.agree was mapped to 10. Zero
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag, which marked it for binding; setRootTag then records this
        // binding on the root so a later lookup of that view returns this object.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks ViewDataBinding to schedule executeBindings; writing under
     * the lock keeps it ordered with the clear in executeBindings.
     */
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

    /**
     * Neither argument is read and no field changes, whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
