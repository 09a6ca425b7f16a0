/*
 * Runs ZKLoginViewModel's account login against the local server and inspects the last
 * HttpResultState it publishes: Success with the stored user and a token for the right password,
 * and Error with code 400102 and a message containing 密码 for a wrong one.
 */
package com.dranerio.stubserver

import com.dranerio.common.bean.LoginBean
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StubServerLoginTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun login(phone: String, password: String): HttpResultState<LoginBean> {
        val viewModel = ZKLoginViewModel()
        val states = ArrayList<HttpResultState<LoginBean>>()
        // observeForever needs no lifecycle owner, so every state posted, Loading included, is
        // recorded from the start.
        viewModel.loginData.observeForever { states.add(it) }
        viewModel.accountLogin(phone, password)
        // Returns the last recorded state once any non-Loading one has arrived; if only Loading
        // comes within 10 s, the cast in the caller fails instead.
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        return states.last()
    }

    @Test
    fun aPasswordLoginReturnsTheStoredUserAndAToken() {
        val login = (login("13800000001", "abc12345") as HttpResultState.Success).data
        assertEquals("13800000001", login.userInfo.phone)
        assertEquals("1", login.isFinishUserInfo)
        assertFalse(login.token.isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheMessageTheAppShows() {
        val error = (login("13800000001", "wrong999") as HttpResultState.Error).error
        assertEquals(400102, error.errCode)
        assertTrue(error.errorMsg.contains("密码"))
    }
}
