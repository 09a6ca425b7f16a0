/*
 * Binds one activity list row. A static table gives each named view id a slot, `mapBindings` fills
 * a 15-element array from the inflated row, and the private constructor passes slots 1 to 14 to
 * the superclass as typed views while keeping slot 0 as the root layout. One long, `mDirtyFlags`,
 * records whether a rebind is pending. `invalidateAll` sets it and requests a rebind, and
 * `executeBindings` only clears it.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public class ListItemBaseActivitiesBindingImpl extends ListItemBaseActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.createAvatar, 4);
        sViewsWithIds.put(R.id.createName, 5);
        sViewsWithIds.put(R.id.authStatus, 6);
        sViewsWithIds.put(R.id.textDistance, 7);
        sViewsWithIds.put(R.id.activityName, 8);
        sViewsWithIds.put(R.id.activityStatus, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.labelLocation, 11);
        sViewsWithIds.put(R.id.beginTime, 12);
        sViewsWithIds.put(R.id.genderLimit, 13);
        sViewsWithIds.put(R.id.content, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBaseActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in `sViewsWithIds`:
        // `R.id.content` maps to 14, so 15 slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemBaseActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget found at that slot, or construction throws
        // ClassCastException. For example, `R.id.activityName` is stored at 8, so `bindings[8]`
        // becomes the first view argument. The 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before `setRootTag` attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so `hasPendingBindings` reports true until
                // `executeBindings` clears it.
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
        // Stores nothing and returns true for any id or value.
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
            // No view properties are written during a rebind; clearing the flags is its only
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
