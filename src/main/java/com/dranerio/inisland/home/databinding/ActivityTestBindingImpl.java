/*
 * Concrete binding for activity_test. A static table maps view ids to slots, and the public
 * constructor has mapBindings collect the views of the inflated tree into a 33-slot array. The
 * private constructor then casts each slot and passes it to ActivityTestBinding. A single long of
 * dirty bits records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it because the layout binds no expressions. onFieldChange has
 * nothing to react to, since no observable fields are registered.
 */
package com.dranerio.inisland.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    /**
     * Null means the layout has no included layouts that carry their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots run from 1 to 32, and
     * slot 0 is kept for the root. For example, R.id.testBtn maps to 8, so bindings[8] becomes the
     * testBtn field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.radioGroup1, 3);
        sViewsWithIds.put(R.id.radio0, 4);
        sViewsWithIds.put(R.id.radio1, 5);
        sViewsWithIds.put(R.id.radio2, 6);
        sViewsWithIds.put(R.id.radio3, 7);
        sViewsWithIds.put(R.id.testBtn, 8);
        sViewsWithIds.put(R.id.showMore, 9);
        sViewsWithIds.put(R.id.fullError, 10);
        sViewsWithIds.put(R.id.fullLoading, 11);
        sViewsWithIds.put(R.id.companyLicense, 12);
        sViewsWithIds.put(R.id.companyRealNameAuthenticate, 13);
        sViewsWithIds.put(R.id.editPersonal, 14);
        sViewsWithIds.put(R.id.createCompany, 15);
        sViewsWithIds.put(R.id.detailBtn, 16);
        sViewsWithIds.put(R.id.siteBtn, 17);
        sViewsWithIds.put(R.id.topicBtn, 18);
        sViewsWithIds.put(R.id.loading, 19);
        sViewsWithIds.put(R.id.save_change, 20);
        sViewsWithIds.put(R.id.addAllFollow, 21);
        sViewsWithIds.put(R.id.pickerTimeView, 22);
        sViewsWithIds.put(R.id.pickerView, 23);
        sViewsWithIds.put(R.id.myshares, 24);
        sViewsWithIds.put(R.id.textsubtext, 25);
        sViewsWithIds.put(R.id.developHistory, 26);
        sViewsWithIds.put(R.id.createCompany2, 27);
        sViewsWithIds.put(R.id.addWork, 28);
        sViewsWithIds.put(R.id.dynamicList, 29);
        sViewsWithIds.put(R.id.information, 30);
        sViewsWithIds.put(R.id.industry, 31);
        sViewsWithIds.put(R.id.searchCompany, 32);
    }
    /**
     * The layout root, read from slot 0. The cast requires the root element of activity_test to be
     * a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are the 32 id-mapped views plus the root in slot 0, so the size must grow if
        // the table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of the ActivityTestBinding constructor, and slot
        // numbers come from the table. For example, the first argument, addAllFollow, is
        // bindings[21], matching put(R.id.addAllFollow, 21). The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[18]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that lets mapBindings find the root. setRootTag then records this
        // binding on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately. The write
                // is under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock; it schedules the pass rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The field starts at all ones, so this is true
            // before the first pass even without invalidateAll.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class no rebind is needed, which fits a local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
