/*
 * Runs a filtered talent search and publishes each result as an HttpResultState in onGetSearchData
 * for the screen to observe.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.TalentBean

/**
 * 人才搜索
 */
class TalentSearchViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var onGetSearchData = MutableLiveData<HttpResultState<TalentBean>>()

    fun onSearchTalent(
        keyword: String,
        cityId: String,
        salary: String,
        degree: String,
        experienceType: String,
        page: String
    ) {
        request({
            // All filters and the page travel as strings, and the trailing "30" is fixed; request
            // is called without a third argument, so its default value applies.
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java)
                .onSearchTalent(keyword, cityId, salary, degree, experienceType, page, "30")
        }, onGetSearchData)
    }

}
