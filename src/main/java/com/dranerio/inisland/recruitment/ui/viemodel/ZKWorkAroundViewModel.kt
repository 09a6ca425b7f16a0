/*
 * Fetches the job list for the map-based nearby-work screen. A single method passes fifteen filter
 * and paging strings, in their declared order, to the API's getMapJob call. It hands that call to
 * the shared request helper with mapJobListData, which screens observe.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundBean

class ZKWorkAroundViewModel: ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Holds one ZKWorkAroundBean per response rather than a list, wrapped in HttpResultState.
     */
    var mapJobListData: MutableLiveData<HttpResultState<ZKWorkAroundBean>> = MutableLiveData()

    /**
     * All fifteen arguments are non-null strings, including coordinates and the page number. They
     * are passed by position, so reordering these parameters or the API's parameters silently
     * shifts values between fields. No showDialog is passed, so request's default applies.
     */
    fun getMapJob(name : String, cityId : String, salary : String, salaryMin : String, salaryMax : String , degree : String, experienceType : String, firmIndustryId : String,
                  firmFinancingType : String, firmPersonnelType : String, longitude : String, latitude : String, firmId : String, order : String, page : String) =
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java)
            .getMapJob(name,cityId,salary,salaryMin,salaryMax,degree,experienceType,firmIndustryId,firmFinancingType,firmPersonnelType,longitude,latitude,firmId,order,page)},
            mapJobListData)
}
