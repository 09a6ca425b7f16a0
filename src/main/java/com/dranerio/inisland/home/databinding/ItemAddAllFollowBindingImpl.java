/*
 * Concrete binding for item_add_all_follow. The public constructor has mapBindings collect the
 * four id-mapped views and the root into a five-slot array, and the private constructor passes
 * them to ItemAddAllFollowBinding in its parameter order. setVariable routes the user variable id
 * to setUser, which only stores the reference. A long of dirty bits tracks pending rebinds, and
 * executeBindings only clears it, so no view is updated from the user here.
 */
package com.dranerio.inisland.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.BR;
import com.dranerio.inisland.home.R;

public class ItemAddAllFollowBindingImpl extends ItemAddAllFollowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root, which is why mapBindings is asked for 5
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPost, 3);
        sViewsWithIds.put(R.id.tvFollow, 4);
    }
    /**
     * The row root from slot 0. The cast requires the layout's root element to be a
     * RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAddAllFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddAllFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, with slot numbers from the table.
        // For example, tvFollow is second and comes from bindings[4], matching put(R.id.tvFollow,
        // 4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag records this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. setUser sets no bit, so only this call and the all-ones
                // starting value make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules the rebind outside the lock instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted. For any other id the method returns false, which tells the
        // caller this layout has no such variable.
        if (BR.user == variableId) {
            // A value that is not a ZKUserInfo makes this cast throw ClassCastException; null
            // passes through.
            setUser((com.dranerio.common.bean.ZKUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dranerio.common.bean.ZKUserInfo User) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the shared lock; no view is written from mUser.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // report as changed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
