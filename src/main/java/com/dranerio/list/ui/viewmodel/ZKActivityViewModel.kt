/*
 * Loads and changes activity data by sending each call through the shared request helper to
 * ZKActivityApiService and publishing the outcome as an HttpResultState in a LiveData. Every
 * public method follows one path: it wraps a service call, resolved from ZKHttpApi.INSTANCE, in a
 * lambda and hands that lambda and a private MutableLiveData to request. The UI reads the matching
 * public property. The five list queries share one stream, activities, while each single-activity
 * action has its own. No method returns a value, so results reach callers only through the
 * properties they observe.
 */
package com.dranerio.list.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ListResponse
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.api.ZKActivityApiService
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ActivityTag
import com.dranerio.list.bean.JoinActivityResult
import com.dranerio.list.bean.ShareActivityResult

/**
 * Each private MutableLiveData here is written only through request and exposed as a read-only
 * LiveData getter, so observers cannot post values into it.
 */
class ZKActivityViewModel : ZKBaseViewModel<ZKBaseModel>() {
    private val _tags = MutableLiveData<HttpResultState<List<ActivityTag>>>()
    val activitTags: LiveData<HttpResultState<List<ActivityTag>>> get() = _tags

    private val _activities = MutableLiveData<HttpResultState<ListResponse<Activity>>>()
    /**
     * Fed by getActivities, getFavoriteActivities, getCreatedActivities, getJoinActivities and
     * getRecentBrowseActivities alike, so the value alone does not say which query produced it and
     * the screen must remember which one it started.
     */
    val activities: LiveData<HttpResultState<ListResponse<Activity>>> get() = _activities

    private val _joinActivityResult = MutableLiveData<HttpResultState<JoinActivityResult>>()
    val joinActivityResult: LiveData<HttpResultState<JoinActivityResult>> get() =
        _joinActivityResult

    /**
     * Kept apart from _joinActivityResult even though both carry JoinActivityResult, so an
     * observer can tell a join outcome from a cancel outcome.
     */
    private val _cancelJoinActivityResult = MutableLiveData<HttpResultState<JoinActivityResult>>()
    val cancelJoinActivityResult: LiveData<HttpResultState<JoinActivityResult>> get() =
        _cancelJoinActivityResult

    private val _activityInfo = MutableLiveData<HttpResultState<Activity>>()
    val activityInfo: LiveData<HttpResultState<Activity>> get() = _activityInfo

    /**
     * This stream and the two collect streams are typed Any, so observers can rely on the
     * HttpResultState itself but not on any particular payload type.
     */
    private val _deleteActivityResult = MutableLiveData<HttpResultState<Any>>()
    val deleteActivityResult: LiveData<HttpResultState<Any>> get() = _deleteActivityResult

    private val _collectActivityResult = MutableLiveData<HttpResultState<Any>>()
    val collectActivityResult: LiveData<HttpResultState<Any>> get() = _collectActivityResult

    private val _cancelCollectActivityResult = MutableLiveData<HttpResultState<Any>>()
    val cancelCollectActivityResult: LiveData<HttpResultState<Any>> get() =
        _cancelCollectActivityResult

    private val _shareActivityResult = MutableLiveData<HttpResultState<ShareActivityResult>>()
    val shareActivityResult: LiveData<HttpResultState<ShareActivityResult>> get() =
        _shareActivityResult

    fun getActivityTags() {
        // No third argument is passed, so request's own default for that flag applies here and in
        // every list query below.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).getActivityTags()
        }, _tags)
    }

    fun getActivities(
        activityStatus: String,
        typeId: String,
        orderBy: String,
        pageNo: Int,
        pageSize: Int,
        longitude: Double,
        latitude: Double,
        keyword: String = ""
    ) {
        // Every argument goes to the service's getActivities unchanged and in the same order, and
        // a call that leaves out keyword sends an empty string. The page arrives on the shared
        // activities stream.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java)
                .getActivities(
                    activityStatus,
                    typeId,
                    orderBy,
                    pageNo, pageSize, longitude, latitude, keyword
                )
        }, _activities)
    }

    /**
     * 查询收藏活动列表
     * @param pageNo 页码
     * @param pageSize 每页显示的数量
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun getFavoriteActivities(pageNo: Int, pageSize: Int, longitude: Double, latitude: Double) {
        // Takes no status or type, unlike getActivities, but writes to the same _activities
        // stream, so its page shows up for whichever observer is watching activities.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java)
                .getFavoriteActivities(
                    pageNo,
                    pageSize,
                    longitude,
                    latitude
                )
        }, _activities)
    }

    /**
     * 查询创建的活动列表
     * @param activityStatus 活动状态
     * @param pageNo 页码
     * @param pageSize 每页显示的数量
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun getCreatedActivities(
        activityStatus: String,
        pageNo: Int,
        pageSize: Int,
        longitude: Double,
        latitude: Double
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java)
                .getCreatedActivities(
                    activityStatus,
                    pageNo,
                    pageSize,
                    longitude,
                    latitude
                )
        }, _activities)
    }

    /**
     * 查询我报名的活动列表
     * @param activityStatus 活动状态
     * @param pageNo 页码
     * @param pageSize 每页显示的数量
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun getJoinActivities(
        activityStatus: String,
        pageNo: Int,
        pageSize: Int,
        longitude: Double,
        latitude: Double
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java)
                .getJoinActivities(
                    activityStatus,
                    pageNo,
                    pageSize, longitude, latitude
                )
        }, _activities)
    }

    /**
     * 查询最近浏览的活动列表
     * @param pageNo 页码
     * @param pageSize 每页显示的数量
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun getRecentBrowseActivities(pageNo: Int, pageSize: Int, longitude: Double, latitude: Double) {
        // The recent-browse page also goes into _activities, so starting this query and another
        // list query together leaves a single stream carrying both results.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java)
                .getRecentBrowseActivities(pageNo, pageSize, longitude, latitude)
        }, _activities)
    }

    /**
     * 报名参加某个活动
     * @param activityId 活动ID
     */
    fun joinActivity(activityId: String) {
        // Unlike the queries, the state-changing actions such as this one pass true as request's
        // third argument.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).joinActivity(activityId)
        }, _joinActivityResult, true)
    }

    /**
     * 取消某活动的报名
     * @param activityId 活动ID
     * @param cancelReason 取消原因
     */
    fun cancelJoinActivity(activityId: String, cancelReason: String) {
        // The cancel reason is passed to the service as given, and nothing here checks it for
        // blank text.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).cancelJoinActivity(activityId, cancelReason)
        }, _cancelJoinActivityResult, true)
    }

    fun deleteActivity(activityId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).deleteActivity(activityId)
        }, _deleteActivityResult, true)
    }

    /**
     * showLoading defaults to false and goes straight through as request's third argument, which
     * makes this the only method whose flag the caller chooses.
     */
    fun getActivityInfo(activityId: String, showLoading: Boolean = false) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).getActivityInfo(activityId)
        }, _activityInfo, showLoading)
    }

    /**
     * Collecting and cancelling a collection post to separate streams, so a screen that toggles a
     * favourite must observe both to follow each direction.
     */
    fun collectActivity(activityId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).collectActivity(activityId)
        }, _collectActivityResult, true)
    }

    fun cancelCollectActivity(activityId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).cancelCollectActivity(activityId)
        }, _cancelCollectActivityResult, true)
    }

    /**
     * The ShareActivityResult the service returns reaches the UI only through shareActivityResult.
     */
    fun shareActivity(activityId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKActivityApiService::class.java).shareActivity(activityId)
        }, _shareActivityResult, true)
    }
}
