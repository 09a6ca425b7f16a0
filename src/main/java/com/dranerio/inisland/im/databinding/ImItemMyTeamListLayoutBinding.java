/*
 * Holds typed references to the six views of the team list item layout and provides the static
 * entry points that create or attach an instance. The inflate overloads build
 * im_item_my_team_list_layout through inflateInternal, using the default binding component unless
 * one is passed. The bind overloads wrap a view that was inflated earlier. No bindable variable is
 * declared, so the class only exposes the views.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.R;

public abstract class ImItemMyTeamListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlRootTeam;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivTeamAvatar;
    @NonNull
    public final TextView tvNoTeamTips;
    @NonNull
    public final TextView tvTeamMemberCount;
    @NonNull
    public final TextView tvTeamName;
    /**
     * Each view is passed in already found and cast; the parameter order decides which field
     * receives which view.
     */
    protected ImItemMyTeamListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ctlRootTeam, ImageView ivArrow, ImageView ivTeamAvatar,
        TextView tvNoTeamTips, TextView tvTeamMemberCount, TextView tvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlRootTeam = ctlRootTeam;
        this.ivArrow = ivArrow;
        this.ivTeamAvatar = ivTeamAvatar;
        this.tvNoTeamTips = tvNoTeamTips;
        this.tvTeamMemberCount = tvTeamMemberCount;
        this.tvTeamName = tvTeamName;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ImItemMyTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemMyTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImItemMyTeamListLayoutBinding>inflateInternal(inflater, R.layout.im_item_my_team_list_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is detached and has no parent layout parameters.
     */
    @NonNull
    public static ImItemMyTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemMyTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImItemMyTeamListLayoutBinding>inflateInternal(inflater, R.layout.im_item_my_team_list_layout, null, false, component);
    }

    @NonNull
    public static ImItemMyTeamListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemMyTeamListLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Retrieves or creates the binding for an already inflated view of this layout and casts
        // it to this type.
        return (ImItemMyTeamListLayoutBinding)bind(component, view, R.layout.im_item_my_team_list_layout);
    }
}
