/*
 * Shows interest categories as rows with an icon, a name and a group count, and reports row clicks
 * with the row position through OnItemClick. setData replaces the whole list and refreshes every
 * row, and getData maps a clicked position back to its bean. The position travels from
 * onBindViewHolder to onClick in the row's tag, because one adapter-wide click listener serves all
 * rows.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestClassBean

class InterestTitleAdpter(private val context: Context):RecyclerView.Adapter<InterestTitleAdpter.InterestHolder>(),View.OnClickListener {

    private var onItemClick:OnItemClick? = null

    private var labelDataList = arrayListOf<InterestClassBean>()

    class InterestHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val ivInterestLogo:ImageView
        val tvInterestName:TextView
        val tvGroupCount:TextView
        init {
            ivInterestLogo = itemView.findViewById(R.id.iv_interest_logo)
            tvInterestName = itemView.findViewById(R.id.tv_interest_name)
            tvGroupCount = itemView.findViewById(R.id.tv_group_count)
        }
    }

    interface OnItemClick{
        fun onItemClickListener(view: View,position:Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.im_item_interest_title_layout,parent,false)
        val holder = InterestHolder(view)
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: InterestHolder, position: Int) {
        holder.itemView.tag = position
        val bean = labelDataList[position]
        // The entry with this literal name uses a bundled icon; every other entry loads its remote
        // icon with all corners rounded by 10dp converted to pixels.
        if (bean.name == "全部"){
            holder.ivInterestLogo.setImageResource(R.drawable.icon_interest_all)
        }else{
            ZKImageLoaderUtil.getInstance().loadCorners(bean.icon,context,holder.ivInterestLogo,ZKImageCornerType.ALL,ZKDpUtil.dp2px(10))
        }
        holder.tvInterestName.text = bean.name
        // Appends a fixed suffix to the count, e.g. 12 gives "12群".
        holder.tvGroupCount.text = "${bean.groupCount}群"
    }

    override fun getItemCount(): Int = labelDataList.size

    fun setOnItemClick(itemClick: OnItemClick){
        this.onItemClick = itemClick
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list go
     * unseen until setData is called again.
     */
    fun setData(list:List<InterestClassBean>){
        labelDataList.clear()
        labelDataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(position: Int):InterestClassBean = labelDataList[position]

    override fun onClick(view: View?) {
        // Skips the callback when no listener is set or the view is null; the tag cast assumes a
        // row bound by onBindViewHolder.
        if (onItemClick != null && view != null){
            onItemClick!!.onItemClickListener(view,view.tag as Int)
        }
    }
}
