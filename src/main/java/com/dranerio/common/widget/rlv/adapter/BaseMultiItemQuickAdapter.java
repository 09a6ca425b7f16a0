/*
 * Maps each item's own type to a layout, so one adapter can show rows with different layouts.
 * Subclasses call addItemType for every type before any row is created. The item's getItemType
 * value becomes the view type, and that view type then picks the registered layout.
 */
package com.dranerio.common.widget.rlv.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder;

/**
 * description : 多布局适配器，每个数据项的 itemType 对应一个用 addItemType 注册的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    /**
     * Maps itemType to a layout resource; a missing key reads as 0.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter() {
        super(0, null);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type comes straight from the data item, so types must be registered under these
        // same values.
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layout id 0 means the type was never registered, so creating the row fails instead of
        // inflating nothing.
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout for itemType " + viewType + ", call addItemType first");
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
