/*
 * Binds each InteractiveMsgData to a data-bound row. The item variable is set and flushed at once,
 * then the avatar, content, quoted text and right button label are set directly on the views. The
 * quoted text view is hidden when echoContent is null or empty.
 */
package com.dranerio.inisland.im.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.InteractiveMsgData
import com.dranerio.inisland.im.databinding.ImItemInterActionBinding

/**
 * 互动消息列表：头像、昵称、动作、时间、评论内容和被评论/点赞的原文；右侧按钮可以回复评论，
 * 或按关注状态关注、取消关注
 */
class InteractionAdapter(layoutResId: Int, data: MutableList<InteractiveMsgData>?) :
    BaseQuickAdapter<InteractiveMsgData, BaseDataBindingHolder<ImItemInterActionBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ImItemInterActionBinding>, item: InteractiveMsgData) {
        // A holder with no binding is left as it is.
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.executePendingBindings()
        ZKImageLoaderUtil.getInstance().loadRound(item.headImg, context, binding.ivHead, R.mipmap.ic_launcher)
        binding.tvContent.text = item.content
        binding.tvReply.text = item.echoContent
        binding.tvReply.visibility = if (item.echoContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRightBtn.text = rightButtonText(item)
    }

    /**
     * 可回复的评论显示“回复”，其余按关注状态：1 已关注，2 对方关注了我，3 互相关注，0 未关注
     */
    private fun rightButtonText(item: InteractiveMsgData): String {
        // The reply flag wins over follow status, so showReplyButton "1" shows 回复 whatever
        // focusOnStatus holds. Otherwise an unknown or null status falls to 关注; for example, flag
        // "0" with status "2" gives 回关.
        if (item.showReplyButton == "1") {
            return "回复"
        }
        return when (item.focusOnStatus) {
            "1" -> "已关注"
            "2" -> "回关"
            "3" -> "互相关注"
            else -> "关注"
        }
    }
}
