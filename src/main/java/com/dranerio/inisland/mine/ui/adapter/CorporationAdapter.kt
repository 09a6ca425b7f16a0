/*
 * Binds each company into a card row with its logo, certification badge, name, industry,
 * financing, headcount, info and up to two of its posts. Follow taps go out through the
 * constructor callback with the row's current position. Taps on the card, its posts and the more
 * link navigate through ARouter routes keyed by the company or post id. Each row's background is
 * chosen from its place in the list, so consecutive rows read as one rounded card.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.ZKPositionFirm
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineItemCorporationBinding

class CorporationAdapter(
    private val onFollowClickCallback: (bean: ZKPositionFirm, position: Int) -> Unit
) : BaseQuickAdapter<ZKPositionFirm, BaseDataBindingHolder<MineItemCorporationBinding>>(R.layout.mine_item_corporation) {
    override fun convert(holder: BaseDataBindingHolder<MineItemCorporationBinding>, item: ZKPositionFirm) {
        // Rows whose holder has no data binding are left unbound.
        val binding = holder.dataBinding ?: return
        ZKImageLoaderUtil.getInstance().loadNormal(item.logo, context, binding.logo)
        binding.iconCertification.visibility = if (item.isCertificated()) View.VISIBLE else View.GONE

        binding.name.text = item.name

        // The button shows only for companies that isFollow_2 reports as not followed; the caller
        // owns the follow request and its result.
        binding.btn.visibility = if (item.isFollow_2()) View.GONE else View.VISIBLE
        binding.btn.setOnClickListener {
            // The position is read when the button is clicked, not when the row is bound, so it
            // stays correct after rows above are inserted or removed.
            onFollowClickCallback(item, holder.absoluteAdapterPosition)
        }

        binding.industry.text = item.industry
        binding.financing.text = item.financing
        binding.personnel.text = item.personnel
        binding.info.text = item.info

        binding.clickArea.setOnClickListener {
            ARouter.getInstance().build("/Recruitment/CompanyHomepage").withString("companyId", item.id).navigation()
        }

        // Null and empty post lists both become an empty list, so the branches below never see
        // null; posts past the second are not shown.
        val postList = item.postList.takeIf { !it.isNullOrEmpty() } ?: emptyList()
        if (postList.isEmpty()) {
            gone(binding.position1)
            gone(binding.position2)
        } else {
            val position = postList[0]
            visible(binding.position1)
            binding.position1.display(position)
            binding.position1.setOnClickListener {
                gotoPositionDetail(position.id)
            }

            if (postList.size == 1) {
                gone(binding.position2)
            } else {
                val secondPosition = postList[1]
                visible(binding.position2)
                binding.position2.display(secondPosition)
                binding.position2.setOnClickListener {
                    gotoPositionDetail(secondPosition.id)
                }
            }
        }

        binding.more.setOnClickListener {
            ARouter.getInstance().build("/Recruitment/ZKCompanyDetailActivity").withString("companyId", item.id).navigation()
        }

        // With three rows, row 0 gets top corners, row 1 is plain white with a divider, and row 2
        // gets bottom corners and no divider; a lone row is rounded on all sides.
        if (data.size == 1) {
            binding.root.setBackgroundResource(R.drawable.bg_white_radius_18)
            gone(binding.divider)
        } else if (holder.absoluteAdapterPosition == 0) {
            binding.root.setBackgroundResource(R.drawable.bg_white_top_radius_18)
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            binding.root.setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
            gone(binding.divider)
        } else {
            binding.root.setBackgroundColor(Color.WHITE)
            visible(binding.divider)
        }
    }

    /**
     * A null id makes the post tap do nothing.
     */
    private fun gotoPositionDetail(positionId: String?) {
        if (positionId != null) {
            ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity").withString("job_id", positionId).navigation(context)
        }
    }
}
