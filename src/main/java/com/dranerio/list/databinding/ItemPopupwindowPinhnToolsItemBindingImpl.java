/*
 * Binds one list row whose root is a constraint layout holding a title text and an icon image, and
 * writes the name of the bound ZKVajraBean into the title. The constructor finds the views in one
 * walk of the tree and marks everything dirty. setBean stores the bean, sets a dirty bit and asks
 * for a rebind. When the framework later runs executeBindings, it takes and clears the bits under
 * the lock and writes the text only if a matching bit was set. The position variable is kept in a
 * field that executeBindings does not read.
 */
package com.dranerio.list.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.list.BR;

public class ItemPopupwindowPinhnToolsItemBindingImpl extends ItemPopupwindowPinhnToolsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression, so this table puts it in slot 2; the title at slot
        // 1 is found by the tag the layout gives a view that has an expression.
        sViewsWithIds.put(com.dranerio.list.R.id.ivIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPopupwindowPinhnToolsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: root at 0, title at 1, icon at 2, filled by mapBindings as it walks the
        // root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopupwindowPinhnToolsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the title is written, with null text if no bean is set yet, even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-everything bit; it lies inside the 0x6 mask that
                // executeBindings tests, so a full refresh also rewrites the title.
                mDirtyFlags = 0x4L;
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
        if (BR.position == variableId) {
            // Unboxing cast: a null or a non-Integer value throws here instead of returning false.
            setPosition((int) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.ZKVajraBean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setBean(@Nullable com.dranerio.common.bean.ZKVajraBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks only the bean bit (0x2); the lock pairs with the read-and-reset in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits in one locked step means a setBean that arrives while
            // the text is written sets a fresh bit and causes another pass, rather than being
            // wiped.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.dranerio.common.bean.ZKVajraBean bean = mBean;

        // Example: after setBean alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the name is
        // read. A null bean leaves beanName null, and the title is then set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
