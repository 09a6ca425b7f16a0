/*
 * Fills the fan row from its two variables. setBean and setDot store the value, set their dirty
 * bit and request a rebind; executeBindings later takes and clears all the bits under the lock and
 * writes the name and info texts. The info text is firmOrSchool, then dot, then
 * positionOrProfessional, with each null part replaced by an empty string.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.BR;
import com.dranerio.inisland.recruitment.R;

/**
 * Binds the fan's nick name to tvFansName, and firmOrSchool + dot + positionOrProfessional to
 * tvFansInfo, whenever bean or dot changes.
 */
public class RecycleFansItemBindingImpl extends RecycleFansItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the avatar and the follow button are found by id. The root, name and info views
        // reach slots 0 to 2 through their layout tags, which is why the constructor clears those
        // three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFansIcon, 3);
        sViewsWithIds.put(R.id.btnFansFollow, 4);
    }

    public RecycleFansItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, name, info, avatar and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecycleFansItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlItemFans.setTag(null);
        this.tvFansInfo.setTag(null);
        this.tvFansName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it. It exists only to force the first
                // full bind.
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
        // The BR id chooses which setter runs. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.ZKFansBean) variable);
        }
        else if (BR.dot == variableId) {
            setDot((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.common.bean.ZKFansBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear all
            // the bits, so a change that arrives during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setDot(@Nullable java.lang.String Dot) {
        this.mDot = Dot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dot);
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
            // The flags are read and zeroed in one step, so any setter called after this point
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.dranerio.common.bean.ZKFansBean bean = mBean;
        java.lang.String dot = mDot;
        java.lang.String beanNickName = null;
        java.lang.String beanFirmOrSchool = null;
        java.lang.String beanPositionOrProfessional = null;
        java.lang.String fansInfo = null;

        // 0x7 covers bean, dot and the initial flag, and any of them rewrites both texts. For
        // example, firmOrSchool "X", dot "/" and a null position give "X/", and a null bean with
        // dot "/" gives just "/" with an empty name.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bean != null) {
                    beanNickName = bean.getNickName();
                    beanFirmOrSchool = bean.getFirmOrSchool();
                    beanPositionOrProfessional = bean.getPositionOrProfessional();
                }
                // A missing part is left out rather than shown as "null".
                fansInfo = (beanFirmOrSchool == null ? "" : beanFirmOrSchool)
                        + (dot == null ? "" : dot)
                        + (beanPositionOrProfessional == null ? "" : beanPositionOrProfessional);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansName, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansInfo, fansInfo);
        }
    }
    /**
     * invalidateAll replaces this value with 0x4 in the constructor. Both values contain bits
     * inside the 0x7 mask that executeBindings tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dot
        flag 2 (0x4L): null
    flag mapping end*/
}
