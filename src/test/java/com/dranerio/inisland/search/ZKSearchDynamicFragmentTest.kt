/*
 * Tests the dynamics page of global results: the default order, switching between hot and time
 * order, liking a dynamic, following an author from a row, and deleting one's own dynamic through
 * the share sheet. Every feed tap passes feed = true because these rows take one tap a second.
 * Each wait polls the list of ids or the store until the expected state appears.
 */
package com.dranerio.inisland.search

import com.dranerio.common.bean.CircleBean
import com.dranerio.inisland.search.ui.fragment.ZKSearchDynamicFragment
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchDynamicFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun dynamicsSortLikeFollowAndDelete() {
        ListScreens.signIn("13800000002", "yezi2024")
        val page = SearchScreens.tab(SearchScreens.openGlobal("海"), ZKSearchDynamicFragment::class.java)
        val rows = page.binding.rvDynamic
        fun ids() = rows.listData.map { (it as CircleBean.DyBean).id }
        Host.idleUntil { rows.listData.isNotEmpty() }
        // The default order is the same one the time-sort button brings back below, with dynamic 2
        // ahead of dynamic 1.
        assertEquals(listOf("2", "1"), ids())

        // The hottest first: dynamic 1 has two likes and two comments.
        page.binding.tvHotSort.performClick()
        // The new order arrives asynchronously, so the test waits for it before asserting.
        Host.idleUntil { ids() == listOf("1", "2") }
        assertEquals(listOf("1", "2"), ids())
        page.binding.tvTimeSort.performClick()
        Host.idleUntil { ids() == listOf("2", "1") }
        assertEquals(listOf("2", "1"), ids())

        // Row 0 in time order is dynamic 2, the one this account deletes at the end. Its isLike is
        // checked with no wait, so the tap must set it before the server answers.
        val mine = rows.listData[0] as CircleBean.DyBean
        SearchScreens.tapInRow(rows.rlvData, 0, R.id.ll_like, feed = true)
        assertEquals(1, mine.isLike)
        Host.idleUntil { server.store.has("likes", "10002", "dynamic", "2") }
        assertTrue(server.store.has("likes", "10002", "dynamic", "2"))

        // Following an author marks every dynamic of theirs.
        SearchScreens.tapInRow(rows.rlvData, 1, R.id.iv_attention, feed = true)
        // Row 1 is dynamic 1, and the wait watches that bean until the follow is reflected on it.
        Host.idleUntil { (rows.listData[1] as CircleBean.DyBean).isFollow == 1 }
        assertTrue(server.store.has("follows", "10002", "user", "10001"))

        SearchScreens.tapInRow(rows.rlvData, 0, R.id.ll_share, feed = true)
        SearchScreens.deleteFromShareSheet(page.requireActivity())
        // The page drops the deleted row, while the store keeps dynamic 2 marked with deletedAt.
        Host.idleUntil { ids() == listOf("1") }
        assertEquals(listOf("1"), ids())
        assertTrue(server.store.find("dynamics", "2")!!.has("deletedAt"))
    }
}
