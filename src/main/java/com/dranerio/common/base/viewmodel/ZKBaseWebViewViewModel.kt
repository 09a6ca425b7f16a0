/*
 * Fetches share info or sets a favorite status for an article. Each call builds the common API
 * service from the shared HTTP instance and hands it to request with a true flag. Results land in
 * the matching LiveData.
 */
package com.dranerio.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.api.ZKCommonApi
import com.dranerio.common.bean.ZKWebShareData
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState

class ZKBaseWebViewViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var shareData = MutableLiveData<HttpResultState<ZKWebShareData>>()
    /**
     * Typed as Any, so observers of the favorite result get no specific payload type.
     */
    var favoriteData = MutableLiveData<HttpResultState<Any>>()
    fun getArticleShareInfo(articleId: String) {
        /**
         * 请求文章分享信息
         */
        request({
            ZKHttpApi.INSTANCE.getApi(ZKCommonApi::class.java).getArticleShareInfo(articleId)
        }, shareData, true)
    }
    fun favorite(articleId: String, status: String) {
        /**
         * 收藏文章
         */
        request({
            ZKHttpApi.INSTANCE.getApi(ZKCommonApi::class.java).doFavorite(articleId, status)
        }, favoriteData, true)
    }

}
