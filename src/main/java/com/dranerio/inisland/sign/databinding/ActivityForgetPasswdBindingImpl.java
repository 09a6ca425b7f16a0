/*
 * Finds the root and the twelve views that have ids in one walk of the forgot-password view tree,
 * then hands the views to the parent constructor. It declares no variables, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and
 * never touches a view.
 */
package com.dranerio.inisland.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.sign.R;

public class ActivityForgetPasswdBindingImpl extends ActivityForgetPasswdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_passwd_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.del_phone, 3);
        sViewsWithIds.put(R.id.et_yzm, 4);
        sViewsWithIds.put(R.id.ivLine, 5);
        sViewsWithIds.put(R.id.del_yzm, 6);
        sViewsWithIds.put(R.id.getverfication, 7);
        sViewsWithIds.put(R.id.newpasswd_layout, 8);
        sViewsWithIds.put(R.id.del_passwd, 9);
        sViewsWithIds.put(R.id.newpasswd, 10);
        sViewsWithIds.put(R.id.show_passwd, 11);
        sViewsWithIds.put(R.id.into, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityForgetPasswdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, so for example delPasswd comes from slot
        // 9 and etPhone from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (EditText) bindings[10]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after the mapper has matched it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 1 and the first executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
