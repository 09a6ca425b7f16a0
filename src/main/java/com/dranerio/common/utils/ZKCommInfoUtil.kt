/*
 * Keeps session and profile data through ZKSpUtil under fixed keys. The tokens and the industry,
 * city and position lists are plain strings, the role is a boolean, and the beans are stored with
 * setBean and read back by parsing getBean's string with Gson. Every read goes back to ZKSpUtil
 * and builds a new Gson, so nothing is cached here and the next read sees any later save. isLogin
 * and getUserId are built on getToken and getUserInfo, and the properties at the end just call the
 * getter functions.
 */
package com.dranerio.common.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.bean.ZKUserInfo

object ZKCommInfoUtil {

    fun getToken(): String {
        return ZKSpUtil.getInstance().getStringValue("token")
    }


    fun getIMToken(): String {
        return ZKSpUtil.getInstance().getStringValue("imToken")
    }

    fun saveToken(token: String) {
        ZKSpUtil.getInstance().setStringValue("token", token)
    }

    fun saveIMToken(imToken: String?) {
        ZKSpUtil.getInstance().setStringValue("imToken", imToken)
    }

    fun saveUserInfo(userInfo: ZKUserInfo?) {
        ZKSpUtil.getInstance().setBean("userInfo", userInfo)
    }

    fun getUserInfo(): ZKUserInfo? {
        val bean = ZKSpUtil.getInstance().getBean("userInfo")
        // Missing or empty stored text returns null without parsing; getFirmInfo and getLoginInfo
        // use the same guard.
        if (!TextUtils.isEmpty(bean)) {
            return Gson().fromJson<ZKUserInfo>(bean, ZKUserInfo::class.java)
        }
        return null
    }

    fun saveFirmInfo(firmInfoBean: FirmInfoBean?) {
        ZKSpUtil.getInstance().setBean("firmInfo", firmInfoBean)
    }

    fun getFirmInfo(): FirmInfoBean? {
        val bean = ZKSpUtil.getInstance().getBean("firmInfo")
        if (!TextUtils.isEmpty(bean)) {
            return Gson().fromJson<FirmInfoBean>(bean, FirmInfoBean::class.java)
        }
        return null
    }

    fun getLoginInfo(): LoginBean? {
        val bean = ZKSpUtil.getInstance().getBean("loginInfo")
        if (!TextUtils.isEmpty(bean)) {
            return Gson().fromJson<LoginBean>(bean, LoginBean::class.java)
        }
        return null
    }

    fun saveLoginInfo(userInfo: LoginBean?) {
        ZKSpUtil.getInstance().setBean("loginInfo", userInfo)
    }

    fun getUserId(): String? {
        // Null when no user is stored; otherwise the stored id, which may itself be null.
        val userInfo = getUserInfo() ?: return null
        return userInfo.id
    }

    fun isLogin(): Boolean {
        val token = getToken()
        val userInfo = getUserInfo()
        // Needs both a non-empty token and a stored user with a non-null id, so a token saved
        // without user info still counts as logged out.
        return !TextUtils.isEmpty(token) && userInfo?.id != null
    }

    fun saveCompanyDraft(companyBean: ZKCompanyInfoBean) {
        ZKSpUtil.getInstance()
            .setBean("companyDraft", companyBean)
    }

    fun getCompanyDraft(): ZKCompanyInfoBean {
        val bean = ZKSpUtil.getInstance().getBean("companyDraft")
        // There is no empty check here: Gson returns null for null or empty text, and the elvis
        // then gives a fresh ZKCompanyInfoBean, so callers never receive null.
        return Gson().fromJson<ZKCompanyInfoBean>(bean, ZKCompanyInfoBean::class.java) ?: ZKCompanyInfoBean()
    }

    fun isRecruiter(): Boolean {
        return ZKSpUtil.getInstance().getBooleanValue("userRole")
    }

    fun saveUserRole(isRecruiter: Boolean) {
        ZKSpUtil.getInstance()
            .setBooleanValue("userRole", isRecruiter)
    }


    fun saveIndustries(industries: String) {
        setString("industries", industries)
    }

    fun getIndustries(): String {
        return getString("industries")
    }

    fun clearIndustries() {
        remove("industries")
    }

    fun saveCities(cities: String) {
        setString("cities", cities)
    }

    fun getCities(): String {
        return getString("cities")
    }

    fun clearCities() {
        remove("cities")
    }

    fun savePositions(positions: String) {
        setString("positions", positions)
    }

    fun getPositions(): String {
        return getString("positions")
    }

    fun clearPositions() {
        remove("positions")
    }

    /**
     * The industry, city and position methods all go through these three helpers, so each list is
     * one raw string under its own key, and clearing it removes that key.
     */
    private fun setString(key: String, value: String) {
        ZKSpUtil.getInstance().setStringValue(key, value)
    }

    private fun getString(key: String): String {
        return ZKSpUtil.getInstance().getStringValue(key)
    }

    private fun remove(key: String) {
        ZKSpUtil.getInstance().removeValue(key)
    }

    // Property forms of the getters above, for the callers that read them as properties.
    val token: String @JvmName("tokenValue") get() = getToken()
    val userInfo: ZKUserInfo? @JvmName("userInfoValue") get() = getUserInfo()
    val loginInfo: LoginBean? @JvmName("loginInfoValue") get() = getLoginInfo()
    val userId: String? @JvmName("userIdValue") get() = getUserId()
    val isRecruiter: Boolean @JvmName("isRecruiterValue") get() = isRecruiter()
    val companyDraft: ZKCompanyInfoBean @JvmName("companyDraftValue") get() = getCompanyDraft()
}
