/*
 * An article-only search list that reuses the three article row providers and type ids from
 * ZKSearchComplexAdapter. It picks the row layout by image count and forwards keyword and
 * background-reset calls to those providers.
 */
package com.dranerio.inisland.search.ui.adapter

import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryImageListItemProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryImageSingleItemProvider
import com.dranerio.inisland.search.ui.adapter.provider.ZKSearchAdvisoryNoSingleItemProvider

class ZKSearchInformationAdapter : BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(ZKSearchAdvisoryImageListItemProvider())
        addItemProvider(ZKSearchAdvisoryImageSingleItemProvider())
        addItemProvider(ZKSearchAdvisoryNoSingleItemProvider())
    }

    /**
     * Every item must be a ZKArticleBean, or the cast throws. A null or empty imgList gives
     * ADVISORY_NO_SINGLE, exactly one image gives ADVISORY_IMAGE_SINGLE, and two or more give
     * ADVISORY_IMAGE_LIST.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return if(((data[position] as ZKArticleBean).imgList == null || ((data[position] as ZKArticleBean).imgList?.size == 0) )) ZKSearchComplexAdapter.ADVISORY_NO_SINGLE else if ((data[position] as ZKArticleBean).imgList?.size == 1) ZKSearchComplexAdapter.ADVISORY_IMAGE_SINGLE else ZKSearchComplexAdapter.ADVISORY_IMAGE_LIST
    }

    /**
     * Gives the same keyword to all three article providers so that every row layout gets it.
     */
    fun setKey(key: String?){
        val advisoryImageProvider = getItemProvider(ZKSearchComplexAdapter.ADVISORY_IMAGE_SINGLE) as ZKSearchAdvisoryImageSingleItemProvider
        advisoryImageProvider.also {
            it.key = key
        }
        val advisoryImageListProvider = getItemProvider(ZKSearchComplexAdapter.ADVISORY_IMAGE_LIST) as ZKSearchAdvisoryImageListItemProvider
        advisoryImageListProvider.also {
            it.key = key
        }
        val advisoryNoImageProvider = getItemProvider(ZKSearchComplexAdapter.ADVISORY_NO_SINGLE) as ZKSearchAdvisoryNoSingleItemProvider
        advisoryNoImageProvider.also {
            it.key = key
        }
    }

    /**
     * Only the single-image provider receives this call; the list and no-image providers are not
     * asked to reset anything.
     */
    fun resetLastPositionViewBg(){
        val advisoryImageProvider = getItemProvider(ZKSearchComplexAdapter.ADVISORY_IMAGE_SINGLE) as ZKSearchAdvisoryImageSingleItemProvider
        advisoryImageProvider.also {
            it.resetLastPositionViewBg()
        }
    }

}
