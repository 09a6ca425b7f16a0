/*
 * Locates the fragment_pulse views once and fills the inherited fields. A static table gives each
 * id'd view a slot, and mapBindings walks the tree into a 10-entry array whose slot 0 holds the
 * RelativeLayout root. A single dirty-flag word marks pending rebinds, and executeBindings only
 * clears it.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public class FragmentPulseBindingImpl extends FragmentPulseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–9 follow the views' layout order. Slot 0 is reserved for the root, so a new id'd
        // view needs the next free slot and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radarView, 1);
        sViewsWithIds.put(R.id.ivScale, 2);
        sViewsWithIds.put(R.id.pulseImagesView, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.llTab, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.ivPulse, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentPulseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root plus nine id'd views, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPulseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read the slot from the table, not from their position. For example, radarView
        // maps to 1, so bindings[1] fills the eighth parameter, and indicator maps to 6, so
        // bindings[6] fills the first.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.dranerio.inisland.pulse.ui.view.ZKMarginWithScrollLinearLayout) bindings[4]
            , (com.dranerio.inisland.pulse.ui.view.ZKTouchListenerLinearLayout) bindings[5]
            , (com.dranerio.inisland.pulse.ui.view.ZKPulseImagesView) bindings[3]
            , (com.dranerio.inisland.pulse.ui.view.ZKRadarView) bindings[1]
            , (com.dranerio.inisland.pulse.ui.view.ZKTouchAbleViewPager) bindings[9]
            );
        // The root is held only in this class. Clearing its tag drops the marker mapBindings
        // relied on before setRootTag attaches this binding to the root.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the scheduled rebind never sees partly initialised
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock keeps hasPendingBindings consistent.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from creation until the first executeBindings, since the flag starts
            // with every bit set and the constructor sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
