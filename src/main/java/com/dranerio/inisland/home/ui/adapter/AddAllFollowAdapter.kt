/*
 * Shows one row per ZKUserInfo in a list of people to follow: avatar, name, a "firm·post" line and
 * a follow button. Taps on the button go to the followClick listener, which the caller sets. The
 * button is hidden for users whose isFollow is true.
 */
package com.dranerio.inisland.home.ui.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ItemAddAllFollowBinding

class AddAllFollowAdapter(layoutResId: Int) :
    BaseQuickAdapter<ZKUserInfo, BaseDataBindingHolder<ItemAddAllFollowBinding>>(layoutResId) {
    // 关注点击事件
    var followClick: FollowClickListener? = null

    /**
     * Runs each time a row is bound, and holders are reused for other items.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAddAllFollowBinding>, item: ZKUserInfo) {
        val dataBinding = holder.dataBinding
        // The listener is set again on every bind, so a reused holder reports the item it shows
        // now. followClick is read when the tap happens, so it can be set after binding; while it
        // is null, taps do nothing.
        dataBinding?.tvFollow?.setOnClickListener {
            followClick?.onClickFollow(item)
        }
        // For example, firm "A" and jobPost "B" give "A·B". A null field would print as the text
        // null.
        val s = String.format("%s·%s", item.firm, item.jobPost)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)!!
        // If the avatar fails to load, the default avatar drawable is shown with all corners
        // rounded.
        val builder = ZKImageLoadBuilder()
        Log.v("头像",item.avatar.toString())
        builder.load(item.avater)
            .with(context)
            .imgView(ivAvatar)
            .cornerType(ZKImageCornerType.ALL)
            .error(R.drawable.icon_avatar_default)
        ZKImageLoaderUtil.getInstance().loadRound(builder)
        holder.getView<TextView>(R.id.tvName).text = item.name
        holder.getView<TextView>(R.id.tvPost).text = s
        // Both cases are set because a reused holder may still hold the other state.
        dataBinding?.tvFollow?.visibility = if (item.isFollow) View.GONE else View.VISIBLE
    }

    /**
     * 关注点击事件
     */
    interface FollowClickListener {
        /**
         * 关注点击事件
         * @param bean 被点击关注的用户
         */
        fun onClickFollow(bean: ZKUserInfo?)
    }

}
