/*
 * Holds typed references to the five views of the item_include_dynamic_activity layout and offers
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Every path ends in ViewDataBinding.inflateInternal or bind with this layout id, and the data
 * binding library then returns the matching implementation, so callers only ever see this abstract
 * type. The view fields are final and set once in the constructor, so a view holder can keep the
 * binding and read the views directly.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-活动类型
 * <p>
 * 对 item_include_dynamic_activity.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicActivityBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicActivityBinding extends ViewDataBinding {

    /** 活动图片 */
    @NonNull
    public final ImageView ivActivityImg;
    /** 活动条目父布局 */
    @NonNull
    public final RelativeLayout rlActivity;
    /** 活动位置val */
    @NonNull
    public final TextView tvActivityLocation;
    /** 活动时间val */
    @NonNull
    public final TextView tvActivityTime;
    /** 活动标题 */
    @NonNull
    public final TextView tvActivityTitle;

    /**
     * Takes views the subclass has already located; _localFieldCount tells the base class how many
     * observable fields to track, and the subclass passes 0.
     */
    protected ItemIncludeDynamicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActivityImg, RelativeLayout rlActivity, TextView tvActivityLocation, TextView tvActivityTime, TextView tvActivityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityImg = ivActivityImg;
        this.rlActivity = rlActivity;
        this.tvActivityLocation = tvActivityLocation;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
    }

    /**
     * Fills in the default binding component; with attachToRoot false, root only supplies layout
     * params and the caller must add the returned root view itself, as a RecyclerView adapter
     * does.
     */
    public static ItemIncludeDynamicActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly; the overload above forwards here
     * with DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
     */
    @Deprecated
    public static ItemIncludeDynamicActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not applied until the
     * view is added to a container.
     */
    public static ItemIncludeDynamicActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_activity, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating; the view must be the root of this layout.
     */
    public static ItemIncludeDynamicActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicActivityBinding bind(View view, Object component) {
        return (ItemIncludeDynamicActivityBinding)bind(component, view, R.layout.item_include_dynamic_activity);
    }
}
