/*
 * Shows one ZKSiteBean in a list row: its name goes to tvName, and pname, cityname, adname and
 * address, joined in that order, go to tvSite. Calling setBean, directly or through setVariable,
 * stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes a copy of
 * mDirtyFlags and clears it under the lock. It then writes both texts only when bit 0x1 (bean set)
 * or bit 0x2 (invalidate) was present.
 */
package com.dranerio.issue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.issue.BR;
import com.dranerio.issue.R;

public class ItemSelectSiteBindingImpl extends ItemSelectSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDistance is found by its view id and goes to slot 3, so it can be handed to the super
        // constructor, but no text is ever bound to it here.
        sViewsWithIds.put(R.id.tvDistance, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSelectSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of four view slots, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSite.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass writes text even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setBean running at the same time. Assigning 0x2
        // drops a pending 0x1, which does no harm because either bit starts the same full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set means a rebind is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false so the caller knows this layout has
        // no such variable. A value of the wrong type throws ClassCastException here.
        if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.ZKSiteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.common.bean.ZKSiteBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits that are already pending, so 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared in one locked step, so a setBean that arrives during
            // the pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranerio.common.bean.ZKSiteBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCityname = null;
        java.lang.String beanAddress = null;
        java.lang.String beanAdname = null;
        java.lang.String stringValueOfBeanCitynameBeanAdnameBeanAddressBeanPname = null;
        java.lang.String beanPname = null;
        java.lang.String beanPnameBeanCityname = null;
        java.lang.String beanPnameBeanCitynameBeanAdname = null;

        // Mask 0x3 tests both flags. For example, pname "A", cityname "B", adname "C" and address
        // "D" give tvSite the text "ABCD", with no separators.
        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null, none of its getters are called.
                if (bean != null) {
                    // read bean.cityname
                    beanCityname = bean.getCityname();
                    // read bean.adname
                    beanAdname = bean.getAdname();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.pname
                    beanPname = bean.getPname();
                }


                // read (bean.pname) + (bean.cityname)
                beanPnameBeanCityname = (beanPname) + (beanCityname);
                // read ((bean.pname) + (bean.cityname)) + (bean.adname)
                beanPnameBeanCitynameBeanAdname = (beanPnameBeanCityname) + (beanAdname);
                // read (((bean.pname) + (bean.cityname)) + (bean.adname)) + (bean.address)
                stringValueOfBeanCitynameBeanAdnameBeanAddressBeanPname = (beanPnameBeanCitynameBeanAdname) + (beanAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged rebind does not relayout the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSite, stringValueOfBeanCitynameBeanAdnameBeanAddressBeanPname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
