/*
 * Wires search_item_advisory_no_img_item into its binding and keeps it in step with the included
 * comment binding. mapBindings fills a 4-slot array: the root at 0, the include's binding at 1,
 * the text view at 2 and the divider at 3. The include is contained and observed as field 0. A
 * whole-object change in it sets flag 0x1, while invalidateAll sets 0x2 and also invalidates the
 * include. hasPendingBindings, setLifecycleOwner and executeBindings likewise reach into the
 * include. The dirty flags are only touched under the instance lock.
 */
package com.dranerio.inisland.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.BR;
import com.dranerio.list.R;

public class SearchItemAdvisoryNoImgItemBindingImpl extends SearchItemAdvisoryNoImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four slots are the root, the include and two id-bearing views. Slot 0 is the parent
        // of the include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_include_adv_comment"},
            new int[] {1},
            new int[] { R.layout.item_include_adv_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.tv_adv_content, 2);
        sViewsWithIds.put(com.dranerio.inisland.search.R.id.viewLine, 3);
    }

    public SearchItemAdvisoryNoImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemAdvisoryNoImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Makes this the container of the include, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the full-invalidation flag. The
                // include is invalidated as well, so both refresh on the next pass.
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
        // If only the include has work, the item still reports pending, since executeBindings
        // would run it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include registered by setContainedBinding. Any other id reports
                // no change.
                return onChangeInclude((com.dranerio.list.databinding.ItemIncludeAdvCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dranerio.list.databinding.ItemIncludeAdvCommentBinding Include, int fieldId) {
        // Only BR._all dirties this binding. It sets flag 0x1 and returns true, so a rebind is
        // requested.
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
        // After the flags are zeroed, the include's own pending bindings are executed.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
