/*
 * Concrete binding for fragment_job_wanted that finds every view in one pass and hands binding
 * work to three nested bindings. The static tables tell mapBindings where each included layout and
 * each id'd view goes in an 11-slot array. The private constructor then casts those slots into the
 * base fields. The layout has no expressions of its own, so invalidation, pending checks,
 * lifecycle owner and execution only clear or test mDirtyFlags and then pass the call to the
 * title-search, job and job-tab bindings. Every read and write of mDirtyFlags holds the object's
 * lock.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranerio.inisland.recruitment.BR;
import com.dranerio.inisland.recruitment.R;

public class FragmentJobWantedBindingImpl extends FragmentJobWantedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count, the same 11 passed to mapBindings below. Each setIncludes call
        // says that the view in the first slot holds one include, whose binding is stored at the
        // given slot. For example, the view in slot 1 holds include_title_search, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_search"},
            new int[] {6},
            new int[] {R.layout.include_title_search});
        sIncludes.setIncludes(3, 
            new String[] {"include_job_tab"},
            new int[] {8},
            new int[] {R.layout.include_job_tab});
        sIncludes.setIncludes(4, 
            new String[] {"include_job"},
            new int[] {7},
            new int[] {R.layout.include_job});
        // These views are found by id rather than by tag, and each id maps to its slot, so
        // R.id.squareVp ends up in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAddExpectation, 5);
        sViewsWithIds.put(R.id.mFL_status, 9);
        sViewsWithIds.put(R.id.squareVp, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the included title-search layout. It has no public field, so only this class
     * invalidates, checks and executes it.
     */
    private final IncludeTitleSearchBinding mboundView11;
    @NonNull
    private final CoordinatorLayout mboundView2;
    @NonNull
    private final CollapsingToolbarLayout mboundView4;
    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows the value to flag 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeJob
        flag 1 (0x2L): jobTab
        flag 2 (0x4L): null
    flag mapping end*/
    public FragmentJobWantedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJobWantedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 for includeJob and 1 for jobTab, matching the cases in
        // onFieldChange. The slot indices follow the tables above, so slot 0 is the root
        // constraint layout and slot 3 the app bar.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (IncludeJobBinding) bindings[7]
            , (IncludeJobTabBinding) bindings[8]
            , (View) bindings[5]
            , (FrameLayout) bindings[9]
            , (ViewPager) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views.
        this.appBarLayout.setTag(null);
        this.baseLayout.setTag(null);
        // Registers each nested binding as contained, which ties it to this binding as its parent.
        setContainedBinding(this.includeJob);
        setContainedBinding(this.jobTab);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleSearchBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CollapsingToolbarLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the whole-binding flag. Setting only that flag is enough because no
                // expressions depend on flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings keep their own dirty state, so each one is invalidated separately before
        // the rebind is scheduled.
        mboundView11.invalidateAll();
        includeJob.invalidateAll();
        jobTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first dirty binding found, checking this one, then title search,
            // job and job tab in that order. It returns false only when all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (includeJob.hasPendingBindings()) {
            return true;
        }
        if (jobTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that each nested binding observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        includeJob.setLifecycleOwner(lifecycleOwner);
        jobTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includeJob and 1 is jobTab. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeJob((IncludeJobBinding) object, fieldId);
            case 1 :
                return onChangeJobTab((IncludeJobTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeJob(IncludeJobBinding IncludeJob, int fieldId) {
        // Only a change to the whole nested binding (BR._all) sets flag 0. A single-property
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobTab(IncludeJobTabBinding JobTab, int fieldId) {
        // Same rule as for includeJob, but it sets flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so an invalidation raised while
            // they run is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in the order title
        // search, job, job tab.
        executeBindingsOn(mboundView11);
        executeBindingsOn(includeJob);
        executeBindingsOn(jobTab);
    }
}
