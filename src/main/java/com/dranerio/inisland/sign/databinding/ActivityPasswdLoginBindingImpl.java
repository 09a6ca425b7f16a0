/*
 * Finds the root and the eleven views that have ids in one walk of the password-login view tree,
 * then passes them to the parent constructor. No variables are declared, so invalidateAll,
 * requestRebind and executeBindings only set and clear mDirtyFlags and never update a view.
 */
package com.dranerio.inisland.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.sign.R;

public class ActivityPasswdLoginBindingImpl extends ActivityPasswdLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_passwd_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.del_phone, 3);
        sViewsWithIds.put(R.id.et_passwd, 4);
        sViewsWithIds.put(R.id.passwd_del, 5);
        sViewsWithIds.put(R.id.passwd_yan, 6);
        sViewsWithIds.put(R.id.goto_verification_login, 7);
        sViewsWithIds.put(R.id.forgetpassws, 8);
        sViewsWithIds.put(R.id.into, 9);
        sViewsWithIds.put(R.id.show_passwd_err, 10);
        sViewsWithIds.put(R.id.wxLogins, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPasswdLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPasswdLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, so for example delPhone comes from slot
        // 3 and wxLogins from slot 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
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
            // Returns true for any variable id and keeps nothing.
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
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
