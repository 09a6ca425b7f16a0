package com.dranerio.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dranerio.common.R;
import com.dranerio.common.imageloader.ZKImageCornerType;
import com.dranerio.common.imageloader.glidetransform.ZKGlideRoundedCornersTransform;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemDeleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 发布、相册等页面的选图九宫格：显示已选的图片，未选满 selectMax 张时最后一格是添加按钮；
 * 每张图右上角可删除，删除后把剩下的图片交给 OnItemDeleteListener。
 * setList 交来的列表由适配器直接使用（不复制），删除会从这个列表中移除。
 */
public class ZKGridImageAdapter extends RecyclerView.Adapter<ZKGridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * 图片圆角半径(px)，0 时不加圆角
     */
    private final int imageRound;

    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    /**
     * 每格的边长(px)，0 时按布局的正方形格子
     */
    private int imageSize;

    @Nullable
    private OnItemClickListener mItemClickListener;
    @Nullable
    private OnItemDeleteListener mItemDeleteListener;

    /**
     * 点击添加按钮
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击一张图片，position 为图片在列表中的下标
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
     * 显示 list（为 null 时清空），调用方随后刷新
     */
    public void setList(@Nullable List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    /**
     * 适配器正在显示的列表
     */
    public List<LocalMedia> getData() {
        return list;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Nullable
    public OnItemDeleteListener getOnItemDeleteListener() {
        return mItemDeleteListener;
    }

    public void setOnItemDeleteListener(@Nullable OnItemDeleteListener listener) {
        mItemDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_grid_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        if (imageSize > 0) {
            ViewGroup.LayoutParams params = holder.fiv.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            holder.fiv.setLayoutParams(params);
        }
        if (viewType == TYPE_ADD) {
            holder.fiv.setImageResource(R.drawable.common_grid_image_add);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.VISIBLE);
            holder.tvDel.setOnClickListener(v -> delete(holder.getBindingAdapterPosition()));
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (mItemClickListener != null && position >= 0 && position < list.size()) {
                    mItemClickListener.onItemClick(v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            return;
        }
        String path = showPath(list.get(position));
        Object source = path != null && path.startsWith("content://") ? Uri.parse(path) : path;
        RequestOptions options = imageRound > 0
                ? RequestOptions.bitmapTransform(new ZKGlideRoundedCornersTransform(imageRound, ZKImageCornerType.ALL))
                : RequestOptions.bitmapTransform(new CenterCrop());
        Glide.with(holder.fiv).load(source).apply(options).into(holder.fiv);
    }

    /**
     * 压缩过的用压缩图，裁剪过的用裁剪图，否则用原图
     */
    @Nullable
    private static String showPath(@Nullable LocalMedia media) {
        if (media == null) {
            return null;
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    private void delete(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        boolean wasFull = list.size() >= selectMax;
        list.remove(position);
        notifyItemRemoved(position);
        if (wasFull) {
            // 删除前已选满，添加按钮重新出现在最后
            notifyItemInserted(list.size());
        }
        notifyItemRangeChanged(position, getItemCount() - position);
        if (mItemDeleteListener != null) {
            mItemDeleteListener.onItemClick(list, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final TextView tvDel;
        final TextView tvAdd;

        ViewHolder(@NonNull View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            tvDel = view.findViewById(R.id.tv_del);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
