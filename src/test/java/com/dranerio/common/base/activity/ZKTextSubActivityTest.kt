/*
 * Each test starts a caller activity, lets goZKTextSubActivity build the launch intent, and builds
 * the screen from that intent so its extras arrive as they would in use. The tests then type into
 * the field, read the counter and the latest toast, press submit, and inspect the result code and
 * intent held by the screen's shadow.
 */
package com.dranerio.common.base.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dranerio.common.R
import com.dranerio.testing.Host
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

/**
 * The text input screen keeps at most textNumMax characters (an emoji counts as one), shows the
 * count, and returns the text under resultName; blank text is not returned unless allowed.
 */
@RunWith(RobolectricTestRunner::class)
class ZKTextSubActivityTest {

    @Before
    fun setUp() {
        // Runs before each test, ahead of any activity being built.
        Host.runInForeground()
    }

    /** Opens the screen the way goZKTextSubActivity does, from a caller activity. */
    private fun open(textNumMax: Int): ZKTextSubActivity {
        val caller = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        ZKTextSubActivity.goZKTextSubActivity(caller, requestCode = 7, topTitle = "个人简介",
            textNumMax = textNumMax, resultName = "introduce")
        // Under Robolectric the caller does not really launch the screen. Its shadow records the
        // intent instead, and the screen is built from that intent so the title, limit and result
        // name set by goZKTextSubActivity reach it.
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(ZKTextSubActivity::class.java, intent).setup().get()
    }

    @Test
    fun textPastTheLimitIsCutAndTheRestIsReturned() {
        val screen = open(5)
        val input = screen.findViewById<EditText>(R.id.etTextSub)
        val count = screen.findViewById<TextView>(R.id.tvCanTextNum)
        assertEquals("个人简介", screen.findViewById<TextView>(R.id.tvTextSubTitle).text.toString())
        assertEquals("0/5", count.text.toString())

        // Six characters against a limit of five: the sixth is dropped, the counter reads 5/5 and
        // the limit toast is shown.
        input.setText("海口椰风科技")
        assertEquals("海口椰风科", input.text.toString())
        assertEquals("5/5", count.text.toString())
        assertEquals("字数已达上限", ShadowToast.getTextOfLatestToast())

        // An emoji is one character towards the limit, however many chars it takes.
        input.setText("😀😀😀😀😀")
        // Each of these emoji takes two UTF-16 chars, so the field holds ten chars but counts
        // five. A sixth emoji is refused whole rather than half kept.
        assertEquals("😀😀😀😀😀", input.text.toString())
        input.append("😀")
        assertEquals("😀😀😀😀😀", input.text.toString())

        // Submit finishes the screen with RESULT_OK and puts the text under the resultName passed
        // to goZKTextSubActivity.
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("😀😀😀😀😀", shadowOf(screen).resultIntent.getStringExtra("introduce"))
    }

    @Test
    fun blankTextIsNotReturned() {
        val screen = open(20)
        // Three spaces count as blank. Opened this way, the screen stays open on submit.
        screen.findViewById<EditText>(R.id.etTextSub).setText("   ")
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertFalse(screen.isFinishing)
    }
}
