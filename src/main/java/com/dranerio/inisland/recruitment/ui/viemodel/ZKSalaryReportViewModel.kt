/*
 * Loads salary data for the recruitment screens from ZKRecruitmentApiService. Each method hands an
 * API call to the shared request helper together with the LiveData field whose HttpResultState
 * type matches that call's result, so screens read results by observing these fields rather than
 * from return values.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.ZKPopularPositionBean
import com.dranerio.inisland.recruitment.bean.ZKSalaryReportBean

class ZKSalaryReportViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Holds the salary report rows for the chosen industry and job post, wrapped in
     * HttpResultState.
     */
    var salaryReportData: MutableLiveData<HttpResultState<List<ZKSalaryReportBean>>> = MutableLiveData()
    var hotPositionSalaryData: MutableLiveData<HttpResultState<List<ZKPopularPositionBean>>> = MutableLiveData()

    /**
     * Both ids are nullable and passed to the API unchanged. showDialog defaults to true and is
     * forwarded to request, so callers can turn it off, for example on a silent refresh.
     */
    fun getSalaryReport(industryId: String?, jobPostId: String?, showDialog: Boolean = true) =
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getSalaryReport(industryId, jobPostId)
        }, salaryReportData, showDialog)

    /**
     * Takes no filters and passes no showDialog argument, so the request helper's own default
     * applies here.
     */
    fun getHotPositionSalary() =
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getHotPositionSalary()
        }, hotPositionSalaryData)
}
