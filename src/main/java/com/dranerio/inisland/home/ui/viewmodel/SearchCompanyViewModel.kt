/*
 * Runs search and catalogue lookups against the home API service and publishes each result state
 * to a LiveData for the screen to observe. School and company searches always go to the network.
 * The position and industry catalogues first read a JSON string cached by ZKCommInfoUtil and call
 * the API only when that string is empty. A non-empty list from the network is written back as
 * JSON through the same Gson instance, so later calls are served from the cache. Each lookup runs
 * inside the shared request helper, which receives the block, the target LiveData and a flag.
 */
package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.api.ZKHomeApiService

class SearchCompanyViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * One Gson instance serves both the cache reads and the cache writes below.
     */
    private val gson: Gson = Gson()

    var schoolListData: MutableLiveData<HttpResultState<List<SearchCompanyBean.DataBean>>>
            = MutableLiveData()

    var postListData: MutableLiveData<HttpResultState<List<SectionBean>>>
            = MutableLiveData()

    /** 搜索学校 */
    fun getSchool(key: String) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).searchSchool(key) },
            schoolListData,
            true

        )
    }

    /** 搜索 公司 企业 */
    fun getCompany(key: String,page:Int) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).searchCompany(key,page) },
            schoolListData,
            true
        )
    }

    /** 岗位全集 */
    fun postAll() {
        request(
            {

                // 有本地缓存时直接使用，否则请求接口并缓存结果
                val bean = ZKCommInfoUtil.getPositions()

                var response: ZKResponse<List<SectionBean>>? = null

                // An empty cached string means nothing is saved yet, so response stays null and
                // the elvis branch below fetches from the network.
                if (bean.isNotEmpty()) {
                    val type = object : TypeToken<List<SectionBean>>() {}.type
                    val list: List<SectionBean> = gson.fromJson(bean, type)

                    response =
                        ZKResponse(200000, "", list)
                }
                // A null or empty network list is never cached, so the next call asks the API
                // again; if postAll throws, also does not run and nothing is saved.
                response
                    ?: ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java)
                        .postAll()
                        .also { data ->
                            if (!data.data.isNullOrEmpty()) ZKCommInfoUtil.savePositions(gson.toJson(data.data))
                        }

            },
            postListData,
            true
        )
    }

    /** 行业 */
    fun industriesAll() {
        request(
            {

                // 有本地缓存时直接使用，否则请求接口并缓存结果
                val bean = ZKCommInfoUtil.getIndustries()

                var response: ZKResponse<List<SearchCompanyBean.DataBean>>? = null

                // Same cache-then-network flow as postAll, but reading and saving the industry
                // cache.
                if (bean.isNotEmpty()) {
                    val type = object : TypeToken<List<SearchCompanyBean.DataBean>>() {}.type
                    val list: List<SearchCompanyBean.DataBean> = gson.fromJson(bean, type)

                    response =
                        ZKResponse(200000, "", list)
                }
                response
                    ?: ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java)
                        .industriesAll()
                        .also { data ->
                            if (!data.data.isNullOrEmpty()) ZKCommInfoUtil.saveIndustries(gson.toJson(data.data))
                        }

            },
            schoolListData,
            true
        )
    }

}
