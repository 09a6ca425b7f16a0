/*
 * Holds the view references for the salary report screen and keeps an included title bar binding
 * in step with it. The public constructor resolves each view with an id into a 17-slot array
 * through mapBindings. The private constructor passes those slots to the parent class, registers
 * the title bar as a contained binding and requests the first rebind. A single long of dirty bits,
 * read and written under this object's lock, records a title bar change or a full refresh;
 * executeBindings clears it and runs the title bar's bindings.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.BR;
import com.dranerio.inisland.recruitment.R;

public class ActivitySalaryReportBindingImpl extends ActivitySalaryReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are the root at 0, the included title bar at 1 and the fifteen id'd views
        // at 2 through 16, so this count and the one passed to mapBindings must both stay one
        // above the highest slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.dranerio.common.R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example tvSalary goes to slot 10, and the
        // private constructor casts bindings[10] to TextView for that parameter.
        sViewsWithIds.put(R.id.view_content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.llIndustry, 4);
        sViewsWithIds.put(R.id.tvIndustry, 5);
        sViewsWithIds.put(R.id.llPosition, 6);
        sViewsWithIds.put(R.id.tvPosition, 7);
        sViewsWithIds.put(R.id.cardSalary, 8);
        sViewsWithIds.put(R.id.tvSymbol, 9);
        sViewsWithIds.put(R.id.tvSalary, 10);
        sViewsWithIds.put(R.id.tvDateTips, 11);
        sViewsWithIds.put(R.id.llChart, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.lineChart, 14);
        sViewsWithIds.put(R.id.linear, 15);
        sViewsWithIds.put(R.id.rvHot, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySalaryReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySalaryReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which the title bar uses as field 0; the
        // casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.databinding.IncludeTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The field initializer set every dirty bit, and this call replaces them with 0x2 before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh; the title bar is invalidated separately
                // because these flags do not cover its own bindings.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        // Only a whole-object change sets flag 0; a change to a single field of the title bar
        // returns false here.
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
            // Flags are cleared under the lock before the title bar runs, so a change arriving
            // during that run sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
