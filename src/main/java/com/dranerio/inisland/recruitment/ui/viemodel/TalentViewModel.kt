/*
 * Fetches recruitment data: the area list, post tags, a filtered talent list, and a communicate
 * action. Each method gets ZKRecruitmentApiService from ZKHttpApi.INSTANCE and hands the call to
 * request along with a MutableLiveData field. That field receives the HttpResultState, so
 * observers read results from the fields rather than from return values. Two calls pass an extra
 * true flag to request, and the others omit it.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.inisland.recruitment.bean.TalentBean

class TalentViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var cityList: MutableLiveData<HttpResultState<Province>> = MutableLiveData()
    fun getCityList_2() = request(
        {
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getArea()
        }, cityList
    )

    var onGetPostListData: MutableLiveData<HttpResultState<List<PostTagBean>>> = MutableLiveData()
    fun getPostList() = request(
        {
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetPostTagList()
        }, onGetPostListData, true
    )

    var onGetTalentListData: MutableLiveData<HttpResultState<TalentBean>> = MutableLiveData()

    /**
     * Every filter, the coordinates, the sort key and the page are forwarded unchanged as strings,
     * in this exact order, and the literal "30" is appended as the last argument. The caller
     * supplies page, so paging state is kept outside this class.
     */
    fun getTalentList(
        jobPostId: String,
        cityId: String,
        salary: String,
        degree: String,
        experienceType: String,
        longitude: String,
        latitude: String,
        orderBy: String,
        page: String,
    ) = request(
        {
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetTalentList(
                jobPostId,
                cityId,
                salary,
                degree,
                experienceType,
                longitude,
                latitude,
                orderBy,
                page,
                "30"
            )
        }, onGetTalentListData
    )

    var onCommunicateData: MutableLiveData<HttpResultState<Any?>> = MutableLiveData()

    /**
     * Unlike the other methods, this uses a block body, so it returns Unit instead of request's
     * result.
     */
    fun onCommunicate(type: String, firmJobPostId: String, uid: String) {
        Log.e("TAG", "getTalentDetail: id $firmJobPostId")
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java)
                    .onCommunicate(type, firmJobPostId, uid)
            }, onCommunicateData, true
        )
    }
}
