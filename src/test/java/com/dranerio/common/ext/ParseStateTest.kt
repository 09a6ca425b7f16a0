/*
 * Runs the share-info request of ZKBaseWebViewViewModel against a local mock server, collects
 * every state its LiveData emits, and hands those states to the activity's parseState extension.
 * The stored API host is pointed at the server before each test, so the view model's request goes
 * there. requestShareInfo returns all states seen, with the Loading state first, so a test can
 * replay them in order or take only the final one. The success and error callbacks passed to
 * parseState record what it hands on, and the shared loading dialog is checked through
 * ShadowDialog.
 */
package com.dranerio.common.ext

import android.os.Looper
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.viewmodel.ZKBaseWebViewViewModel
import com.dranerio.common.bean.ZKWebShareData
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ParseStateTest {

    /**
     * A new server per test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        Host.runInForeground()
        // The request base URL is read from this stored key, so requests go to the mock server's
        // root.
        ZKSpUtil.getInstance().setStringValue("apiHostUrl", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Runs the share-info request of the web view's view model and waits for its final state. */
    private fun requestShareInfo(activity: HomeSecondActivity, body: String): List<HttpResultState<ZKWebShareData>> {
        // One queued response answers the single request made below.
        server.enqueue(MockResponse().setBody(body))
        val viewModel = ZKBaseWebViewViewModel()
        val states = ArrayList<HttpResultState<ZKWebShareData>>()
        // The activity is the lifecycle owner and is resumed by setup(), so every emitted state
        // reaches the observer.
        viewModel.shareData.observe(activity) { states.add(it) }
        viewModel.getArticleShareInfo("1")
        val end = System.currentTimeMillis() + 10_000
        // Under Robolectric, posted main-thread work runs only when the looper is idled. The loop
        // therefore idles and sleeps until some state other than Loading has arrived, giving up
        // after ten seconds, so a hung request ends the wait with only the Loading state in the
        // list.
        while (states.none { it !is HttpResultState.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return states
    }

    @Test
    fun successShowsThenClosesTheLoadingDialogAndHandsOnTheData() {
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        // A code of 200000 is what the success tests treat as success.
        val states = requestShareInfo(activity, """{"code":200000,"message":"ok","data":{"id":"9","shareUrl":"u"}}""")
        var shared: ZKWebShareData? = null
        // states[0] is Loading, which opens the loading dialog.
        activity.parseState(states[0], { shared = it })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // states[1] is the success. It closes the dialog and passes the data on, and the error
        // callback throws so that any error path fails the test.
        activity.parseState(states[1], { shared = it }, { throw AssertionError(it.errorMsg) })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("9", shared?.id)
    }

    @Test
    fun aCodeOtherThanSuccessIsAnErrorWithTheServerMessage() {
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        // Any other code is turned into an error that carries the body's code and message.
        val states = requestShareInfo(activity, """{"code":500001,"message":"文章不存在","data":null}""")
        var error: AppException? = null
        var shared: ZKWebShareData? = null
        // Only the final state matters here, whatever came before it.
        activity.parseState(states.last(), { shared = it }, { error = it })
        assertNull(shared)
        assertEquals(500001, error?.errCode)
        assertEquals("文章不存在", error?.errorMsg)
    }

    @Test
    fun aFailedConnectionIsAnError() {
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        // A body that cannot be parsed ends in an error with code -1 rather than a server code.
        val states = requestShareInfo(activity, "not json")
        var error: AppException? = null
        activity.parseState(states.last(), { }, { error = it })
        assertEquals(-1, error?.errCode)
    }
}
