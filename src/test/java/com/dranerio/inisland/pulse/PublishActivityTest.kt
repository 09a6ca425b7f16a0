/*
 * Publishes an activity from the activities page of the Pulse tab. The "+" button starts
 * HomeSecondActivity for a result, and that activity hosts ZKLaunchEventFragment. Each dropdown
 * and picker opens a dialog, which the helpers reach as Robolectric's latest dialog, so every
 * helper call must follow the tap that opened it. The place comes from ZKMapSelectActivity, and
 * the result of HomeSecondActivity is handed back to the Pulse activity by hand. The second test
 * checks that a fare above the limit is dropped.
 */
package com.dranerio.inisland.pulse

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.pulse.ui.activity.ZKMapSelectActivity
import com.dranerio.inisland.pulse.ui.fragment.ZKLaunchEventFragment
import com.dranerio.list.ListScreens
import com.dranerio.list.bean.Activity as ActivityBean
import com.dranerio.list.ui.fragment.ZKActivitiesFragment
import com.dranerio.list.ui.fragment.ZKFilterActivitiesFragment
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Publishing an activity from the Pulse tab's activities page. */
@RunWith(RobolectricTestRunner::class)
class PublishActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    /** Taps the row at [position] of the bottom list dialog now showing. */
    private fun chooseInList(position: Int) {
        // The dialog's list is laid out first through rows(), so the tapped row view exists.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        PulseScreens.rows(list)[position].performClick()
    }

    /** Taps the picker's choose button, taking the time it offers. */
    private fun chooseTime() {
        // The picker's button is found by its text anywhere in the dialog window.
        ListScreens.findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
    }

    @Test
    fun anActivityIsPublishedWithItsFormAndListedFirst() {
        val pulse = PulseScreens.openPulseTab("13800000001", "abc12345")
        // Page 2 of the Pulse pager holds the activities page.
        pulse.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val activities = pulse.childFragmentManager.fragments.filterIsInstance<ZKFilterActivitiesFragment>().single()
        val plus = activities.requireView().findViewById<View>(com.dranerio.list.R.id.plus)
        // The "+" button only becomes visible after the page has loaded.
        Host.idleUntil { plus.visibility == View.VISIBLE }
        plus.performClick()
        // Taken as a for-result start, so the result can later be delivered back with the same
        // intent.
        val toForm = shadowOf(pulse.requireActivity()).nextStartedActivityForResult
        val host = Robolectric.buildActivity(HomeSecondActivity::class.java, toForm.intent).setup().get()
        val form = host.getFragment() as ZKLaunchEventFragment
        val page = form.requireView()
        // The type list has to be loaded before the type dropdown can offer rows.
        Host.idleUntil { form.typeListData.isNotEmpty() }

        page.findViewById<EditText>(R.id.etTitle).setText("周末读书会")
        page.findViewById<EditText>(R.id.etContent).setText("一起读完一本书，交流读后的心得。")
        // A picture from the picker the "+" cell opens.
        val picture = File.createTempFile("cover", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // onResult is called directly with the temp file, as the picture picker would call it.
        form.onResult(mutableListOf(LocalMedia().apply { path = picture.absolutePath }))
        page.findViewById<View>(R.id.eventType).performClick()
        chooseInList(0)
        page.findViewById<View>(R.id.eventMoney).performClick()
        chooseInList(0)
        page.findViewById<View>(R.id.eventSex).performClick()
        // The second option of the sex list, at index 1, is what the server later stores as gender
        // "1".
        chooseInList(1)
        page.findViewById<View>(R.id.eventNumber).performClick()
        // 20 becomes maxPeople 20 on the server.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etInput).setText("20")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvComplete).performClick()
        // The start time, then the end time an hour later.
        page.findViewById<View>(R.id.eventDate).performClick()
        // The first picker sets the start time; the second, opened in its turn, sets the end time.
        chooseTime()
        chooseTime()
        // The place, from the map screen.
        page.findViewById<View>(R.id.eventLocation).performClick()
        val map = Robolectric.buildActivity(ZKMapSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val places = map.findViewById<RecyclerView>(R.id.recyclerview)
        PulseScreens.runUntil { (places.adapter?.itemCount ?: 0) > 0 }
        PulseScreens.rows(places)[0].performClick()
        // The place is confirmed without an address detail.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        // The form's location fills once the map screen sends the place back.
        Host.idleUntil { form.location.isNotEmpty() }
        // The form's own completeness check passes once every field is set.
        assertTrue(form.sendIsEmtyActivity())

        // text_right in the host's title bar sends the form, and the host finishes once the server
        // has answered.
        host.findViewById<TextView>(com.dranerio.common.R.id.text_right).performClick()
        Host.idleUntil { host.isFinishing }
        val created = server.store.list("activities").last()
        assertEquals("周末读书会", created.str("name"))
        assertEquals("10001" to "1", created.str("creatorId") to created.str("gender"))
        assertEquals(20, created.get("maxPeople").asInt)
        // A non-empty groupChatTid means a chat was created with the activity.
        assertTrue(created.str("groupChatTid").isNotEmpty())

        // Back on the activities page, the new activity is listed first.
        val result = shadowOf(host)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The host's result is delivered back to the Pulse activity under the original intent, and
        // then the looper is idled so the list reloads.
        shadowOf(pulse.requireActivity()).receiveResult(toForm.intent, result.resultCode, result.resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The filter page holds more than one list fragment, so the resumed one is the one on
        // screen.
        val shown = activities.childFragmentManager.fragments.filterIsInstance<ZKActivitiesFragment>().first { it.isResumed }
        assertEquals(created.str("id"), (shown.getAdapter().data[0] as ActivityBean).id)
    }

    @Test
    fun aFareOverTenThousandIsNotKept() {
        val pulse = PulseScreens.openPulseTab("13800000001", "abc12345")
        pulse.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val activities = pulse.childFragmentManager.fragments.filterIsInstance<ZKFilterActivitiesFragment>().single()
        val plus = activities.requireView().findViewById<View>(com.dranerio.list.R.id.plus)
        Host.idleUntil { plus.visibility == View.VISIBLE }
        plus.performClick()
        val toForm = shadowOf(pulse.requireActivity()).nextStartedActivityForResult
        val host = Robolectric.buildActivity(HomeSecondActivity::class.java, toForm.intent).setup().get()
        val form = host.getFragment() as ZKLaunchEventFragment

        // Paid offline, with an amount above the 10000 limit.
        form.requireView().findViewById<View>(R.id.eventMoney).performClick()
        // Option 1 of the money list is paid offline, which asks for an amount.
        chooseInList(1)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etInput).setText("20000")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvComplete).performClick()
        // 20000 is over the 10000 limit, so the form keeps no fare.
        assertEquals("", form.fare)
    }
}
