/*
 * Abstract binding for the fragment_company_manage layout that exposes two ZKTypeView references,
 * tvCompany and tvManage. A concrete subclass passes both views to the protected constructor,
 * which stores them so callers can use them directly. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads route to
 * ViewDataBinding.bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKTypeView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentCompanyManageBinding extends ViewDataBinding {
    @NonNull
    public final ZKTypeView tvCompany;
    @NonNull
    public final ZKTypeView tvManage;

    /**
     * Views arrive in alphabetical field order, tvCompany before tvManage. Both fields are marked
     * non-null, so a subclass must find both in the layout.
     */
    protected FragmentCompanyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ZKTypeView tvCompany, ZKTypeView tvManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompany = tvCompany;
        this.tvManage = tvManage;
    }

    @NonNull
    public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentCompanyManageBinding>inflateInternal(inflater, R.layout.fragment_company_manage, null, false, component);
    }

    @NonNull
    public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<FragmentCompanyManageBinding>inflateInternal(inflater, R.layout.fragment_company_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyManageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this layout's
        // binding.
        return (FragmentCompanyManageBinding)bind(component, view, R.layout.fragment_company_manage);
    }
}
