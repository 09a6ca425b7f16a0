/*
 * Locates the fragment_launchevent views once, at construction, and fills the inherited fields
 * from them. A static id-to-slot table drives mapBindings, which walks the tree into an array of
 * 11 entries: the NestedScrollView root at slot 0 and ten id'd views at slots 1–10. A dirty-flag
 * word records pending rebinds, and executeBindings only clears it because no expressions are
 * bound.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public class FragmentLauncheventBindingImpl extends FragmentLauncheventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, not the constructor's parameter
        // order. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.potohRecyclerView, 4);
        sViewsWithIds.put(R.id.eventType, 5);
        sViewsWithIds.put(R.id.eventMoney, 6);
        sViewsWithIds.put(R.id.eventDate, 7);
        sViewsWithIds.put(R.id.eventLocation, 8);
        sViewsWithIds.put(R.id.eventSex, 9);
        sViewsWithIds.put(R.id.eventNumber, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentLauncheventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus ten id'd views. It must be larger than every value
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLauncheventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given by sViewsWithIds. For example, etTitle maps to 1, so
        // bindings[1] fills the second parameter, and etContent maps to 3, so bindings[3] fills
        // the first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[7]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[8]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[6]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[10]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[9]
            , (com.dranerio.inisland.pulse.ui.view.ZKEventTypeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root is kept only here and not in the public fields. Clearing its tag removes the
        // marker that mapBindings used, and setRootTag then attaches this binding to the root
        // view.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so a concurrent invalidateAll is
            // not half-seen.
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
        synchronized(this) {
            // With nothing to evaluate, executing the bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
