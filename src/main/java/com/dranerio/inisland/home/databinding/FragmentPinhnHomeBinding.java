/*
 * Holds typed references to the six views of fragment_pinhn_home and provides static factories to
 * inflate that layout or bind to an existing copy. The views are a FrameLayout, two image views, a
 * RelativeLayout titleBar, a ZKRollTextView and a text view. The factories use the ViewDataBinding
 * helpers, which build the concrete subclass and pass the found views to the protected
 * constructor. No bindable variables are declared, so instances serve only as view holders.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKRollTextView;
import com.dranerio.inisland.home.R;

public abstract class FragmentPinhnHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout homeFrameLayout;

    @NonNull
    public final ImageView ivPub;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ZKRollTextView tvHotWord;

    @NonNull
    public final TextView tvSearch;

    /**
     * Parameter order must match the order a subclass passes views in. ivPub and ivTask share the
     * type ImageView, so swapping them would compile but bind the wrong image.
     */
    protected FragmentPinhnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout homeFrameLayout, ImageView ivPub, ImageView ivTask, RelativeLayout titleBar,
        ZKRollTextView tvHotWord, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFrameLayout = homeFrameLayout;
        this.ivPub = ivPub;
        this.ivTask = ivTask;
        this.titleBar = titleBar;
        this.tvHotWord = tvHotWord;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static FragmentPinhnHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPinhnHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_pinhn_home and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<FragmentPinhnHomeBinding>inflateInternal(inflater, R.layout.fragment_pinhn_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPinhnHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPinhnHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container until the
        // caller attaches it.
        return ViewDataBinding.<FragmentPinhnHomeBinding>inflateInternal(inflater, R.layout.fragment_pinhn_home, null, false, component);
    }

    public static FragmentPinhnHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_pinhn_home, so the layout is not inflated
        // twice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPinhnHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id passed here, which selects the binding the base bind
        // returns.
        return (FragmentPinhnHomeBinding)bind(component, view, R.layout.fragment_pinhn_home);
    }
}
