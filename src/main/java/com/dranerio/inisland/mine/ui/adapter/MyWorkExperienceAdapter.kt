/*
 * Binds one work-experience entry per row: a rounded logo, the post, the firm, the date range and
 * a description that is cut to two lines with an ellipsis and an arrow unless the entry's
 * isShowAll flag is set. The line count only exists after layout, so a one-shot global layout
 * listener makes the cut decision for each bind. Tapping the arrow or the text flips isShowAll on
 * the Experience itself and asks for a rebind. Because the flag lives in the item, the expanded or
 * collapsed state follows the data when rows are recycled.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Experience
import com.dranerio.inisland.mine.databinding.ItemMyWorkExperienceBinding

/**
 * 我的——工作经历
 *
 */
class MyWorkExperienceAdapter(layoutId: Int) :
    BaseQuickAdapter<Experience, BaseDataBindingHolder<ItemMyWorkExperienceBinding>>(layoutId) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyWorkExperienceBinding>,
        item: Experience
    ) {
        // The arrow is shown only when the description has been cut.
        val ivWorkUp = holder.getView<ImageView>(R.id.ivWorkUp)
        //头像
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // The corner radius is 8 dp converted to pixels.
        ZKImageLoaderUtil.getInstance().loadCorners(
            item.firmLogo,
            context,
            ivAvatar,
            ZKDpUtil.dp2px(8)
        )
        //岗位名称
        holder.setText(R.id.tvPostName,item.post)
        //公司名称
        holder.setText(R.id.tvCompany,item.firm)
        //时间
        holder.setText(R.id.tvTime,"${item.startDate} - ${item.endDate}")
        //岗位名称
        holder.setText(R.id.tvPostName,item.post)
        //工作内容
        val tvWorkContent = holder.getView<TextView>(R.id.tvWorkContent)
        tvWorkContent.text = item.desc
        // A recycled row may still hold the two-line cut, so it is undone before the lines are
        // counted below.
        tvWorkContent.minLines = 0
        tvWorkContent.maxLines = Int.MAX_VALUE
        tvWorkContent.ellipsize = null
        // lineCount is 0 until the TextView has been laid out with the new text, so the decision
        // waits for a global layout pass.
        tvWorkContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // While lineCount is still 0, the listener stays registered and the arrow stays
                // hidden, so a later layout pass tries again.
                if (tvWorkContent.lineCount > 0) {
                    // The listener is removed before lines are changed, so the relayout that
                    // setLines triggers does not run this decision a second time.
                    tvWorkContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (item.isShowAll) {
                        tvWorkContent.maxLines = Int.MAX_VALUE
                        //TextView默认单行状态下无法自行换行
                        tvWorkContent.isSingleLine = false
                        tvWorkContent.ellipsize = null
                        ivWorkUp.visibility = View.GONE
                    } else {
                        if (!item.isShowAll) {
                            // Text of one or two lines is left uncut and shows no arrow.
                            if (tvWorkContent.lineCount > 2) {
                                // setLines fixes the height at two lines; a five-line description
                                // shows two lines ending in "…" and the arrow.
                                tvWorkContent.setLines(2)
                                tvWorkContent.ellipsize = TextUtils.TruncateAt.END
                                ivWorkUp.visibility = View.VISIBLE
                            } else {
                                ivWorkUp.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    ivWorkUp.visibility = View.GONE
                }
            }
        })
        // Either tap flips the flag and rebinds the row. convert then resets the line limits and
        // measures again with the new state.
        ivWorkUp.setOnClickListener {
            item.isShowAll = !item.isShowAll
            notifyItemChanged(holder.layoutPosition)
        }
        tvWorkContent.setOnClickListener{
            item.isShowAll = !item.isShowAll
            notifyItemChanged(holder.layoutPosition)
        }
    }
}
