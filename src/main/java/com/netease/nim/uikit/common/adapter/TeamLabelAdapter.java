/*
 * Shows an editable list of label strings, each with a delete icon. Tapping the icon passes its
 * row index to an OnItemClick callback. The callback usually calls removeLabel, which drops that
 * entry and redraws every row so that the stored indexes match the list again. addLabel appends to
 * the end, and setDataList replaces the whole list.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import java.util.ArrayList;

public class TeamLabelAdapter extends RecyclerView.Adapter<TeamLabelAdapter.LabelHolder> implements View.OnClickListener {

    private ArrayList<String> dataList = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    public TeamLabelAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_label_layout, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The tag goes on the delete icon, not on the whole row, so only taps on the icon report
        // an index.
        holder.ivDelete.setTag(position);
        String label = dataList.get(position);
        holder.tvLabeleName.setText(label);
        // The listener is set on every bind, and it is the same adapter instance each time.
        holder.ivDelete.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(ArrayList<String> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it are not shown until
     * something calls notifyDataSetChanged.
     */
    public ArrayList<String> getDataList() {
        return dataList;
    }

    public void addLabel(String label) {
        dataList.add(label);
        notifyDataSetChanged();
    }

    /**
     * Later entries move down by one. For example, removing index 1 from [a, b, c] leaves c at
     * index 1. The full redraw then rewrites every tag, so the next tap reports the correct index.
     */
    public void removeLabel(int index) {
        dataList.remove(index);
        notifyDataSetChanged();
    }

    public class LabelHolder extends RecyclerView.ViewHolder {

        private ImageView ivDelete, ivIcon;
        private TextView tvLabeleName;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvLabeleName = itemView.findViewById(R.id.tv_label_name);
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClick != null) {
            // The tag is always an Integer set in onBindViewHolder, so this cast holds for any
            // icon that has been bound.
            onItemClick.onItemClickListener(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClickListener(View view, int index);
    }
}
