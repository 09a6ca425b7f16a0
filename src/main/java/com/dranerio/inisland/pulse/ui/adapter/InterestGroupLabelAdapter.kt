/*
 * Shows interest category labels in a RecyclerView and highlights the one whose id equals
 * selectCatedId. Callers fill it with setData, choose the highlighted id with setSelectCatedId,
 * and receive clicks through OnItemClick with the position stored in each row's tag; getData turns
 * that position back into the bean. Setting the selection rebinds every row, so only the matching
 * row takes the highlight color.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestClassBean

class InterestGroupLabelAdapter(private val context: Context):RecyclerView.Adapter<InterestGroupLabelAdapter.GroupHolder>(),View.OnClickListener {

    private var onItemClick: OnItemClick? = null

    private val dataList = arrayListOf<InterestClassBean>()

    /**
     * Id of the highlighted label, compared by equality with each bean's id at bind time.
     */
    private var selectCatedId: String = ""


    class GroupHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvName:TextView
        init {
            tvName = itemView.findViewById(R.id.tv_label_name)
        }
    }

    interface OnItemClick{
        fun onItemClickListener(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_interest_group_label_layout,parent,false)
        val holder = GroupHolder(view)
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.itemView.tag = position
        val bean = dataList[position]
        // Prefers the abbreviation and falls back to name when it is null or empty; e.g.
        // abbreviation null with name "Music" shows "Music".
        if (bean.abbreviation != null){
            if (bean.abbreviation!!.isNotEmpty()){
                holder.tvName.text = bean.abbreviation
            }else{
                holder.tvName.text = bean.name
            }
        }else{
            holder.tvName.text = bean.name
        }

        // Both branches set a color, accent for the selected id and grey for the rest, so a
        // recycled row never keeps a stale highlight.
        if (selectCatedId == bean.id){
            holder.tvName.setTextColor(context.resources.getColor(R.color.app_color_4d6bc2))
        }else{
            holder.tvName.setTextColor(context.resources.getColor(R.color.base_color_999999))
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(list:ArrayList<InterestClassBean>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(position: Int):InterestClassBean = dataList[position]

    fun setSelectCatedId(cateId:String){
        selectCatedId = cateId
        notifyDataSetChanged()
    }

    fun getSelectId():String = selectCatedId.toString()

    override fun onClick(view: View) {
        // Forwards the clicked row and its tagged position, and does nothing while no listener is
        // set.
        if (onItemClick != null) onItemClick!!.onItemClickListener(view,view.tag as Int)
    }

    fun setOnItemClick(onItemClick: OnItemClick){
        this.onItemClick = onItemClick
    }
}
