package com.dranerio.inisland.search

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.Postcard
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the search tests share: opening a screen through its route as the app's callers do, and
 * typing a search on the input screen.
 */
object SearchScreens {

    /** The screen the app asked to start last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Navigates [postcard] and starts the screen it leads to with the intent the router built. */
    fun <A : Activity> open(postcard: Postcard, screen: Class<A>): A {
        postcard.navigation()
        return startNext(screen)
    }

    /** Starts [screen], which the app asked to start last, with the intent it was given. */
    fun <A : Activity> startNext(screen: Class<A>): A {
        val intent = nextStarted()!!
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Types [text] into the search box and presses the keyboard's search key. */
    fun search(activity: ZKSearchInputActivity, text: String) {
        val box = activity.findViewById<EditText>(R.id.etSearch)
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }
}
