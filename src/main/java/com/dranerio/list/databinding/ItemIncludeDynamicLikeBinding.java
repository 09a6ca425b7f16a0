/*
 * Collects the thirteen views of the item_include_dynamic_like layout: an icon, a count text and a
 * LinearLayout each for like, comment and share, a comment row made of llMyComment, tvUserName and
 * tvMyComment, and likeAnimation, which is a ZKAnimationLikeView. Static inflate and bind methods
 * supply the default component and forward to ViewDataBinding with
 * R.layout.item_include_dynamic_like, and the library returns the implementation that fills these
 * fields. All fields are final and non-null once the binding exists.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKAnimationLikeView;
import com.dranerio.list.R;

/**
 * 动态列表-点赞、评论、分享
 * <p>
 * 对 item_include_dynamic_like.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicLikeBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicLikeBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    /**
     * Declared with its own widget type so callers can use that view's methods without a cast.
     */
    @NonNull
    public final ZKAnimationLikeView likeAnimation;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llMyComment;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvMyComment;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass reorders its
     * slots to match, so adding a view means updating both lists together.
     */
    protected ItemIncludeDynamicLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivComment, ImageView ivLike, ImageView ivShare, ZKAnimationLikeView likeAnimation, LinearLayout llComment, LinearLayout llLike, LinearLayout llMyComment, LinearLayout llShare, TextView tvComment, TextView tvLike, TextView tvMyComment, TextView tvShare, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.likeAnimation = likeAnimation;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llMyComment = llMyComment;
        this.llShare = llShare;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvMyComment = tvMyComment;
        this.tvShare = tvShare;
        this.tvUserName = tvUserName;
    }

    /**
     * Supplies the default component; with attachToRoot false, the caller adds the returned root
     * view, as a list adapter does.
     */
    public static ItemIncludeDynamicLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the overload above passes
     * DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
     */
    @Deprecated
    public static ItemIncludeDynamicLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_like, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params on the root element take effect only after the
     * view is added.
     */
    public static ItemIncludeDynamicLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemIncludeDynamicLikeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_like, null, false, component);
    }

    /**
     * Wraps an existing view tree; the view must be the root of this layout.
     */
    public static ItemIncludeDynamicLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic binding returned for this layout id to the like binding type.
     */
    @Deprecated
    public static ItemIncludeDynamicLikeBinding bind(View view, Object component) {
        return (ItemIncludeDynamicLikeBinding)bind(component, view, R.layout.item_include_dynamic_like);
    }
}
