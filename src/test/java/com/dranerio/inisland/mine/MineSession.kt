/*
 * Runs a real sign-in through ZKLoginViewModel from a test. Each LiveData is observed forever into
 * a list, the request is started, and the test waits for any state other than Loading before
 * reading the last one. The login must finish and its token be saved before the user-info request
 * is made, so the two requests run strictly in turn.
 */
package com.dranerio.inisland.mine

import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.testing.Host

/**
 * Signs a seed account in the way the sign-in screens do: the login answer and its token are
 * saved, then the user info is fetched and saved.
 */
object MineSession {

    fun login(phone: String, password: String): ZKUserInfo {
        val viewModel = ZKLoginViewModel()
        val states = ArrayList<HttpResultState<LoginBean>>()
        viewModel.loginData.observeForever { states.add(it) }
        viewModel.accountLogin(phone, password)
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        // A final state other than Success fails here with a cast error, and a null token fails
        // two lines below.
        val login = (states.last() as HttpResultState.Success).data
        ZKCommInfoUtil.saveLoginInfo(login)
        ZKCommInfoUtil.saveToken(login.token!!)
        val infos = ArrayList<HttpResultState<ZKUserInfo>>()
        viewModel.userInfo.observeForever { infos.add(it) }
        viewModel.getUserInfo_2()
        Host.idleUntil { infos.any { it !is HttpResultState.Loading } }
        val user = (infos.last() as HttpResultState.Success).data
        ZKCommInfoUtil.saveUserInfo(user)
        return user
    }
}
