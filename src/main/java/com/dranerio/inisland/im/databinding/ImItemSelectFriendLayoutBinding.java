/*
 * Holds typed references to the four views of the friend selection item: avatar, selection mark,
 * description and name. Instances come from the inflate overloads, which inflate
 * im_item_select_friend_layout with the default binding component unless one is given. They also
 * come from the bind overloads, for a view inflated earlier. The subclass fills the fields through
 * the protected constructor.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.dranerio.inisland.im.R;

public abstract class ImItemSelectFriendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HeadImageView ivAvatar;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    /**
     * The root view is not among the parameters; the subclass keeps it itself.
     */
    protected ImItemSelectFriendLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HeadImageView ivAvatar, ImageView ivSelect, TextView tvDesc,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot true the view is added to root; otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static ImItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImItemSelectFriendLayoutBinding>inflateInternal(inflater, R.layout.im_item_select_friend_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ImItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view is detached and sized without parent layout
        // parameters.
        return ViewDataBinding.<ImItemSelectFriendLayoutBinding>inflateInternal(inflater, R.layout.im_item_select_friend_layout, null, false, component);
    }

    @NonNull
    public static ImItemSelectFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemSelectFriendLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding attached to the view for this layout id and casts it to
        // this type.
        return (ImItemSelectFriendLayoutBinding)bind(component, view, R.layout.im_item_select_friend_layout);
    }
}
