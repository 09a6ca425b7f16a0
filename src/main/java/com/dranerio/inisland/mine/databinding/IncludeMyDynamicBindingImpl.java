/*
 * Builds the concrete binding for include_my_dynamic by walking the inflated tree once, collecting
 * the sixteen id-bearing views into an array and passing them to the superclass as typed fields.
 * The layout declares no variables or observed fields, so binding state is just one dirty-flag
 * word. Construction sets that word and requests a rebind. executeBindings only clears it, and
 * hasPendingBindings reports true until then.
 */
package com.dranerio.inisland.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class IncludeMyDynamicBindingImpl extends IncludeMyDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so the sixteen
        // ids occupy slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlDynamicHead, 1);
        sViewsWithIds.put(R.id.tvDynamic, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.tvAddDynamic, 4);
        sViewsWithIds.put(R.id.recyclerDy, 5);
        sViewsWithIds.put(R.id.ctlDynamic, 6);
        // This id is written with underscores, unlike the others, and its slot 7 feeds the
        // viewDynamicLine field.
        sViewsWithIds.put(R.id.view_dynamic_line, 7);
        sViewsWithIds.put(R.id.ivDynamicAvatar, 8);
        sViewsWithIds.put(R.id.tvDynamicAuthor, 9);
        sViewsWithIds.put(R.id.tvDynamicTime, 10);
        sViewsWithIds.put(R.id.tvDynamicAuthorPost, 11);
        sViewsWithIds.put(R.id.tvDynamicContent, 12);
        sViewsWithIds.put(R.id.rlvDynamicTopic, 13);
        sViewsWithIds.put(R.id.tvDynamicShare, 14);
        sViewsWithIds.put(R.id.tvDynamicComment, 15);
        sViewsWithIds.put(R.id.tvDynamicLike, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 17 is one root slot plus the sixteen mapped ids. No included layouts
        // are mapped, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, with each index taken from
        // sViewsWithIds. For example, ctlDynamic comes first and reads bindings[6], because
        // R.id.ctlDynamic was put at 6. A mismatched index would cast the wrong view and either
        // throw ClassCastException or store the wrong widget.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so a
        // later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind, even though there is nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is guarded by this object's lock because a rebind may be requested on one
        // thread and executed on another.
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
        // With no expressions to apply, executing the bindings only resets the dirty state, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
