/*
 * Shows a list of TeamClass items in a RecyclerView and marks the one whose id matches the current
 * selection with a visible icon. Rows are clicked through a single listener, the adapter itself,
 * which reads the row position from the view tag and passes it to an OnItemClick callback if one
 * is set. Callers change the shown data with setDataList and move the mark with setSelectCateId;
 * both redraw every row.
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
import com.netease.nim.uikit.common.activity.bean.TeamClass;

import java.util.ArrayList;

public class TeamClassAdapter extends RecyclerView.Adapter<TeamClassAdapter.TeamClassHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<TeamClass> dataList = new ArrayList<>();
    /**
     * Starts as "0", so before any selection only an item whose id is "0" shows the mark.
     */
    private String selectCateId = "0";
    private OnItemClick onItemClick;

    public TeamClassAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public TeamClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_item_team_class_layout, parent, false);
        TeamClassHolder holder = new TeamClassHolder(view);
        // All rows share one listener, so the clicked row is found only from its tag and never
        // from the holder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TeamClassHolder holder, int position) {
        // The tag is reset on every bind because holders are recycled. Without this, a reused row
        // would report the position it had before.
        holder.itemView.setTag(position);
        TeamClass tc = dataList.get(position);
        holder.tvTeamClassName.setText(tc.getName());
        // getId() must not be null here, or equals throws. For example, with selectCateId "3",
        // only the row whose id is "3" shows ivSelectStatus.
        holder.ivSelectStatus.setVisibility(tc.getId().equals(selectCateId) ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    public void setDataList(ArrayList<TeamClass> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClick != null) {
            // The cast works because onBindViewHolder always stores an Integer position in the tag
            // before a row can be clicked.
            onItemClick.onItemClickListener(v, (Integer) v.getTag());
        }
    }

    public class TeamClassHolder extends RecyclerView.ViewHolder {
        private ImageView ivTeamClassIcon, ivSelectStatus;
        private TextView tvTeamClassName;

        public TeamClassHolder(@NonNull View itemView) {
            super(itemView);
            ivTeamClassIcon = itemView.findViewById(R.id.iv_team_class_icon);
            tvTeamClassName = itemView.findViewById(R.id.tv_team_class_name);
            ivSelectStatus = itemView.findViewById(R.id.iv_select_status);
        }
    }

    /**
     * Redraws every row so that the old mark is hidden and the new one is shown in the same pass.
     */
    public void setSelectCateId(String selectCateId) {
        this.selectCateId = selectCateId;
        notifyDataSetChanged();
    }

    public String getSelectCateId() {
        return selectCateId;
    }

    public TeamClass getData(int position) {
        return dataList.get(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClickListener(View view, int position);
    }
}
