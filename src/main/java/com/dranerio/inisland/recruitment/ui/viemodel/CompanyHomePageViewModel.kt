/*
 * Loads a company's details by id into companyInfoBean and sends focus requests whose result goes
 * to focusCompanyBean. Both go through the shared request helper with the API service from
 * ZKHttpApi. Both pass true as its third argument, which the ChangeBackgroundViewModel calls leave
 * out.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.FocusCompanyBean
import com.dranerio.inisland.recruitment.bean.ZkCompanyInfoBean

class CompanyHomePageViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var companyInfoBean: MutableLiveData<HttpResultState<ZkCompanyInfoBean>> = MutableLiveData()
    var focusCompanyBean: MutableLiveData<HttpResultState<FocusCompanyBean>> = MutableLiveData()

    fun getFirmInfo(id: String?) {
        // The id is forwarded as given, including null. Its result replaces the previous value in
        // companyInfoBean.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).firmInfo(id) }, companyInfoBean, true)
    }

    fun getFocus(status: String, uid: String?, toRefId: String?) {
        request({
            // status, uid and toRefId are forwarded unchanged, and the fourth argument is always
            // "4".
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).focus(
                status, uid, toRefId, "4"
            )
        }, focusCompanyBean, true)
    }
}
