/*
 * Shared setup for the IM tests. ImApp starts the server, signs a user in through the sign
 * module's view model, starts the IM module and opens fragments inside HomeSecondActivity. start
 * must run first in each test: signIn needs the server, and the IM module's start needs the saved
 * login and token. Other helpers read state that Robolectric keeps. The main looper is idled after
 * an activity is set up, and started activities are taken from the application's shadow.
 */
package com.dranerio.inisland.im

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.im.ui.fragment.ZKMessageFragment
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.application.ZKIMApplication
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.stubserver.RunningServer
import com.dranerio.testing.Host
import com.netease.nimlib.memory.NimStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as far as the messages module needs it: the stand-in server, a signed-in user (as the
 * login screens save it) and the IM module's start (ZKIMApplication's two passes).
 */
object ImApp {

    /** Starts the server with a fresh IM side, signs the user in and starts the IM module. */
    fun start(phone: String = "13800000001", password: String = "abc12345"): RunningServer {
        // Cleared first so that messages, blacklists and pins from an earlier test are gone.
        NimStore.get().reset()
        val server = Host.startServer()
        signIn(phone, password)
        // Both passes run after signIn, so they find the login and tokens already saved.
        ZKIMApplication().apply {
            initModuleApp()
            initModuleAppData()
        }
        return server
    }

    /**
     * The Messages tab as the home screen shows it; its message page signs the IM client in and
     * keeps the login ("imlogininfo") that the group screens read.
     */
    fun openMessagesTab(): ZKMessageFragment {
        val tab = open(ZKMessageFragment::class.java)
        // Polls the saved flag until the IM client login has finished; callers rely on it being
        // true.
        Host.idleUntil { ZKSpUtil.getInstance().getBooleanValue("isYXLogin") }
        return tab
    }

    /** Password login through the sign module's view model, saved as ZKBaseLoginActivity saves it. */
    private fun signIn(phone: String, password: String) {
        val viewModel = ZKLoginViewModel()
        val logins = ArrayList<HttpResultState<LoginBean>>()
        viewModel.loginData.observeForever { logins.add(it) }
        // Every emitted state is collected. After the first non-Loading state the last one is
        // taken, and the cast fails if login did not succeed.
        viewModel.accountLogin(phone, password)
        Host.idleUntil { logins.any { it !is HttpResultState.Loading } }
        val login = (logins.last() as HttpResultState.Success).data
        // The IM token may be absent and is saved as null, while the app token is asserted
        // non-null.
        ZKCommInfoUtil.saveLoginInfo(login)
        ZKCommInfoUtil.saveIMToken(login.imInfo?.token)
        ZKCommInfoUtil.saveToken(login.token!!)
        val users = ArrayList<HttpResultState<ZKUserInfo>>()
        viewModel.userInfo.observeForever { users.add(it) }
        // User info is requested only after the token is saved.
        viewModel.getUserInfo_2()
        Host.idleUntil { users.any { it !is HttpResultState.Loading } }
        ZKCommInfoUtil.saveUserInfo((users.last() as HttpResultState.Success).data)
    }

    /** A fragment opened in HomeSecondActivity by class name, as the app opens them. */
    fun <F : Fragment> open(fragment: Class<F>, title: String = "", bundle: Bundle? = null, rightText: String? = null): F {
        // setRightText is called only when text is given, so pages opened without it get no
        // title-bar action.
        val intent = HomeSecondActivity.build().setFragment(fragment.name).setTitle(title).setBundle(bundle)
            .apply { if (rightText != null) setRightText(rightText) }
            .buildIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java, intent).setup().get()
        // Idling lets the fragment transaction and its first posted work run before the fragment
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        // The unchecked cast relies on HomeSecondActivity having created an instance of the named
        // class.
        @Suppress("UNCHECKED_CAST")
        return activity.getFragment() as F
    }

    /** The next activity the app started, or null. */
    fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
