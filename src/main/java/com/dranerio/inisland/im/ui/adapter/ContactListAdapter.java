/*
 * Drives a friend picker that shows either the full list or search results, depending on isSearch.
 * Selection is kept as uids in selectList, so it holds across switching between the two lists.
 * Each row's root view carries its bound position as a tag, and its clicks pass through this
 * adapter to the external OnItemClick. The caller toggles a row with addSelectFriend(uid,
 * position), and getSelectList returns the live list rather than a copy.
 */
package com.dranerio.inisland.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.im.R;
import com.dranerio.inisland.im.databinding.ImItemSelectFriendLayoutBinding;
import com.dranerio.inisland.im.ui.impl.RecyclerViewImpl;
import com.netease.nim.uikit.common.activity.bean.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友的列表：显示全部好友或搜索结果，点击切换选中，选中的按 uid 记录
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactHolder> implements View.OnClickListener {

    private final Context context;
    private final List<FriendInfo> dataList = new ArrayList<>();
    private final List<FriendInfo> searchData = new ArrayList<>();
    /**
     * Keyed by uid rather than position, so a friend stays selected across searches; contains and
     * remove scan the list linearly.
     */
    private final ArrayList<String> selectList = new ArrayList<>();
    /**
     * Selects which list getItemCount and getPositionData read; addSearchData sets it and
     * cancelSearch clears it.
     */
    private boolean isSearch;
    private RecyclerViewImpl.OnItemClick onItemClick;

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final ImItemSelectFriendLayoutBinding binding;

        ContactHolder(ImItemSelectFriendLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImItemSelectFriendLayoutBinding binding = ImItemSelectFriendLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        // The same listener serves every row and reads the position from the tag that
        // onBindViewHolder sets, so a click maps to the row the view last bound.
        binding.getRoot().setOnClickListener(this);
        return new ContactHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
        FriendInfo info = getPositionData(position);
        holder.binding.getRoot().setTag(position);
        holder.binding.tvName.setText(info.getNickName());
        holder.binding.tvDesc.setText(describe(info));
        holder.binding.ivAvatar.loadAvatar(info.getHeadImg());
        // A friend shows as selected whenever its uid is in selectList, whether the row comes from
        // the full list or the search results.
        holder.binding.ivSelect.setImageResource(selectList.contains(info.getUid())
                ? R.drawable.im_icon_circle_select : R.drawable.im_icon_circle_unselect);
    }

    /** 公司/学校 · 职位/专业，缺的一项不显示 */
    private static String describe(FriendInfo info) {
        String first = info.getFirmOrSchool() == null ? "" : info.getFirmOrSchool();
        String second = info.getPositionOrProfessional() == null ? "" : info.getPositionOrProfessional();
        // If either part is missing, the result has no separator. For example, "School A" and
        // "Math" give "School A · Math", "School A" and null give "School A", and two nulls give
        // an empty string.
        if (first.isEmpty() || second.isEmpty()) {
            return first + second;
        }
        return first + " · " + second;
    }

    @Override
    public int getItemCount() {
        return isSearch ? searchData.size() : dataList.size();
    }

    public void setDataList(List<FriendInfo> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setDataList, this has no null check, so the list must be non-null; it replaces any
     * earlier results and switches to search mode.
     */
    public void addSearchData(List<FriendInfo> list) {
        searchData.clear();
        searchData.addAll(list);
        isSearch = true;
        notifyDataSetChanged();
    }

    public void cancelSearch() {
        searchData.clear();
        isSearch = false;
        notifyDataSetChanged();
    }

    /**
     * 切换这个好友的选中状态
     */
    public void addSelectFriend(String uid, int position) {
        // Toggles the uid: one already present is removed, otherwise it is added. Only the given
        // position is redrawn, so it must be the row showing this uid.
        if (selectList.contains(uid)) {
            selectList.remove(uid);
        } else {
            selectList.add(uid);
        }
        notifyItemChanged(position);
    }

    /**
     * 已经选中的好友
     */
    public void addSelectFriend(List<String> uids) {
        if (uids == null) {
            return;
        }
        // Skips uids already selected so duplicates never enter, then redraws every row because
        // the preselected friends can be anywhere in the list.
        for (String uid : uids) {
            if (!selectList.contains(uid)) {
                selectList.add(uid);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it alter the selection
     * directly.
     */
    public ArrayList<String> getSelectList() {
        return selectList;
    }

    public FriendInfo getPositionData(int position) {
        return isSearch ? searchData.get(position) : dataList.get(position);
    }

    public void setOnItemClick(RecyclerViewImpl.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped when no listener is set or the tag is not an Integer.
        if (onItemClick != null && view.getTag() instanceof Integer) {
            onItemClick.onItemClickListener(view, (Integer) view.getTag());
        }
    }
}
