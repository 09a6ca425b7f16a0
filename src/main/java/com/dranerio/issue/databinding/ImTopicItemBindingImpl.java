/*
 * Concrete binding for im_topic_item. It maps the root and three ID-marked views into a four-slot
 * array, stores position and bean when they are set, and keeps a long dirty mask that marks when a
 * pass is due. executeBindings clears that mask and writes nothing to the views. With zero local
 * fields, onFieldChange returns false for every call.
 */
package com.dranerio.issue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.issue.BR;
import com.dranerio.issue.R;

public class ImTopicItemBindingImpl extends ImTopicItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes: slot 0 is the root, and slots 1 to 3 are found by ID.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jin, 1);
        sViewsWithIds.put(R.id.topic_name, 2);
        sViewsWithIds.put(R.id.circleItemDel, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ImTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the superclass parameter order circleItemDel, jin,
        // topicName, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets bit 2, and hasPendingBindings reports true until executeBindings clears
                // it.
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
        // Routes by BR id. A position value is unboxed, so it must be a non-null Integer or the
        // cast throws. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.dranerio.common.bean.SelectTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Only stores the value, which getPosition reads back.
        this.mPosition = Position;
    }

    public void setBean(@Nullable com.dranerio.common.bean.SelectTopicBean Bean) {
        // Only stores the reference, which getBean reads back.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
