package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.ZKCardcases
import com.dranerio.inisland.mine.bean.ZKDeleteExperienceBean
import com.dranerio.inisland.mine.bean.ZKExperenceBean
import com.dranerio.inisland.mine.bean.ZKSaveCardcases

/**
 * Each public method hands request a lambda that fetches ZKMineApiService from ZKHttpApi.INSTANCE
 * and makes one service call, together with the LiveData that receives that call's
 * HttpResultState, so views observe these fields rather than using return values.
 */
class ZKAddWorkExperienceModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Receives the result of getExperience.
     */
    var experenceBean: MutableLiveData<HttpResultState<ZKExperenceBean>> = MutableLiveData()
    /**
     * Receives the page asked for by getCardcases.
     */
    var cardcases: MutableLiveData<HttpResultState<ZKCardcases>> = MutableLiveData()
    var saveCardcases: MutableLiveData<HttpResultState<ZKSaveCardcases>> = MutableLiveData()
    /**
     * Has the same bean type as saveCardcases, but deletes post here on their own, so an observer
     * of saves never sees a delete result.
     */
    var deleteCardcases: MutableLiveData<HttpResultState<ZKSaveCardcases>> = MutableLiveData()
    /**
     * Receives the result of delworkWxperience.
     */
    var deleteExperienceBean: MutableLiveData<HttpResultState<ZKDeleteExperienceBean>> = MutableLiveData()

    /**
     * All ten arguments go to experience by position, so their order here must match that service
     * method's order; id may be null and is passed on unchanged.
     */
    fun getExperience(
        id: String?,
        token: String,
        workStatus: String,
        firmId: String,
        industryId: String,
        jobPostId: String,
        startTime: String,
        endTime: String,
        deasc: String,
        isHidden: String
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
                .experience(
                    id,
                    token,
                    workStatus,
                    firmId,
                    industryId,
                    jobPostId,
                    startTime,
                    endTime,
                    deasc,
                    isHidden
                )
        }, experenceBean, true)
    }

    /**
     * page and pageSize stay strings and are passed on unparsed, so nothing here checks their
     * range.
     */
    fun getCardcases(page: String, pageSize: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).cardcases(page, pageSize) }, cardcases, true)
    }
    fun saveCardcases(uid:String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).saveCardcases(uid) }, saveCardcases, true)
    }
    fun deleteCardcases(uid:String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).deleteCardcases(uid) }, deleteCardcases, true)
    }
    /**
     * Posts to deleteExperienceBean, not to deleteCardcases, so work-experience deletes and card
     * deletes are observed apart.
     */
    fun delworkWxperience(id:String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).delworkexperience(id) }, deleteExperienceBean, true)
    }
}
