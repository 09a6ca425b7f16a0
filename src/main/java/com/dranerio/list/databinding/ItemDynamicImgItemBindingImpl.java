/*
 * Binds one image row made of a LinearLayout root, seven included sub-layouts and a divider view,
 * and holds no data of its own. The constructor maps the inflated view tree into a nine-slot
 * array, gives the root and the divider to the base class, and wraps slots 1 to 7 as child
 * bindings before marking everything dirty. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the seven children in slot order.
 * One dirty bit, guarded by this object's monitor, tracks this binding's own state.
 */
package com.dranerio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranerio.list.R;

public class ItemDynamicImgItemBindingImpl extends ItemDynamicImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 7 are the includes and 8 is the divider. The count
        // matches the 9 passed to mapBindings, so both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays pair up by position as include name, its slot and its layout resource,
        // all nested under slot 0, so their order must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"item_include_dynamic_succeed", "item_include_dynamic_top_user_info", "item_include_dynamic_singe_image", "item_include_dynamic_text", "item_include_dynamic_topic", "item_include_dynamic_circle_label", "item_include_dynamic_like"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_include_dynamic_succeed, R.layout.item_include_dynamic_top_user_info, R.layout.item_include_dynamic_singe_image, R.layout.item_include_dynamic_text, R.layout.item_include_dynamic_topic, R.layout.item_include_dynamic_circle_label, R.layout.item_include_dynamic_like});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 8);
    }
    // views
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding mboundView01;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding mboundView02;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding mboundView03;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTextBinding mboundView04;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding mboundView05;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding mboundView06;
    @NonNull
    private final com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding mboundView07;

    /**
     * Walks the inflated tree into the nine-slot array using the static tables, then hands that
     * array to the private constructor.
     */
    public ItemDynamicImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 becomes llRoot and slot 8 becomes viewLine. The 0 passed to super declares no
     * observed fields, which is why onFieldChange always returns false.
     */
    private ItemDynamicImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        this.llRoot.setTag(null);
        this.mboundView01 = (com.dranerio.list.databinding.ItemIncludeDynamicSucceedBinding) bindings[1];
        // Each cast assumes its slot holds the include type listed for it in sIncludes.
        // Registering the binding makes it a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dranerio.list.databinding.ItemIncludeDynamicTextBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.dranerio.list.databinding.ItemIncludeDynamicLikeBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        setRootTag(root);
        // Must come last, because invalidateAll dereferences all seven child fields assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first, under the lock, then the children in slot order,
        // stopping at the first with pending work. A result of false means all eight sources are
        // clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each include the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the child passes, under the same lock that invalidateAll
        // uses. An invalidation that arrives mid-pass therefore sets the flag again instead of
        // being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in slot order, 1 to 7. This binding writes no view
        // properties itself.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
