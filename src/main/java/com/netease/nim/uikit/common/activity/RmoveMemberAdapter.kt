/*
 * Backs a RecyclerView list of team members with a selectable circle on each row, switching
 * between the full member list and a search result list. The isSearch flag chooses which list is
 * used for row count, binding and position lookups, so a position only has meaning for the mode
 * that was active when the row was bound. Selection is kept as a list of accounts, not positions,
 * so it survives moving into and out of search mode. Row clicks go to the adapter itself, which
 * passes the bound position to the registered OnItemClick.
 */
package com.netease.nim.uikit.common.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.activity.bean.TeamMemberInfo
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class RmoveMemberAdapter(private val context: Context): RecyclerView.Adapter<RmoveMemberAdapter.ContactHolder>(),View.OnClickListener {

    //是否搜索
    private var isSearch = false
    private var onItemClick: OnItemClick?= null
    //全部数据
    private var dataList = ArrayList<TeamMemberInfo>()
    //已经选择数据
    private var selectData = ArrayList<String>()
    //构建搜索数据
    private var searchData = ArrayList<TeamMemberInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        return ContactHolder(
            LayoutInflater.from(context).inflate(R.layout.item_remove_member_layout, parent, false)
        ).apply {
            // Each holder shares the adapter as its click listener. onClick reads the row position
            // from the view tag set during binding.
            itemView.setOnClickListener(this@RmoveMemberAdapter)
        }
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        // Positions index searchData in search mode and dataList otherwise, so callers must pass
        // them back to getPositionData under the same mode.
        holder.itemView.tag = position
        if(isSearch){
            val data = searchData[position]
            holder.tvName.text = data.teamMemberDisplayName
            // tvDesc is cleared when extension info is missing, so a recycled row never keeps the
            // previous member's description.
            if (data.extentionInfo != null) {
                holder.tvDesc.text = data.extentionInfo.firm + " · " + data.extentionInfo.post
            } else {
                holder.tvDesc.text = ""
            }
            holder.ivSelect.setImageResource(getSelectResId(data.account))
            holder.ivAvatar.loadBuddyAvatar(data.account)
        }else{
            val data = dataList[position]
            holder.tvName.text = data.teamMemberDisplayName
            if (data.extentionInfo != null) {
                holder.tvDesc.text = data.extentionInfo.firm + " · " + data.extentionInfo.post
            } else {
                holder.tvDesc.text = ""
            }
            holder.ivSelect.setImageResource(getSelectResId(data.account))
            holder.ivAvatar.loadBuddyAvatar(data.account)
        }
    }

    /**
     * Linear lookup in selectData. For example, if selectData holds "a1" then a row for account
     * "a1" gets the selected icon.
     */
    private fun getSelectResId(account: String): Int {
        return if (selectData.contains(account)) {
            R.drawable.im_icon_circle_select
        } else {
            R.drawable.im_icon_circle_unselect
        }
    }

    override fun getItemCount(): Int {
        return if (isSearch){
            searchData.size
        } else{
            dataList.size
        }
    }

    class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: HeadImageView  = itemView.findViewById(R.id.iv_avatar)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
    }

    interface OnItemClick{
        fun onItemClickListener(view: View, position: Int)
    }

    /**
     * Turns on search mode and copies the given items, so later changes to the caller's list do
     * not reach the adapter until the next call.
     */
    fun addSearchData(list: ArrayList<TeamMemberInfo>){
        isSearch = true
        searchData.clear()
        if (list.size >= 0){
            searchData.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Leaves search mode, after which positions refer to dataList again.
     */
    fun cancelSearch(){
        searchData.clear()
        isSearch = false
        notifyDataSetChanged()
    }

    fun isSearch():Boolean{
        return isSearch
    }
    /**
     * 设置数据
     * */
    fun setDataList(list: ArrayList<TeamMemberInfo>) {

        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * 单个选择
     * */
    fun addSelectFriend(account: String,position: Int) {

        // Toggles the account, so a second click on the same member unselects it.
        if (!selectData.contains(account)) {
            selectData.add(account)
        }else{
            selectData.remove(account)
        }

        // Only rebinds this row, so position must be the row's index in the list that is currently
        // shown.
        notifyItemChanged(position)

    }
    /**
     * 全部选择
     * */
    fun addSelectFriend(selectList: ArrayList<String>) {

        // Replaces the whole selection, then rebinds every row so all icons match it.
        selectData.clear()
        selectData.addAll(selectList)
        notifyDataSetChanged()

    }
    /**
     * 获取已选择数据
     * */
    // The live list is returned, so callers changing it change the adapter's selection too.
    val selectList: ArrayList<String>
        get() = selectData

    /**
     * 获取每一项数据
     * */
    fun getPositionData(position: Int): TeamMemberInfo {
        if ((isSearch)){
            return searchData[position]
        }else{
            return dataList[position]
        }

    }

    fun setOnItemClick(itemClick: OnItemClick) {
        this.onItemClick = itemClick

    }
    override fun onClick(view: View) {
        // With no listener set, clicks are ignored.
        if(onItemClick != null){
            onItemClick!!.onItemClickListener(view,view.tag as Int)
        }

    }

}
