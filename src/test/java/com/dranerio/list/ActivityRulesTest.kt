/*
 * Checks the rules behind activities by calling ZKActivityViewModel directly, with no screen.
 * Joining respects a gender limit, the end of an activity and repeated sign-ups. Favourites and
 * recent views come back latest first, and only the publisher may delete. Every request goes
 * through answer, which observes one result LiveData, fires the call and returns the last settled
 * state, so one view model can serve many calls. Users are switched by signing in again with
 * ListScreens.signIn, and the same view model then sends under the new login.
 */
package com.dranerio.list

import androidx.lifecycle.LiveData
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityRulesTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** The final state of the request [send] makes on [data]. */
    private fun <T> answer(data: LiveData<HttpResultState<T>>, send: () -> Unit): HttpResultState<T> {
        val states = ArrayList<HttpResultState<T>>()
        val observer = androidx.lifecycle.Observer<HttpResultState<T>> { states.add(it) }
        data.observeForever(observer)
        // observeForever hands over the LiveData's current value at once. The list is cleared so a
        // result left by an earlier call on the same LiveData is not counted.
        states.clear()
        send()
        // Loading states are skipped, so the wait ends at the first Success or Error.
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        // Removing the observer stops later calls on the same LiveData from filling this list.
        data.removeObserver(observer)
        // If more than one settled state arrived before idling stopped, the latest wins.
        return states.last { it !is HttpResultState.Loading }
    }

    /**
     * The cast is unchecked, so an unexpected Success fails the test with a ClassCastException.
     */
    private fun error(state: HttpResultState<*>) = (state as HttpResultState.Error).error.errorMsg

    @Test
    fun joiningKeepsToTheGenderLimitThePlacesLeftAndTheEnd() {
        val viewModel = ZKActivityViewModel()
        ListScreens.signIn("13800000002", "yezi2024")
        // The first user is refused on activity 3 by its gender limit, and on activity 1 because
        // it has ended.
        assertEquals("该活动仅限男性参加", error(answer(viewModel.joinActivityResult) { viewModel.joinActivity("3") }))
        assertEquals("活动已结束", error(answer(viewModel.joinActivityResult) { viewModel.joinActivity("1") }))

        ListScreens.signIn("13800000001", "abc12345")
        // The second user's join takes the last place, so leftNum drops to 0, and a repeat join by
        // the same user is refused as already signed up.
        val joined = answer(viewModel.joinActivityResult) { viewModel.joinActivity("3") } as HttpResultState.Success
        assertEquals(0, joined.data.leftNum)
        assertEquals("你已报名该活动", error(answer(viewModel.joinActivityResult) { viewModel.joinActivity("3") }))

        ListScreens.signIn("13800000003", "hainan88")
        // The third user is already signed up for 3. After cancelling with a reason, their joined
        // list (first argument "0") holds only activity 1.
        assertEquals("你已报名该活动", error(answer(viewModel.joinActivityResult) { viewModel.joinActivity("3") }))
        answer(viewModel.cancelJoinActivityResult) { viewModel.cancelJoinActivity("3", "临时有事") } as HttpResultState.Success
        val mine = answer(viewModel.activities) { viewModel.getJoinActivities("0", 1, 30, 0.0, 0.0) } as HttpResultState.Success
        assertEquals(listOf("1"), mine.data.list!!.map { it.id })
    }

    @Test
    fun favouritesAndViewsListTheLatestFirstAndOnlyThePublisherDeletes() {
        val viewModel = ZKActivityViewModel()
        ListScreens.signIn("13800000001", "abc12345")
        // Collecting 2 and 3 and then cancelling 2 leaves 3 as the only favourite, marked
        // isCollect.
        answer(viewModel.collectActivityResult) { viewModel.collectActivity("2") }
        answer(viewModel.collectActivityResult) { viewModel.collectActivity("3") }
        answer(viewModel.cancelCollectActivityResult) { viewModel.cancelCollectActivity("2") }
        val favourites = answer(viewModel.activities) { viewModel.getFavoriteActivities(1, 30, 0.0, 0.0) } as HttpResultState.Success
        assertEquals(listOf("3"), favourites.data.list!!.map { it.id })
        assertEquals(true, favourites.data.list!!.single().isCollect)

        // Viewing 2, then 3, then 2 again moves 2 to the front instead of listing it twice, so the
        // recent list reads 2, 3.
        answer(viewModel.activityInfo) { viewModel.getActivityInfo("2") }
        answer(viewModel.activityInfo) { viewModel.getActivityInfo("3") }
        answer(viewModel.activityInfo) { viewModel.getActivityInfo("2") }
        val viewed = answer(viewModel.activities) { viewModel.getRecentBrowseActivities(1, 30, 0.0, 0.0) } as HttpResultState.Success
        assertEquals(listOf("2", "3"), viewed.data.list!!.map { it.id })

        // Activity 2 belongs to another user, so its delete is refused. Deleting 1 succeeds. The
        // hot list is sorted here so the check ignores the hot order and sees only that 2 and 3
        // remain.
        assertEquals("只能删除自己发布的活动", error(answer(viewModel.deleteActivityResult) { viewModel.deleteActivity("2") }))
        answer(viewModel.deleteActivityResult) { viewModel.deleteActivity("1") } as HttpResultState.Success
        val left = answer(viewModel.activities) { viewModel.getActivities("0", "", "hot", 1, 30, 0.0, 0.0) } as HttpResultState.Success
        assertEquals(listOf("2", "3"), left.data.list!!.mapNotNull { it.id }.sorted())
    }
}
