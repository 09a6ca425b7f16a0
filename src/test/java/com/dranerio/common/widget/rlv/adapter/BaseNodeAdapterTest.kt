/*
 * Builds SelectPositionAdapter in a RecyclerView laid out by hand and checks how taps on section
 * rows change the flat data list. adapter.data holds the sections plus the posts of open sections,
 * in display order, so rows() renders it as names joined by spaces, and itemCount is checked
 * against it. tap lays the list out before and after the click, so the holder exists to be clicked
 * and the changed rows are bound before ticked reads the select icon.
 */
package com.dranerio.common.widget.rlv.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.PostBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.ui.adapter.SelectPositionAdapter
import com.dranerio.testing.Host
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The tree list, as the post picker's SelectPositionAdapter uses it: a tapped section goes to its
 * provider, which expands it and folds the other open section (accordion), or folds it when open;
 * only open sections show their posts.
 */
@RunWith(RobolectricTestRunner::class)
class BaseNodeAdapterTest {

    /**
     * Gson fills only id and name.
     */
    private fun post(id: String, name: String): PostBean = Gson().fromJson("""{"id":"$id","name":"$name"}""", PostBean::class.java)

    /**
     * The posts become the section's children, and the id is set after construction.
     */
    private fun section(id: String, name: String, vararg posts: PostBean) =
        SectionBean(posts.toMutableList(), name).apply { setId(id) }

    @Test
    fun tappingASectionOpensItAndFoldsTheOtherOrFoldsItWhenOpen() {
        Host.runInForeground()
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = SelectPositionAdapter()
        list.adapter = adapter
        adapter.setList(listOf(
            section("100", "技术", post("101", "Java开发"), post("102", "Android开发")),
            section("200", "运营", post("201", "活动策划")),
            section("300", "销售")
        ))

        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2280)
        }
        fun rows() = adapter.data.joinToString(" ") { if (it is SectionBean) it.name else (it as PostBean).name }
        fun tap(position: Int) {
            layOut()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            layOut()
        }
        fun ticked(position: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.icon_section_select).visibility == View.VISIBLE

        assertEquals("技术 运营 销售", rows())

        // Opening 技术 inserts its two posts right after it, which moves 运营 to position 3.
        tap(0)
        assertEquals("技术 Java开发 Android开发 运营 销售", rows())
        assertEquals(listOf(true, false), listOf(ticked(0), ticked(3)))

        // Opening 运营 folds 技术 and removes its two posts, so 运营 moves back to position 1 with its
        // single post after it.
        tap(3)
        assertEquals("技术 运营 活动策划 销售", rows())
        assertEquals(listOf(false, true), listOf(ticked(0), ticked(1)))
        assertEquals("运营", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.section_name).text.toString())

        // An open section folds when tapped, and stays the chosen one.
        tap(1)
        assertEquals("技术 运营 销售", rows())
        assertEquals(true, ticked(1))
        assertEquals(adapter.data.size, adapter.itemCount)

        // A section without posts opens without rows.
        tap(2)
        assertEquals("技术 运营 销售", rows())
        // The section is marked expanded even though no rows were inserted.
        assertEquals(true, (adapter.data[2] as SectionBean).isExpanded)
    }
}
