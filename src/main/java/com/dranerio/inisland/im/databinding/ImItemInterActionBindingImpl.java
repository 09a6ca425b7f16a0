/*
 * Fills the interaction message item views from an InteractiveMsgData. setItem stores the item,
 * marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the object lock; if either bit was set, it reads the item's
 * fields and writes the name, time and action texts and the visibility of the reply box and author
 * label. Views found by id rather than by tag are held as references only and are not written
 * here.
 */
package com.dranerio.inisland.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.utils.ZKBindingAdapter;
import com.dranerio.inisland.im.BR;
import com.dranerio.inisland.im.R;

public class ImItemInterActionBindingImpl extends ImItemInterActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 10. Slots 0 to 5 are the root and the tagged views
        // that executeBindings writes, which gives the array size of 11.
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvRightBtn, 8);
        sViewsWithIds.put(R.id.tvReply, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. Starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImItemInterActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImItemInterActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.dranerio.common.widget.ZKFakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the lookup used to find these six views, now that they are held by
        // reference.
        this.flReply.setTag(null);
        this.itemView.setTag(null);
        this.tvAction.setTag(null);
        this.tvCommentAuthor.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.dranerio.inisland.im.bean.InteractiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dranerio.inisland.im.bean.InteractiveMsgData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // this mark cannot be wiped between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copy and clear together under the lock, so a setItem arriving during this pass marks
            // work for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemShowTime = null;
        java.lang.Integer itemIsAuthor = null;
        int itemIsAuthorOne = 0;
        java.lang.String itemEchoContentTips = null;
        java.lang.String itemNickName = null;
        java.lang.String itemContent = null;
        com.dranerio.inisland.im.bean.InteractiveMsgData item = mItem;
        boolean itemContentNotEmpty = false;
        boolean itemContentEmpty = false;
        boolean itemIsAuthorBoolean1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five values null. safeUnbox then turns a null isAuthor
                // into 0, and null content is not counted as empty.
                if (item != null) {
                    // read item.showTime
                    itemShowTime = item.getShowTime();
                    // read item.isAuthor
                    itemIsAuthor = item.isAuthor();
                    // read item.echoContentTips
                    itemEchoContentTips = item.getEchoContentTips();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read ViewDataBinding.safeUnbox(item.isAuthor)
                itemIsAuthorOne = ViewDataBinding.safeUnbox(itemIsAuthor);
                // read item.content.equals("")
                itemContentEmpty = (itemContent != null) ? itemContent.equals("") : false;
            // Only the exact empty string counts as empty. Content "" passes false for the reply
            // box, while null content gives itemContentNotEmpty true and passes true. The branch
            // bits set here and below go into the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.isAuthor) == 1
                itemIsAuthorBoolean1 = (itemIsAuthorOne) == (1);
                // read !(item.content.equals(""))
                itemContentNotEmpty = !itemContentEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                // Only an isAuthor of exactly 1 passes true for the author label; 2, 0 and null
                // all pass false.
                if(itemIsAuthorBoolean1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a full refresh and a new item both rewrite all five views
            // from the current values.
            ZKBindingAdapter.visibility(this.flReply, (itemContentNotEmpty) ? true : false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, itemEchoContentTips);
            ZKBindingAdapter.visibility(this.tvCommentAuthor, (itemIsAuthorBoolean1) ? true : false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemShowTime);
        }
    }
}
