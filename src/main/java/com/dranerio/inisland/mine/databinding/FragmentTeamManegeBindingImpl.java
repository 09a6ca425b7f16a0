/*
 * Builds the concrete binding for fragment_team_manege by walking the inflated view tree once,
 * collecting views that carry known ids into an array and passing them to the superclass as typed
 * fields. The layout declares no variables or observable fields, so its state is a single
 * dirty-flag word. Construction marks that word dirty and requests a rebind. executeBindings only
 * clears it, and hasPendingBindings reports true until that happens.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class FragmentTeamManegeBindingImpl extends FragmentTeamManegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // ConstraintLayout, so the eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.tvCompanyManage, 2);
        sViewsWithIds.put(R.id.tvNewManage, 3);
        sViewsWithIds.put(R.id.tvDescribe, 4);
        sViewsWithIds.put(R.id.ivHRAvatar, 5);
        sViewsWithIds.put(R.id.tvHRName, 6);
        sViewsWithIds.put(R.id.tvHRPost, 7);
        sViewsWithIds.put(R.id.tvCompanyNumber, 8);
        sViewsWithIds.put(R.id.tvAddNumber, 9);
        sViewsWithIds.put(R.id.tvPermissions, 10);
        sViewsWithIds.put(R.id.recyclerNumber, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTeamManegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 is one root slot plus the eleven mapped ids. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTeamManegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and each index comes from
        // sViewsWithIds. For example, ivHRAvatar is the first parameter and reads bindings[5],
        // because R.id.ivHRAvatar was put at 5. A wrong index would cast the wrong view and either
        // throw ClassCastException or store the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dranerio.common.widget.swipemenu.SwipeMenuRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[2]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root so
        // later bind calls on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind, even though there are no expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock because a rebind can be requested on
        // one thread and run on another.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so executing the bindings only clears the dirty state, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
