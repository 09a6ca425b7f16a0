/*
 * Holds the home screen's network calls and exposes each result as LiveData. Each fetch method
 * passes `request` a lambda that builds the call on a `ZKHomeApiService` or `ZKSignApiService`
 * instance, plus the LiveData field that receives the `HttpResultState`. Observers subscribe to
 * these fields and then call the matching method. `testRequest` instead returns its result through
 * caller-supplied callbacks.
 */
package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.ZKBannerBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.common.ext.request
import com.dranerio.common.ext.requestCheckCode
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.home.api.ZKHomeApiService
import com.dranerio.inisland.search.bean.ZKPoplarSearchBean
import com.dranerio.inisland.sign.api.ZKSignApiService
import com.dranerio.list.bean.ZKFilterConfigBean
import com.dranerio.list.bean.ZKVajraListBean

import java.util.HashMap

class ZKHomeViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Each field is the only channel for its request's result. Because the fields are `var`,
     * assigning a new instance would leave existing observers attached to the old one.
     */
    var appVersionData = MutableLiveData<HttpResultState<ZkAppVersion>>()
    var filterConfigData = MutableLiveData<HttpResultState<ZKFilterConfigBean>>()
    var setLocationData = MutableLiveData<HttpResultState<Any>>()
    var tokenData = MutableLiveData<HttpResultState<Any>>()
    var vajraListData = MutableLiveData<HttpResultState<List<ZKVajraListBean>>>()
    var bannerData = MutableLiveData<HttpResultState<List<ZKBannerBean>>>()
    var firmInfoData = MutableLiveData<HttpResultState<FirmInfoBean>>()
    var userInfo = MutableLiveData<HttpResultState<ZKUserInfo>>()
    var popularSearchData = MutableLiveData<HttpResultState<ZKPoplarSearchBean>>()


    //获取最新版本信息
    fun getVersion() {
        // The API service is fetched again inside the lambda on every call rather than cached in a
        // field.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getVersion() }, appVersionData)
    }

    fun getFilterConfigData(version: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getFilterConfigData(version) }, filterConfigData)
    }

    //用户信息
    fun getUserInfo_2() {
        // `getUserInfo_2` and `uploadLocation` are the only two calls here that pass `false` as
        // the third argument.
        request({ ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).userInfo() }, userInfo, false)
    }

    //上传经纬度
    fun uploadLocation(lng: String, lat: String) {
        // This method takes longitude first, but the service call receives latitude first, so
        // callers must pass `lng` before `lat`.
        request(
                { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).uploadLocation(lat, lng) },
                setLocationData,
                false
        )
    }

    //企业信息
    fun getFirmInfo(id: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getFirmInfo(id) }, firmInfoData)
    }

    //金刚区列表
    fun getAllVajraInfo() {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getAllVajraInfo() }, vajraListData)
    }

    //Banner轮播图
    fun getBannerList() {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getBannerList() }, bannerData)
    }

    //更新Token
    fun expireToken() {
        // The payload is typed `Any`, so observers can react only to the state, not to typed data.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).expireToken() }, tokenData)
    }

    //获取热门搜索内容
    fun getPopularSearchData_2() {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getPopularSearchData() }, popularSearchData)
    }

    /**
     * Nothing is posted to LiveData here. `requestCheckCode` routes the outcome to `successBlock`
     * with a `ZkAppVersion` or to `failureBlock` with an `AppException`.
     */
    fun testRequest(bean:HashMap<String,String>,successBlock: (ZkAppVersion) -> Unit,failureBlock:(AppException) ->Unit){
        requestCheckCode ({ ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).testApi(bean) },
                successBlock,
                failureBlock)
    }
}
