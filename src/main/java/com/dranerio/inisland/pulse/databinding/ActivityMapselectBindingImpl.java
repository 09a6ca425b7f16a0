/*
 * Concrete binding for activity_mapselect. It has no included layouts, variables or observed
 * fields, so its job is to locate the views and to keep track of one dirty bit. The static table
 * gives each of the sixteen ids a fixed slot in a seventeen-slot array. The constructor casts each
 * slot to its widget type and passes it in the superclass's parameter order. invalidateAll sets
 * the dirty bit, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public class ActivityMapselectBindingImpl extends ActivityMapselectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so each slot comes only from the id table.
        sIncludes = null;
        // Some ids are in snake case, such as fl_title in slot 3 and tv_title in slot 5; they fill
        // the superclass fields flTitle and tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.fl_title, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tvComplete, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.layoutOut, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.ivLocation, 11);
        sViewsWithIds.put(R.id.etLayout, 12);
        sViewsWithIds.put(R.id.tvCity, 13);
        sViewsWithIds.put(R.id.etMap, 14);
        sViewsWithIds.put(R.id.mIvCenterLocation, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and sixteen views with ids at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMapselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. For example, R.id.layout is
        // in slot 7, is cast to ShadowLayout and ends up in the field layout_2. The leading 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once the root is held as mboundView0.
        this.mboundView0.setTag(null);
        // Marks the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Leaves the dirty bit set, so a rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout; any id is accepted, nothing is kept, and true is
            // returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind changes no views; it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
