/*
 * Checks the feed rules of ZKBaseDyNamingViewModel with no screen. The home feed mixes banner,
 * tools and suggestion cards among its entries and pages out. Likes, follows and deletes change
 * what later feed loads return. answer fires a request and returns its settled state. feed reloads
 * the list with fixed filters, so each check sees the server's current data. One view model serves
 * the whole test, so each request's result lands in the same LiveData one after another.
 */
package com.dranerio.list

import androidx.lifecycle.LiveData
import com.dranerio.common.bean.CircleBean
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DyNamingRulesTest {

    private val server = Host.startServer()
    /**
     * Shared by every call in a test. answer clears the value delivered on subscribe, so earlier
     * results do not leak into later checks.
     */
    private val viewModel = ZKBaseDyNamingViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun <T> answer(data: LiveData<HttpResultState<T>>, send: () -> Unit): HttpResultState<T> {
        val states = ArrayList<HttpResultState<T>>()
        val observer = androidx.lifecycle.Observer<HttpResultState<T>> { states.add(it) }
        data.observeForever(observer)
        states.clear()
        send()
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        data.removeObserver(observer)
        return states.last { it !is HttpResultState.Loading }
    }

    /**
     * With "0" the general feed is read; the delete check passes 10001 to read that user's entries
     * instead.
     */
    private fun feed(uid: String = "0"): List<CircleBean.DyBean> =
        (answer(viewModel.circleListData) {
            viewModel.getCircleListData("2", "0", "0", uid, "0", "0", "0", "1", "30", "0")
        } as HttpResultState.Success).data.list

    @Test
    fun theHomeFeedLeadsWithBannerAndToolsAndSuggestsPeopleAndTopicsAfterThreeEntries() {
        ListScreens.signIn("13800000001", "abc12345")
        // Page 1 with size 10 has types 12 and 11 in its first two items, then three entries, then
        // cards of types 8 and 7 at indices 5 and 6. The people-suggestion card holds one user.
        val first = (answer(viewModel.circleListData) { viewModel.getInformation("1", "10") } as HttpResultState.Success).data.list
        assertEquals(listOf(12, 11), first.take(2).map { it.type })
        assertEquals(listOf(8, 7), first.subList(5, 7).map { it.type })
        assertEquals(listOf("陈椰"), first[5].interestUser.map { it.name })
        val second = (answer(viewModel.circleListData) { viewModel.getInformation("2", "10") } as HttpResultState.Success).data.list
        // Indices 2 to 4 are an article and then dynamics 3 and 2. Page 2 is empty, so everything
        // fits on the first page of 10.
        assertEquals(listOf("article-3", "3", "2"), first.subList(2, 5).map { it.id })
        assertEquals(10, first.size)
        assertEquals(0, second.size)
    }

    @Test
    fun likesFollowsAndDeletesChangeWhatTheFeedShows() {
        ListScreens.signIn("13800000001", "abc12345")
        // Dynamic 2 starts unliked. A like sets isLike and likeCount to 1, and cancelling brings
        // the count back to 0.
        assertEquals(0, feed().single { it.id == "2" }.isLike)
        answer(viewModel.likeCircleData) { viewModel.likeCircle("10001", "2", "1") }
        feed().single { it.id == "2" }.let { assertEquals(1, it.isLike); assertEquals(1L, it.likeCount) }
        answer(viewModel.cancelLikeCircleData) { viewModel.cancelLikeCircle("10001", "2", "1") }
        assertEquals(0L, feed().single { it.id == "2" }.likeCount)

        // Following 10002 returns status 1, and the feed then shows isFollow 1 for that author
        // while 10003 shows 2.
        val follow = answer(viewModel.followData) { viewModel.setFollow(1, "10001", "10002", "1") } as HttpResultState.Success
        assertEquals(1, follow.data.status)
        assertEquals(1, feed().first { it.uid == "10002" }.isFollow)
        assertEquals(2, feed().first { it.uid == "10003" }.isFollow)

        // Dynamic 2 is not the signed-in user's own, so its delete comes back as an Error.
        // Deleting 1 succeeds: 10001's own feed is then empty, and 1 shows in the history list.
        val refused = answer(viewModel.deleteDynamaic) { viewModel.onDeleteDynamaic("2") } as HttpResultState.Error
        assertEquals("只能删除自己的动态", refused.error.errorMsg)
        answer(viewModel.deleteDynamaic) { viewModel.onDeleteDynamaic("1") } as HttpResultState.Success
        assertEquals(emptyList<String>(), feed("10001").map { it.id })
        val bin = answer(viewModel.circleListData) { viewModel.getHistoryDynamaic("1") } as HttpResultState.Success
        assertEquals(listOf("1"), bin.data.list.map { it.id })
    }
}
