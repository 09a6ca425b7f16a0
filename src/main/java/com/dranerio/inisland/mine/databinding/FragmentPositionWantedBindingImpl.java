/*
 * Concrete binding for fragment_position_wanted. Its public constructor has mapBindings walk the
 * inflated tree and put each matching view into a 21-slot array, then passes the slots to the
 * superclass sorted by field name. The layout has no variables or expressions, so the rebind cycle
 * only tracks whether a pass is pending and never touches a view. In that cycle, invalidateAll
 * sets the dirty flag, requestRebind schedules a pass, and executeBindings clears the flag.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class FragmentPositionWantedBindingImpl extends FragmentPositionWantedBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
     * mapBindings finds by its layout tag, so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.title goes to bindings[1], which the private constructor casts to
        // AppCompatTextView and passes last, as the title argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.labelArea, 4);
        sViewsWithIds.put(R.id.area, 5);
        sViewsWithIds.put(R.id.dividerArea, 6);
        sViewsWithIds.put(R.id.btnArea, 7);
        sViewsWithIds.put(R.id.labelPositionExpect, 8);
        sViewsWithIds.put(R.id.positionExpect, 9);
        sViewsWithIds.put(R.id.dividerPositionExpect, 10);
        sViewsWithIds.put(R.id.btnPositionExpect, 11);
        sViewsWithIds.put(R.id.labelIndustryExpect, 12);
        sViewsWithIds.put(R.id.industryExpect, 13);
        sViewsWithIds.put(R.id.arrowIndustryExpect, 14);
        sViewsWithIds.put(R.id.dividerIndustryExpect, 15);
        sViewsWithIds.put(R.id.btnIndustryExpect, 16);
        sViewsWithIds.put(R.id.labelSalaryExpect, 17);
        sViewsWithIds.put(R.id.salaryExpect, 18);
        sViewsWithIds.put(R.id.btnSalaryExpect, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPositionWantedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the 20 ids above at 1 to 20; a view that has
        // neither the root tag nor one of these ids is not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPositionWantedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout XML, or a ClassCastException is
        // thrown during construction; the 0 is the observable field count, which matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[9]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // bindings[0] is the root ConstraintLayout, placed there by mapBindings through its layout
        // tag rather than an id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears that layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view, for example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts the binding with one pending pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; this replaces the all-ones
                // value that mDirtyFlags starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a flag cleared by executeBindings on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is not checked and nothing is stored; the
        // result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a pass only resets the flag, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
