/*
 * A mixed search-result list that picks a row layout from each item's runtime class. getItemType
 * maps the item to a type constant, and the provider registered for that type binds the row.
 * setKey pushes the search keyword into every content provider, and setDynamicLikeClick forwards a
 * like tap to the dynamic provider. Both look providers up by type constant and cast them, so the
 * constants and the registrations in init must stay in step.
 */
package com.dranerio.inisland.search.ui.adapter

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.bean.ZKSearchFooterBean
import com.dranerio.inisland.search.bean.ZKSearchHeaderBean
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryImageListItemProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryImageSingleItemProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryNoSingleItemProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchDynamicProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchSomeoneProvider
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ZKCompanyBean

import unnamed.ZKSearchActivityProvider
import unnamed.ZKSearchCompanyProvider
import unnamed.ZKSearchFooterProvider
import unnamed.ZKSearchHeaderProvider
import unnamed.ZKSearchPositionProvider

class ZKSearchComplexAdapter : BaseProviderMultiAdapter<Any>() {

    /**
     * View type ids returned by getItemType and used by getItemProvider lookups.
     * ZKSearchInformationAdapter reuses the three article ids.
     */
    companion object{

        const val HEADER = 1

        const val FOOTER = 2

        const val DYNAMIC = 3

        const val SOMEONE = 4

        const val POSITION = 5

        const val ACTIVITY = 6

        const val COMPANY = 7

        const val ADVISORY_IMAGE_LIST = 8

        const val ADVISORY_IMAGE_SINGLE = 9

        const val ADVISORY_NO_SINGLE = 10

    }

    /**
     * Registers one provider per type constant. Removing a registration would break
     * getItemProvider lookups and casts in setKey for that type.
     */
    init {
        addItemProvider(ZKSearchHeaderProvider())
        addItemProvider(ZKSearchFooterProvider())
        addItemProvider(ZKSearchDynamicProvider())
        addItemProvider(ZKSearchSomeoneProvider())
        addItemProvider(ZKSearchActivityProvider())
        addItemProvider(ZKSearchPositionProvider())
        addItemProvider(ZKSearchCompanyProvider())
        addItemProvider(ZKSearchAdvisoryImageListItemProvider())
        addItemProvider(ZKSearchAdvisoryImageSingleItemProvider())
        addItemProvider(ZKSearchAdvisoryNoSingleItemProvider())
    }

    /**
     * Article items split three ways by image count: a null or empty imgList gives
     * ADVISORY_NO_SINGLE (10), exactly one image gives ADVISORY_IMAGE_SINGLE (9), and two or more
     * give ADVISORY_IMAGE_LIST (8). Any other class returns 0, which none of the constants uses.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val obj = data[position]
        return when (obj) {
            is ZKSearchHeaderBean -> HEADER
            is ZKSearchFooterBean -> FOOTER
            is CircleBean.DyBean -> DYNAMIC
            is ZKSearchSomeoneBean -> SOMEONE
            is ZKPositionBean -> POSITION
            is ZKCompanyBean -> COMPANY
            is Activity -> ACTIVITY
            is ZKArticleBean -> if(((data[position] as ZKArticleBean).imgList == null || ((data[position] as ZKArticleBean).imgList?.size == 0) )) ADVISORY_NO_SINGLE else if ((data[position] as ZKArticleBean).imgList?.size == 1) ADVISORY_IMAGE_SINGLE else ADVISORY_IMAGE_LIST
            else -> 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        super.convert(holder, item)
    }

    /**
     * Passes the tapped row position to the dynamic provider, which holds the like handling.
     */
    fun setDynamicLikeClick(position:Int){
        val provider = getItemProvider(DYNAMIC) as ZKSearchDynamicProvider
        provider.setLikeClick(position)
    }

    /**
     * Sets the same keyword on eight content providers. The header and footer providers are not
     * included. A null key is passed through as is.
     */
    fun setKey(key: String?){
        val dynamicProvider = getItemProvider(DYNAMIC) as ZKSearchDynamicProvider
        dynamicProvider.also {
            it.key = key
        }
        val someoneProvider = getItemProvider(SOMEONE) as ZKSearchSomeoneProvider
        someoneProvider.also {
            it.key = key
        }
        val activityProvider = getItemProvider(ACTIVITY) as ZKSearchActivityProvider
        activityProvider.also {
            it.key = key
        }
        val positionProvider = getItemProvider(POSITION) as ZKSearchPositionProvider
        positionProvider.also {
            it.key = key
        }
        val companyProvider = getItemProvider(COMPANY) as ZKSearchCompanyProvider
        companyProvider.also {
            it.key = key
        }
        val advisoryImageProvider = getItemProvider(ADVISORY_IMAGE_SINGLE) as ZKSearchAdvisoryImageSingleItemProvider
        advisoryImageProvider.also {
            it.key = key
        }
        val advisoryImageListProvider = getItemProvider(ADVISORY_IMAGE_LIST) as ZKSearchAdvisoryImageListItemProvider
        advisoryImageListProvider.also {
            it.key = key
        }
        val advisoryNoImageProvider = getItemProvider(ADVISORY_NO_SINGLE) as ZKSearchAdvisoryNoSingleItemProvider
        advisoryNoImageProvider.also {
            it.key = key
        }
    }

}
