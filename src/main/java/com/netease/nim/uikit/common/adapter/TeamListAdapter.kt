/*
 * A RecyclerView adapter for team member rows with a name, a description built from the member's
 * extentionInfo, an avatar and an optional label. Like the friend list it keeps a full list and a
 * search-result list, and isSearch picks which one binding, counting and getPositionData use. In
 * the full list the description depends on workStatus and the first two rows carry label text,
 * while search rows always use firm and post and hide the label. A tap on the avatar opens the
 * personal page for that row's account through startPersonalActivity, and a tap on the row goes to
 * OnItemClick with the position stored in the view tag.
 */
package com.netease.nim.uikit.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.activity.bean.TeamMemberInfo
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.dranerio.common.utils.startPersonalActivity

class TeamListAdapter(private val context: Context): RecyclerView.Adapter<TeamListAdapter.ContactHolder>(), View.OnClickListener {

    /**
     * Set only by addSearchData and cleared only by cancelSearch; all reads of row data branch on
     * it.
     */
    private var isSearch = false
    private var onItemClick: OnItemClick? = null
    private var dataList = arrayListOf<TeamMemberInfo>()
    private var searchData = arrayListOf<TeamMemberInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_team_friend_list_layout,parent,false)
        val holder = ContactHolder(view)
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        // Read back by onClick to report the tapped position.
        holder.itemView.tag = position
        if(isSearch) {
            searchData[position].apply {
                holder.tvName.text = teamMemberDisplayName
                // When extentionInfo is null, tvDesc is cleared and does not keep the text from the
                // row's earlier binding.
                holder.tvDesc.text = ""
                // Joins firm and post with " · ": firm "A" and post "B" give "A · B", firm "A"
                // alone gives "A", and post "B" alone gives " · B".
                if(extentionInfo != null) {
                    val buffer = StringBuffer()
                    if(!extentionInfo!!.firm.isNullOrEmpty()) {
                        buffer.append(extentionInfo!!.firm)
                    }
                    if(!extentionInfo!!.post.isNullOrEmpty()) {
                        buffer.append(" · ").append(extentionInfo!!.post)
                    }
                    holder.tvDesc.text = buffer.toString()
                }
                holder.ivAvatar.loadBuddyAvatar(account)
                // Search rows never carry a label, and it is hidden here because recycled holders
                // may still show one from a full-list binding.
                holder.tvLabel.visibility = View.GONE
            }
        } else {
            dataList[position].apply {
                holder.tvName.text = teamMemberDisplayName
                holder.tvDesc.text = ""
                if(extentionInfo != null) {
                    val buffer = StringBuffer()
                    // A workStatus of "4" builds the line from college and major, and any other
                    // value uses firm and post, both joined the same way as in search rows.
                    if(extentionInfo!!.workStatus == "4") {
                        if(!extentionInfo!!.college.isNullOrEmpty()) {
                            buffer.append(extentionInfo!!.college)
                        }
                        if(!extentionInfo!!.major.isNullOrEmpty()) {
                            buffer.append(" · ").append(extentionInfo!!.major)
                        }
                    } else {

                        if(!extentionInfo!!.firm.isNullOrEmpty()) {
                            buffer.append(extentionInfo!!.firm)
                        }
                        if(!extentionInfo!!.post.isNullOrEmpty()) {
                            buffer.append(" · ").append(extentionInfo!!.post)
                        }
                    }
                    holder.tvDesc.text = buffer.toString()
                }
                holder.ivAvatar.loadBuddyAvatar(account)
                // Only the first two positions of the full list get a label, with different text
                // for position 0 and position 1; every other row sets it GONE so a recycled holder
                // drops an old label.
                if(position == 0 || position == 1) {
                    holder.tvLabel.visibility = View.VISIBLE
                    if(position == 0) {
                        holder.tvLabel.text = "群主"
                    } else {
                        holder.tvLabel.text = "群成员"
                    }
                } else holder.tvLabel.visibility = View.GONE
            }
        }
        // Set again on every bind, replacing the earlier listener; it uses the position from this
        // bind but picks the list by isSearch at tap time.
        holder.ivAvatar.setOnClickListener {
            val shownList = if (isSearch) searchData else dataList
            if (!shownList.isNullOrEmpty() && shownList.size !=0) {
                shownList.get(position).let { itemData ->
                    startPersonalActivity(itemData.account)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return if(isSearch) searchData.size else dataList.size
    }

    /**
     * Switches to search mode and replaces any earlier results, then rebinds all rows.
     */
    fun addSearchData(list: ArrayList<TeamMemberInfo>) {
        isSearch = true
        searchData.clear()
        if(list.size >= 0) searchData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the search results and goes back to the full list, which is left as it was.
     */
    fun cancelSearch() {
        searchData.clear()
        isSearch = false
        notifyDataSetChanged()
    }

    fun isSearch() = isSearch

    fun setDataList(list: ArrayList<TeamMemberInfo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Reads the same list the rows are bound from, so a position from onClick maps to the tapped
     * member.
     */
    fun getPositionData(position: Int) = if(isSearch) searchData[position] else dataList[position]

    fun setOnItemClick(itemClick: OnItemClick) {
        onItemClick = itemClick
    }

    /**
     * Does nothing when no OnItemClick is set; the cast relies on the Int tag written in
     * onBindViewHolder.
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
        val tvLabel: TextView = itemView.findViewById<TextView>(R.id.tv_label)
    }

    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }
}
