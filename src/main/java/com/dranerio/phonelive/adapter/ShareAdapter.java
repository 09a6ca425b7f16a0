/*
 * Binds a list of MobBean items to share panel rows. Each row takes its icon, text, text size and
 * color straight from its bean. A tap passes the view, the bean at the current position and that
 * position to the listener, if one is set.
 */
package com.dranerio.phonelive.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.library_share.R;
import com.dranerio.phonelive.bean.MobBean;
import com.dranerio.phonelive.interfaces.OnItemClickListener;

import java.util.List;

/**
 * description : 分享面板的 adapter，每项显示图标和文字
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Kept by reference, not copied. Changes the caller makes show up after the caller notifies
     * the adapter.
     */
    private final List<MobBean> mList;
    private OnItemClickListener<MobBean> mOnItemClickListener;

    public ShareAdapter(Context context, List<MobBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<MobBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MobBean bean = mList.get(position);
        // 未知类型没有图标（iconRes 为 0），只清空图标
        holder.mIcon.setImageResource(bean.getIconRes());
        holder.mTitle.setText(bean.getTitleText());
        // titleSize is read as sp, so a value of 12 gives 12sp text.
        holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getTitleSize());
        // The value is passed as a color int, not a color resource id.
        holder.mTitle.setTextColor(bean.getTitleColor());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because the bind position can be stale after items
            // move.
            int adapterPosition = holder.getBindingAdapterPosition();
            // Taps are ignored while no listener is set or while the row has no position.
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, mList.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mIcon;
        final TextView mTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_share_icon);
            mTitle = itemView.findViewById(R.id.tv_share_title);
        }
    }
}
