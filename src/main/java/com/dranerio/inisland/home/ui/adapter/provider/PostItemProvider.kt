/*
 * Draws a post row under a section. The name turns blue and the check icon shows when isSelect is
 * set; otherwise the name is grey and the icon is gone. The flag itself is changed elsewhere, for
 * example cleared when a parent section is selected.
 */
package com.dranerio.inisland.home.ui.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.dranerio.common.bean.PostBean
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode
import com.dranerio.common.widget.rlv.adapter.provider.BaseNodeProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.home.R

class PostItemProvider : BaseNodeProvider() {
    override fun getItemViewType(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_post
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as PostBean
        var postName: ZKFakeBoldTextView = helper.getView(R.id.post_name)
        var icon: ImageView = helper.getView(R.id.icon_post_select)
        postName.text = bean.getName()
        if(bean.isSelect){
            postName.setTextColor(Color.parseColor("#4D6BC2"))
            icon.setVisibility(View.VISIBLE)
        }else{
            postName.setTextColor(Color.parseColor("#666666"))
            icon.setVisibility(View.GONE)
        }
    }

    /**
     * Left empty, so tapping a post row does nothing in this provider.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }
}
