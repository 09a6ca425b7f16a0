/*
 * Fills a topic list item from a topic bean. The constructor finds the item's views and stores
 * them in an array slot by index, hands them to the parent binding, and schedules a first pass.
 * setBean sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears the
 * dirty bits, then writes the bean's name into tvTitle. mDirtyFlags is the state shared by the
 * setter and the binding pass, and each access after construction is made inside a synchronized
 * block.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ItemCircleTopicSquareBindingImpl extends ItemCircleTopicSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2, 3 and 4 of the bindings array. Slots 0 and 1 (the root layout
        // and the title) are not listed here, and the constructor clears the tags of those two
        // views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.ivGo, 4);
    }

    /**
     * Starts at -1, with every bit set, so any check made before the constructor finishes sees
     * everything as dirty. invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemCircleTopicSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, holding slots 0 to 4; 4 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleTopicSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[1]
            );
        this.rlRooter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so tvTitle is written even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. This is enough because executeBindings tests the mask 0x3:
                // 0x2 & 0x3 = 0x2, which is nonzero, so the title write runs again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero when setBean or invalidateAll has run since the last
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
        // Only BR.bean is accepted; any other id returns false and changes nothing. Passing an
        // object that is not a TopicBean for bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.dranerio.inisland.pulse.bean.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dranerio.inisland.pulse.bean.TopicBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps bits that are already set, so a pending invalidateAll is not lost. For
            // example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock. A setBean that arrives during this
            // pass then sets a fresh bit and causes another pass, instead of being wiped out here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingInfoMBeanName = null;
        com.dranerio.inisland.pulse.bean.TopicBean mBean = this.mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null, and tvTitle is given null text.
                if (mBean != null) {
                    // read mBean.name
                    bindingInfoMBeanName = mBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bindingInfoMBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
