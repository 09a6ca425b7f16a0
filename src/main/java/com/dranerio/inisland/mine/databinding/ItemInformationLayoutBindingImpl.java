/*
 * Fills in the abstract item_information_layout binding by finding its views once, then tracks
 * pending work in one dirty-flag field. The public constructor calls mapBindings with the
 * id-to-slot table built in the static block. The private constructor casts each slot and passes
 * them to the superclass in its parameter order. With no variables or expressions in the layout,
 * executeBindings only clears the flags.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public class ItemInformationLayoutBindingImpl extends ItemInformationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 1 to 15 to the view ids; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_info_with_cover, 1);
        sViewsWithIds.put(R.id.tv_info_title, 2);
        sViewsWithIds.put(R.id.iv_info_cover, 3);
        sViewsWithIds.put(R.id.tv_text_with_cover_desc, 4);
        sViewsWithIds.put(R.id.ctl_image_info, 5);
        sViewsWithIds.put(R.id.tv_image_info_title, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.iv_cover_one, 8);
        sViewsWithIds.put(R.id.iv_cover_two, 9);
        sViewsWithIds.put(R.id.iv_cover_three, 10);
        sViewsWithIds.put(R.id.tv_image_info_desc, 11);
        sViewsWithIds.put(R.id.ctl_info_text, 12);
        sViewsWithIds.put(R.id.tv_info_text_title, 13);
        sViewsWithIds.put(R.id.tv_info_text_desc, 14);
        sViewsWithIds.put(R.id.view_cut_line, 15);
    }

    public ItemInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: 15 id slots plus slot 0 for the root. Adding an id to the table
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order. For example,
        // slot 5 comes first because ctlImageInfo is the first parameter, and the root in slot 0
        // goes to llRooter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Clears the root's plain layout tag used while mapping; setRootTag then records this
        // binding on the root view so it can be looked up from there.
        this.llRooter.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the requestRebind it triggers leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is written under the lock that hasPendingBindings and
                // executeBindings also take.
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
        // The layout has no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run, so executing bindings just clears the flags.
            // hasPendingBindings stays false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
