/*
 * Keeps the login session in ZKSpUtil storage: the token as a string under "token", and the user
 * info as a bean under "userInfo" that Gson parses on each read. Login status requires both a
 * non-empty token and a parsed user info. logout clears both, signs out of the NIM client, resets
 * the IM flags and then posts a ZKLoginOutEvent. All access goes through the synchronized get()
 * singleton.
 */
package com.dranerio.inisland.sign.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.event.ZKLoginOutEvent
import com.dranerio.common.utils.ZKSpUtil

class ZKUserInfoManager private constructor(){

    /**
     * 是否已经登陆的标识
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(ZKSpUtil.getInstance().getStringValue("token")) && userInfo != null

    /**
     * 获取Token
     */
    val token: String
        get() = ZKSpUtil.getInstance().getStringValue("token")

    fun saveToken(token: String) {
        ZKSpUtil.getInstance().setStringValue("token", token)
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The local session is cleared before the IM logout, so isLogin already returns false when
        // listeners receive the event.
        clearUserInfo()
        //退出云信
        NIMClient.getService(AuthService::class.java).logout()
        //云信标识重置
        ZKSpUtil.getInstance().setBooleanValue("isYXLogin", false)
        ZKSpUtil.getInstance().removeValue("imlogininfo", "imlogininfouid")
        LiveEventBus.get(ZKLoginOutEvent::class.java).post(ZKLoginOutEvent())
    }

    /**
     * 设置UserInfo
     */
    fun saveUserInfo(userInfo: ZKUserInfo?) {
        ZKSpUtil.getInstance().setBean("userInfo", userInfo)
    }

    /**
     * 获取UserInfo
     */
    val userInfo: ZKUserInfo?
        get() {
            val user = ZKSpUtil.getInstance().getBean("userInfo")
            // An empty stored string yields null, and non-empty content is parsed fresh on every
            // call, so each access returns a new object.
            return if (!TextUtils.isEmpty(user)) Gson().fromJson(
                user,
                ZKUserInfo::class.java
            ) else null
        }

    /**
     * 清除登陆信息
     */
    private fun clearUserInfo() {
        ZKSpUtil.getInstance().setStringValue("token", "")
        saveUserInfo(null)
    }

    companion object {
        private var instance: ZKUserInfoManager? = null
        @Synchronized
        fun get(): ZKUserInfoManager {
            return getInstance()!!
        }

        private fun getInstance(): ZKUserInfoManager? {
            if (instance == null) {
                instance = ZKUserInfoManager()
            }
            return instance
        }
    }
}
