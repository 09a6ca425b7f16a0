/*
 * Runs the sign-in network calls for the UI. Each public method builds one ZKSignApiService call
 * through ZKHttpApi and hands it to request, which posts the HttpResultState into the matching
 * LiveData field for observers. WeChat login takes several steps: onCreate registers the IWXAPI
 * client, loginToWx asks the WeChat app for authorization, and the code it yields is passed to
 * weiXinLogin. getPublicKey is the one call that stores its result in ZKSpUtil rather than in
 * LiveData.
 */
package com.dranerio.inisland.sign.ui.viewdodel

import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKPublicKeyBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.request
import com.dranerio.common.ext.requestCheckCode
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.api.ZKSignApiService
import com.dranerio.inisland.sign.bean.ZKGraphicsCodeBean
import com.dranerio.inisland.sign.bean.ZKSetPasswdBean
import java.util.UUID

class ZKLoginViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Shared by captchaLogin, accountLogin and oneKeyLogin, so an observer sees the latest result
     * of whichever ran last and can't tell them apart.
     */
    var loginData = MutableLiveData<HttpResultState<LoginBean>>()
    var graphicsCodeData = MutableLiveData<HttpResultState<ZKGraphicsCodeBean>>()
    var captchaData = MutableLiveData<HttpResultState<Any>>()
    var userInfo = MutableLiveData<HttpResultState<ZKUserInfo>>()
    var setPasswdData = MutableLiveData<HttpResultState<ZKSetPasswdBean>>()
    var modifyPhoneData = MutableLiveData<HttpResultState<ZKSetPasswdBean>>()
    var bindPhone = MutableLiveData<HttpResultState<LoginBean>>()

    /**
     * Kept apart from loginData, so WeChat results need their own observer.
     */
    var wxLoginData = MutableLiveData<HttpResultState<LoginBean>>()

    /**
     *  验证码登录
     */
    fun captchaLogin(phone: String, captcha: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).captchaLogin(phone, "3", captcha)
        }, loginData, true)
    }

    /**
     *  账号密码登录
     */
    fun accountLogin(phone: String, password: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).accountLogin(phone, password)
        }, loginData, true)
    }

    /**
     *  获取图形验证码
     */
    fun getGraphicsCode(phone: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).getGraphicsCode(phone)
        }, graphicsCodeData, true)
    }

    /**
     *  获取验证码
     */
    fun getCaptcha(phone: String, imgCode: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).getCaptcha(phone, imgCode, type)
        }, captchaData, true)
    }

    /**
     *  一键登录
     */
    fun oneKeyLogin(loginToken: String, exID: String) {
        request({
            // The only request here that passes false as the third argument; every other call
            // passes true.
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).oneKeyLogin(loginToken, exID)
        }, loginData, false)
    }

    /**
     *  获取用户信息
     */
    fun getUserInfo_2() {
        // The result is posted into the userInfo field.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).userInfo()
        }, userInfo, true)
    }

    /**
     *  设置或修改密码
     */
    fun setPasswd(token: String, phone: String, code: String, passwd: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).setpassword(token, phone, code, passwd, type)
        }, setPasswdData, true)
    }

    /**
     *  修改手机号
     */
    fun modifyPhone(token: String, phone: String, code: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).modifyPhone(token, phone, code)
        }, modifyPhoneData, true)
    }

    /**
     *  绑定手机号
     */
    fun getBindPhone(phone: String, code: String, uid: String) {
        // The reply is a LoginBean, the same type as the login calls, but it lands in bindPhone,
        // not loginData.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).bindPhone(phone, code, uid)
        }, bindPhone, true)
    }

    /**
     *  获取公钥，存为 ZKSpUtil "publicKey"，请求签名用它加密
     */
    fun getPublicKey() {
        // Runs the call and, on success, passes the bean to the lambda. A null bean or a null key
        // leaves the stored "publicKey" value untouched.
        requestCheckCode({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).publicKey()
        }, { bean: ZKPublicKeyBean? ->
            bean?.key?.let { ZKSpUtil.getInstance().setStringValue("publicKey", it) }
        })
    }

    /**
     *  微信登录相关 - 微信客户端
     */
    var api: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()

        // api stays null until this runs, and both the next line and loginToWx dereference it with
        // !!. Calling loginToWx before onCreate therefore throws NullPointerException.
        api = WXAPIFactory.createWXAPI(ZKBaseApplication.getContext(), ZKConstant.Wx.APP_ID)

        api!!.registerApp(ZKConstant.Wx.APP_ID)
    }

    fun loginToWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh random UUID is used as the state for each request; appending "" leaves it
        // unchanged.
        req.state = UUID.randomUUID().toString() + ""

        // Only sends the request to the WeChat client and returns nothing. Any code from the
        // authorization must reach weiXinLogin separately.
        api!!.sendReq(req)
    }

    /**
     *  微信登录
     */
    fun weiXinLogin(code: String) {
        // Exchanges that code for a LoginBean and posts it into wxLoginData.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSignApiService::class.java).wxLogin(code)
        }, wxLoginData, true)
    }

}
