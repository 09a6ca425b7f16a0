/*
 * Each screen is built from the intent the previous one requested and taken through setup(). The
 * main looper is then idled until the Application or that screen records a start request. The loop
 * ends when a screen starts nothing within Host's 10 s wait, and that screen's class and its
 * visible, non-blank texts are printed in depth-first order.
 */
package com.dranerio.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranerio.testing.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does, on the Robolectric host: the Application from the manifest, then the
 * manifest's launcher activity, with the stand-in API server; follows the screens it opens and prints
 * the one it reaches. Run it with `mvn -B test -Dtest=AppStart` (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = Host.startServer()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        // Each screen is started as the one before asked; the last one started is where the app is.
        while (intent != null) {
            // The class comes from the intent's component, so an implicit intent without one fails
            // with NullPointerException from !!.
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            // Peeks without consuming, so the next line can still take the intent; a screen that
            // starts nothing costs the full wait.
            Host.idleUntil { shadowOf(app).peekNextStartedActivity() != null || shadowOf(screen).peekNextStartedActivity() != null }
            // A start made through the Application context is taken before one made by the
            // activity itself.
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        }
        println("Screen: " + screen!!.javaClass.name)
        texts(screen.window.decorView).forEach { println("  $it") }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        // A hidden group hides every text below it, because visibility is checked before the
        // view's type.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
