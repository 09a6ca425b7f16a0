/*
 * Loads paged lists of recently browsed information items and companies, and sends a follow
 * request for a company. Each method builds a call on the service returned by ZKHttpApi and hands
 * it to the shared request extension together with a target holder. Results are written to private
 * MutableLiveData fields and exposed read-only as LiveData, so observers react but only this class
 * posts.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.ZKPositionFirm
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKRecentBrowseApiService
import com.dranerio.list.bean.Information

/**
 * @Description: 最近浏览的企业和资讯
 */
class ZKRecentBrowseViewModel : ZKBaseViewModel<ZKBaseModel>(){

    /**
     * The backing holder for information is kept private so outside code can only observe it.
     */
    private val _information = MutableLiveData<HttpResultState<ListResponse<Information>>>()
    val information: LiveData<HttpResultState<ListResponse<Information>>> = _information

    private val _corporation = MutableLiveData<HttpResultState<ListResponse<ZKPositionFirm>>>()
    val corporation: LiveData<HttpResultState<ListResponse<ZKPositionFirm>>> = _corporation

    private val _followCorporationResult = MutableLiveData<HttpResultState<Any>>()
    val followCorporationResult: LiveData<HttpResultState<Any>> = _followCorporationResult

    /**
     * 获取最近浏览的资讯
     * @param pageNo 页码
     * @param pageSize 每页记录条数
     */
    fun getRecentBrowseInformation(pageNo: Int, pageSize: Int) {
        // pageNo and pageSize are passed to the service unchanged, and the service is fetched
        // again on every call.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecentBrowseApiService::class.java).getRecentBrowseInformation(pageNo, pageSize) },
            _information
        )
    }

    /**
     * 获取最近浏览的企业
     * @param pageNo 页码
     * @param pageSize 每页记录条数
     */
    fun getRecentBrowseCorporation(pageNo: Int, pageSize: Int) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecentBrowseApiService::class.java).getRecentBrowseCorporation(pageNo, pageSize) },
            _corporation
        )
    }

    /**
     * 关注或取消企业
     * @param uid 用户id
     * @param toRefId 企业id
     */
    fun followCorporation(uid: String, toRefId: String) {
        // Only this call passes isShowDialog = true; the result is typed Any, so observers get
        // only the request state.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecentBrowseApiService::class.java).followCorporation(uid = uid, toRefId = toRefId) },
            _followCorporationResult,
            isShowDialog = true
        )
    }
}
