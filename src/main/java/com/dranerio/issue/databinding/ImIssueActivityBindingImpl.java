/*
 * Binds the issue screen's layout: it locates 38 views and included sub-layouts in the inflated
 * tree, hands them to the superclass as typed fields, and keeps three included bindings (title
 * bar, activity card and link card) in step with itself. Rebinding runs on a long bit mask.
 * invalidateAll sets this binding's own bit and invalidates each child, a change reported by a
 * child sets that child's bit through onFieldChange, and executeBindings clears the mask and
 * flushes the children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all fan out to the same three children, so a new include must be added to each of them.
 */
package com.dranerio.issue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.issue.BR;

public class ImIssueActivityBindingImpl extends ImIssueActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the whole slot array, 38 entries for slots 0 to 37. This is the same count
        // passed to mapBindings in the public constructor, so a new tagged view or include needs
        // both numbers raised.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root, slot 0, holds one include whose binding lands in slot 2. The name, slot and
        // layout arrays are parallel, so entry i of each must describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"include_issue_titlebar"},
            new int[] {2},
            new int[] {com.dranerio.common.R.layout.include_issue_titlebar});
        // Slot 1, the inner LinearLayout, holds two includes: include_activity goes to slot 3 and
        // include_link to slot 4, in the same order as the layout array.
        sIncludes.setIncludes(1, 
            new String[] {"include_activity", "include_link"},
            new int[] {3, 4},
            new int[] {com.dranerio.issue.R.layout.include_activity,
                com.dranerio.issue.R.layout.include_link});
        // Views found by resource ID rather than by tag take slots 5 through 37. Each slot number
        // here must match the index the private constructor casts; for example, R.id.scrollview is
        // put at 5, and bindings[5] is cast to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.issue.R.id.scrollview, 5);
        sViewsWithIds.put(com.dranerio.issue.R.id.relativelayout, 6);
        sViewsWithIds.put(com.dranerio.issue.R.id.relativelayoutshow, 7);
        sViewsWithIds.put(com.dranerio.issue.R.id.jin, 8);
        sViewsWithIds.put(com.dranerio.issue.R.id.topic_recyclerView, 9);
        sViewsWithIds.put(com.dranerio.issue.R.id.towards, 10);
        sViewsWithIds.put(com.dranerio.issue.R.id.editcontent, 11);
        sViewsWithIds.put(com.dranerio.issue.R.id.rl_poto, 12);
        sViewsWithIds.put(com.dranerio.issue.R.id.potoh_recyclerView, 13);
        sViewsWithIds.put(com.dranerio.issue.R.id.rl_video, 14);
        sViewsWithIds.put(com.dranerio.issue.R.id.img, 15);
        sViewsWithIds.put(com.dranerio.issue.R.id.img_del, 16);
        sViewsWithIds.put(com.dranerio.issue.R.id.vider_play, 17);
        sViewsWithIds.put(com.dranerio.issue.R.id.layoutBottom, 18);
        sViewsWithIds.put(com.dranerio.issue.R.id.layout_circle, 19);
        sViewsWithIds.put(com.dranerio.issue.R.id.head, 20);
        sViewsWithIds.put(com.dranerio.issue.R.id.circle_name, 21);
        sViewsWithIds.put(com.dranerio.issue.R.id.del_circle, 22);
        sViewsWithIds.put(com.dranerio.issue.R.id.layout_add_circle, 23);
        sViewsWithIds.put(com.dranerio.issue.R.id.add_circle, 24);
        sViewsWithIds.put(com.dranerio.issue.R.id.layout_site, 25);
        sViewsWithIds.put(com.dranerio.issue.R.id.rlsite_name, 26);
        sViewsWithIds.put(com.dranerio.issue.R.id.icon_site, 27);
        sViewsWithIds.put(com.dranerio.issue.R.id.loaction_name, 28);
        sViewsWithIds.put(com.dranerio.issue.R.id.del_site, 29);
        sViewsWithIds.put(com.dranerio.issue.R.id.rlsite, 30);
        sViewsWithIds.put(com.dranerio.issue.R.id.name, 31);
        sViewsWithIds.put(com.dranerio.issue.R.id.im_del, 32);
        sViewsWithIds.put(com.dranerio.issue.R.id.contentNum, 33);
        sViewsWithIds.put(com.dranerio.issue.R.id.issuebottom, 34);
        sViewsWithIds.put(com.dranerio.issue.R.id.bottoms, 35);
        sViewsWithIds.put(com.dranerio.issue.R.id.ll_topic, 36);
        sViewsWithIds.put(com.dranerio.issue.R.id.emoticon_picker_view, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ImIssueActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 38-entry array filled from the
        // layout tags, the include table and the ID table. The private constructor only reads that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ImIssueActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, is the count of local fields, one per included binding, matching
        // localFieldId 0 to 2 in onFieldChange. The casts follow the superclass constructor's
        // parameter order, not slot order, so a reorder on either side hands a view to the wrong
        // field or fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.EditText) bindings[11]
            , (com.dranerio.emoji.EmoticonPickerView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.dranerio.issue.databinding.IncludeActivityBinding) bindings[3]
            , (com.dranerio.issue.databinding.IncludeLinkBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dranerio.common.databinding.IncludeIssueTitlebarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            );
        // Marks the included bindings as contained by this one, so a rebind request from any of
        // them is passed up to this binding, whose executeBindings then flushes theirs.
        this.setContainedBinding(this.includeActivity);
        this.setContainedBinding(this.includeLink);
        // Slots 0 and 1 have no public field, so they are kept here. Clearing their tags removes
        // the markers mapBindings used to find them, leaving the view tags free.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // toolbars is the title bar binding taken from slot 2 and is registered like the other two
        // includes.
        this.setContainedBinding(this.toolbars);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Field initializers run as soon as super() returns, so the all-ones initial mask is
        // already in place by this point and is replaced here by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, this binding's own bit with no variable behind it. The children
                // are not flagged in the mask because each is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        toolbars.invalidateAll();
        includeActivity.invalidateAll();
        includeLink.invalidateAll();
        // Asks for an executeBindings pass, which clears the mask and runs the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each child in turn, returning on the first one
            // with work. A dirty title bar alone is therefore enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbars.hasPendingBindings()) {
            return true;
        }
        if (includeActivity.hasPendingBindings()) {
            return true;
        }
        if (includeLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so observers set up in their layouts
        // follow this screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbars.setLifecycleOwner(lifecycleOwner);
        includeActivity.setLifecycleOwner(lifecycleOwner);
        includeLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id as listed in the flag mapping below: 0 is the link include,
        // 1 the activity include and 2 the title bar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLink((com.dranerio.issue.databinding.IncludeLinkBinding) object, fieldId);
            case 1 :
                return onChangeIncludeActivity((com.dranerio.issue.databinding.IncludeActivityBinding) object, fieldId);
            case 2 :
                return onChangeToolbars((com.dranerio.common.databinding.IncludeIssueTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLink(com.dranerio.issue.databinding.IncludeLinkBinding IncludeLink, int fieldId) {
        // Only a whole-object change, BR._all, is tracked. A change to a single property returns
        // false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeActivity(com.dranerio.issue.databinding.IncludeActivityBinding IncludeActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbars(com.dranerio.common.databinding.IncludeIssueTitlebarBinding Toolbars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a title bar reporting BR._all turns a mask of 0x0 into 0x4, and
                    // hasPendingBindings then reports true.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask before flushing the children, so a change that arrives while they
            // run sets a fresh bit that is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Flushes the children in the order title bar, activity, link.
        executeBindingsOn(toolbars);
        executeBindingsOn(includeActivity);
        executeBindingsOn(includeLink);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLink
        flag 1 (0x2L): includeActivity
        flag 2 (0x4L): toolbars
        flag 3 (0x8L): null
    flag mapping end*/
}
