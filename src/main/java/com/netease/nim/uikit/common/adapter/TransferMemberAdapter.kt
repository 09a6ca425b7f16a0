/*
 * Lists team members with a selection marker and switches between the full list and a
 * search-result list. The isSearch flag decides which list getItemCount, onBindViewHolder and
 * getPositionData read. A position reported to the click listener therefore indexes whichever list
 * is currently showing. Selected accounts live in selectData, and the member objects picked
 * through the single-member addSelectFriend live in selectTeamMemberInfoData. Every data or
 * selection change calls notifyDataSetChanged, so all visible rows redraw.
 */
package com.netease.nim.uikit.common.adapter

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

class TransferMemberAdapter(private val context: Context) :
    RecyclerView.Adapter<TransferMemberAdapter.ContactHolder>(), View.OnClickListener {

    private var isSearch = false
    private var onItemClick: OnItemClick? = null
    private var dataList = arrayListOf<TeamMemberInfo>()
    /**
     * Selection is tracked by account string, so a member stays marked when the adapter switches
     * between the full and search lists.
     */
    private var selectData = arrayListOf<String>()
    private var searchData = arrayListOf<TeamMemberInfo>()
    private var selectTeamMemberInfoData = arrayListOf<TeamMemberInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_transfer_member_layout, parent, false)
        val holder = ContactHolder(view)
        // One adapter-wide listener serves every row, and onClick reads the row's position back
        // from the tag that onBindViewHolder sets.
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        // The tag is refreshed on every bind, so a recycled view reports its current position
        // rather than the old one.
        holder.itemView.tag = position
        if (isSearch) {
            searchData[position].let {
                holder.tvName.text = it.teamMemberDisplayName
                // When extentionInfo is null the description is cleared, so a recycled row does not
                // show text from an earlier member.
                if (it.extentionInfo != null)
                // For firm "A" and post "B" the description reads "A · B".
                holder.tvDesc.text = it.extentionInfo.firm+" · "+it.extentionInfo.post
                else
                holder.tvDesc.text = ""
                holder.ivSelect.setImageResource(getSelectResId(it.account))
                holder.ivAvatar.loadBuddyAvatar(it.account)
            }
        } else {
            dataList[position].let {
                holder.tvName.text = it.teamMemberDisplayName
                if (it.extentionInfo != null)
                    holder.tvDesc.text = it.extentionInfo.firm+" · "+it.extentionInfo.post
                else
                    holder.tvDesc.text = ""
                holder.ivSelect.setImageResource(getSelectResId(it.account))
                holder.ivAvatar.loadBuddyAvatar(it.account)
            }
        }
    }

    private fun getSelectResId(account:String) : Int {
        return if (selectData.contains(account))
            R.drawable.im_icon_circle_select
        else
            R.drawable.im_icon_circle_unselect
    }

    /**
     * When searching, the count comes from searchData, so an empty search shows no rows even when
     * dataList has members.
     */
    override fun getItemCount() = if(isSearch) searchData.size else dataList.size

    fun addSearchData(list: ArrayList<TeamMemberInfo>) {
        isSearch = true
        searchData.clear()
        if(list.size>=0) {
            searchData.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The selection is kept, so a member chosen during a search stays marked in the full list.
     */
    fun cancelSearch() {
        searchData.clear()
        isSearch = false
        notifyDataSetChanged()
    }

    fun isSearch(): Boolean {
        return isSearch
    }

    fun setDataList(list: ArrayList<TeamMemberInfo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Selecting a new account clears both selection lists first, so this call leaves at most one
     * member selected, and selecting the same account again deselects it.
     */
    fun addSelectFriend(data: TeamMemberInfo, position: Int) {
        if (!selectData.contains(data.account)) {
            selectData.clear()
            selectTeamMemberInfoData.clear()
            selectData.add(data.account)
            selectTeamMemberInfoData.add(data)
        } else {
            selectData.remove(data.account)
            selectTeamMemberInfoData.remove(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces only the account list, while selectTeamMemberInfoList keeps whatever the
     * single-member overload last stored.
     */
    fun addSelectFriend(selectList: ArrayList<String>) {
        selectData.clear()
        selectData.addAll(selectList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that edits it changes which
     * rows show as selected on the next bind.
     */
    val selectList: ArrayList<String>
        get() = selectData

    val selectTeamMemberInfoList: ArrayList<TeamMemberInfo>
        get() = selectTeamMemberInfoData

    fun getPositionData(position: Int): TeamMemberInfo {
        return if (isSearch)
            searchData[position]
        else
            dataList[position]
    }

    fun setOnItemClick(itemClick: OnItemClick) {
        onItemClick = itemClick
    }

    /**
     * Clicks are dropped until setOnItemClick is called.
     */
    override fun onClick(view: View) {
        onItemClick?.let {
            val position = view.tag as Int
            it.onItemClickListener(view, position)
        }
    }

    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }

    class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: HeadImageView = itemView.findViewById(R.id.iv_avatar)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
    }
}
