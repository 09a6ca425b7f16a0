/*
 * A RecyclerView adapter for friend rows that show a name, a description line, an avatar and a
 * selection marker. It holds a full list and a search-result list, and the isSearch flag decides
 * which one getItemCount, onBindViewHolder and getPositionData read. Selected friends are kept as
 * uid strings in selectData, apart from both lists, so a selection survives switching between
 * search and the full list. The adapter is the click listener for every row; it reads the row
 * position from the view tag set at bind time and passes it to the registered OnItemClick.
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
import com.netease.nim.uikit.common.activity.bean.FriendInfo
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class FriendListAdapter(private val context: Context): RecyclerView.Adapter<FriendListAdapter.ContactHolder>(), View.OnClickListener {

    /**
     * When true, every read goes to searchData instead of dataList; only addSearchData sets it and
     * only cancelSearch clears it.
     */
    private var isSearch = false
    private var onItemClick: OnItemClick? = null
    private var dataList = arrayListOf<FriendInfo>()
    /**
     * Holds uids, not positions, so markers stay right when rows move between the full and the
     * search list.
     */
    private var selectData = arrayListOf<String>()
    private var searchData = arrayListOf<FriendInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_friend_list_layout,parent,false)
        val holder = ContactHolder(view)
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        // onClick reads this tag back to tell the listener which row of the list now shown was
        // tapped.
        holder.itemView.tag = position
        if(isSearch) {
            searchData[position].apply {
                holder.tvName.text = nickName
                holder.tvDesc.text = "${firmOrSchool} · ${positionOrProfessional}"
                //是否被选择
                holder.ivSelect.setImageResource(getSelectResId(this))
                holder.ivAvatar.loadAvatar(headImg)
            }
        } else {
            dataList[position].apply {
                holder.tvName.text = nickName
                holder.tvDesc.text = "${firmOrSchool} · ${positionOrProfessional}"
                //是否被选择
                holder.ivSelect.setImageResource(getSelectResId(this))
                holder.ivAvatar.loadAvatar(headImg)
            }
        }
    }

    /**
     * An isMember of "1" wins over selection: such a row shows the in-team icon even if its uid is
     * in selectData, and any other row shows the selected or unselected circle.
     */
    private fun getSelectResId(friendInfo: FriendInfo): Int {
        return if (friendInfo.isMember == "1") R.drawable.im_icon_is_in_team
                else if(selectData.contains(friendInfo.uid)) R.drawable.im_icon_circle_select
                else R.drawable.im_icon_circle_unselect
    }

    override fun getItemCount(): Int {
        return if(isSearch) searchData.size else dataList.size
    }

    fun addSearchData(list: ArrayList<FriendInfo>) {
        isSearch = true
        searchData.clear()
        if(list.size >= 0) searchData.addAll(list)
        notifyDataSetChanged()
    }

    fun cancelSearch() {
        searchData.clear()
        isSearch = false
        notifyDataSetChanged()
    }

    fun isSearch() = isSearch

    fun setDataList(list: ArrayList<FriendInfo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Toggles the account, so calling this twice with the same account leaves it unselected; only
     * the given position is redrawn, so it must be the row's position in the list now shown.
     */
    fun addSelectFriend(account: String, position: Int) {
        if(!selectData.contains(account)) {
            selectData.add(account)
        } else {
            selectData.remove(account)
        }
        notifyItemChanged(position)
    }

    /**
     * Replaces the whole selection and rebinds every row, unlike the toggle above.
     */
    fun addSelectFriend(selectList: ArrayList<String>) {
        selectData.clear()
        selectData.addAll(selectList)
        notifyDataSetChanged()
    }

    /**
     * Returns selectData itself, so a caller that changes it changes the markers shown on the next
     * bind.
     */
    val selectList get() = selectData

    fun getPositionData(position: Int) = if(isSearch) searchData[position] else dataList[position]

    fun setOnItemClick(itemClick: OnItemClick) {
        onItemClick = itemClick
    }

    /**
     * Does nothing when no OnItemClick is set; the tag cast relies on onBindViewHolder having
     * stored an Int position.
     */
    override fun onClick(view: View?) {
        onItemClick?.apply {
            view?.let { onItemClickListener(it, it.tag as Int) }
        }
    }

    class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: HeadImageView = itemView.findViewById<HeadImageView>(R.id.iv_avatar)
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val tvDesc: TextView = itemView.findViewById<TextView>(R.id.tv_desc)
        val ivSelect: ImageView = itemView.findViewById<ImageView>(R.id.iv_select)
    }

    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }
}
