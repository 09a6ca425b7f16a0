/*
 * Opens ZKMapSelectActivity the way the publish form does and waits for the device's city and
 * nearby places. It searches for a place, taps the single result and types an address detail into
 * the dialog before confirming. The choice comes back through LiveEventBus as a LiventMapInfoBean.
 * Afterwards the map screen is finishing.
 */
package com.dranerio.inisland.pulse

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.pulse.bean.LiventMapInfoBean
import com.dranerio.inisland.pulse.ui.activity.ZKMapSelectActivity
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Picking the place of a new activity on the map screen, as the publish form opens it. */
@RunWith(RobolectricTestRunner::class)
class MapSelectTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSearchedPlaceIsConfirmedWithItsDetailAndSentBack() {
        PulseScreens.signIn("13800000001", "abc12345")
        val picked = ArrayList<LiventMapInfoBean>()
        // The observer is registered before the screen opens, so the post is not missed;
        // observeForever needs no lifecycle owner.
        LiveEventBus.get(LiventMapInfoBean::class.java).observeForever { picked.add(it) }
        val map = Robolectric.buildActivity(ZKMapSelectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZKMapSelectActivity::class.java)).setup().get()
        val list = map.findViewById<RecyclerView>(R.id.recyclerview)
        // The device is located, and the places around it are listed.
        PulseScreens.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("海口市", map.findViewById<TextView>(R.id.tvCity).text.toString())

        map.findViewById<EditText>(R.id.etMap).setText("体育馆")
        // The search narrows the list to exactly one place.
        PulseScreens.runUntil { list.adapter?.itemCount == 1 }
        val row = PulseScreens.rows(list)[0]
        assertEquals("美兰区体育馆", row.findViewById<TextView>(R.id.tvAddressTitle).text.toString())
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The typed detail becomes the bean's address, while the place's title is kept in
        // data.title.
        dialog.findViewById<EditText>(com.dranerio.common.R.id.etDialogInput).setText("东门入口")
        dialog.findViewById<TextView>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        Host.idleUntil { picked.isNotEmpty() }

        assertEquals("东门入口", picked.single().address)
        assertEquals("美兰区体育馆", picked.single().data.title)
        assertTrue(map.isFinishing)
    }
}
