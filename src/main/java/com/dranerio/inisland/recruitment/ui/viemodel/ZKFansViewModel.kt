/*
 * Loads a company's fan list and sends follow requests for the recruitment screens. Each method
 * gets the ZKRecruitmentApiService client from ZKHttpApi.INSTANCE and passes that call to request
 * along with the LiveData meant to receive its HttpResultState. Observers read outcomes from the
 * two fields rather than from return values.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKFansData
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.FocusCompanyBean

class ZKFansViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Every getFirmFansData call targets this same LiveData, so observers see each page load here.
     */
    var fansListData: MutableLiveData<HttpResultState<ZKFansData>> = MutableLiveData()

    var focusCompanyBean:MutableLiveData<HttpResultState<FocusCompanyBean>> = MutableLiveData()

    fun getFirmFansData(page: String, perPage: String, firmId: String, uid: String) {
        return request(
            {
                ZKHttpApi.INSTANCE.getApi(
                    ZKRecruitmentApiService::class.java
                ).getFirmFansData(page, perPage, firmId, uid)
            }, fansListData
        )
    }

    /**
     * Nullable arguments go to focus unchanged, and the fourth argument is always "1", unlike
     * ZKIndustryViewModel.addFocus, where the caller supplies it.
     */
    fun getFocus(status: String?, uid: String?, toRefId: String?) {
        return request(
            {
                ZKHttpApi.INSTANCE.getApi(
                    ZKRecruitmentApiService::class.java
                ).focus(status,uid,toRefId,"1")
            }, focusCompanyBean

        )
    }
}
