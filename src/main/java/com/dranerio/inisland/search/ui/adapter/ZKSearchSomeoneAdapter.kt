/*
 * Binds each person search result row: the name, a second line built from work or study fields, a
 * round avatar and a follow button, with the search key highlighted in a red color. The row's
 * background and divider depend on where it sits in the list. Both convert and
 * resetLastPositionViewBg use lastPositionRealIndex, which leaves footer rows out of the count.
 * resetLastPositionViewBg removes the bottom styling from the current last row.
 */
package com.dranerio.inisland.search.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.getCombination
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.databinding.SearchItemFindSomeoneBinding

class ZKSearchSomeoneAdapter : BaseQuickAdapter<ZKSearchSomeoneBean, BaseDataBindingHolder<SearchItemFindSomeoneBinding>>(R.layout.search_item_find_someone) {
    /**
     * Search key to highlight; when null or empty the name is set as plain text, but the second
     * line still goes through matcherSearchTitle with this key.
     */
    var key: String? = null

    override fun convert(holder: BaseDataBindingHolder<SearchItemFindSomeoneBinding>, item: ZKSearchSomeoneBean) {
        val root = holder.getView<ConstraintLayout>(R.id.root)
        // The divider shows only on rows above the last data row, and never when the list holds
        // one item; e.g. with three items, rows 0 and 1 get it and row 2 does not.
        holder.setVisible(R.id.viewLine, holder.bindingAdapterPosition < lastPositionRealIndex && data.size != 1)
        // A single item is both first and last, so it is checked first and gets all corners
        // rounded; then the last row gets bottom corners, row 0 top corners, and middle rows plain
        // white.
        if (data.size == 1) {
            root.setBackgroundResource(com.dranerio.list.R.drawable.bg_white_radius_24)
        } else if (holder.bindingAdapterPosition == lastPositionRealIndex) {
            root.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
        } else if (holder.bindingAdapterPosition == 0) {
            root.setBackgroundResource(R.drawable.bg_white_top_radius_24)
        } else {
            root.setBackgroundColor(context.resources.getColor(R.color.white))
        }
        if (!TextUtils.isEmpty(key)) {
            holder.dataBinding?.tvName?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), item.name, key)
        } else {
            holder.dataBinding?.tvName?.text = item.name
        }
        // Any workStatus other than "4", including null, shows firm and job post; "4" shows
        // college and major instead.
        if (item.workStatus != "4") {
            holder.dataBinding?.tvCompany?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), getCombination(item.firm, item.jobPost), key)
        } else {
            holder.dataBinding?.tvCompany?.text = KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), getCombination(item.college, item.major), key)
        }
        ZKImageLoaderUtil.getInstance().loadRound(item.avater, context, holder.dataBinding?.ivPic)
        // The follow button is hidden on the signed-in user's own row.
        if (ZKCommInfoUtil.getUserId() == item.uid) {
            holder.dataBinding?.tvFollow?.visibility = View.GONE
        } else {
            holder.dataBinding?.tvFollow?.visibility = View.VISIBLE
            // Only isFollow "0" gets the filled background and white text; every other value gets
            // the stroked background and the other text color.
            holder.dataBinding?.tvFollow?.setBackgroundResource(if ("0" == item.isFollow) R.drawable.bg_blue_oval_attention else R.drawable.bg_white_radius_18_blue_stroke)
            holder.dataBinding?.tvFollow?.setTextColor(context.getColor(if ("0" == item.isFollow) R.color.white else R.color.base_color_89a0e5))
            // Each of the four codes sets its own label; no other value sets the text.
            when (item.isFollow) {
                "0" -> {
                    holder.dataBinding?.tvFollow?.text = "关注"
                }
                "1" -> {
                    holder.dataBinding?.tvFollow?.text = "互相关注"
                }
                "2" -> {
                    holder.dataBinding?.tvFollow?.text = "回关"
                }
                "3" -> {
                    holder.dataBinding?.tvFollow?.text = "已关注"
                }
            }
        }
    }

    /**
     * 将最后一项的背景重置为白色并显示分割线
     */
    fun resetLastPositionViewBg() {
        // Uses the same footer-excluded index as convert, read at call time; when
        // getViewByPosition returns no view for that row, the ?. calls change nothing.
        getViewByPosition(lastPositionRealIndex, R.id.root)?.setBackgroundColor(ZKBaseApplication.getContext().resources.getColor(R.color.white))
        getViewByPosition(lastPositionRealIndex, R.id.viewLine)?.visibility = View.VISIBLE
    }

    //存在脚布局，实际的position需要减去脚布局的数量
    private val lastPositionRealIndex: Int
        get() = itemCount - footerLayoutCount - 1
}
