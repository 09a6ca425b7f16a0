/*
 * Concrete binding for the filter and activities layout, which has no variables and no
 * expressions. The constructor finds the root frame and eleven views with ids in one walk, passes
 * them to the parent fields, and marks itself dirty. executeBindings only clears the flag, so a
 * rebind pass writes nothing to any view. setVariable reports success for any id.
 */
package com.dranerio.list.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFilterActivitiesFragmentBindingImpl extends ListFilterActivitiesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's slot in the array that mapBindings returns. Slot 0 is the
        // root, so the id views begin at 1.
        sViewsWithIds.put(com.dranerio.list.R.id.statusView, 1);
        sViewsWithIds.put(com.dranerio.list.R.id.content, 2);
        sViewsWithIds.put(com.dranerio.list.R.id.indicator, 3);
        sViewsWithIds.put(com.dranerio.list.R.id.sortGroup, 4);
        sViewsWithIds.put(com.dranerio.list.R.id.hot, 5);
        sViewsWithIds.put(com.dranerio.list.R.id.latest, 6);
        sViewsWithIds.put(com.dranerio.list.R.id.nearby, 7);
        sViewsWithIds.put(com.dranerio.list.R.id.filter, 8);
        sViewsWithIds.put(com.dranerio.list.R.id.group, 9);
        sViewsWithIds.put(com.dranerio.list.R.id.viewPager, 10);
        sViewsWithIds.put(com.dranerio.list.R.id.plus, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ListFilterActivitiesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots: the root plus the 11 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListFilterActivitiesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields. Each slot is cast to the type its parent field expects, so a layout
        // view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (com.dranerio.common.widget.ZKStatusView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag now that the frame is held in a field.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and ignores the value, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write; zeroing the flag makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
