/*
 * Gathers the helpers the recruitment tests share. They sign in a seed user by phone and password,
 * and build activities with Robolectric up to resumed. They also open the screen the app last
 * started, wait for the final state of a request, and read rows and texts off laid-out screens.
 * The request helpers observe a LiveData of HttpResultState, idle the main thread until a
 * non-loading state arrives, and return it. The top-level functions extend this to
 * result-returning sub-screens: text entry hands its result back to the parent, and the wheel
 * picker is turned as a finger would.
 */
package com.dranerio.inisland.recruitment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the recruitment tests share: signing in a seed user as the login screen does, opening a
 * screen or the one the app asked for next, the final answer of a request, and reading screens.
 */
object RecruitTesting {

    /** Seed users: 10001 runs certified company 1, 10002 company 2 (not certified by them), 10003 seeks a job. */
    private val PASSWORDS = mapOf(
        "10001" to ("13800000001" to "abc12345"),
        "10002" to ("13800000002" to "yezi2024"),
        "10003" to ("13800000003" to "hainan88")
    )

    /**
     * getValue throws NoSuchElementException for a uid that is not among the three seed users.
     */
    fun signIn(uid: String) {
        val (phone, password) = PASSWORDS.getValue(uid)
        ListScreens.signIn(phone, password)
    }

    /**
     * The extras lambda runs on the intent before the activity is built. setup() drives it through
     * create, start and resume, so its views and first requests exist on return.
     */
    fun <A : Activity> open(screen: Class<A>, extras: Intent.() -> Unit = {}): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).apply(extras)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The screen the app started last, from [from] or through the application (ARouter), opened. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity? = null): A {
        val app = RuntimeEnvironment.getApplication()
        // The activity's own queue is tried first and the application's second, because screens
        // opened through the application land there. Each read takes the intent off the queue, so
        // a second call sees the next started screen.
        val intent = from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
            ?: throw AssertionError("no screen was started")
        // The started intent must be explicit, and its component class is loaded by name and cast
        // to the caller's type.
        val screen = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The final state of the request [send] makes on [data]. */
    fun <T> answer(data: LiveData<HttpResultState<T>>, send: () -> Unit): HttpResultState<T> {
        val states = ArrayList<HttpResultState<T>>()
        val observer = Observer<HttpResultState<T>> { states.add(it) }
        // LiveData hands an observer its current value at once, so the list is cleared right after
        // observing to drop any earlier answer.
        data.observeForever(observer)
        states.clear()
        send()
        // Loading states are skipped. For example, [Loading, Success] ends the wait and Success is
        // returned.
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        // The observer is removed so that later tests on the same LiveData do not keep adding to
        // this list.
        data.removeObserver(observer)
        return states.last { it !is HttpResultState.Loading }
    }

    /**
     * An Error answer fails here with a ClassCastException rather than returning data.
     */
    fun <T> success(data: LiveData<HttpResultState<T>>, send: () -> Unit): T =
        (answer(data, send) as HttpResultState.Success).data

    /**
     * Only an Error state is accepted; for any other state the cast throws.
     */
    fun error(state: HttpResultState<*>): String = (state as HttpResultState.Error).error.errorMsg

    /** Waits until [data] holds a new answer after [action]. */
    fun <T> after(data: LiveData<HttpResultState<T>>, action: () -> Unit): HttpResultState<T> =
        answer(data, action)

    /** Lays [activity] out on a phone-sized screen, so that its lists bind their rows. */
    fun layout(activity: Activity) = ListScreens.layout(activity.window.decorView)

    /** The row views a list shows, laid out. */
    fun rows(activity: Activity, list: RecyclerView): List<View> {
        // Positions the layout did not bind have no view holder and are dropped, so the result can
        // be shorter than itemCount.
        layout(activity)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The texts shown under [root], in order. */
    fun texts(root: View): List<String> = when {
        // Views that are not visible contribute nothing, and neither do their children or blank
        // texts. The walk is depth-first in child order.
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}

/** Hands the result [child] set back to [parent], as Android does when the child finishes. */
fun returnResult(parent: Activity, child: Activity) {
    val result = shadowOf(child)
    // The child's result code and intent are delivered to the parent as a result for the child's
    // own intent.
    shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
    Host.idleUntil { true }
}

/** Types [text] into the text screen (ZKTextSubActivity) [parent] opened and submits it. */
fun enterText(parent: Activity, text: String) {
    // The parent must have started the text screen last; otherwise the cast of next fails.
    val screen = RecruitTesting.next<com.dranerio.common.base.activity.ZKTextSubActivity>(parent)
    screen.findViewById<android.widget.EditText>(com.dranerio.common.R.id.etTextSub).setText(text)
    val top = screen.findViewById<View>(com.dranerio.common.R.id.btnSubmitRightTop)
    (if (top.visibility == View.VISIBLE) top else screen.findViewById(com.dranerio.common.R.id.btnSubmit)).performClick()
    returnResult(parent, screen)
}

/** Turns the wheels of the picker on top to [items] and confirms. */
fun pick(vararg items: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    val root = dialog.window!!.decorView
    ListScreens.layout(root)
    // Visible wheels are collected depth-first in layout order, and items[i] turns the i-th wheel.
    val wheels = ArrayList<com.contrarywind.view.WheelView>()
    fun walk(v: View) {
        if (v is com.contrarywind.view.WheelView && v.visibility == View.VISIBLE) wheels.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    // As a finger turns a wheel: the value changes and the picker hears of it (it refills the next wheel).
    val listener = android.widget.NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
    // Wheels are turned in order, because a change on one wheel may refill the next before that
    // one is set.
    items.forEachIndexed { i, item ->
        val old = wheels[i].currentItem
        wheels[i].setCurrentItem(item)
        (listener.get(wheels[i]) as? android.widget.NumberPicker.OnValueChangeListener)?.onValueChange(wheels[i], old, item)
    }
    // tv_finish confirms the picker with the wheels' current items.
    root.findViewById<View>(com.dranerio.common.R.id.tv_finish).performClick()
    Host.idleUntil { true }
}
