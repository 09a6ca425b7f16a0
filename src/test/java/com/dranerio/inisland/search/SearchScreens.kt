/*
 * Helpers that drive the search screens under Robolectric. A route Postcard is navigated so that
 * an intent is recorded on the shadow application, and startNext then builds the named activity
 * from that recorded intent, so open and startNext must follow a navigation or click that started
 * something. Results pages are found as fragments in the host's fragment manager. Rows are reached
 * by scrolling the RecyclerView and laying out its root so that a view holder exists for the
 * position. The share-sheet and search helpers act on views that are already showing.
 */
package com.dranerio.inisland.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.inisland.search.ui.activity.ZKSearchGlobalActivity
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the search tests share: opening a screen through its route as the app's callers do, typing
 * a search on the input screen, and reaching the pages and rows of the results.
 */
object SearchScreens {

    /** The screen the app asked to start last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Navigates [postcard] and starts the screen it leads to with the intent the router built. */
    fun <A : Activity> open(postcard: Postcard, screen: Class<A>): A {
        // Under Robolectric a start request is only recorded and nothing is launched, so startNext
        // has to build the activity from the intent the router left.
        postcard.navigation()
        return startNext(screen)
    }

    /** Starts [screen], which the app asked to start last, with the intent it was given. */
    fun <A : Activity> startNext(screen: Class<A>): A {
        // nextStartedActivity takes the intent off the shadow queue, so each recorded start can be
        // used once. The !! fails the test when nothing was started, and the class-name check
        // catches a route that led to another screen.
        val intent = nextStarted()!!
        assertEquals(screen.name, intent.component?.className)
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Opens the global results for [word] as the input page does. */
    fun openGlobal(word: String?): ZKSearchGlobalActivity =
        open(ARouter.getInstance().build("/Search/global").withString("searchText", word), ZKSearchGlobalActivity::class.java)

    /** The page of [type] that a results screen holds. */
    fun <F : Fragment> tab(activity: FragmentActivity, type: Class<F>): F =
        activity.supportFragmentManager.fragments.filterIsInstance(type).single()

    /** Brings row [position] of [list] on screen and returns its view. */
    fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the scroll and the layout pass come first. The !! turns a missing row into a test
        // failure.
        list.scrollToPosition(position)
        ListScreens.layout(list.rootView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Taps [viewId] in row [position] of [list]. The feed's rows take one tap a second
     * (ZKClickUtil.isClick), so for them it waits that long first.
     */
    fun tapInRow(list: RecyclerView, position: Int, viewId: Int, feed: Boolean = false) {
        if (feed) Thread.sleep(1000)
        row(list, position).findViewById<View>(viewId).performClick()
    }

    /** Chooses delete in the share sheet that is open, then confirms it. */
    fun deleteFromShareSheet(activity: FragmentActivity) {
        // The sheet is looked up again on every poll because the fragment may not be added yet
        // when the wait starts.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?
        Host.idleUntil { sheet()?.dialog?.isShowing == true }
        // The delete tap opens a confirmation dialog, and the next line takes the latest dialog.
        // No other dialog may open between these two taps, or the wrong one gets confirmed.
        sheet()!!.dialog!!.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Types [text] into the search box and presses the keyboard's search key. */
    fun search(activity: ZKSearchInputActivity, text: String) {
        val box = activity.findViewById<EditText>(R.id.etSearch)
        box.setText(text)
        // Sending IME_ACTION_SEARCH to the box runs its editor-action listener the way the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }
}
