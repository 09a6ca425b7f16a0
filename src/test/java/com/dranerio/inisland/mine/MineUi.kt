/*
 * Holds test helpers that start activities under Robolectric and act on them as a user would.
 * Every activity started through start is kept with its controller in start order. close tears
 * these down newest first and resets process-wide singletons, and comeBack replays the lifecycle
 * of one of them. Screens the app opens by itself are found by taking started intents off the
 * queue until one of the wanted class appears, then starting it with that intent. Pickers, dialogs
 * and lists are worked through their views, with a fixed layout pass so that lists bind their
 * rows.
 */
package com.dranerio.inisland.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.dranerio.common.R
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.utils.ZKGlideCatchUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.widget.ZKTabButtonGroup
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.mine.ui.fragment.ZKMineFragment
import com.dranerio.stubserver.RunningServer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.dranerio.stubserver.StubStore
import com.dranerio.testing.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starting screens and using them as a user does: taps, pickers, dialogs, rows of lists. */
object MineUi {

    /**
     * Read on each use, since each test has a new application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Kept in insertion order so close can destroy the newest first. Only activities started
     * through start are here, so comeBack fails with NoSuchElementException on any other activity.
     */
    private val controllers = LinkedHashMap<Activity, ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // setup takes the activity through create, start, postCreate and resume, so it is visible
        // and interactive when returned.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * Ends the screens the test started, so that no answer still on its way lands in the next test,
     * and lets the next test's application have its own preferences and picture cache (ZKSpUtil,
     * Glide and ZKGlideCatchUtil keep the application they first served, and Robolectric makes an
     * application per test).
     */
    fun close() {
        // Each teardown is wrapped in runCatching, so one screen that fails to pause, stop or be
        // destroyed doesn't keep the others from being destroyed.
        controllers.values.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        for (single in listOf(ZKSpUtil::class.java, ZKGlideCatchUtil::class.java)) {
            // The private static field named instance is set to null by reflection, so the next
            // access builds a new instance bound to the current application.
            single.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        Glide.tearDown()
    }

    /** Brings [activity] back to the front, as when the screen above it closes. */
    fun comeBack(activity: Activity) {
        // Runs the whole pause, stop, restart, start and resume sequence, so code in onRestart,
        // onStart and onResume that reloads data runs as it would on a real return.
        controllers.getValue(activity).pause().stop().restart().start().resume()
        Host.idleUntil { true }
    }

    /** Opens [fragment] in HomeSecondActivity, as the app opens a screen by class name. */
    fun <F : Fragment> open(fragment: Class<F>, arguments: Bundle? = null, title: String? = null, rightText: String? = null): F {
        // Title and right text are only set when given, so otherwise the builder keeps its
        // defaults.
        val builder = HomeSecondActivity.build().setFragment(fragment.name).setBundle(arguments)
        if (title != null) builder.setTitle(title)
        if (rightText != null) builder.setRightText(rightText)
        // Started through start, so close also cleans up this screen.
        val activity = start(HomeSecondActivity::class.java, builder.buildIntent(app))
        @Suppress("UNCHECKED_CAST")
        return activity.getFragment() as F
    }

    /** The Mine tab of a signed-in user, tapped on the app's home, once its card has loaded. */
    fun mineTab(): View {
        val home = start(ZKHomeActivity::class.java)
        val tabs = home.findViewById<ZKTabButtonGroup>(com.dranerio.inisland.home.R.id.mainTab)
        val mine = home.getString(com.dranerio.inisland.home.R.string.home_tab_mine)
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.single { (it as TextView).text == mine }.performClick()
        // Waits until the fragment is attached and its view created, since requireView on the next
        // line would throw before that.
        Host.idleUntil { home.supportFragmentManager.fragments.any { it is ZKMineFragment && it.view != null } }
        val view = home.supportFragmentManager.fragments.first { it is ZKMineFragment }.requireView()
        // A non-empty name is taken as the sign that the card's data has arrived.
        Host.idleUntil { view.findViewById<TextView>(com.dranerio.inisland.mine.R.id.tvName).text.isNotEmpty() }
        return view
    }

    /** Taps the entry [id] of [screen] and starts the screen of class [cls] it opens. */
    fun <T : Activity> openFrom(screen: View, id: Int, cls: Class<T>): T {
        // The click only records the started intent in Robolectric; follow then starts that
        // activity for real.
        screen.findViewById<View>(id).performClick()
        return follow(cls)
    }

    fun <T : Activity> openFrom(screen: Activity, id: Int, cls: Class<T>): T = openFrom(screen.window.decorView, id, cls)

    fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    fun text(screen: View, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /** Answers the photo picker the screen opened as if the user had chosen [file]. */
    fun pickPhoto(file: File, mimeType: String = "image/png") {
        // The listener is only set once a screen has opened the picker, so calling this without
        // one throws. Both path and realPath point to the file, so code reading either field finds
        // it.
        PictureSelectionConfig.listener!!.onResult(mutableListOf(LocalMedia().apply {
            path = file.path
            realPath = file.path
            this.mimeType = mimeType
        }))
    }

    /** A small picture in the app's cache, as the picker hands over. */
    fun photoFile(name: String): File = File(app.cacheDir, name).apply {
        // Writes 72 bytes in all, replacing any earlier file of that name.
        writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) + ByteArray(64) { it.toByte() })
    }

    /**
     * Starts the next activity of class [cls] the app started, with the intent it built; those
     * started before it (screens the test did not go into) are passed over.
     */
    fun <T : Activity> follow(cls: Class<T>): T = start(cls, startedIntent(cls))

    /**
     * Intents of other classes taken off the queue here are dropped for good. With a queue of A, B
     * and then cls, A and B are discarded and the intent for cls is returned.
     */
    private fun startedIntent(cls: Class<*>): Intent {
        var found: Intent? = null
        Host.idleUntil {
            var next = nextStarted()
            // Keeps taking intents off the queue until one names cls or the queue is empty; the
            // wait ends once a match has been found.
            while (next != null && next.component?.className != cls.name) next = nextStarted()
            found = next
            next != null
        }
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /** Taps the confirm button of the two-button dialog on screen. */
    fun confirm() {
        // Acts on the most recently shown dialog only.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
    }

    /**
     * Turns the wheels of the picker on screen to the rows that start with the given texts (wheel
     * id to text, in order, as a finger does, so that linked wheels refill) and taps its finish
     * button.
     */
    fun pick(vararg wheels: Pair<Int, String>) {
        val dialog = ShadowDialog.getLatestDialog()
        for ((id, text) in wheels) {
            val wheel = dialog.findViewById<WheelView>(id)
            // Rows match by prefix and the first match wins, so a shorter text can select an
            // earlier row that merely begins with it.
            val index = wheel.displayedValues.indexOfFirst { it.startsWith(text) }
            require(index >= 0) { "no row $text in ${wheel.displayedValues.toList()}" }
            val old = wheel.value
            // Setting the value in code does not notify NumberPicker's listener, so the listener
            // is read by reflection and called by hand with the old and new index. That is what
            // lets linked wheels refill before the next wheel is turned.
            wheel.value = index
            val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener")
                .apply { isAccessible = true }.get(wheel) as NumberPicker.OnValueChangeListener?
            listener?.onValueChange(wheel, old, index)
        }
        // The finish button is only tapped after every wheel has been set.
        dialog.findViewById<View>(R.id.tv_finish).performClick()
    }

    /** Chooses the rows of an option picker's wheels (options1, options2, options3) by their text. */
    fun pick(vararg texts: String) =
        pick(*listOf(R.id.options1, R.id.options2, R.id.options3).zip(texts.toList()).toTypedArray())

    /** Sets the year (and month) of the time picker on screen. */
    fun pickTime(year: Int, month: Int? = null) {
        val wheels = mutableListOf(R.id.year to year.toString())
        // The month wheel is only turned when a month is given, and it is matched by the plain
        // number's text.
        if (month != null) wheels.add(R.id.month to month.toString())
        pick(*wheels.toTypedArray())
    }

    /** Hands the result of [screen], which has finished, back to [caller] as Android does. */
    fun returnResult(caller: Activity, request: Intent, screen: Activity) {
        // The finished screen's shadow holds the result code and intent that it set.
        val result = shadowOf(screen)
        // receiveResult matches request against the caller's earlier start for a result, so
        // request must be the same intent that started the screen.
        shadowOf(caller).receiveResult(request, result.resultCode, result.resultIntent)
    }

    /** Starts the screen opened for a result, of class [cls]; gives it with the intent it was started with. */
    fun <T : Activity> followForResult(cls: Class<T>): Pair<T, Intent> {
        // The intent is returned along with the screen because returnResult needs it later.
        val intent = startedIntent(cls)
        return start(cls, intent) to intent
    }

    /** Works the picker screen of class [cls] that [caller] opened for a result, and hands its answer back. */
    fun <T : Activity> answer(caller: Activity, cls: Class<T>, choose: (T) -> Unit) {
        val (picker, request) = followForResult(cls)
        choose(picker)
        returnResult(caller, request, picker)
        // Called after the result is handed back, so the caller can handle it before the test
        // reads anything.
        Host.idleUntil { true }
    }

    /** The view under [root] showing exactly [text] (or, with [part], showing it among other text). */
    fun findText(root: View, text: String, part: Boolean = false): View? {
        // Searches depth first with the root before its children, and the first match wins. With
        // part set, a substring match also counts.
        if (root is TextView && (root.text.toString() == text || part && root.text.toString().contains(text))) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text, part)?.let { return it }
        return null
    }

    /** Taps [view] as a finger does: the nearest view from it up that listens for clicks takes the tap. */
    fun tap(view: View) {
        var target = view
        // Walks up through the parents until it reaches a view with a click listener or runs out
        // of View parents; if none listens, the top view gets the click.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** Waits for a row of [list] showing [text] and taps it. */
    fun tapRow(screen: Activity, list: RecyclerView, text: String) {
        var found: View? = null
        Host.idleUntil {
            // Lays out again on every try, so that rows loaded since the last try get views and
            // can be searched.
            layout(screen)
            found = findText(list, text)
            found != null
        }
        tap(found ?: throw AssertionError("no row $text"))
        Host.idleUntil { true }
    }

    /** Types [text] into the text screen (ZKTextSubActivity) [caller] opened and returns it to the caller. */
    fun enterText(caller: Activity, text: String) {
        val (screen, request) = followForResult(ZKTextSubActivity::class.java)
        screen.findViewById<EditText>(R.id.etTextSub).setText(text)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        returnResult(caller, request, screen)
    }

    /**
     * The text of the latest toast, or null if none has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for a toast with this text and returns the text shown last. */
    fun awaitToast(text: String): String? {
        // The text is read again after the wait, so the caller's assertEquals shows whatever toast
        // was last on screen.
        Host.idleUntil { toast() == text }
        return toast()
    }

    /** The activity the screen under test started last. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Lays the screen out so that lists create their rows, then returns the row at [position]. */
    fun row(activity: Activity, list: RecyclerView, position: Int): View {
        layout(activity)
        // The view holder is null for a position that has not been laid out, and the !! then
        // throws.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lays the screen out on a phone-sized window, as a frame would. */
    fun layout(activity: Activity) = layout(activity.window.decorView)

    fun layout(root: View) {
        // Both dimensions are exact, so the root is always 1080 by 2400 pixels whatever its layout
        // parameters ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
    }

    /** The list inside a CommonRecyclerView or other wrapper. */
    fun recyclerIn(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).asSequence()
            .map { view.getChildAt(it) }.filterIsInstance<ViewGroup>().map { runCatching { recyclerIn(it) }.getOrNull() }
            .firstOrNull { it != null } ?: error("no RecyclerView in $view")

    /** The rows a list shows, without the header and footer its adapter may add. */
    fun rows(list: RecyclerView): Int =
        (list.adapter as? com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter<*, *>)?.data?.size ?: list.adapter?.itemCount ?: 0

    /** Waits until [list] shows [count] rows and returns the number it shows. */
    fun awaitRows(list: RecyclerView, count: Int): Int {
        Host.idleUntil { rows(list) == count }
        return rows(list)
    }

    /** The fragments of [activity], with those they hold. */
    fun fragments(activity: androidx.fragment.app.FragmentActivity): List<Fragment> {
        // Lists each fragment before the fragments it holds, at every depth.
        fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** The first ViewPager under [view]. */
    fun viewPagerIn(view: View): androidx.viewpager.widget.ViewPager? = when (view) {
        is androidx.viewpager.widget.ViewPager -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewPagerIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    fun installWechat() {
        // Adds a package record with a fixed name and signature to Robolectric's package manager,
        // so lookups of that package find it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
    }

    /** The SMS code the server sent for this phone and code type (it only prints it to its log). */
    fun smsCode(server: RunningServer, phone: String, type: String): String {
        // Reads StubStore's private codes map by reflection; entries are keyed by "sms:", the
        // phone, ":" and the code type.
        val codes = StubStore::class.java.getDeclaredField("codes").apply { isAccessible = true }.get(server.store) as Map<*, *>
        // Throws if no code was sent for that phone and type.
        val code = codes["sms:$phone:$type"]!!
        // The stored entry keeps the code in its private value field.
        return code.javaClass.getDeclaredField("value").apply { isAccessible = true }.get(code) as String
    }
}
