/*
 * Binds the circle topic square layout, whose root includes a title bar layout. The static tables
 * tell mapBindings which view goes in which of four array slots, and the included title bar's
 * binding goes in slot 1. The constructor registers that title bar so its change events come back
 * through onFieldChange. Every method reads and writes mDirtyFlags under synchronized(this):
 * invalidateAll and onChangeTitleBar set bits, and executeBindings clears them.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ActivityCircleTopicSquareBindingImpl extends ActivityCircleTopicSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title bar at 1, and the two views with ids at 2 and 3,
        // which matches the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.dranerio.common.R.layout.include_titlebar});
        // Maps view ids to slots, so topicTalayout lands in bindings[2] and squareVp in
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicTalayout, 2);
        sViewsWithIds.put(R.id.squareVp, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCircleTopicSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCircleTopicSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the only one is field 0, the title bar.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.dranerio.common.databinding.IncludeTitlebarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this, title bar changes would not reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L); the title bar is brought up to date by invalidating it
                // directly on the next line rather than through flag 0.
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
        // Work pending in the included binding also counts, even when this binding's own flags are
        // all clear.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dranerio.common.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dranerio.common.databinding.IncludeTitlebarBinding TitleBar, int fieldId) {
        // Only a change to the whole object (BR._all) sets flag 0x1L and asks for a rebind; a
        // change to a single property returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the work sets its bit again.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; any id and value is accepted, nothing is stored, and
        // true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
