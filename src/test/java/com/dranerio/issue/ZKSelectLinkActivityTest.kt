/*
 * Tests the link screen as the publish screen uses it. The Before step signs in and opens the
 * publish screen. addLink taps the link button, builds the link screen from the intent started for
 * a result, types the address and taps add. An accepted link finishes the link screen, and its
 * result is handed back to the publish screen by hand, since activities built separately under
 * Robolectric do not pass results between them. A refused link shows a toast and the screen stays
 * open.
 */
package com.dranerio.issue

import android.app.Activity
import android.view.View
import com.dranerio.issue.IssueHost.newest
import com.dranerio.issue.IssueHost.publish
import com.dranerio.issue.IssueHost.tap
import com.dranerio.issue.ui.activity.ZKIssueActivity
import com.dranerio.issue.ui.activity.ZKSelectLinkActivity
import com.dranerio.stubserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZKSelectLinkActivityTest {

    private val server = IssueHost.startServer()
    /**
     * Set by the Before step, before every test.
     */
    private lateinit var issue: ZKIssueActivity

    @Before
    fun openIssue() {
        IssueHost.signIn()
        issue = IssueHost.openIssue()
    }

    @After
    fun tearDown() = server.stop()

    /** The link screen as the publish screen's link button opens it, with [link] typed and added. */
    private fun addLink(link: String): ZKSelectLinkActivity {
        // Clears earlier toasts so the toast count below reflects only this attempt.
        ShadowToast.reset()
        tap(issue, R.id.issue_link)
        val started = shadowOf(issue).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ZKSelectLinkActivity::class.java, started.intent).setup().get()
        val add = screen.findViewById<View>(com.dranerio.common.R.id.btnRight)
        // Add is disabled while the field is empty and enabled once text is typed.
        assertFalse(add.isEnabled)
        screen.binding2.etLink.setText(link)
        assertTrue(add.isEnabled)
        add.performClick()
        // The wait ends when the screen finishes on an accepted link or when a toast reports a
        // refusal.
        IssueHost.waitFor { screen.isFinishing || ShadowToast.shownToastCount() > 0 }
        if (screen.isFinishing) {
            // The started intent is passed as the request, so the publish screen takes the result
            // as the answer to its own start.
            shadowOf(issue).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            IssueHost.settle()
        }
        return screen
    }

    @Test
    fun aLinkIsAttachedWithTheTitleAndImageReadFromItsPage() {
        val link = "https://news.example.com/hainan/talent-policy.html"
        // The spaces around the address are dropped: the stored linkUrl further down is the bare
        // link.
        val screen = addLink("  $link ")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The image comes from the page itself, not from anything typed.
        assertEquals("seed/banner-1.png", shadowOf(screen).resultIntent.getStringExtra(ZKSelectLinkActivity.INTENT_IMAGE))

        assertEquals(View.VISIBLE, issue.binding.includeLink.layoutLink.visibility)
        assertEquals("海南人才新政一览 & 申报指南", issue.binding.includeLink.linkTitle.text.toString())
        // a link leaves no room for pictures or an activity
        listOf(R.id.issue_select_img, R.id.issue_activity).forEach { assertFalse(issue.findViewById<View>(it).isEnabled) }
        issue.binding.editcontent.setText("值得一看")

        publish(issue)

        val saved = newest(server).getAsJsonObject("link")
        assertEquals(link, saved.str("linkUrl"))
        assertEquals("海南人才新政一览 & 申报指南", saved.str("linkTitle"))
        assertEquals("seed/banner-1.png", saved.str("linkImg"))
    }

    @Test
    fun unknownLinksAreRefusedOnTheLinkScreenAndPagesOfThisServerAreRead() {
        // An address the page reader cannot resolve and text that is not an address are refused
        // with different toasts, and the screen stays open each time.
        val unknown = addLink("https://unknown.example.com/page")
        assertFalse(unknown.isFinishing)
        assertEquals("无法读取该链接", ShadowToast.getTextOfLatestToast())

        val malformed = addLink("not a link")
        assertFalse(malformed.isFinishing)
        assertEquals("链接格式不正确", ShadowToast.getTextOfLatestToast())

        // An article page on the stub server itself is accepted, and its title and image come from
        // that article.
        val own = addLink(server.url + "h5/article.html?articleId=1&share=2")
        assertEquals("海南自贸港人才政策解读", shadowOf(own).resultIntent.getStringExtra(ZKSelectLinkActivity.INTENT_TITLE))
        assertEquals("seed/article-1.png", shadowOf(own).resultIntent.getStringExtra(ZKSelectLinkActivity.INTENT_IMAGE))
    }
}
