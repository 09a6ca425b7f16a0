/*
 * Tests the people page of global results for an account that another found account also follows.
 * The follow button's text shows the relation between the two. Tapping it unfollows and then
 * follows again, and the store is checked after each tap. people holds the page's beans, and the
 * waits rely on the page updating those beans in place when the server answers.
 */
package com.dranerio.inisland.search

import android.view.View
import android.widget.TextView
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.ui.fragment.ZKSearchSomeoneFragment
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchSomeoneFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun peopleShowHowTheyFollowEachOtherAndAreFollowedFromTheList() {
        // 王琼 and 林海 follow each other.
        ListScreens.signIn("13800000003", "hainan88")
        val page = SearchScreens.tab(SearchScreens.openGlobal("海"), ZKSearchSomeoneFragment::class.java)
        val rows = page.binding.rvFindSomeone
        Host.idleUntil { rows.listData.isNotEmpty() }
        val people = rows.listData.map { it as ZKSearchSomeoneBean }
        // 符晓 (seeded for the mine module) works at 林海's company.
        assertEquals(listOf("林海", "王琼", "符晓"), people.map { it.name })
        // Each check looks the button up again through row, so it reads the row view as it is
        // after the latest change.
        fun button(position: Int) = SearchScreens.row(rows.rlvData, position).findViewById<TextView>(R.id.tvFollow)
        assertEquals("互相关注", button(0).text.toString())
        assertEquals(View.GONE, button(1).visibility)

        // Unfollowing leaves them following back; following again makes it mutual once more.
        SearchScreens.tapInRow(rows.rlvData, 0, R.id.tvFollow)
        // The other account still follows this one, so after unfollowing the button offers to
        // follow back instead of disappearing.
        Host.idleUntil { people[0].isFollow == "2" }
        assertEquals("回关", button(0).text.toString())
        assertFalse(server.store.has("follows", "10003", "user", "10001"))

        SearchScreens.tapInRow(rows.rlvData, 0, R.id.tvFollow)
        // Following again restores the mutual state, both on the bean and in the store.
        Host.idleUntil { people[0].isFollow == "1" }
        assertEquals("互相关注", button(0).text.toString())
        assertTrue(server.store.has("follows", "10003", "user", "10001"))
    }
}
