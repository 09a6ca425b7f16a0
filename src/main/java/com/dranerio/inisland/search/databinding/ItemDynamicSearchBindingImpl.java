/*
 * Concrete binding for the dynamic search item: it wires nine included layouts and three
 * id-bearing views into one tree and keeps their rebinds in step. Construction maps the inflated
 * tree into a 13-slot array and hands the public views and bindings to the parent class. It then
 * links every included binding as a child, so the child's rebind requests reach this object. A
 * dirty-flag word records which child reported a full change, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all nine children in
 * include order.
 */
package com.dranerio.inisland.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.BR;
import com.dranerio.list.R;
import com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicTextBinding;
import com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding;

public class ItemDynamicSearchBindingImpl extends ItemDynamicSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root LinearLayout, 1 to 9 are the included layouts listed
        // below, and 10 to 12 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Names, indices and layout ids are parallel arrays in which position k of each describes
        // the same include. Reordering one array without the others puts the wrong binding in a
        // slot.
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_top_user_info", "item_include_dynamic_singe_image", "item_include_dynamic_video", "item_include_dynamic_text", "item_include_dynamic_activity", "item_include_dynamic_h5", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_include_dynamic_top_user_info, R.layout.item_include_dynamic_singe_image, R.layout.item_include_dynamic_video, R.layout.item_include_dynamic_text, R.layout.item_include_dynamic_activity, R.layout.item_include_dynamic_h5, R.layout.item_include_dynamic_topic, R.layout.item_include_dynamic_circle_label, R.layout.item_include_dynamic_like});
        // Maps view ids to their slot in the bindings array, so mapBindings stores each view where
        // the constructor casts it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.viewListImage, 10);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.hot_item_img_recyclerView, 11);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.iv_circle_right, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 1, the top user info include. This one, mboundView02 (slot 4, text) and mboundView03
     * (slot 9, like) are held only here and have no case in onFieldChange.
     */
    private final ItemIncludeDynamicTopUserInfoBinding mboundView0;
    /**
     * The root LinearLayout from slot 0.
     */
    private final LinearLayout mboundView01;
    private final ItemIncludeDynamicTextBinding mboundView02;
    private final ItemIncludeDynamicLikeBinding mboundView03;

    public ItemDynamicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling a 13-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDynamicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six public included bindings, which onFieldChange
        // numbers 0 to 5. Each cast index must agree with the slot set up in the static block.
        super(bindingComponent, root, 6
            , (com.dranerio.common.widget.NineImgRecyclerview) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding) bindings[5]
            , (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[8]
            , (com.dranerio.list.databinding.ItemIncludeDynamicH5Binding) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding) bindings[2]
            , (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[7]
            , (com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding) bindings[3]
            );
        this.mboundView0 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[1];
        // Registering it as contained makes the child forward its own rebind requests to this
        // binding instead of scheduling its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping; the tag is no longer needed once the
        // array is filled.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[9];
        setContainedBinding(this.mboundView03);
        setContainedBinding(this.viewActivity);
        setContainedBinding(this.viewCircleLabel);
        setContainedBinding(this.viewH5);
        setContainedBinding(this.viewSingeImage);
        setContainedBinding(this.viewTopic);
        setContainedBinding(this.viewVideo);
        // Stores this binding on the root view so that bind and getBinding on that view find it
        // again.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so a new item binds all children
        // even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind bit with no variable behind it. Assigning rather
                // than OR-ing drops any child flags already set.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated outside the lock and in include order; each one schedules
        // through this parent as its container.
        mboundView0.invalidateAll();
        viewSingeImage.invalidateAll();
        viewVideo.invalidateAll();
        mboundView02.invalidateAll();
        viewActivity.invalidateAll();
        viewH5.invalidateAll();
        viewTopic.invalidateAll();
        viewCircleLabel.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means work is pending. The children are
            // asked only when this word is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work, so later children are not queried.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (viewSingeImage.hasPendingBindings()) {
            return true;
        }
        if (viewVideo.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (viewActivity.hasPendingBindings()) {
            return true;
        }
        if (viewH5.hasPendingBindings()) {
            return true;
        }
        if (viewTopic.hasPendingBindings()) {
            return true;
        }
        if (viewCircleLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: both arguments are ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base stores the owner first, then each of the nine children gets the same owner so
        // observers inside them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        viewSingeImage.setLifecycleOwner(lifecycleOwner);
        viewVideo.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        viewActivity.setLifecycleOwner(lifecycleOwner);
        viewH5.setLifecycleOwner(lifecycleOwner);
        viewTopic.setLifecycleOwner(lifecycleOwner);
        viewCircleLabel.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 follow the dirty-flag mapping: video, topic, activity, single image, H5,
        // circle label. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVideo((com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding) object, fieldId);
            case 1 :
                return onChangeViewTopic((com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) object, fieldId);
            case 2 :
                return onChangeViewActivity((com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding) object, fieldId);
            case 3 :
                return onChangeViewSingeImage((com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding) object, fieldId);
            case 4 :
                return onChangeViewH5((com.dranerio.list.databinding.ItemIncludeDynamicH5Binding) object, fieldId);
            case 5 :
                return onChangeViewCircleLabel((com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVideo(com.dranerio.list.databinding.ItemIncludeDynamicVideoBinding ViewVideo, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; a narrower field id returns false
        // and leaves the flags untouched. Example: 0 | 0x1 gives 0x1, and returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTopic(com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding ViewTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as the video case, with bit 0x2; if video was already dirty the
                    // word becomes 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActivity(com.dranerio.list.databinding.ItemIncludeDynamicActivityBinding ViewActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSingeImage(com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding ViewSingeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewH5(com.dranerio.list.databinding.ItemIncludeDynamicH5Binding ViewH5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCircleLabel(com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding ViewCircleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while they execute sets
            // a fresh bit that a later pass picks up.
            mDirtyFlags = 0;
        }
        // Children run whichever bits were set, in the order the includes are listed in the static
        // block.
        executeBindingsOn(mboundView0);
        executeBindingsOn(viewSingeImage);
        executeBindingsOn(viewVideo);
        executeBindingsOn(mboundView02);
        executeBindingsOn(viewActivity);
        executeBindingsOn(viewH5);
        executeBindingsOn(viewTopic);
        executeBindingsOn(viewCircleLabel);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewVideo
        flag 1 (0x2L): viewTopic
        flag 2 (0x4L): viewActivity
        flag 3 (0x8L): viewSingeImage
        flag 4 (0x10L): viewH5
        flag 5 (0x20L): viewCircleLabel
        flag 6 (0x40L): null
    flag mapping end*/
}
