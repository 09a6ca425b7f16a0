/*
 * Fills a favourite-position row from a ZKPositionBean. It sets the job fields, the firm fields
 * read through a nullable firm, a read badge, and the creator's avatar, name and job. The row's
 * background and divider are then chosen from its place in the list. With that styling,
 * consecutive rows read as one white card with rounded outer corners.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineItemMyFavoritePositionBinding

class PositionAdapter :
    BaseQuickAdapter<ZKPositionBean, BaseDataBindingHolder<MineItemMyFavoritePositionBinding>>(
        R.layout.mine_item_my_favorite_position
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<MineItemMyFavoritePositionBinding>,
        item: ZKPositionBean,
    ) {
        // If the row has no data binding, nothing is set and the row keeps its old content.
        val binding = holder.dataBinding ?: return
        ZKImageLoaderUtil.getInstance().loadNormal(item.firm?.logo, context, binding.logo)

        binding.position.text = item.name
        binding.salary.text = item.salary
        binding.city.text = item.cityName
        binding.degree.text = item.degreeZh
        binding.experience.text = item.experienceTypeZh
        binding.firm.text = item.firm?.name
        binding.industry.text = item.firm?.industryName
        binding.financing.text = item.firm?.financingTypeZh
        binding.personnel.text = item.firm?.personnelTypeZh
        // A null or empty isRead hides the badge. "0" shows "未查看" in 89A0E5, and any other value
        // shows "已查看" in ABAFB3.
        if (TextUtils.isEmpty(item.isRead)) {
            binding.tvRead.gone()
        } else {
            binding.tvRead.visible()
            binding.tvRead.setTextColor(
                when ("0" == item.isRead) {
                    true -> ContextCompat.getColor(context, R.color.base_color_89A0E5)
                    else -> ContextCompat.getColor(context, R.color.base_color_ABAFB3)
                }
            )
            binding.tvRead.text = if ("0" == item.isRead) "未查看" else "已查看"
        }

        //hr
        ZKImageLoaderUtil.getInstance()
            .loadNormal(
                ZKImageLoadBuilder()
                    .load(item.creator?.avatar)
                    .imgView(binding.avatar)
                    .with(context)
                    .placeHolder(R.drawable.ic_vector_default_avatar)
            )
        // The string template writes a null creator or a null field as the text "null".
        binding.nameAndPosition.text = "${item.creator?.name} · ${item.creator?.firmJob}"

        //显示背景和分隔线
        if (data.size == 1) {
            binding.root.setBackgroundResource(R.drawable.bg_white_radius_18)
            binding.divider.gone()
        } else {
            // absoluteAdapterPosition is compared against data.size - 1 to detect the last row.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_white_top_radius_18)
                    binding.divider.visible()
                }
                data.size - 1 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
                    binding.divider.gone()
                }
                else -> {
                    binding.root.setBackgroundColor(Color.WHITE)
                    binding.divider.visible()
                }
            }
        }
    }
}
