/*
 * Binds user rows for either a following list or a followers list, fixed once by isFollowList, and
 * turns each row's button into a follow or unfollow request sent through the callback. The button
 * label comes from the row's status string, and the click handler picks the operation by reading
 * that label back. After the caller's request succeeds, it must call onFollowSuccess or
 * onUnfollowSuccess with the same position, which rewrites the status and rebinds the row.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color

import com.dranerio.common.bean.ZKFansBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineItemFollowBinding

class FollowOrFollowerAdapter(private val isFollowList: Boolean, private val callback: (isFollowOperation: Boolean, uid: String, position: Int) -> Unit) :
    BaseQuickAdapter<ZKFansBean, BaseDataBindingHolder<MineItemFollowBinding>>(R.layout.mine_item_follow) {
    override fun convert(holder: BaseDataBindingHolder<MineItemFollowBinding>, item: ZKFansBean) {
        val binding = holder.dataBinding ?: return

        ZKImageLoaderUtil.getInstance().loadNormal(item.headImg, context, binding.avatar)
        binding.avatar.setOnClickListener {
            startPersonalActivity(item.uid)
        }

        binding.name.text = item.nickName
        binding.orgAndPosition.text = item.firmOrSchool + " · " + item.positionOrProfessional

        val btn = binding.btn
        if (isFollowList) {
            // In the following list, status "1" or "2" shows "已关注" in the outlined style, and any
            // other value shows "关注" in the filled style.
            btn.text = if (item.status == "1" || item.status == "2") "已关注" else "关注"
            btn.setTextColor(if(btn.text == "关注") Color.WHITE else Color.parseColor("#89A0E5"))
            btn.setBackgroundResource(if(btn.text == "关注") R.drawable.bg_89a0e5_radius_14 else R.drawable.stroke_89a0e5_radius18)
        } else {
            // In the followers list, status "2" shows "互相关注" and any other value shows "回关".
            btn.text = if (item.status == "2") "互相关注" else "回关"
        }
        btn.setOnClickListener {
            // A tap is a follow request only when the label is "关注" or "回关"; any other label means
            // unfollow.
            val isFollowOperation = if (isFollowList) {
                btn.text == "关注"
            } else {
                btn.text == "回关"
            }
            callback(isFollowOperation, item.uid ?: "null", holder.absoluteAdapterPosition)
        }

        // A single row is rounded on all sides, the first row gets top corners, the last gets
        // bottom corners and loses its divider, and middle rows are white with a divider.
        if(data.size == 1) {
            binding.root.setBackgroundResource(R.drawable.bg_white_radius_18)
            gone(binding.divider)
        }else if (holder.absoluteAdapterPosition == 0) {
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
     * In the followers list, a follow-back sets status "2", so the row relabels as mutual; in the
     * following list it sets "1".
     */
    fun onFollowSuccess(position: Int) {
        val bean = data[position]
        if(isFollowList) {
            bean.status = "1"
        }else {
            bean.status = "2"
        }
        notifyItemChanged(position)
    }

    /**
     * The following list drops to "0", which shows "关注" again; the followers list drops to "1",
     * which shows "回关".
     */
    fun onUnfollowSuccess(position: Int) {
        val bean = data[position]
        if(isFollowList) {
            bean.status = "0"
        }else {
            bean.status = "1"
        }
        notifyItemChanged(position)
    }
}
