/*
 * Declares typed references to the eleven views of the interaction message item layout and to the
 * item it shows, and offers static ways to obtain an instance. Each inflate overload ends in
 * inflateInternal with the im_item_inter_action layout. Each bind overload wraps a view already
 * inflated from that layout. Both use the default binding component unless one is passed. A
 * concrete subclass supplies the views through the protected constructor and implements setItem,
 * which fills the mItem that getItem reads back.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.im.R;
import com.dranerio.inisland.im.bean.InteractiveMsgData;

public abstract class ImItemInterActionBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FrameLayout flReply;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCommentAuthor;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ZKFakeBoldTextView tvName;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvRightBtn;
    @NonNull
    public final TextView tvTime;
    /**
     * Last value passed to setItem. It stays null until then, and getItem returns it unchanged.
     */
    @Bindable
    protected InteractiveMsgData mItem;
    /**
     * Views arrive already found and cast by the subclass, one per parameter; _localFieldCount
     * goes straight to the base class.
     */
    protected ImItemInterActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, FrameLayout flReply, ConstraintLayout itemView, ImageView ivHead,
        TextView tvAction, TextView tvCommentAuthor, TextView tvContent, ZKFakeBoldTextView tvName,
        TextView tvReply, TextView tvRightBtn, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.flReply = flReply;
        this.itemView = itemView;
        this.ivHead = ivHead;
        this.tvAction = tvAction;
        this.tvCommentAuthor = tvCommentAuthor;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvRightBtn = tvRightBtn;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the item and request a rebind, so the views change when the pending
     * bindings run rather than during this call.
     */
    public abstract void setItem(@Nullable InteractiveMsgData Item);

    @Nullable
    public InteractiveMsgData getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ImItemInterActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemInterActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImItemInterActionBinding>inflateInternal(inflater, R.layout.im_item_inter_action, root, attachToRoot, component);
    }

    @NonNull
    public static ImItemInterActionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated unattached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemInterActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImItemInterActionBinding>inflateInternal(inflater, R.layout.im_item_inter_action, null, false, component);
    }

    @NonNull
    public static ImItemInterActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemInterActionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the given view and casts it to
        // this type.
        return (ImItemInterActionBinding)bind(component, view, R.layout.im_item_inter_action);
    }
}
