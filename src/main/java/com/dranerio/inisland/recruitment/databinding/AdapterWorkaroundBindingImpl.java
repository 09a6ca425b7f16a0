/*
 * Provides the concrete binding for adapter_workaround. A static id-to-slot table lets mapBindings
 * collect the eleven named views plus the root into a twelve-slot array, which the private
 * constructor passes on to the parent's fields. The single variable arrives through setAroundBean
 * or through the generic setVariable, which routes the matching id to it. Binding state is a long
 * of dirty flags: it starts fully set, invalidateAll narrows it to one bit and executeBindings
 * sets it to zero.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.BR;
import com.dranerio.inisland.recruitment.R;
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundBean;

public class AdapterWorkaroundBindingImpl extends AdapterWorkaroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 11; for example, imageCompany
        // sits at slot 10 and is read back from bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heand, 1);
        sViewsWithIds.put(R.id.imCertification, 2);
        sViewsWithIds.put(R.id.post, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.tvCity, 5);
        sViewsWithIds.put(R.id.tvSchooling, 6);
        sViewsWithIds.put(R.id.tvYear, 7);
        sViewsWithIds.put(R.id.tvCompanyDistance, 8);
        sViewsWithIds.put(R.id.tvDescribe, 9);
        sViewsWithIds.put(R.id.imageCompany, 10);
        sViewsWithIds.put(R.id.tvCompanyPost, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterWorkaroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterWorkaroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reads follow the parent's parameter order, not slot order. The third parameter,
        // imageCompany, takes bindings[10], and the fourth, post, takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, kept only so its tag can be reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for nonzero, so any single bit has the same effect
                // within this class.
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
        // Only the aroundBean id is accepted. A non-null value of another type for that id makes
        // the cast throw ClassCastException. Any other id returns false and stores nothing.
        if (BR.aroundBean == variableId) {
            setAroundBean((ZKWorkAroundBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAroundBean(@Nullable ZKWorkAroundBean AroundBean) {
        // Stores the reference, which getAroundBean returns afterwards; passing null clears it.
        this.mAroundBean = AroundBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; mAroundBean is not read during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
