/*
 * Drives the app's own screens under Robolectric. Every activity built here is recorded so that
 * close can end them all after a test. A test signs in first, then uses start or started to open
 * screens. It uses pick and confirmPicker to work pickers and option dialogs, and row or clickRow
 * to reach RecyclerView rows, waiting with Host.idleUntil between steps. The object and its list
 * outlive each test instance, so close must run in every teardown.
 */
package com.dranerio.inisland.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.inisland.sign.ui.activity.PasswdLoginActivity
import com.dranerio.testing.Host
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The steps the home tests share, done through the app's own screens.
 */
object HomeFlows {

    /**
     * Controllers of every activity built here, in the order they were built. close ends them
     * newest first.
     */
    private val started = ArrayList<ActivityController<*>>()

    /**
     * Ends the test's screens, so that no answer still on its way lands in the next test, and lets
     * the next test's application have its own preferences (ZKSpUtil keeps those of the application
     * it first served, and Robolectric makes an application per test).
     */
    fun close() {
        // Each screen is ended inside runCatching, so a failure while ending one screen does not
        // leave the rest running.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        // Clears the static instance by reflection, so the next getInstance builds a new one for
        // the new application.
        ZKSpUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in on the password login screen and waits until the user info is stored. */
    fun signIn(phone: String, password: String) {
        // The controller is recorded before setup, so close ends this screen even if setup throws.
        val login = Robolectric.buildActivity(PasswdLoginActivity::class.java).also { started.add(it) }.setup().get()
        login.findViewById<EditText>(com.dranerio.inisland.sign.R.id.et_phone).setText(phone)
        login.findViewById<EditText>(com.dranerio.inisland.sign.R.id.et_passwd).setText(password)
        login.findViewById<TextView>(com.dranerio.inisland.sign.R.id.into).performClick()
        // The user info is stored only once the login answer has been handled, so its presence
        // marks the sign-in as done.
        Host.idleUntil { ZKCommInfoUtil.getUserInfo() != null }
    }

    /**
     * The next activity of class [cls] the app started (through the application, as ARouter and the
     * main-page event do), waiting for it like a request answer; others started before it are passed.
     */
    fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Pops started intents until one for cls appears. Intents for other classes popped on the
        // way are gone, so a later call cannot find them.
        Host.idleUntil {
            var next = app.nextStartedActivity
            while (next != null && next.component?.className != cls.name) next = app.nextStartedActivity
            intent = next
            next != null
        }
        // intent is null here only when the wait ended without a match.
        return intent ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /** Starts the activity of [intent] as Android does and runs it to resumed. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    /** Takes [activity] to the background and back, as when the user returns from a screen it opened. */
    fun comeBack(activity: Activity) {
        // The activity runs through pause, stop, restart, start and resume, as when the user comes
        // back to it. first throws if this object did not build the activity.
        started.first { it.get() === activity }.pause().stop().restart().start().resume()
    }

    /**
     * Runs the picker screen that [caller] started for a result: [choose] works it, then its result
     * goes back to [caller] as Android delivers it.
     */
    fun <T : Activity> pick(caller: Activity, cls: Class<T>, choose: (T) -> Unit) {
        val shadowCaller = shadowOf(caller)
        // Takes caller's next start-for-result and asserts it is for cls, so the picker that runs
        // is the one the preceding tap opened.
        val forResult = shadowCaller.nextStartedActivityForResult
        assertEquals(cls.name, forResult.intent.component?.className)
        val picker = start(cls, forResult.intent)
        choose(picker)
        val shadowPicker = shadowOf(picker)
        // Hands the picker's result code and intent back to caller's onActivityResult, as the
        // framework does when the picker finishes.
        shadowCaller.receiveResult(forResult.intent, shadowPicker.resultCode, shadowPicker.resultIntent)
        Host.idleUntil { true }
    }

    /** Turns the wheels of the option picker on screen to [indexes] and confirms. */
    fun confirmPicker(vararg indexes: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // Each index turns the wheel at the same position in this list, so at most three indexes
        // can be passed.
        val wheels = listOf(com.dranerio.common.R.id.options1, com.dranerio.common.R.id.options2, com.dranerio.common.R.id.options3)
        indexes.forEachIndexed { i, index -> dialog.findViewById<WheelView>(wheels[i]).setCurrentItem(index) }
        dialog.findViewById<TextView>(com.dranerio.common.R.id.tv_finish).performClick()
    }

    /** The rows of data the list's adapter holds (its footer not counted). */
    fun rows(list: RecyclerView): Int = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: list.adapter?.itemCount ?: 0

    /** Waits for the list to hold at least [count] rows, lays them out and taps row [position]. */
    fun clickRow(list: RecyclerView, position: Int, count: Int = position + 1) {
        // count defaults to position + 1, the fewest rows in which position exists. Callers pass
        // more when the list grows after the first rows load.
        Host.idleUntil { rows(list) >= count }
        row(list, position).performClick()
        Host.idleUntil { true }
    }

    /** Lays the list out, as a frame would, and returns the view of row [position]. */
    fun row(list: RecyclerView, position: Int): View {
        // No frame lays the list out under Robolectric, so it is measured and laid out here at a
        // fixed size. Only rows that fit in that area get view holders, so a position outside it
        // makes the !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
