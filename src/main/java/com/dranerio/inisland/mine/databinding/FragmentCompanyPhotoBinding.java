/*
 * Abstract binding for the fragment_company_photo layout that exposes a single RecyclerView,
 * potohRecyclerView. A concrete subclass passes that view to the protected constructor, which
 * stores it. The static inflate overloads call ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads call ViewDataBinding.bind. Each overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() down to its four-argument or two-argument form.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.mine.R;

public abstract class FragmentCompanyPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView potohRecyclerView;

    /**
     * The base class gets the local field count. Only the RecyclerView reference is kept here.
     */
    protected FragmentCompanyPhotoBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RecyclerView potohRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.potohRecyclerView = potohRecyclerView;
    }

    @NonNull
    public static FragmentCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root without parent-based layout
        // params.
        return ViewDataBinding.<FragmentCompanyPhotoBinding>inflateInternal(inflater, R.layout.fragment_company_photo, null, false, component);
    }

    @NonNull
    public static FragmentCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through to LayoutInflater's usual handling.
        return ViewDataBinding.<FragmentCompanyPhotoBinding>inflateInternal(inflater, R.layout.fragment_company_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding that ViewDataBinding.bind returns is cast to this layout's type.
        return (FragmentCompanyPhotoBinding)bind(component, view, R.layout.fragment_company_photo);
    }
}
