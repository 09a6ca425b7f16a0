/*
 * Fetches interaction news, post-interaction lists and received-post lists from the mine API
 * service, and marks items read. Each method wraps its API call in a block and hands it, with a
 * target LiveData field and a dialog flag, to the shared request extension. The UI observes those
 * fields for the HttpResultState results.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.InteractNewsBean
import com.dranerio.inisland.mine.bean.PostInteractBean

class ZKApplyViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var onGetNewsData = MutableLiveData<HttpResultState<InteractNewsBean>>()
    var onGetUnReadPostListData = MutableLiveData<HttpResultState<PostInteractBean>>()
    var onGetReadPostListData = MutableLiveData<HttpResultState<PostInteractBean>>()
    var onGetUnReadReceivePostData = MutableLiveData<HttpResultState<PostInteractBean>>()
    var onGetReadReceivePostData = MutableLiveData<HttpResultState<PostInteractBean>>()
    var onHRReadData = MutableLiveData<HttpResultState<Any>>()

    /**
     * Logs both arguments at error level under tag "TAG" before the request is made.
     */
    fun getNews(type:String,uid: String) {
        Log.e("TAG", "getNews: type : ${type} uid : ${uid}")
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).getNewsList(type,uid)
        }, resultState = onGetNewsData, isShowDialog = true)
    }

    /**
     * The third argument is fixed at "30". Results always land in onGetUnReadPostListData,
     * whatever isRead is, and no dialog is shown.
     */
    fun getInteractPostList(isRead:String,page:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).getPostInteractList(isRead,page,"30")
        }, resultState = onGetUnReadPostListData, isShowDialog = false)
    }

    /**
     * Makes the same API call as getInteractPostList but writes to its own field, so read and
     * unread lists can be observed separately.
     */
    fun getReadInteractPostList(isRead:String,page:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).getPostInteractList(isRead,page,"30")
        }, resultState = onGetReadPostListData, isShowDialog = false)
    }

    /**
     * Passes the fixed strings "1" and "100000", so only isRead changes between calls.
     */
    fun getUnReadReceivePostList(isRead:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).getReceivePostList(isRead,"1","100000")
        }, resultState = onGetUnReadReceivePostData, isShowDialog = true)
    }
    fun getReadReceivePostList(isRead:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).getReceivePostList(isRead,"1","100000")
        }, resultState = onGetReadReceivePostData, isShowDialog = true)
    }

    /**
     * Writes to onHRReadData, the same field onInteractHrRead uses, so an observer cannot tell
     * from the field alone which call produced a result.
     */
    fun onHrRead(id:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).onHRRead(id)
        }, resultState = onHRReadData, isShowDialog = true)
    }

    fun onInteractHrRead(id:String){
        request(block = {
            ZKHttpApi.INSTANCE.getApi( ZKMineApiService::class.java).onInteractHRRead(id)
        }, resultState = onHRReadData, isShowDialog = true)
    }
}
