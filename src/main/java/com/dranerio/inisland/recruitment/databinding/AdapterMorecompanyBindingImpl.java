/*
 * Builds the concrete binding for adapter_morecompany in three steps. A static table gives each
 * view id a slot, mapBindings walks the inflated root and fills an array by that table, and the
 * private constructor hands the slots to the parent's fields. With no variables and no observed
 * fields, the only state is a long of dirty flags. It starts with every bit set, the constructor
 * narrows it to one bit and asks for a rebind, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public class AdapterMorecompanyBindingImpl extends AdapterMorecompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the ids take slots 1 through 17. The
        // constructor reads each view back by these same numbers; for example, tvLookAll is put at
        // 17 and passed from bindings[17].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyHeand, 1);
        sViewsWithIds.put(R.id.imCertification, 2);
        sViewsWithIds.put(R.id.tvTwoName, 3);
        sViewsWithIds.put(R.id.tvTwoInfo, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.tvTwoFocus, 6);
        sViewsWithIds.put(R.id.post, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvCity, 9);
        sViewsWithIds.put(R.id.tvSchooling, 10);
        sViewsWithIds.put(R.id.tvYear, 11);
        sViewsWithIds.put(R.id.postTwo, 12);
        sViewsWithIds.put(R.id.tvMoneyTwo, 13);
        sViewsWithIds.put(R.id.tvCityTwo, 14);
        sViewsWithIds.put(R.id.tvSchoolingTwo, 15);
        sViewsWithIds.put(R.id.tvYearTwo, 16);
        sViewsWithIds.put(R.id.tvLookAll, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMorecompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterMorecompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. The slot reads follow the parent's parameter order
        // rather than slot order: post, the third parameter, comes from bindings[7] because its id
        // was put at slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout itself, kept so its tag can be reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so one runs even though there is no data
        // to copy into views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same lock.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // With no variables declared, every id is reported as accepted and the argument is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: no view is written here, and each view keeps
            // its current contents.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
