/*
 * Drives a selectable friend list in a RecyclerView that shows either the full list or a search
 * result list, depending on isSearch. Binding, item count and getPositionData all read from
 * whichever list isSearch picks, so positions handed to callers index that same list. Selection is
 * kept apart as uid strings in selectData, which outlives switches between the two lists, and each
 * row's check icon is worked out from it at bind time. Row clicks go through the adapter itself as
 * the one click listener, which reads the position stored in the view tag and passes it to
 * OnItemClick.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.FriendInfo

class FriendListAdapter(private val context: Context):RecyclerView.Adapter<FriendListAdapter.ContactHolder>(),View.OnClickListener {
    /**
     * When true, searchData replaces dataList as the backing list; addSearchData sets it and
     * cancelSearch clears it.
     */
    private var isSearch = false
    private var onItemClick: OnItemClick? = null
    private var dataList = ArrayList<FriendInfo>()
    /**
     * Selected uids in insertion order; the toggling addSelectFriend(String, Int) keeps them
     * unique.
     */
    private var selectData = arrayListOf<String>()
    private var searchData = arrayListOf<FriendInfo>()


    class ContactHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val ivAvatar:ImageView
        val tvName:TextView
        val tvDesc:TextView
        val ivSelect:ImageView
        init {
            ivAvatar = itemView.findViewById(R.id.iv_avatar)
            tvName = itemView.findViewById(R.id.tv_name)
            tvDesc = itemView.findViewById(R.id.tv_desc)
            ivSelect = itemView.findViewById(R.id.iv_select)
        }
    }

    interface OnItemClick{
        fun onItemClickListener(view: View,position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_select_friend_layout,parent,false)
        val holder = ContactHolder(view)
        // One shared listener serves every row; the row position is recovered from the tag written
        // in onBindViewHolder.
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: ContactHolder, @SuppressLint("RecyclerView") position: Int) {
        // Stores the bound position so onClick can report it; it is rewritten on every bind.
        holder.itemView.tag = position
        if (isSearch){
            val info = searchData[position]
            holder.tvName.text = info.nickName
            // Joins the two fields with a middle dot, e.g. "A" and "B" give "A · B".
            holder.tvDesc.text = info.firmOrSchool+ " · " + info.positionOrProfessional
            holder.ivSelect.setImageResource(getSelectResId(info.uid))
            // Loads the avatar with all corners rounded at radius 360.
            ZKImageLoaderUtil.getInstance().loadCorners(info.headImg,context,holder.ivAvatar, ZKImageCornerType.ALL,360)
        }else{
            val info = dataList[position]
            holder.tvName.text = info.nickName
            holder.tvDesc.text = info.firmOrSchool+ " · " + info.positionOrProfessional
            holder.ivSelect.setImageResource(getSelectResId(info.uid))
            ZKImageLoaderUtil.getInstance().loadCorners(info.headImg,context,holder.ivAvatar, ZKImageCornerType.ALL,360)
        }
    }

    private fun getSelectResId(account:String):Int{
        // Checks membership by uid with a linear scan of selectData on each bind.
        return if (selectData.contains(account)){
            R.drawable.im_icon_circle_select
        }else{
            R.drawable.im_icon_circle_unselect
        }
    }

    override fun getItemCount(): Int = if (isSearch) searchData.size else dataList.size

    /**
     * 添加搜索到的数据
     */
    fun addSearchData(list: ArrayList<FriendInfo>){
        // Enters search mode before filling the list, so the full refresh that follows counts and
        // binds searchData.
        isSearch = true
        searchData.clear()
        if (list.size >= 0) searchData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 清除搜索到的数据
     */
    fun cancelSearch(){
        // Drops the results and leaves search mode; selections made while searching stay in
        // selectData.
        searchData.clear()
        isSearch = false
        notifyDataSetChanged()
    }

    fun setDataList(list:List<FriendInfo>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Toggles the uid, adding it if absent and removing it if present, then redraws only the given
     * row, which must be that row's position in the list now shown.
     */
    fun addSelectFriend(account:String,position:Int){
        if (!selectData.contains(account)){
            selectData.add(account)
        }else{
            selectData.remove(account)
        }
        notifyItemChanged(position)
    }

    /**
     * Replaces the whole selection, e.g. to restore an earlier choice, and redraws every row.
     */
    fun addSelectFriend(selectList:ArrayList<String>){
        selectData.clear()
        selectData.addAll(selectList)
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself, so a caller's changes to it alter the adapter's selection
     * directly.
     */
    fun getSelectList():ArrayList<String> = selectData

    /**
     * Resolves the position against the list now shown, so a position from onClick maps to the
     * right item in either mode; an out-of-range position throws.
     */
    fun getPositionData(position: Int):FriendInfo{
        return if (isSearch){
            searchData[position]
        }else{
            dataList[position]
        }
    }

    fun setOnItemClick(itemClick:OnItemClick){
        this.onItemClick = itemClick
    }

    override fun onClick(view: View?) {
        // The tag cast assumes the view is a row whose tag was set in onBindViewHolder.
        if (onItemClick != null && view != null){
            onItemClick!!.onItemClickListener(view,view.tag as Int)
        }
    }

    fun isSearch():Boolean = this.isSearch
}
