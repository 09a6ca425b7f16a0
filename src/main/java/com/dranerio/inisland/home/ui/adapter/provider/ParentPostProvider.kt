/*
 * Draws and handles the section rows of an expandable list. Each row shows the section name,
 * colored with a check icon when its isSelct flag is set. Clicking an expanded section only
 * collapses it. Clicking any other section moves the selection to it, clears its children's
 * selection, redraws the previously selected row and expands the clicked row while collapsing the
 * others. The full and payload binds use the same drawing rules, so a section looks the same
 * whichever one runs.
 */
package com.dranerio.inisland.home.ui.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dranerio.common.bean.SectionBean
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseExpandNode
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode
import com.dranerio.common.widget.rlv.adapter.provider.BaseNodeProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.home.R

class ParentPostProvider : BaseNodeProvider() {
    /**
     * Type 1 keeps section rows apart from the post rows that use type 2.
     */
    override fun getItemViewType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.item_section
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as SectionBean
        var status: ZKFakeBoldTextView = helper.getView(R.id.section_name)
        var icon: ImageView = helper.getView(R.id.icon_section_select)
        status.text = bean.getName()
        if(bean.isSelct){
            status.setTextColor(Color.parseColor("#4D6BC2"))
            icon.setVisibility(View.VISIBLE)
        }else{
            status.setTextColor(Color.parseColor("#333333"))
            icon.setVisibility(View.GONE)
        }
    }

    /**
     * Partial redraw: any payload other than the Int 110 is ignored, so nothing is rebound for it.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int && payload == 110) {
                val bean = item as SectionBean
                val status: TextView = helper.getView(R.id.section_name)
                var icon: ImageView = helper.getView(R.id.icon_section_select)
                status.text = bean.getName()
                if(bean.isSelct){
                    status.setTextColor(Color.parseColor("#4D6BC2"))
                    icon.setVisibility(View.VISIBLE)
                }else{
                    status.setTextColor(Color.parseColor("#333333"))
                    icon.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if(adapter==null)
            return
        //这里使用一个更高级的展开/折叠的方法，如果是一级列表，则是一个手风琴的效果
        adapter!!.let {  adapter ->
            if (data is BaseExpandNode && data.isExpanded){
                adapter.collapse(position,false,true,null)
                return
            }
            if(data is SectionBean){
                var startindex = reSetParentStatus(adapter.data, data)
                // -1 means no other section was selected, or the clicked one already was, so no
                // old row needs a refresh.
                if (startindex!=-1)
                    adapter.notifyItemChanged(startindex)
            }

            // The last argument, 110, is the same value the payload convert responds to.
            adapter.expandAndCollapseOther(
                position,
                false,
                false,
                true,
                true,
                null,
                110
            )
        }
    }

    //更新一级列表的选中状态，返回之前选中项的位置，没有需要刷新的返回-1
    private fun reSetParentStatus(data: List<BaseNode>, bean: BaseNode): Int {
        // Returns the index of the row that lost its selection. Example: data [A selected, B],
        // click B gives A cleared at index 0, B set, return 0. If the clicked section is already
        // selected, it returns -1 at once and changes nothing from that row on.
        var startindex = -1
        // Walks the whole flat data list; rows that are not SectionBean are skipped.
        for (i in 0..data.size - 1) {
            var item = data[i]
            if (item is SectionBean && bean is SectionBean) {
                if (item.isSelct) {
                    if(item.getId()==bean.getId()){
                        return startindex
                    }
                    startindex = i
                }
                if(item.getId()==bean.getId()){
                    item.setSelct(true)
                    // Selecting a section clears the select flag on every one of its children, and
                    // null children are skipped.
                    for (j in 0..item.children.size - 1) {
                        item.children[j]?.setSelect(false)
                    }
                }else
                    item.setSelct(false)
            }
        }

        return startindex
    }

}
