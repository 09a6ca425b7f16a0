/*
 * Wires search_item_advisory_list_img_item into its binding and keeps it in step with the included
 * comment binding. mapBindings fills a 5-slot array: the root at 0, the include's binding at 1 as
 * sIncludes describes, and the text, image list and divider views at 2 to 4. The include is
 * registered as a contained binding and observed as field 0. Its whole-object changes set flag 0x1
 * here. Invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 * Flag 0x2 marks a full invalidation of this binding.
 */
package com.dranerio.inisland.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.BR;
import com.dranerio.list.R;

public class SearchItemAdvisoryListImgItemBindingImpl extends SearchItemAdvisoryListImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size covers all five binding slots. setIncludes(0, ...) states that the include sits
        // under the view in slot 0, is found by the tag name item_include_adv_comment, and has its
        // binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_include_adv_comment"},
            new int[] {1},
            new int[] { R.layout.item_include_adv_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.tv_adv_content, 2);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.hot_item_img_recyclerView, 3);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.viewLine, 4);
    }

    public SearchItemAdvisoryListImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemAdvisoryListImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dranerio.common.widget.NonTouchableRecycleView) bindings[3]
            , (com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Registers the include as a child binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.include);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after this call the flags are 0x2. If the include then reports
                // BR._all, onChangeInclude ors in 0x1, giving 0x3. hasPendingBindings stays true
                // until executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no dirty flags, pending work in the include makes the whole
        // item pending.
        if (include.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation in it follows this
        // item.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the include, is observed. Any other id falls through to false.
                return onChangeInclude((com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dranerio.list.databinding.ItemIncludeAdvCommentBinding Include, int fieldId) {
        // Only a whole-object change of the include marks this binding dirty. Other field ids are
        // ignored and report false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the include's pending bindings run. The include is
        // therefore refreshed whenever this binding executes.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
