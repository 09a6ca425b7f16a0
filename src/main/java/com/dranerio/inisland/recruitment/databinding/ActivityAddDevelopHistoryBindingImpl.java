/*
 * Concrete binding for activity_add_develop_history. The static tables map layout entries to slots
 * in the array that mapBindings fills from the root view. Slot 0 is the root, slot 1 is clSelect
 * (which has no id entry), slot 2 is the included title bar, and slots 3 to 9 are the views with
 * ids. The layout binds no variables, so executeBindings only clears the dirty flags and forwards
 * to the title bar. In mDirtyFlags, bit 0x1 marks a title bar change and bit 0x2 marks a full
 * invalidate.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.BR;

public class ActivityAddDevelopHistoryBindingImpl extends ActivityAddDevelopHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count and must match the 10 passed to mapBindings. The include
        // entry says the root, slot 0, hosts include_titlebar in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {com.dranerio.common.R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.llSelectTime, 3);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.tvSelectTime, 4);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.ivArrowRight, 5);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.ll_detail_content, 6);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.tvDetailContent, 7);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.ivArrowRight2, 8);
        sViewsWithIds.put(com.dranerio.inisland.recruitment.R.id.btnSubmit, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddDevelopHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddDevelopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It covers the one observed field, the title bar binding,
        // which arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dranerio.common.databinding.IncludeTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.clSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding makes this binding its parent, so rebinds reach the title
        // bar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first bind; without it, the title bar would wait for some later
        // invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending 0x1 bit; both bits are
                // cleared together in executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included title bar observes the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dranerio.common.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dranerio.common.databinding.IncludeTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty; any specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bind, so a change that
            // arrives during that bind sets a fresh flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
