/*
 * Exposes recruitment and moments network calls to the UI. Each public method builds a lambda that
 * gets a service proxy from ZKHttpApi.INSTANCE and calls one endpoint. It then passes that lambda,
 * with a target LiveData, to the shared request extension, and screens observe the HttpResultState
 * values posted there. The calls are independent, need no order and share no state beyond the
 * LiveData fields. Recruitment endpoints use ZKRecruitmentApiService, while liking, unliking and
 * deleting moments use ZKDyNamingApiService.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.JobDetailBean
import com.dranerio.inisland.recruitment.bean.TalentDetailBean
import com.dranerio.inisland.recruitment.bean.TalentUserInfo
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundBean
import com.dranerio.inisland.recruitment.bean.ZkCompanyInfoBean
import com.dranerio.list.api.ZKDyNamingApiService

class TalentInfoViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Filled by getTalentDetail; talentUserInfoData below is filled by getTalentUserInfo from the
     * same uid but a different endpoint.
     */
    var talentDetailData = MutableLiveData<HttpResultState<TalentDetailBean>>()
    var talentUserInfoData = MutableLiveData<HttpResultState<TalentUserInfo>>()

    var jobDetailData = MutableLiveData<HttpResultState<JobDetailBean>>()

    /**
     * Receives the area data from getCityList_2, typed as a single Province.
     */
    var cityList = MutableLiveData<HttpResultState<Province>>()

    var postListData = MutableLiveData<HttpResultState<List<SectionBean>>>()

    var companyInfoBean = MutableLiveData<HttpResultState<ZkCompanyInfoBean>>()

    var mapJobListData = MutableLiveData<HttpResultState<ZKWorkAroundBean>>()

    /**
     * Holds the outcome of addFocus; with the Any type, observers read the state but get no typed
     * body.
     */
    var focusData = MutableLiveData<HttpResultState<Any>>()

    var applyJobData = MutableLiveData<HttpResultState<Any>>()

    var onCommunicateData = MutableLiveData<HttpResultState<Any>>()

    /**
     * Shared by onSaveCardCase and onCancleSaveCardCase, so an observer must track which of the
     * two it triggered to read a success correctly.
     */
    var onSaveCardCaseData = MutableLiveData<HttpResultState<Any>>()

    var onCollectJobData = MutableLiveData<HttpResultState<Any>>()

    //点赞圈子动态
    var likeCircleData = MutableLiveData<HttpResultState<Any>>()

    var cancelLikeCircleData = MutableLiveData<HttpResultState<Any>>()

    var deleteDynamaic = MutableLiveData<HttpResultState<Any>>()

    /**
     * 获取省/城市/区列表数据
     */
    fun getCityList_2() {
        // No third argument is passed here, so request's own default applies.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getArea() }, cityList)
    }

    /**
     * 拿到所有职位
     */
    fun postAll() {
        // Passes true as the third request argument, as most action methods below do; getJobDetail
        // passes false explicitly.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).postAll() },
            postListData,
            true
        )
    }

    /**
     * 获取用户详情
     */
    fun getTalentDetail(uid: String) {
        Log.e("TAG","getTalentDetail: uid ${uid}")
        // The uid goes to the endpoint unchecked, so an empty uid is sent as is.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetTalentDetail(uid) }, talentDetailData)
    }

    /**
     * 获取用户个人信息
     */
    fun getTalentUserInfo(uid: String) {
        Log.e("TAG","getTalentDetail: uid ${uid}")
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetTalentUserInfo(uid) }, talentUserInfoData,true)
    }

    /**
     *  获取职位详情
     */
    fun getJobDetail(id: String) {
        Log.e("TAG","getTalentDetail: id ${id}")
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetJobDetail(id) }, jobDetailData, false)
    }

    /**
     *  获取公司下的职位
     */
    fun getCompanyJobList(firmId: String, name: String, cityId: String, salaryMin: String, salaryMax: String,
                          experienceType: String, page: String) {

        // Only name, cityId, the salary bounds, experienceType, firmId and page come from the
        // caller. Every other positional argument is an empty string, and a constant "30" follows
        // page, so the order must match the service's getCompanyJobList signature exactly.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getCompanyJobList(name, cityId, "",
                salaryMin, salaryMax, "", experienceType, "", "", "", "", "", firmId, "", page, "30") },
            mapJobListData)
    }

    /**
     * 获取公司信息
     */
    fun getFirmInfo(id: String?) {
        // id is nullable and forwarded unchanged, so a null reaches firmInfo.
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).firmInfo(id)}, companyInfoBean,true)
    }

    /**
     * 关注人才
     */
    fun addFocus(status: String, uid: String, toRefId: String, type: String) {
        // status, uid, toRefId and type pass through in this order; status is not interpreted
        // here.
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).addFocus(status,uid, toRefId,type)}, focusData,true)
    }

    /**
     * 投递简历
     */
    fun onApplyJob(firmJobPostId: String) {
        Log.e("TAG","getTalentDetail: id ${firmJobPostId}")
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).applyJob(firmJobPostId) }, applyJobData,true)
    }

    /**
     * 沟通
     */
    fun onCommunicate(type: String, firmJobPostId: String, uid: String) {
        Log.e("TAG","getTalentDetail: id ${firmJobPostId}")
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onCommunicate(type, firmJobPostId, uid) }, onCommunicateData,true)
    }

    /**
     * 收藏名片夹
     */
    fun onSaveCardCase(uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onSaveCardCase(uid) }, onSaveCardCaseData,true)
    }

    /**
     * 取消收藏名片夹
     */
    fun onCancleSaveCardCase(uid: String) {
        // Calls deleteCardcases but reports into onSaveCardCaseData, the same field that saving
        // uses.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).deleteCardcases(uid) }, onSaveCardCaseData,true)
    }

    /**
     * 收藏/取消收藏职位
     */
    fun onCollectJob(jobPostId: Int, status: Int) {
        // One endpoint handles both collecting and uncollecting, and status is passed through as
        // given.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onCollectJob(jobPostId,status) }, onCollectJobData,true)
    }

    /**
     * 1 - 对动态点赞
     */
    fun likeCircle(uid: String, refId: String, type: String) {
        // Sends 1 to the shared like endpoint and reports to likeCircleData; cancelLikeCircle
        // sends 0 to its own field, so the two outcomes stay separate.
        request({ ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).like(1, uid, refId, type) }, likeCircleData,true)
    }

    /**
     * 0 - 对动态取消点赞
     */
    fun cancelLikeCircle(uid: String, refId: String, type: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).like(0, uid, refId, type) }, cancelLikeCircleData,true)
    }

    /**
     * 删除动态
     */
    fun onDeleteDynamaic(momentId: String) {
        // The result lands in deleteDynamaic, which is not shared with the like fields.
        request({ ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).onDeleteDynamaic(momentId) }, deleteDynamaic,true)
    }
}
