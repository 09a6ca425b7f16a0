/*
 * Issues the network calls behind publishing a post: loading topics, fetching a file path for a
 * business type, and submitting the post itself. Each method hands an API call to the shared
 * request helper together with the LiveData that receives its result, so screens observe these
 * fields rather than reading return values.
 */
package com.dranerio.issue.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKFilePathBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.api.IssueApi
import com.dranerio.issue.bean.ZKTopicListBean

class ZKIssueViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Repeated getTopics calls all post into this one holder, so an observer only ever sees the
     * newest state.
     */
    var topList = MutableLiveData<HttpResultState<ZKTopicListBean>>()
    var addMomentResult = MutableLiveData<HttpResultState<CircleBean.DyBean>>()
    var filePath = MutableLiveData<HttpResultState<ZKFilePathBean>>()

    fun getTopics() {
        request({ ZKHttpApi.INSTANCE.getApi(IssueApi::class.java).getTopic() }, topList)
    }

    /**
     * Every argument is passed through unchanged and in the same order to IssueApi.addMoments;
     * nullable text values are not checked here.
     */
    fun addMoments(
        lng: String?,
        lat: String?,
        txt: String?,
        pic_list: String?,
        video: String?,
        humbnailUrl: String?,
        video_width: Int,
        video_height: Int,
        video_sec: Int,
        topic: String?,
        circleId: String?,
        linkUrl: String?,
        linkTitle: String?,
        linkImg: String?,
        actId: String?,
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(
                IssueApi::class.java
            ).addMoments(
                lng,
                lat,
                txt,
                pic_list,
                video,
                humbnailUrl,
                video_width,
                video_height,
                video_sec,
                topic,
                circleId,
                linkUrl,
                linkTitle,
                linkImg,
                actId
            )
        }, addMomentResult)
    }

    /**
     * business is the only caller-supplied value; the other two arguments are always empty
     * strings.
     */
    fun getFilePath(business: String) {
        request(
            { ZKHttpApi.INSTANCE.getApi(IssueApi::class.java).getFilePath(business, "", "") },
            filePath
        )
    }
}
