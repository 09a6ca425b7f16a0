/*
 * Shows a row of participant avatars in which each item is an image URL, except for the
 * JOIN_BUTTON sentinel. The sentinel renders a plus icon, and tapping it passes activityId to
 * plusBtnClickListener. The row layout's root view is itself the ShapeableImageView.
 */
package com.dranerio.list.ui.adapter

import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

class JoinUserAvatarAdapter(private val activityId: String, private val plusBtnClickListener: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_user_avatar) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imgView = holder.itemView as ShapeableImageView
        // Both branches set the click listener and the stroke because a holder can be reused for
        // either the plus button or an avatar. Without the resets, an avatar could keep the plus
        // button's click action, or the plus button could keep an avatar's border.
        if (item == JOIN_BUTTON) {
            (holder.itemView as ImageView).setImageResource(R.drawable.ic_vector_plus_inner_gray)
            holder.itemView.setOnClickListener { plusBtnClickListener(activityId) }
            imgView.strokeWidth = 0f
        } else {
            val builder = ZKImageLoadBuilder().load(item).with(context)
                .imgView(holder.itemView as ImageView)
                .placeHolder(R.drawable.ic_vector_default_avatar)
            ZKImageLoaderUtil.getInstance().loadNormal(builder)
            holder.itemView.setOnClickListener(null)
            // Real avatars get a 1dp outline, and the plus button gets none.
            imgView.strokeWidth = ZKDpUtil.dp2px(1).toFloat()
        }
    }
}
