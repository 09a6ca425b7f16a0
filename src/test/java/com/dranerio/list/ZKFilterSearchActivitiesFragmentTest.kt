/*
 * Opens the activity search with keyword 海口 and red as the mark colour. It checks that the
 * all-types tab lists only activities whose names contain the keyword and that the keyword is
 * coloured in each name. The arguments come from newInstance, so the fragment reads them as it
 * does when the app creates it, and the publish button stays hidden.
 */
package com.dranerio.list

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.fragment.ZKFilterSearchActivitiesFragment
import com.dranerio.list.ui.fragment.ZKSearchActivitiesFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKFilterSearchActivitiesFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aKeywordFindsTheActivitiesThatMentionItAndMarksItInTheirNames() {
        val args = ZKFilterSearchActivitiesFragment.newInstance("海口", Color.RED).arguments
        val host = ListScreens.open(ZKFilterSearchActivitiesFragment::class.java, args)
        Host.idleUntil { host.childFragmentManager.fragments.isNotEmpty() }
        val all = host.childFragmentManager.fragments.filterIsInstance<ZKSearchActivitiesFragment>()
            .first { it.arguments?.getString(ZKSearchActivitiesFragment.ARGUMENT_ACTIVITY_TYPE) == "" }
        Host.idleUntil { all.binding.list.listData.isNotEmpty() }
        assertEquals(listOf("海口开发者沙龙", "海口羽毛球友谊赛"), all.binding.list.listData.map { (it as Activity).name })
        assertEquals(View.GONE, host.binding.plus.visibility)

        // Laid out so row 0 is bound before its name view is read.
        ListScreens.layout(host.requireActivity().window.decorView)
        val name = all.binding.list.rlvData.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(R.id.activityName).text as Spanned
        // single fails unless the name carries exactly one colour span. That span's range is then
        // cut from the text to check that it covers just the keyword.
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        assertEquals("海口", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString())
    }
}
