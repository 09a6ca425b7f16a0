/*
 * Concrete binding for item_circle_comment that resolves every view in one pass over the inflated
 * tree and keeps a dirty-flag word for rebinding. A static table maps view ids to slots in a
 * 12-entry array; slot 0 is the RelativeLayout root and slots 1 to 11 are passed to the parent
 * constructor. The position variable is only stored: setting it marks nothing dirty, and
 * executeBindings writes nothing to the views, only clearing the flags that invalidateAll set.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ItemCircleCommentBindingImpl extends ItemCircleCommentBinding  {

    /**
     * No included layouts, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.tv_like_num gets
        // 10, so bindings[10] later becomes tvLikeNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.tv_job, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_two_comment, 6);
        sViewsWithIds.put(R.id.tv_two_content, 7);
        sViewsWithIds.put(R.id.tv_comment_count, 8);
        sViewsWithIds.put(R.id.tv_comment_time, 9);
        sViewsWithIds.put(R.id.tv_like_num, 10);
        sViewsWithIds.put(R.id.tv_comment_num, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven ids at indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent constructor's parameter order, not the index order:
        // bindings[1] is ivAvatar, bindings[6] is llTwoComment, bindings[3] is tvAuthor. Local
        // field count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.dranerio.common.widget.ZKRightLeftDrawableCenterTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dranerio.common.widget.ZKRightLeftDrawableCenterTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has found it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it again.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings on its next rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable must be a non-null Integer, since the (int) cast unboxes it.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the value; no dirty flag is set and no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever requires a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
