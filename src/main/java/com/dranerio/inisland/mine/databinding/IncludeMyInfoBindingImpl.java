/*
 * Fills in the abstract include_my_info binding by locating its views once and tracking pending
 * work in a single dirty-flag field. The public constructor calls mapBindings with the id-to-slot
 * table from the static block. The private constructor then casts each slot to its view type and
 * passes them to the superclass in parameter order. The layout has no variables or expressions, so
 * executeBindings only clears the flags, and setVariable and onFieldChange store nothing and react
 * to nothing.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class IncludeMyInfoBindingImpl extends IncludeMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 16 ids fill slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ShadowLayout, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivSex, 6);
        sViewsWithIds.put(R.id.ll_real_name, 7);
        sViewsWithIds.put(R.id.ivRealNameTag, 8);
        sViewsWithIds.put(R.id.tvRealName, 9);
        sViewsWithIds.put(R.id.ivCompanyAttestTag, 10);
        sViewsWithIds.put(R.id.tvCompanyAttest, 11);
        sViewsWithIds.put(R.id.tvPost, 12);
        sViewsWithIds.put(R.id.tvTrade, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.cut_line, 15);
        sViewsWithIds.put(R.id.tvMaxim, 16);
    }

    public IncludeMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: 16 id slots plus slot 0 for the root view. Adding an id to the
        // table needs this count raised to match, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's plain layout tag used while mapping; setRootTag then records this
        // binding on the root view so it can be looked up from that view later.
        this.ctlHeader.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the requestRebind it triggers leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It is set under the same lock that
                // hasPendingBindings and executeBindings take, so they see a consistent value
                // across threads.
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
        // The layout declares no variables; every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and no change here ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flags.
            // hasPendingBindings then returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
