/*
 * Helpers the list tests lean on. signIn logs in through the real ZKLoginViewModel and saves the
 * result with ZKCommInfoUtil. open starts a fragment inside HomeSecondActivity. layout forces a
 * measure and layout pass so a RecyclerView binds its rows. findText and tap walk the view tree to
 * act on visible labels. Tests sign in before opening a screen, and call layout before asking a
 * list for a view holder, because rows exist only after layout.
 */
package com.dranerio.list

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.testing.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the list tests share: signing in as the login screen does, opening a list fragment in the
 * app's HomeSecondActivity host, and reading what a list or dialog shows.
 */
object ListScreens {

    /** Signs in with the password and keeps the login as ZKBaseLoginActivity does. */
    fun signIn(phone: String, password: String) {
        val viewModel = ZKLoginViewModel()
        val states = ArrayList<HttpResultState<LoginBean>>()
        viewModel.loginData.observeForever { states.add(it) }
        viewModel.accountLogin(phone, password)
        // The wait skips Loading; the last state must be a Success or the cast fails, so a wrong
        // password stops the test here.
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        val login = (states.last() as HttpResultState.Success).data
        // Login info, token and user info are each saved by their own call. token!! fails if the
        // response has no token.
        ZKCommInfoUtil.saveLoginInfo(login)
        ZKCommInfoUtil.saveToken(login.token!!)
        ZKCommInfoUtil.saveUserInfo(login.userInfo)
    }

    /** Opens [fragment] in HomeSecondActivity, as the app opens a screen by class name. */
    fun <F : Fragment> open(fragment: Class<F>, arguments: Bundle? = null): F {
        // The builder puts the class name and bundle into the intent. setup then runs the activity
        // through create, start and resume, so the fragment is attached before it is read.
        val intent = HomeSecondActivity.build().setFragment(fragment.name).setBundle(arguments)
            .buildIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return activity.getFragment() as F
    }

    /** Measures and lays out [root] on a phone-sized screen, so that lists bind their rows. */
    fun layout(root: View) {
        // Both specs are EXACTLY, so the root takes 1080 by 2280 pixels whatever its layout params
        // say.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2280)
    }

    /** The text views under [root] whose text is [text]. */
    fun findText(root: View, text: String): View? {
        // Searches depth first in child index order, returning the first matching TextView, or
        // null when none matches.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * decorView spans the whole dialog window, so titles and buttons are searched too. window!!
     * needs the dialog to have a window.
     */
    fun findText(dialog: Dialog, text: String): View? = findText(dialog.window!!.decorView, text)

    /** Taps [view] as a finger does: the click goes to it or to the nearest parent that listens for clicks. */
    fun tap(view: View) {
        var target: View = view
        // Climbs parents until one has a click listener, stopping when the parent is no longer a
        // View; if none listens, the topmost View reached gets the click.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
