/*
 * Shows the group categories as a grid, each with a rounded icon, a name, and a tick when its id
 * equals selectCateId. The selection is stored by id, not by position, so it survives setDataList
 * replacing the rows. A click only reports a position, which getData turns back into a TeamClass;
 * setSelectCateId redraws every row.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.TeamClass

/**
 * description : 按分类建群的分类宫格，选中的分类带勾
 */
class TeamClassAdapter(private val context: Context?) :
    RecyclerView.Adapter<TeamClassAdapter.TeamClassHolder>() {

    private val dataList = ArrayList<TeamClass>()
    private var selectCateId: String? = null
    private var onItemClick: OnItemClick? = null

    class TeamClassHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivTeamClassIcon)
        val tvName: TextView = itemView.findViewById(R.id.tvTeamClassName)
        val ivSelect: ImageView = itemView.findViewById(R.id.ivTeamClassSelect)
    }

    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamClassHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pulse_item_team_class, parent, false)
        return TeamClassHolder(view)
    }

    override fun onBindViewHolder(holder: TeamClassHolder, position: Int) {
        val item = dataList[position]
        holder.tvName.text = item.name
        // The adapter's context may be null, so the row's own context is used in that case.
        ZKImageLoaderUtil.getInstance().loadRound(item.icon, context ?: holder.itemView.context, holder.ivIcon)
        holder.ivSelect.visibility =
            if (selectCateId != null && item.id == selectCateId) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.onItemClickListener(it, index)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setDataList(list: ArrayList<TeamClass>) {
        // The rows are copied into dataList, so later changes to the caller's list do not reach
        // the adapter until setDataList is called again.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(position: Int): TeamClass = dataList[position]

    fun getSelectCateId(): String? = selectCateId

    fun setSelectCateId(id: String?) {
        selectCateId = id
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }
}
