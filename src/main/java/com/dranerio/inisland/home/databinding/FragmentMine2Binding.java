/*
 * Holds typed references to the five views of fragment_mine2 and offers static factories that
 * inflate that layout or bind to an existing copy. The views are the buttons btnLogout and tvTest,
 * the image view ivPic, and the text views tvMine and tvUser. The ViewDataBinding helpers build
 * the concrete subclass, which passes the found views to the protected constructor. No bindable
 * variables are declared.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public abstract class FragmentMine2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final Button tvTest;

    @NonNull
    public final TextView tvUser;

    /**
     * Parameter order must match the order a subclass passes its views. tvTest is typed Button
     * here, not TextView, so callers get Button methods on it.
     */
    protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogout, ImageView ivPic, TextView tvMine, Button tvTest, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.ivPic = ivPic;
        this.tvMine = tvMine;
        this.tvTest = tvTest;
        this.tvUser = tvUser;
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the tree is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_mine2 and returns the binding cast by the explicit type
        // argument.
        return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached tree that the caller must attach, for example by
        // returning it from a fragment's view creation.
        return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_mine2 without inflating again.
     */
    public static FragmentMine2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id here selects the binding the base bind returns; the cast relies on it.
        return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
    }
}
