/*
 * Fetches industrial park firm lists and filtered company searches, and sends follow requests, for
 * the recruitment screens. Every method gets the ZKRecruitmentApiService client from
 * ZKHttpApi.INSTANCE and hands the call, plus its target LiveData, to request. Results arrive as
 * HttpResultState in industryListData, moreListData or focusData, one field per method.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.ZKIndustryBean
import com.dranerio.inisland.recruitment.bean.ZKMoreCompanyBean

class ZKIndustryViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var industryListData: MutableLiveData<HttpResultState<List<ZKIndustryBean>>> = MutableLiveData()

    var moreListData: MutableLiveData<HttpResultState<ZKMoreCompanyBean>> = MutableLiveData()

    /**
     * Typed as Any, so observers of addFocus results get no specific body type to read.
     */
    var focusData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    fun getIndustrialPark(id: String, page: String) {
        return request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getIndustrialParkFirm(id, page)
            },
            industryListData
        )
    }

    /**
     * All seven values, including page, are non-null strings forwarded in this order to
     * getMoreCompany, so the caller must supply every filter.
     */
    fun getMoreCompany(
        id: String,
        name: String,
        cityId: String,
        industryId: String,
        financingId: String,
        personnelId: String,
        page: String
    ) {
        return request(
            {
                ZKHttpApi.INSTANCE.getApi(
                    ZKRecruitmentApiService::class.java
                ).getMoreCompany(id, name, cityId, industryId, financingId, personnelId, page)
            }, moreListData
        )
    }

    /**
     * Only toRefId may be null, and type is forwarded as given, whereas ZKFansViewModel.getFocus
     * always sends "1".
     */
    fun addFocus(status: String, uid: String, toRefId: String?, type: String) {
        return request(
        {
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).addFocus(status, uid, toRefId, type)

        }, focusData)
    }

}
