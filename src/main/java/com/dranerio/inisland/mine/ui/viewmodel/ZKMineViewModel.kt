/*
 * Holds the "mine" screen's network calls and WeChat login setup, with one MutableLiveData per
 * call that observers watch. Each fetch method hands the shared request helper a lambda that
 * fetches a Retrofit-style service from ZKHttpApi.INSTANCE, plus the LiveData that receives its
 * HttpResultState. onCreate builds and registers the WeChat API object, and loginToWx relies on
 * it. Like, unlike and moment deletion go through ZKDyNamingApiService; the rest use
 * ZKMineApiService.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.BaseInfoBean
import com.dranerio.inisland.mine.bean.BindWechat
import com.dranerio.inisland.mine.bean.MyWorkplaceCardBean
import com.dranerio.list.api.ZKDyNamingApiService
import java.util.UUID

class ZKMineViewModel : ZKBaseViewModel<ZKBaseModel>() {
    override fun onCreate() {
        super.onCreate()
        // Must run before loginToWx, because api is only assigned here and loginToWx dereferences
        // it with !!, which throws if it is still null.
        api = WXAPIFactory.createWXAPI(ZKBaseApplication.getContext(), ZKConstant.Wx.APP_ID)
        api!!.registerApp(ZKConstant.Wx.APP_ID)
    }

    fun loginToWx() {
        val req = SendAuth.Req()
        // Asks WeChat for the user-info scope rather than a silent base login.
        req.scope = "snsapi_userinfo";
        // A new random UUID is generated on every call, so each auth request carries a distinct
        // state value.
        req.state = UUID.randomUUID().toString() + ""
        api!!.sendReq(req)
    }

    /**
     * Nullable because the WeChat object cannot be built until onCreate has a context.
     */
    var api:IWXAPI? = null

    var talentUserInfoData = MutableLiveData<HttpResultState<MyWorkplaceCardBean>>()

    /**
     * Each fetch method only starts the call; results arrive later through its own LiveData, so
     * callers must observe that field rather than use a return value.
     */
    fun getTalentUserInfo() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).onGetTalentUserInfo("")
        }, talentUserInfoData)
    }

    /**
     * 修改广殿和背景底图
     */
    var upBackgroundData = MutableLiveData<HttpResultState<Any>>()

    fun upBackgroundData(backgroundUrl: String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).upBackground(backgroundUrl)
        }, upBackgroundData, true)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 账号管理
    ///////////////////////////////////////////////////////////////////////////

    var baseInfoData = MutableLiveData<HttpResultState<BaseInfoBean>>()

    fun getBaseInfo() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getBaseInfo()
        }, baseInfoData)
    }

    var userInfo = MutableLiveData<HttpResultState<ZKUserInfo>>()

    /**
     * Posts the profile result to userInfo.
     */
    fun getUserInfo_2() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).userInfo()
        }, userInfo, true)
    }


    var deleteWechat = MutableLiveData<HttpResultState<BindWechat>>()

    fun getDeleteWechat(uid: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).deleteWechat(uid)
        }, deleteWechat, true)
    }


    var bindWechat = MutableLiveData<HttpResultState<BindWechat>>()

    fun getBindWechat(code: String, uid: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).bindWechat(code, uid)
        }, bindWechat, true)
    }

    //点赞
    var likeCircleData = MutableLiveData<HttpResultState<Any>>()
    /**
     * Like and unlike use the same endpoint, with 1 here and 0 in cancelLikeCircle. Separate
     * LiveData fields let observers tell which of the two finished.
     */
    fun likeCircle(uid: String, refId: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).like(1, uid,refId, type)
        }, likeCircleData, true)

    }

    //取消点赞
    var cancelLikeCircleData = MutableLiveData<HttpResultState<Any>>()
    fun cancelLikeCircle(uid: String, refId: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).like(0, uid,refId, type)
        }, cancelLikeCircleData, true)
    }

    var deleteDynamaic = MutableLiveData<HttpResultState<Any>>()


    /***
     * 删除单条动态
     */
    fun onDeleteDynamaic(momentId: String) {
        // The result goes to deleteDynamaic, declared above, rather than to a field next to this
        // method.
        request({ ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).onDeleteDynamaic(momentId) }, deleteDynamaic, true)
    }

}
