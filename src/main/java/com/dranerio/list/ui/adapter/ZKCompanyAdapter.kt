/*
 * Binds company cards so that consecutive rows look like one rounded card, with each row's
 * background chosen from its position. Each row also shows a logo with 8dp corners and the company
 * name, with key highlighted in it. It adds the certification and follow badges, text details, and
 * a nested list of open positions whose taps open the job detail route. resetLastPositionViewBg
 * restyles the current last row as a middle row, and getLastPositionRealIndex finds the last data
 * index by excluding footers.
 */
package com.dranerio.list.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.databinding.ListItemCompanyBinding

class ZKCompanyAdapter(layoutResId: Int, data: MutableList<ZKCompanyBean>?) :
        BaseQuickAdapter<ZKCompanyBean, BaseDataBindingHolder<ListItemCompanyBinding>>(layoutResId, data) {
    /**
     * Holds the text to highlight in company names; null or empty shows the plain name.
     */
    var key: String? = null
    override fun convert(holder: BaseDataBindingHolder<ListItemCompanyBinding>, item: ZKCompanyBean) {
        //第一个和最后一个要Item要圆角
        val root = holder.getView<ConstraintLayout>(R.id.root)
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // The divider shows under every row except the last, and it is hidden for a single item.
        // For example, 3 data rows and no footer give a last index of 2, so rows 0 and 1 show the
        // divider.
        holder.setVisible(R.id.viewLine, bindingAdapterPosition < getLastPositionRealIndex() && data.size != 1)
        // A single item gets all corners rounded, and the last row gets bottom corners. Row 0 gets
        // top corners, and any other row gets a plain white background. The last-row check comes
        // before the row-0 check.
        if (data.size == 1) root.setBackgroundResource(R.drawable.bg_white_radius_24) else {
            if (bindingAdapterPosition == getLastPositionRealIndex()) root.setBackgroundResource(R.drawable.bg_white_bottom_radius_24) else {
                if (bindingAdapterPosition == 0) {
                    root.setBackgroundResource(R.drawable.bg_white_top_radius_24)
                } else {
                    root.setBackgroundColor(context.resources.getColor(R.color.white))
                }
            }
        }
        val binding = holder.dataBinding
        val view = binding!!.root
        val recyclerView: RecyclerView = view!!.findViewById(R.id.rvPosition)
        // A new position adapter is built on every bind from this item's postList, even when the
        // list is empty and the adapter is not attached.
        val achievementAdapter =
                ZKPositionInCompanyAdapter(R.layout.list_item_position_in_company, item.postList)
        ZKImageLoaderUtil.getInstance()
                .loadCorners(
                        item.logo,
                        context,
                        holder.getView(R.id.ivCompany),
                        ZKDpUtil.dp2px(8)
                )
        // The highlight color is passed to KeyWordUtil together with the name and key to build the
        // highlighted title.
        if (!TextUtils.isEmpty(key)) {
            holder.setText(
                    R.id.tvCompany, KeyWordUtil.matcherSearchTitle(
                    context.resources.getColor(R.color.base_color_EC4C4C), item.name, key
            )
            )
        } else {
            holder.setText(R.id.tvCompany, item.name)
        }
        // The certification badge shows only when isCertification is exactly the string "1".
        holder.setGone(R.id.ivCertification, "1" != item.isCertification)
        // The follow label is hidden unless the company is in the unfollowed state.
        holder.setGone(
                R.id.tvFollow,
                item.isFollow != ZKConstant.FollowStatus.STATUS_UNFOLLOW
        )
        holder.setText(R.id.tvIndustry, item.industry)
        holder.setText(R.id.tvFinancing, item.financing)
        holder.setText(R.id.tvScale, item.personnel)
        holder.setGone(R.id.tvIntroduction, TextUtils.isEmpty(item.info))
        holder.setText(R.id.tvIntroduction, item.info)
        // The layout manager and adapter are attached only when the item has at least one
        // position.
        if (item.postList != null && item.postList.size > 0) {
            holder.setVisible(R.id.rvPosition, true)
            recyclerView.setLayoutManager(
                    LinearLayoutManager(
                            ZKBaseApplication.getContext()
                    )
            )
            recyclerView.setAdapter(achievementAdapter)
            // The click position indexes this item's postList as captured at bind time, and that
            // entry's id is sent to the route as job_id.
            achievementAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance()
                        .build("/Recruitment/ZKJobDetailActivity")
                        .withString("job_id", item.postList[position]?.id)
                        .navigation()
            }
        } else {
            holder.setGone(R.id.rvPosition, true)
        }
    }



    /**
     * Turns the row at the last data index plain white and shows its divider, so it looks like a
     * middle row. getViewByPosition returns null for a row that is not laid out, and such a row is
     * skipped.
     */
    fun resetLastPositionViewBg(){
        val viewByPosition =
            getViewByPosition(getLastPositionRealIndex(), R.id.root)
        if (viewByPosition != null) viewByPosition.setBackgroundColor(ZKBaseApplication.getContext().resources.getColor(R.color.white))
        val viewByPosition1 =
            getViewByPosition(getLastPositionRealIndex(), R.id.viewLine)
        if (viewByPosition1 != null) viewByPosition1.setVisibility(View.VISIBLE)
    }

    private fun getLastPositionRealIndex():Int{
        // Footers are excluded, so with an itemCount of 6 and one footer the result is 4.
        return itemCount-footerLayoutCount-1;
    }
}
