/*
 * ViewHolder that binds a DataBinding object to its item view when the view comes from a binding
 * layout, and leaves it null otherwise.
 */
package com.dranerio.common.widget.rlv.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * description : 持有列表项 DataBinding 的 ViewHolder；不是 DataBinding 布局的 View（如头布局、脚布局）时 dataBinding 为 null
 */
public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {

    @Nullable
    private final DB dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        // Bound once, in the constructor; the check keeps DataBindingUtil.bind away from plain
        // views such as the header and footer LinearLayouts.
        dataBinding = isBindingLayout(view) ? DataBindingUtil.bind(view) : null;
    }

    /**
     * 已绑定过，或根 View 带有 DataBinding 布局的 tag
     */
    private static boolean isBindingLayout(View view) {
        return DataBindingUtil.getBinding(view) != null || view.getTag() instanceof String;
    }

    @Nullable
    public DB getDataBinding() {
        return dataBinding;
    }
}
