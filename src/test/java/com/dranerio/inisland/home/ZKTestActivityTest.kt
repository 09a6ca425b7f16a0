package com.dranerio.inisland.home

import android.widget.Button
import android.widget.RadioButton
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.home.application.HomeApplication
import com.dranerio.inisland.home.ui.activity.CompleteInformationActivity
import com.dranerio.inisland.home.ui.activity.ZKTestActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The developer screen: the API environment it stores for the next start, a test request, and its
 * jumps to other screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeApplication::class)
class ZKTestActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    @Test
    fun theChosenEnvironmentIsStoredForTheNextStartAndShownWhenTheScreenReopens() {
        val screen = HomeFlows.start(ZKTestActivity::class.java)
        // Nothing stored counts as TEST.
        assertTrue(screen.findViewById<RadioButton>(R.id.radio1).isChecked)
        screen.findViewById<RadioButton>(R.id.radio0).performClick()
        assertEquals("DEV", ZKSpUtil.getInstance().getStringValue("apiHost"))
        assertEquals("已切换环境，重启后生效", ShadowToast.getTextOfLatestToast())

        val again = HomeFlows.start(ZKTestActivity::class.java)
        assertTrue(again.findViewById<RadioButton>(R.id.radio0).isChecked)
        assertTrue(!again.findViewById<RadioButton>(R.id.radio1).isChecked)
    }

    @Test
    fun theTestRequestShowsTheServersAnswerAndTheButtonsOpenTheirScreens() {
        val screen = HomeFlows.start(ZKTestActivity::class.java)
        screen.findViewById<Button>(R.id.testBtn).performClick()
        Host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(server.store.single("appVersion").get("title").asString, ShadowToast.getTextOfLatestToast())

        screen.findViewById<Button>(R.id.information).performClick()
        HomeFlows.started(CompleteInformationActivity::class.java)
    }
}
