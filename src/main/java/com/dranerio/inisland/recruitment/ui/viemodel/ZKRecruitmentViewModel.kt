/*
 * Loads recruitment list data: industriesAll and getCompanyHotList each hand a service call to the
 * shared request helper, along with the LiveData that receives its HttpResultState. The two calls
 * fill separate LiveData fields and share no other state.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.CompanyHotBean

class ZKRecruitmentViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //行业列表数据
    var schoolListData: MutableLiveData<HttpResultState<List<SearchCompanyBean.DataBean>>> = MutableLiveData()

    var companyHotListData: MutableLiveData<HttpResultState<List<CompanyHotBean>>> = MutableLiveData()

    /**
     * 获取全部行业
     */
    fun industriesAll() {
        request(
            {
                // The industry list from this call lands in schoolListData.
                ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).industryAll()
            }, schoolListData, true
        )
    }

    fun getCompanyHotList(type: String, mIndustryId: String) {
        request(
            {
                // Forwards type and mIndustryId unchanged and passes false as the third request
                // argument, where industriesAll passes true.
                ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getCompanyHotList(type, mIndustryId)
            }, companyHotListData, false
        )
    }
}
