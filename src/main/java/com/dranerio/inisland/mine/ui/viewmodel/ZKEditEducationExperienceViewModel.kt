/*
 * Sends edits and deletions of education entries to the mine API service. Each method wraps its
 * call in the shared request helper with isShowDialog set. Each writes its result to its own
 * LiveData, so observers can tell the outcome of a delete from that of an edit.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.Educate

class ZKEditEducationExperienceViewModel : ZKBaseViewModel<ZKBaseModel> () {

    var deleteEducationExperienceData = MutableLiveData<HttpResultState<Any>>()
    var editEducationExperienceData = MutableLiveData<HttpResultState<Any>>()

    fun deleteEducationExperience(id : String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).deleteEducationExperience(id)
        }, deleteEducationExperienceData, isShowDialog = true)
    }

    /**
     * Builds a map of form fields from the bean and submits it. The id key is left out entirely
     * when the bean's id is null or empty.
     */
    fun editEducationExperience(educateBean: Educate) {
        request({
            val params = HashMap<String, Any?>()
            // A new entry has no id yet
            if (!TextUtils.isEmpty(educateBean.id)) {
                params["id"] = educateBean.id
            }
            params["degree"] = educateBean.editDegree
            params["collegeId"] = educateBean.collegeId
            params["majorId"] = educateBean.majorId
            // Years are sent as strings. A null year stays null rather than becoming the text
            // "null", because ?. skips the toString call.
            params["startYear"] = educateBean.startYear?.toString()
            params["endYear"] = educateBean.endYear?.toString()
            params["isHidden"] = educateBean.isHidden

            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).editEducationExperienceData(params)
        }, editEducationExperienceData, isShowDialog = true)
    }
}
