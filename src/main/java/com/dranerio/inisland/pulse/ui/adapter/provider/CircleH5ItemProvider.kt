/*
 * Binds a circle feed item that carries an H5 link. The base provider fills the shared parts
 * first, then the link title is shown, the link image is loaded with rounded corners, and a tap on
 * ll_h5 opens linkUrl in ZKBaseWebViewActivity. The item style type passes straight to
 * BaseCircleItemProvider, and the view type is 5.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.widget.ImageView
import android.widget.LinearLayout
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider

class CircleH5ItemProvider(itemStyleType: Int) :
    BaseCircleItemProvider(itemStyleType) {
    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_h5_item
    }

    override fun convert(holder: BaseViewHolder, item: CircleBean.DyBean) {
        super.convert(holder, item)
        val ll_h5 = holder.getView<LinearLayout>(R.id.ll_h5)
        ll_h5.setOnClickListener {
            // When ZKClickUtil.isClick() is false the tap is ignored. Otherwise linkTitle doubles
            // as the page title, passed with two true flags.
            if (!ZKClickUtil.isClick()) return@setOnClickListener

            ZKBaseWebViewActivity.forward(
                getContext(),
                item.link.linkUrl,
                item.link.linkTitle,
                true,
                true
            )
        }

        val ivImg = holder.getView<ImageView>(R.id.iv_h5_img)
        holder.setText(R.id.tv_h5_title, item.link?.linkTitle)

        //加载图片
        val circularRingBuilder = ZKImageLoadBuilder()
        // All four corners are rounded by 8dp converted to pixels, and icon_link_err serves as
        // both the placeholder and the error image.
        circularRingBuilder
            .load(item.link?.linkImg)
            .with(context)
            .imgView(ivImg)
            .cornerType(ZKImageCornerType.ALL)
            .radius(ZKDpUtil.dp2px(8f))
            .error(R.drawable.icon_link_err)
            .placeHolder(R.drawable.icon_link_err)
        ZKImageLoaderUtil.getInstance().loadCorners(circularRingBuilder)
    }

    override fun getItemViewType(): Int {
        return 5
    }
}
