/*
 * Robolectric tests of the web view screen against a local stub server. setUp starts the server,
 * signs in a test account and opens the activity on an article address with articleId 1; tearDown
 * stops the server. The first test drives the share sheet and the favourite toggle end to end. It
 * checks the toast text, the JavaScript call sent to the page and the server's stored favourites.
 * The second test feeds a failed sub-resource load to the WebViewClient.
 */
package com.dranerio.common.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranerio.common.R
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.ListScreens
import com.dranerio.stubserver.RunningServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * An article page of the web view: its "more" button asks ZKCommonApi for the share info of the
 * article in the URL and offers sharing with a favourite button; the favourite call flips the
 * article's favourite and tells the page through upDateFavoriteStatus.
 */
@RunWith(RobolectricTestRunner::class)
class ZKBaseWebViewActivityTest {

    private lateinit var server: RunningServer
    private lateinit var activity: ZKBaseWebViewActivity
    private lateinit var url: String

    @Before
    fun setUp() {
        server = Host.startServer()
        ListScreens.signIn("13800000001", "abc12345")
        // articleId 1 is the id that the share info and the stored favourite are checked against
        // below.
        url = server.url + "h5/article.html?articleId=1&share=2"
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ZKBaseWebViewActivity::class.java)
            .putExtra("url", url).putExtra("title", "资讯").putExtra("isneed", true)
        // setup() takes the activity through creation to resume, so its views and view model exist
        // before any test runs.
        activity = Robolectric.buildActivity(ZKBaseWebViewActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private val webView get() = activity.findViewById<WebView>(R.id.webView)

    /**
     * Null until a sheet is added under the tag "ShareDialogFragment".
     */
    private fun shareSheet(): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?

    /** Taps "more" and waits for the share sheet. */
    private fun openShareSheet(): DialogFragment {
        activity.findViewById<View>(R.id.ivHelp).performClick()
        // Waits for the dialog to show, not just the fragment, because the share info must first
        // come back from the server.
        Host.idleUntil { shareSheet()?.dialog?.isShowing == true }
        return shareSheet()!!
    }

    private fun collect(sheet: DialogFragment) {
        val before = activity.viewModel.favoriteData.value
        sheet.dialog!!.findViewById<TextView>(R.id.collect).performClick()
        // The wait ends once the state is a different object from the one before the tap and is
        // not Loading, so both success and failure end it.
        Host.idleUntil { activity.viewModel.favoriteData.value.let { it !== before && it !is HttpResultState.Loading } }
    }

    @Test
    fun moreSharesTheArticleAndTheFavouriteButtonFlipsItsFavourite() {
        assertEquals("资讯", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivHelp).visibility)
        // Before the page shows, "more" does nothing.
        activity.findViewById<View>(R.id.ivHelp).performClick()
        // Running the main looper flushes posted work before checking that no share request was
        // made.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.viewModel.shareData.value)

        // Marks the page as visible, which is what lets "more" fetch the share info.
        shadowOf(webView).webViewClient.onPageCommitVisible(webView, url)
        var sheet = openShareSheet()
        val share = (activity.viewModel.shareData.value as HttpResultState.Success).data
        assertEquals("1", share.id)
        assertEquals("0", share.isFavorite)
        assertEquals(View.VISIBLE, sheet.dialog!!.findViewById<View>(R.id.collect).visibility)

        collect(sheet)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // The page learns the new state through a javascript: URL, with "1" for favourited.
        assertEquals("javascript:upDateFavoriteStatus(\"1\")", shadowOf(webView).lastLoadedUrl)
        // The stub server's store confirms the change, not only the screen.
        assertTrue(server.store.has("favorites", "10001", "article", "1"))

        // The share info is kept: the sheet opens again without asking, and takes the favourite back.
        val shareState = activity.viewModel.shareData.value
        sheet = openShareSheet()
        // Identity shows that no second request replaced the kept share state.
        assertTrue(shareState === activity.viewModel.shareData.value)
        collect(sheet)
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        assertEquals("javascript:upDateFavoriteStatus(\"0\")", shadowOf(webView).lastLoadedUrl)
        assertFalse(server.store.has("favorites", "10001", "article", "1"))
    }

    @Test
    fun aPictureThatFailsToLoadLeavesTheArticleShown() {
        // A request that is not for the main frame, as a picture inside the page would be.
        val picture = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.url + "h5/missing.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val notFound = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "net::ERR_FILE_NOT_FOUND"
        }
        // The error arrives before the page shows, and the web view must still end up visible.
        shadowOf(webView).webViewClient.onReceivedError(webView, picture, notFound)
        shadowOf(webView).webViewClient.onPageCommitVisible(webView, url)
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
