/*
 * Home banner row. Each bind gives the Banner a new HomeBannerAdapter over item.bannerList and a
 * circle indicator. Its click handler opens the tapped banner's url and title in the web view
 * screen.
 */
package com.dranerio.list.ui.adapter.provider

import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKBannerBean
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.HomeBannerAdapter

/**
 * description: 首页banner
 *
 */
class HomeBannerItemProvider : BaseItemProvider<CircleBean.DyBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_home_banner
    }

    override fun convert(helper: BaseViewHolder, item: CircleBean.DyBean) {
        helper.getView<Banner<ZKBannerBean, HomeBannerAdapter>>(R.id.homeBanner).setAdapter(
            HomeBannerAdapter(item.bannerList)
        ).setOnBannerListener { o, position ->
            if (!ZKClickUtil.isClick()) return@setOnBannerListener
            // position indexes the same bannerList the adapter was built from. Taps are dropped
            // when ZKClickUtil.isClick returns false.
            val bean = item.bannerList[position]
            ZKBaseWebViewActivity.forward(context, bean.url, bean.title, true)
        }.addBannerLifecycleObserver(null).setIndicator(CircleIndicator(context))
    }

    /**
     * View type the multi-type adapter uses to route banner items here. It must not clash with
     * other providers.
     */
    override fun getItemViewType(): Int {
        return 12
    }

}
