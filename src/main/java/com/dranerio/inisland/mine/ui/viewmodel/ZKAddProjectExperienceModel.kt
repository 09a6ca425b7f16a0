/*
 * Sends project-experience add, edit and delete calls through the shared request helper and
 * exposes each outcome as a LiveData of HttpResultState for observers. Add and edit both post to
 * projectExperienceBean, while delete posts to delProjectExperience.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.ZKDeleteExperienceBean
import com.dranerio.inisland.mine.bean.ZKExperenceBean

class ZKAddProjectExperienceModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Both setProjectExperience overloads post here, so an observer cannot tell an add result from
     * an edit result by this field alone.
     */
    var projectExperienceBean : MutableLiveData<HttpResultState<ZKExperenceBean>> = MutableLiveData()
    var delProjectExperience : MutableLiveData<HttpResultState<ZKDeleteExperienceBean>> = MutableLiveData()

    /**
     * 添加项目经验
     */
    fun setProjectExperience(
        token: String,
        projectName: String,
        startTime: String,
        endTime: String,
        desc: String
    ) {
        // Five Strings select this overload, and they are passed in order, so swapped dates would
        // still compile.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
                .setProjectExperience(token,projectName,startTime,endTime,desc)
        }, projectExperienceBean, true)
    }

    /**
     * 修改项目经验
     */
    fun setProjectExperience(
        token: String,
        id: String,
        projectName: String,
        startTime: String,
        endTime: String,
        desc: String
    ) {
        // An id in second position, making six Strings, selects this overload instead of the add
        // one.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
               .setProjectExperience(token,id,projectName,startTime,endTime,desc)
        }, projectExperienceBean, true)
    }

    /**
     * 删除项目经验
     */
    fun delProjectExperience(token: String, id: String, isDel: String) {
        // The id and isDel values are forwarded as given, with no checks here.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
                .delProjectExperience(token,id,isDel)
        }, delProjectExperience, true)
    }
}
