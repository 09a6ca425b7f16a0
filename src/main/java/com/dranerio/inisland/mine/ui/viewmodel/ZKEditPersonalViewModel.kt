/*
 * Exposes four server calls for editing a user's personal profile. Each method passes `request` a
 * lambda that fetches the `ZKMineApiService` from `ZKHttpApi.INSTANCE` and calls one endpoint,
 * along with the `MutableLiveData` holder for that call's `HttpResultState`. The methods share no
 * other state and need no call order.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKEditPersonalViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Declared var, so a caller could replace a holder, and anything observing the old instance
     * would then stop seeing new values.
     */
    var cityList = MutableLiveData<HttpResultState<Province>>()

    var postListData = MutableLiveData<HttpResultState<List<SectionBean>>>()

    var personalBean = MutableLiveData<HttpResultState<ZKUserInfo>>()

    var setEditPersonInfoData = MutableLiveData<HttpResultState<Any>>()


    fun getCityList() {
        // Passes only two arguments to `request`, where the other three calls also pass true.
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getArea() },cityList)
    }

    fun postAll(){
        request({ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).postAll()},
            postListData,true)
    }

    fun getPersonalInfo(uid:String,token:String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
            .getPersonalInfo(uid,token) },personalBean, true)
    }

    /**
     * All 24 parameters are Strings forwarded positionally to the service, so their order here
     * must match the service method's parameters. A swap, such as firmId with industryId, would
     * still compile and send each value to the wrong field.
     */
    fun setPersonalInfo(
        token: String, id: String, showPhone: String, phone: String, avater: String,
        name: String, workStatus: String, sex: String, introduce: String, showIntroduce: String,
        showFirm: String, firmId: String, showIndustry: String,
        industryId: String, showJobPost: String, jobPostId: String,
        showCollege: String, collegeId: String, showMajor: String,
        majorId: String, provinceId: String, cityId: String, showArea: String,
        email: String
    )
    {
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
                .setPersonalInfo(
                    token,
                    id,
                    showPhone,
                    phone,
                    avater,
                    name,
                    workStatus,
                    sex,
                    introduce,
                    showIntroduce,
                    showFirm,
                    firmId,
                    showIndustry,
                    industryId,
                    showJobPost,
                    jobPostId,
                    showCollege,
                    collegeId,
                    showMajor,
                    majorId,
                    provinceId,
                    cityId,
                    showArea,
                    email
                )
            }, setEditPersonInfoData, true
        )
    }

}
