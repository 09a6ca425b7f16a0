/*
 * Binds a person row inside a multi-type search list under view type 4, filling the same views as
 * ZKSearchSomeoneAdapter: a highlighted name, a work or study line, a round avatar and a follow
 * button. Unlike the article providers it applies no position-based background or divider, so the
 * row keeps the styling from its layout.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.getCombination
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean

class ZKSearchSomeoneProvider : BaseItemProvider<Any>() {
    /*搜索关键字*/
    var key: String? = null

    override fun getLayoutId(): Int {
        return R.layout.search_item_find_someone
    }

    override fun getItemViewType(): Int {
        return 4
    }

    override fun convert(holder: BaseViewHolder, any: Any) {
        // 数据
        val item = any as ZKSearchSomeoneBean
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvCompany = holder.getView<TextView>(R.id.tvCompany)
        val tvFollow = holder.getView<TextView>(R.id.tvFollow)

        // The name is highlighted only for a non-empty key; otherwise it is set as plain text.
        if (!TextUtils.isEmpty(key)) {
            tvName?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), item.name, key)
        } else {
            tvName?.text = item.name
        }
        val workStatus = item.workStatus
        // Any workStatus but "4" builds the line from firm and job post, and "4" builds it from
        // college and major; this line goes through matcherSearchTitle even when the key is empty.
        if (workStatus != "4") {
            tvCompany?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), getCombination(item.firm, item.jobPost), key)
        } else {
            tvCompany?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), getCombination(item.college, item.major), key)
        }
        ZKImageLoaderUtil.getInstance().loadRound(item.avater, context, holder.getView<ImageView>(R.id.ivPic))
        //是自己就不可以关注自己
        if (ZKCommInfoUtil.getUserId() == item.uid) {
            tvFollow?.visibility = View.GONE
        } else {
            tvFollow?.visibility = View.VISIBLE
            // Only isFollow "0" gets the filled background and white text; all other values share
            // the stroked look.
            tvFollow?.setBackgroundResource(if ("0" == (item.isFollow)) R.drawable.bg_blue_oval_attention else R.drawable.bg_white_radius_18_blue_stroke)
            tvFollow?.setTextColor(context.getColor(if ("0" == (item.isFollow)) R.color.white else R.color.base_color_89a0e5))
            // Each of the four codes sets its own label text; no other value sets it.
            when (item.isFollow) {
                "0" -> {
                    tvFollow?.text = "关注"
                }
                "1" -> {
                    tvFollow?.text = "互相关注"
                }
                "2" -> {
                    tvFollow?.text = "回关"
                }
                "3" -> {
                    tvFollow?.text = "已关注"
                }
            }
        }
    }
}
