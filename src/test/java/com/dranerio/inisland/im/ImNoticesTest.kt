/*
 * Robolectric tests for the IM notice pages and the customer service page, each run against a
 * server started by ImApp.start and stopped after the test. The notices helper reads the rows
 * bound to a page's recycler. The unread helper asks the home message view model for unread counts
 * and blocks in Host.idleUntil until a success arrives. The tests check three things: opening a
 * talent notice flips its row locally and saves the read flag on the server, listing system
 * notices clears their unread count, and the JavaScript bridge records a visitor against the
 * signed-in user.
 */
package com.dranerio.inisland.im

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.bean.IMTalentAndSystemItemBean
import com.dranerio.inisland.im.bean.ZKMessageUnreadBean
import com.dranerio.inisland.im.ui.fragment.CustomeWebFragment
import com.dranerio.inisland.im.ui.fragment.IMSystemNoticeFragment
import com.dranerio.inisland.im.ui.fragment.IMTalentFragment
import com.dranerio.inisland.im.ui.viewmodel.IMHomeMessageViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImNoticesTest {

    /**
     * Each test instance starts its own server and signs in, so every test begins from the
     * server's initial data.
     */
    private val server = ImApp.start()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun notices(page: androidx.fragment.app.Fragment): List<IMTalentAndSystemItemBean> {
        // listData is untyped on the shared widget, so the cast assumes notice pages bind only
        // IMTalentAndSystemItemBean rows.
        @Suppress("UNCHECKED_CAST")
        return page.requireView().findViewById<CommonRecyclerView>(R.id.cmRecycler).listData as List<IMTalentAndSystemItemBean>
    }

    private fun unread(): ZKMessageUnreadBean {
        val viewModel = IMHomeMessageViewModel()
        var bean: ZKMessageUnreadBean? = null
        // observeForever needs no lifecycle owner. Only a Success state is kept, so Loading or
        // error states leave bean null and idleUntil keeps waiting.
        viewModel.newsInfoData.observeForever { if (it is HttpResultState.Success) bean = it.data }
        viewModel.getNewsInfo()
        Host.idleUntil { bean != null }
        return bean!!
    }

    @Test
    fun aTalentNoticeOpensItsPageAndIsMarkedRead() {
        val page = ImApp.open(IMTalentFragment::class.java, "人才小助手")
        Host.idleUntil { page.isAdded && notices(page).isNotEmpty() }
        assertEquals(listOf("你的简历被查看了", "人才政策更新"), notices(page).map { it.title })
        // An unread count of 1 before the click is what the final check expects to drop to 0.
        assertEquals(1, unread().assistantNotifyUnreadNum)

        val list = page.requireView().findViewById<CommonRecyclerView>(R.id.cmRecycler).rlvData
        // RecyclerView creates no view holders until it is measured and laid out, so it gets a
        // 1080 by 1920 frame before position 0 is requested.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDetail).performClick()
        val opened = ImApp.startedActivity()!!
        assertEquals(ZKBaseWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(server.url + "h5/article.html?articleId=3", opened.getStringExtra("url"))
        // The row is marked read in memory at once, while the server update is asynchronous, hence
        // the wait on the store below.
        assertEquals("1", notices(page)[0].isRead)
        Host.idleUntil { server.store.list("notices").first { it.get("id").asString == "1" }.get("isRead").asString == "1" }
        assertEquals(0, unread().assistantNotifyUnreadNum)
    }

    @Test
    fun systemNoticesAreReadOnceListed() {
        // unread() builds a new view model on every call, so each check makes its own request.
        assertEquals("社区管理规范更新", unread().systemNotify!!.title)
        assertEquals(1, unread().systemNotifyUnreadNum)
        val page = ImApp.open(IMSystemNoticeFragment::class.java, "系统通知")
        Host.idleUntil { page.isAdded && notices(page).isNotEmpty() }
        // The listed row keeps the unread flag it was fetched with; listing clears only the
        // server-side count.
        assertEquals("0", notices(page).single().isRead)
        assertEquals(0, unread().systemNotifyUnreadNum)
    }

    @Test
    fun theCustomerServicePageBindsItsVisitorToTheUser() {
        val page = ImApp.open(CustomeWebFragment::class.java, "在线客服")
        val web = page.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(server.url + "h5/service.html", shadowOf(web).lastLoadedUrl)
        // Robolectric keeps objects added with addJavascriptInterface, so the bridge can be called
        // directly, as page script would call it.
        val bridge = shadowOf(web).getJavascriptInterface(CustomeWebFragment.JS_BRIDGE) as CustomeWebFragment.ServiceBridge
        bridge.bindVisitor("v42")
        Host.idleUntil { server.store.list("serviceVisitors").isNotEmpty() }
        val visitor = server.store.list("serviceVisitors").single()
        assertEquals("v42", visitor.get("visitorId").asString)
        // The stored uid is the signed-in user's, although the bridge call passed only the visitor
        // id.
        assertEquals("10001", visitor.get("uid").asString)
        // Fetches the served page over HTTP to check that its script actually calls the bridge
        // method.
        assertTrue(String(java.net.URL(server.url + "h5/service.html").readBytes()).contains("zkim.bindVisitor"))
    }
}
