/*
 * Binds the four text views of item_pm_experience, pmName, tvDescribe, tvEdit and tvTime, and
 * supplies the factories for it. The inflate overloads inflate that layout with
 * ViewDataBinding.inflateInternal and return the typed binding, while bind wraps a view tree
 * inflated by other means. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants, which hold the only
 * references to the layout id.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class ItemPmExperienceBinding extends ViewDataBinding {

    @NonNull
    public final TextView pmName;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the four views after handing component, root and observable-field count to
     * ViewDataBinding; all four fields are annotated non-null, so a subclass must pass real views.
     */
    protected ItemPmExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView pmName, TextView tvDescribe, TextView tvEdit, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pmName = pmName;
        this.tvDescribe = tvDescribe;
        this.tvEdit = tvEdit;
        this.tvTime = tvTime;
    }

    /**
     * Delegates with the default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemPmExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPmExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPmExperienceBinding>inflateInternal(inflater, R.layout.item_pm_experience, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPmExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and false attachToRoot leave the row detached, so the caller has to add it
     * to a parent itself.
     */
    @Deprecated
    @NonNull
    public static ItemPmExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPmExperienceBinding>inflateInternal(inflater, R.layout.item_pm_experience, null, false, component);
    }

    public static ItemPmExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPmExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPmExperienceBinding)bind(component, view, R.layout.item_pm_experience);
    }
}
