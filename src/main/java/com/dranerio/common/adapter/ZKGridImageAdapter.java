package com.dranerio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.R;
import com.dranerio.common.imageloader.ZKImageLoaderUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemDeleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description : 选图宫格：已选的图片或视频，每项可删除，未选满时最后一格是添加按钮
 */
public class ZKGridImageAdapter extends RecyclerView.Adapter<ZKGridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final int mImageRound;
    private final List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private int imageSize = 0;
    private OnItemDeleteListener onItemDeleteListener;
    private OnItemClickListener onItemClickListener;

    /**
     * 点击添加按钮
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ZKGridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener, int imageRound) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
        this.mImageRound = imageRound;
    }

    /**
     * 每格的宽高（像素），0 时用布局里的大小
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) {
            for (LocalMedia media : list) {
                if (media != null) this.list.add(media);
            }
        }
    }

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
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_grid_image, parent, false);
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
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.common_icon_grid_add);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mTvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, list.size() + 1);
            if (onItemDeleteListener != null) onItemDeleteListener.onItemClick(list, index);
        });
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        if (isVideo && media.getDuration() > 0) {
            long seconds = media.getDuration() / 1000;
            holder.mTvDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            holder.mTvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.mTvDuration.setVisibility(View.GONE);
        }
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (mImageRound > 0) {
            ZKImageLoaderUtil.Companion.getInstance().loadCorners(path, mContext, holder.mImg, mImageRound);
        } else {
            ZKImageLoaderUtil.Companion.getInstance().loadNormal(path, mContext, holder.mImg);
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;
        final TextView mTvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mTvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
