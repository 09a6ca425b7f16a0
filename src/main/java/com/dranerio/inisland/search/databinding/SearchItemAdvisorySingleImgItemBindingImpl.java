/*
 * Holds the views of an advisory search row: a root RelativeLayout with one included comment
 * layout, an image, a text and a divider. The static tables place these five views into slots of
 * the bindings array, and the private constructor passes that array to the base class. No
 * variables are bound here, so every rebind only forwards to the included binding.
 */
package com.dranerio.inisland.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.BR;
import com.dranerio.list.R;

public class SearchItemAdvisorySingleImgItemBindingImpl extends SearchItemAdvisorySingleImgItemBinding  {

    /**
     * Sized 5 to match the slot count given to mapBindings; it describes the one include under the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view at slot 0 (the root), layout item_include_adv_comment fills slot 1, so
        // the constructor reads bindings[1] as the include's binding.
        sIncludes.setIncludes(0, 
            new String[] {"item_include_adv_comment"},
            new int[] {1},
            new int[] {R.layout.item_include_adv_comment});
        // Views found by id alone: iv_adv goes to slot 2, tv_adv_content to slot 3 and viewLine to
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.iv_adv, 2);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.tv_adv_content, 3);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.viewLine, 4);
    }

    public SearchItemAdvisorySingleImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemAdvisorySingleImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the included binding.
        super(bindingComponent, root, 1
            , (com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) bindings[1]
            , (com.dranerio.common.widget.ZKYLCircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Registers the include as a child, so its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.include);
        // mapBindings has already read this tag while locating views, so it is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone, the full-invalidation bit; 0x1 is the
                // include-changed bit.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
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
        // A rebind pending in the include counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dranerio.list.databinding.ItemIncludeAdvCommentBinding Include, int fieldId) {
        // Only a change of the whole include (BR._all) sets bit 0x1; any other fieldId returns
        // false and leaves the flags as they are.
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
            // Flags are cleared under the lock before the work starts, so a change arriving while
            // it runs sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
