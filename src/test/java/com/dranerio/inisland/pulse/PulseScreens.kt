/*
 * Holds the shared helpers for the pulse tests. They sign in by calling the login view model and
 * storing the login the way the app does. They turn a view model's LiveData answer into a blocking
 * call, and lay out views so that RecyclerViews bind their rows. Other helpers wait while
 * advancing the looper clock, tap through the click guard, and open the Pulse tab through the home
 * flow. answer is the core: ok and refused cast its result to Success or Error and fail on the
 * other.
 */
package com.dranerio.inisland.pulse

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.widget.ZKTabButtonGroup
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.pulse.ui.fragment.ZKPulseFragment
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.testing.Host
import com.netease.nimlib.sdk.auth.LoginInfo
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What the pulse tests share: signing in as the login screen and the IM tab do, waiting for a view
 * model's answer, and laying out a list so that it binds its rows.
 */
object PulseScreens {

    /** Signs in with the password, keeps the login as ZKBaseLoginActivity does and the IM login as the IM tab does. */
    fun signIn(phone: String, password: String): LoginBean {
        val viewModel = ZKLoginViewModel()
        // ok fails the sign-in on a refused login, so the lines after it always get a successful
        // answer.
        val login = ok(viewModel.loginData) { viewModel.accountLogin(phone, password) }
        ZKCommInfoUtil.saveLoginInfo(login)
        // The !! throws if the answer has no token.
        ZKCommInfoUtil.saveToken(login.token!!)
        ZKCommInfoUtil.saveUserInfo(login.userInfo)
        // The IM login uses the user's id and the IM token, and is stored under "imlogininfo".
        ZKSpUtil.getInstance().setBean("imlogininfo", LoginInfo(login.userInfo.id, login.imInfo?.token))
        return login
    }

    /** Runs [send] and returns the first answer other than Loading that [data] gets. */
    fun <T> answer(data: LiveData<HttpResultState<T>>, send: () -> Unit): HttpResultState<T> {
        val states = ArrayList<HttpResultState<T>>()
        val observer = Observer<HttpResultState<T>> { states.add(it) }
        data.observeForever(observer)
        // LiveData hands an observer the value it already holds as soon as it starts observing, so
        // the list is cleared to drop any earlier answer.
        states.clear()
        send()
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        // The observer is removed so later calls on the same LiveData do not collect into this
        // list.
        data.removeObserver(observer)
        return states.first { it !is HttpResultState.Loading }
    }

    /** The data of a successful answer. */
    fun <T> ok(data: LiveData<HttpResultState<T>>, send: () -> Unit): T =
        (answer(data, send) as HttpResultState.Success).data

    /** The error code and message of a refused request. */
    fun <T> refused(data: LiveData<HttpResultState<T>>, send: () -> Unit): Pair<Int, String> =
        (answer(data, send) as HttpResultState.Error).error.let { it.errCode to it.errorMsg }

    /** Measures and lays out [root] on a phone-sized screen, so that its lists bind their rows. */
    fun layout(root: View) {
        // Exact specs of 1080 by 2280 px stand in for a phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2280)
    }

    /** The row views the list shows now. */
    fun rows(list: RecyclerView): List<View> {
        // A height of 10000 px lets the list bind as many rows as fit in it, not just one screen's
        // worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        // Returns the child views in layout order, which can include header views ahead of the
        // data rows.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Like Host.idleUntil, but the main looper's clock moves on too, for the views that animate
     * with delayed messages; at most 10 s.
     */
    fun runUntil(done: () -> Boolean) {
        // Gives up after 10 s without throwing, so the caller's next assertion reports the
        // timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves looper time forward by 50 ms and sleeps 10 ms of real time, which
            // lets other threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Taps [view] as a user does, a while after the last tap, so the app's double-tap guard lets it through. */
    fun tap(view: View) {
        for (name in listOf("sLastClickTime", "sLastClickTime1")) {
            // Both static fields are set to 0 by reflection, so the guard sees the last click as
            // long past.
            ZKClickUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
        }
        view.performClick()
    }

    /**
     * Signs in on the login screen, lets the app open the tab host and taps the Pulse tab (the
     * test runs with the home module's application, which opens the tab host after a sign-in).
     */
    fun openPulseTab(phone: String, password: String): ZKPulseFragment {
        HomeFlows.signIn(phone, password)
        // Waits for the home activity the sign-in started and builds it.
        val home = HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
        // Child 1 of the tab group is the Pulse tab.
        home.findViewById<ZKTabButtonGroup>(com.dranerio.inisland.home.R.id.mainTab).getChildAt(1).performClick()
        return home.supportFragmentManager.fragments.filterIsInstance<ZKPulseFragment>().single()
    }
}
