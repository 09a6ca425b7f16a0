/*
 * Loads sites for a picker, either a plain page near a location or a keyword search, and both
 * calls report into the same siteListData.
 */
package com.dranerio.issue.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.api.IssueApi

class ZKSelectSiteViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Shared by getSiteList and searchSite, so whichever result is posted last replaces the list
     * state regardless of which method produced it.
     */
    var siteListData = MutableLiveData<HttpResultState<List<ZKSiteBean>>>()

    fun getSiteList(page: Int, lat: String?, lng: String?) {
        request({ ZKHttpApi.INSTANCE.getApi(IssueApi::class.java).getSiteList(page, lat, lng) }, siteListData, true)
    }

    fun searchSite(page: Int, lat: String?, lng: String?, keywords: String?) {
        request(
            { ZKHttpApi.INSTANCE.getApi(IssueApi::class.java).searchSite(page, lat, lng, keywords) },
            siteListData,
            true
        )
    }
}
