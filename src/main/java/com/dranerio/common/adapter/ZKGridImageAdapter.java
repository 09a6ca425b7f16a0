/*
 * Shows picked images or videos as a grid and adds a trailing add cell while there is room.
 * getItemCount and getItemViewType work out that cell from the list size against selectMax.
 * onBindViewHolder then fills a cell with either the add icon or a Glide thumbnail that has a
 * delete button. A deletion edits the adapter's own copy of the list, then notifies the
 * RecyclerView, then the delete listener.
 */
package com.dranerio.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dranerio.common.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemDeleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 九宫格选图：已选的图片或视频，未选满时末尾多一格“添加”；每格右上角可删除。
 */
public class ZKGridImageAdapter extends RecyclerView.Adapter<ZKGridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * 图片圆角(px)，0 为直角
     */
    private final int imageRound;
    /**
     * Never null, because setList turns a null argument into an empty list; every count and
     * position check reads its size.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    /**
     * 每格的宽高(px)，0 时用布局里的大小
     */
    private int imageSize;
    private OnItemDeleteListener onItemDeleteListener;
    private OnItemClickListener onItemClickListener;

    /**
     * 点击“添加”格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选的一格
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ZKGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int imageRound) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.imageRound = imageRound;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * 换成新选的列表（复制一份，之后的删除不改调用方的列表）
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects deletions made in the grid.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public OnItemDeleteListener getOnItemDeleteListener() {
        return onItemDeleteListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The add cell shows only while fewer than selectMax items are picked. With selectMax 9,
        // three items give four cells and nine items give nine.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just past the last item. When the list is full,
        // getItemCount stops before that position, so the cell never appears.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_gv_filter_video, parent, false);
        if (imageSize > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            view.setLayoutParams(params);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivDel.setVisibility(View.GONE);
            // A recycled holder may still have a thumbnail load pending; clearing it stops that
            // load from replacing the add icon.
            Glide.with(context).clear(holder.fiv);
            holder.fiv.setImageResource(R.drawable.common_icon_grid_add);
            holder.fiv.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because earlier
            // deletions shift later cells. The size check keeps the add cell and stale holders
            // from removing anything.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            notifyItemRemoved(index);
            // Rebinds every cell from the removed index through the add cell, so shifted cells
            // pick up their new positions. With four picked, deleting index 1 leaves three and
            // rebinds positions 1 to 3.
            notifyItemRangeChanged(index, list.size() + 1 - index);
            // The listener gets the already shortened list and the index that was removed.
            if (onItemDeleteListener != null) onItemDeleteListener.onItemClick(list, index);
        });
        // A compressed copy, when one exists, is shown instead of the original file.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // Rounding comes after the center crop, so the corners are cut on the cropped image.
        RequestOptions options = imageRound > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(imageRound))
                : RequestOptions.centerCropTransform();
        Glide.with(context).load(path).apply(options).into(holder.fiv);
        holder.fiv.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(v, index);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
