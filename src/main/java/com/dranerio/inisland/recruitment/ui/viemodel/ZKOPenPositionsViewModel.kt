/*
 * Backs the job-post publishing screen: each method hands the shared request helper a lambda that
 * calls one remote API method, along with the LiveData to fill. getCityList_2 loads area data into
 * cityList, and creatPost and editPost forward their string fields, in order, to the recruitment
 * service. The calls share no state and can run in any order.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.list.api.ZKListApiService

class ZKOPenPositionsViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //创建发布职位数据
    var creatPostListData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    //编辑发布数据
    var eidtPostListData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    /**
     * Receives a single Province result from getCityList_2, not a list.
     */
    var cityList: MutableLiveData<HttpResultState<Province>> = MutableLiveData()

    fun getCityList_2() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).getArea()
        }, cityList)
    }

    fun creatPost(
        name: String,
        jobPostId: String,
        jobPostTypeId: String,
        experienceType: String,
        degree: String,
        salaryMin: String,
        salaryMax: String,
        salaryMonth: String,
        desc: String,
        cityId: String,
        status: String
    ) {
        // Fields are forwarded unchecked as strings, so nothing here ensures salaryMin is not
        // above salaryMax.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).creatPost(
                name, jobPostId, jobPostTypeId, experienceType, degree, salaryMin, salaryMax,
                salaryMonth, desc, cityId, status
            )
        }, creatPostListData, true)
    }

    fun editPost(
        id: String,
        name: String,
        jobPostId: String,
        jobPostTypeId: String,
        experienceType: String,
        degree: String,
        salaryMin: String,
        salaryMax: String,
        salaryMonth: String,
        desc: String,
        cityId: String,
        status: String
    ) {
        // Mirrors creatPost with id first, but reports to eidtPostListData, so observers of
        // creatPostListData never see edit results.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).editPost(
                id, name, jobPostId, jobPostTypeId, experienceType, degree, salaryMin, salaryMax,
                salaryMonth, desc, cityId, status
            )
        }, eidtPostListData, true)
    }
}
