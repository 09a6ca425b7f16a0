/*
 * Binding for the item_add_all_follow layout. It holds an avatar ImageView and three TextViews,
 * plus one bindable variable of type ZKUserInfo. The getter for that variable is defined here,
 * while the setter is abstract, so the concrete subclass decides what storing a user does. The
 * static factories inflate the layout or bind to an existing copy through the ViewDataBinding
 * helpers, which build that subclass.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.ZKUserInfo;
import com.dranerio.inisland.home.R;

public abstract class ItemAddAllFollowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPost;

    /**
     * Backing field for the user variable. It is read by getUser and written only by the
     * subclass's setUser.
     */
    @Bindable
    protected ZKUserInfo mUser;

    /**
     * Parameter order must match the order a subclass passes views. Three of them are TextView, so
     * two swapped arguments would compile yet fill the wrong field.
     */
    protected ItemAddAllFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextView tvFollow, TextView tvName, TextView tvPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvPost = tvPost;
    }

    /**
     * The subclass implements this; setVariable with BR.user also routes here.
     */
    public abstract void setUser(@Nullable ZKUserInfo user);

    @Nullable
    public ZKUserInfo getUser() {
        return mUser;
    }

    @NonNull
    public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing the list parent as root with attachToRoot false
        // gives the row the parent's layout parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_add_all_follow and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<ItemAddAllFollowBinding>inflateInternal(inflater, R.layout.item_add_all_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached row whose layout parameters are not taken from
        // any container.
        return ViewDataBinding.<ItemAddAllFollowBinding>inflateInternal(inflater, R.layout.item_add_all_follow, null, false, component);
    }

    /**
     * Binds a row view already inflated from item_add_all_follow, for example a recycled item,
     * without inflating again.
     */
    public static ItemAddAllFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddAllFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id here selects the binding the base bind returns, and the cast relies on it.
        return (ItemAddAllFollowBinding)bind(component, view, R.layout.item_add_all_follow);
    }
}
