/*
 * Tests the favourites and recently viewed screens in Mine. Each test seeds server.store, signs in
 * and opens the screen from the Mine tab. Each list is the RecyclerView inside the single fragment
 * of a given type. awaitText lays the screen out on every poll so that rows are bound before their
 * text is searched. Removal goes through the row's long-press sheet, and results are checked both
 * in the list and in the favourites and follows records of the store.
 */
package com.dranerio.inisland.mine

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.mine.ui.activity.ZKMyFavoriteActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyRecentBrowseActivity
import com.dranerio.inisland.mine.ui.fragment.ZKMyFavoriteActivitiesFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMyFavoriteInformationFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMyFavoritePositionFragment
import com.dranerio.inisland.mine.ui.fragment.ZKRecentBrowseActivitiesFragment
import com.dranerio.inisland.mine.ui.fragment.ZKRecentBrowseCorporationFragment
import com.dranerio.inisland.mine.ui.fragment.ZKRecentBrowseInformationFragment
import com.dranerio.stubserver.RecentBrowseApi
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * My favourite information, positions and activities, and removing a favourite.
 * The companies, information and activities I looked at lately, and following a company from there.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    private inline fun <reified F : Fragment> list(screen: FragmentActivity): RecyclerView =
        MineUi.recyclerIn(MineUi.fragments(screen).filterIsInstance<F>().single().requireView())

    private fun awaitText(screen: Activity, list: RecyclerView, text: String): View {
        var found: View? = null
        Host.idleUntil {
            // Laying out on every poll gives newly arrived rows view holders before the search.
            MineUi.layout(screen)
            found = MineUi.findText(list, text)
            found != null
        }
        // found can still be null here, so a missing row fails with its text in the message.
        return found ?: throw AssertionError("no row $text")
    }

    /** Long-presses the row showing [text] and removes it from the favourites in the sheet that opens. */
    private fun unfavourite(screen: Activity, list: RecyclerView, text: String) {
        var row = awaitText(screen, list, text)
        // findText can return a view nested inside the row. Climbing until the parent is the list
        // gives the row itself, which takes the long press.
        while (row.parent !== list) row = row.parent as View
        row.performLongClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet is laid out so that its option texts can be found and tapped.
        MineUi.layout(sheet)
        MineUi.tap(MineUi.findText(sheet, "移除收藏")!!)
    }

    @Test
    fun favouritesAreListedByKindAndRemoved() {
        // Adds an activity favourite for 10003 so that each of the three tabs has a row to remove.
        server.store.set("favorites", "10003", "activity", "2", true)
        MineSession.login("13800000003", "hainan88")
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.myFavorite, ZKMyFavoriteActivity::class.java)

        val information = list<ZKMyFavoriteInformationFragment>(screen)
        assertEquals(1, MineUi.awaitRows(information, 1))
        unfavourite(screen, information, "海南自贸港人才政策解读")
        assertEquals(0, MineUi.awaitRows(information, 0))
        // The article favourite is gone from the store, not only from the list.
        assertFalse(server.store.has("favorites", "10003", "article", "1"))

        val positions = list<ZKMyFavoritePositionFragment>(screen)
        assertEquals(2, MineUi.awaitRows(positions, 2))
        // Last favourited first.
        assertEquals("活动策划", MineUi.text(MineUi.row(screen, positions, 0), R.id.position))
        // Removing by text drops only that position; the other favourite stays in the store.
        unfavourite(screen, positions, "活动策划")
        assertEquals(1, MineUi.awaitRows(positions, 1))
        assertFalse(server.store.has("favorites", "10003", "position", "3"))
        assertTrue(server.store.has("favorites", "10003", "position", "2"))

        val activities = list<ZKMyFavoriteActivitiesFragment>(screen)
        assertEquals(1, MineUi.awaitRows(activities, 1))
        unfavourite(screen, activities, "三亚湾净滩行动")
        assertEquals(0, MineUi.awaitRows(activities, 0))
        assertFalse(server.store.has("favorites", "10003", "activity", "2"))
    }

    @Test
    fun recentlyViewedComesNewestFirstAndACompanyIsFollowed() {
        // What 林海 opened before, oldest first (company pages, an article, an activity's details).
        RecentBrowseApi.viewedNow(server.store, "10001", "firm", "2")
        // Written in this order, oldest first, so firm 1 is the newer company view and lists above
        // firm 2.
        RecentBrowseApi.viewedNow(server.store, "10001", "firm", "1")
        RecentBrowseApi.viewedNow(server.store, "10001", "article", "3")
        RecentBrowseApi.viewedNow(server.store, "10001", "activity", "1")
        // Signing in as 10001 after seeding makes these records the viewer's own history.
        MineSession.login("13800000001", "abc12345")
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.recentBrowse, ZKMyRecentBrowseActivity::class.java)

        val information = list<ZKRecentBrowseInformationFragment>(screen)
        assertEquals(1, MineUi.awaitRows(information, 1))
        assertNotNull(awaitText(screen, information, "第一次来海口工作要准备什么"))
        val activities = list<ZKRecentBrowseActivitiesFragment>(screen)
        assertEquals(1, MineUi.awaitRows(activities, 1))
        assertNotNull(awaitText(screen, activities, "海口开发者沙龙"))

        val companies = list<ZKRecentBrowseCorporationFragment>(screen)
        assertEquals(2, MineUi.awaitRows(companies, 2))
        assertEquals(listOf("海南椰风科技有限公司", "三亚天涯旅游集团"),
            (0..1).map { MineUi.text(MineUi.row(screen, companies, it), R.id.name) })
        // Row 1 is the older view, firm 2, which 10001 does not follow yet, so its follow button
        // is visible.
        val follow = MineUi.row(screen, companies, 1).findViewById<View>(R.id.btn)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        Host.idleUntil { server.store.has("follows", "10001", "firm", "2") }
        assertTrue(server.store.has("follows", "10001", "firm", "2"))
        // The button hides asynchronously after the follow is saved, so the test waits for it.
        Host.idleUntil { MineUi.row(screen, companies, 1).findViewById<View>(R.id.btn).visibility == View.GONE }
        assertEquals(View.GONE, MineUi.row(screen, companies, 1).findViewById<View>(R.id.btn).visibility)
    }
}
