/*
 * Binds a list of suggested users, each with a round avatar, name, firm plus job post, and a
 * follow button. Follow taps are reported through an optional listener, together with the user and
 * the row's layout position. The adapter never changes follow state itself; the caller has to
 * update the data and rebind.
 */
package com.dranerio.list.ui.adapter

import android.view.View
import android.widget.ImageView

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.ZKDrawableCenterTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ItemIncildeDynamicInterestedPeopleBinding

class CircleDyInterestedPeopleAdapter(layoutResId: Int) :
    BaseQuickAdapter<CircleBean.DyBean.InterestUserBean, BaseDataBindingHolder<ItemIncildeDynamicInterestedPeopleBinding>>(
        layoutResId
    ) {
    /**
     * While null, follow taps are ignored.
     */
    private var mOnItemAttentionListener: OnItemAttentionClickListener? = null

    fun setOnItemAttentionListener(l: OnItemAttentionClickListener?) {
        mOnItemAttentionListener = l
    }

    interface OnItemAttentionClickListener {
        /**
         * p is the holder's layoutPosition at the moment of the tap.
         */
        fun onItemAttentionClick(userBean: CircleBean.DyBean.InterestUserBean, p: Int)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemIncildeDynamicInterestedPeopleBinding>,
        userBean: CircleBean.DyBean.InterestUserBean
    ) {
        val ivInterAvatar = holder.getView<ImageView>(R.id.iv_inter_avatar)
        val ivInterAttention = holder.getView<ZKDrawableCenterTextView>(R.id.iv_inter_attention)
        val builder = ZKImageLoadBuilder()
            .with(context)
            .load(userBean.avater)
            .placeHolder(R.mipmap.icon_avatar)
            .imgView(ivInterAvatar)
        ZKImageLoaderUtil.getInstance().loadRound(builder)
        holder.setText(R.id.tv_inter_name, userBean.name)
            .setText(R.id.tv_post_name, userBean.firm + userBean.jobPost)
        // isFollow 1 means already followed, and the button is hidden; any other value shows the
        // follow button.
        if (userBean.isFollow == 1) {
            ivInterAttention.text = "已关注"
            ivInterAttention.visibility = View.GONE;
        } else {
            ivInterAttention.text = "关注"
            ivInterAttention.visibility = View.VISIBLE;
        }
        // The listener is read at tap time, so one set after binding still receives taps.
        ivInterAttention.setOnClickListener {
            if (null != mOnItemAttentionListener) {
                mOnItemAttentionListener?.onItemAttentionClick(userBean, holder.layoutPosition)
            }
        }
    }
}
