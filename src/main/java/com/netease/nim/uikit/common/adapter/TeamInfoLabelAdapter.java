/*
 * Shows a read-only list of label strings, one TextView per row, in a RecyclerView. setDataList
 * replaces the shown labels and redraws every row. There are no click callbacks.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import java.util.ArrayList;

public class TeamInfoLabelAdapter extends RecyclerView.Adapter<TeamInfoLabelAdapter.LabelHolder> {

    private ArrayList<String> dataList = new ArrayList<>();
    private Context context;

    public TeamInfoLabelAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_info_label_layout, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // Position comes from RecyclerView and stays below getItemCount, so this get is within
        // range.
        String label = dataList.get(position);
        holder.tvLabelName.setText(label);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Clears the adapter's list and then copies the new elements into it, so the caller's list is
     * not held. A null list makes addAll throw after the old data has already been cleared.
     */
    public void setDataList(ArrayList<String> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public class LabelHolder extends RecyclerView.ViewHolder {

        private TextView tvLabelName;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            tvLabelName = itemView.findViewById(R.id.tv_label);
        }
    }
}
