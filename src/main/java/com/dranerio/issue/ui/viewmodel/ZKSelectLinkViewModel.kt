/*
 * Requests data about a URL: crawlerLink sends the url and token to the API through the request
 * helper, and the result lands in linkData for the screen to observe.
 */
package com.dranerio.issue.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.api.IssueApi
import com.dranerio.issue.bean.ZKLinkBean

class ZKSelectLinkViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var linkData = MutableLiveData<HttpResultState<ZKLinkBean>>()

    fun crawlerLink(url: String, token: String) {
        request(
            { ZKHttpApi.INSTANCE.getApi(IssueApi::class.java).crawlerLink(url, token) },
            linkData,
            true
        )
    }
}
