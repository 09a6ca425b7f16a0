package com.dranerio.list.ui.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.ZKBannerBean
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.list.R

/**
 * Banner pages that show each bean's img with a default drawable while loading and on failure.
 */
class HomeBannerAdapter(mDatas: MutableList<ZKBannerBean>) :
    BannerImageAdapter<ZKBannerBean>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: ZKBannerBean?,
        position: Int,
        size: Int
    ) {
        // The image is loaded through the common loader with its own placeholder.
        // The application instance is used as the load context, so the request is not tied to the
        // holder's view context; data and holder may be null and are passed on as such.
        val builder = ZKImageLoadBuilder()
            .with(ZKBaseApplication.getInstance())
            .placeHolder(R.drawable.home_icon_banner_default)
            .error(R.drawable.home_icon_banner_default)
            .load(data?.img)
            .imgView(holder?.imageView)
        ZKImageLoaderUtil.getInstance().loadNormal(builder)
    }
}
