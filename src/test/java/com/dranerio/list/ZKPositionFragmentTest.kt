/*
 * Drives the position list fragment under Robolectric against the local API server, checking how
 * its city, sort and filter dialogs reshape the list and the header texts. A header row's click
 * opens a dialog, tap selects labels in the latest dialog and confirm commits them. Each commit
 * runs inside reload, which idles the main looper until the view model publishes a new list, so
 * the names then read from listData answer that choice.
 */
package com.dranerio.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.list.ui.fragment.ZKPositionFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ZKPositionFragmentTest {

    /**
     * Each test instance starts its own server, since JUnit makes a new instance per test method;
     * all of them share Host's one process-wide port, and tearDown stops each one.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Casts every row to ZKPositionBean, so any other row type fails with ClassCastException; a
     * row without a name gives null in the list.
     */
    private fun names(fragment: ZKPositionFragment): List<String?> =
        fragment.binding.rvPosition.listData.map { (it as ZKPositionBean).name }

    /** Runs [action] and waits for the list's next answer. */
    private fun reload(fragment: ZKPositionFragment, action: () -> Unit) {
        val before = fragment.viewModel.positionList.value
        action()
        // Compares by identity, not equality: a reload that answers with equal positions still
        // counts once a new list object is published. If none arrives within Host's 10 s, the wait
        // returns anyway and the next assertion reports the old list.
        Host.idleUntil { fragment.viewModel.positionList.value.let { it != null && it !== before } }
    }

    /** Taps [text] in the dialog on top, inside the filter group titled [group] when given. */
    private fun tap(text: String, group: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        ListScreens.layout(dialog.window!!.decorView)
        // With a group title, the search is narrowed to the title's grandparent, the container of
        // that filter group, so a label such as 不限 that several groups show is found in the right
        // one. A missing title or label fails with NullPointerException from !!.
        val root = group?.let { ListScreens.findText(dialog, it)!!.parent.parent as View } ?: dialog.window!!.decorView
        ListScreens.tap(ListScreens.findText(root, text)!!)
    }

    private fun confirm() {
        // btnRight is taken from the filter module's R, and it is looked up on whichever dialog
        // was shown last.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.inisland.filter.R.id.btnRight).performClick()
    }

    @Test
    fun positionsNarrowByCityAndSortByTime() {
        val fragment = ListScreens.open(ZKPositionFragment::class.java)
        Host.idleUntil { fragment.binding.rvPosition.listData.isNotEmpty() }
        assertEquals(5, names(fragment).size)

        fragment.binding.llCity.performClick()
        tap("海口市")
        // Tapping the city only selects it; the list reloads when confirm commits the choice, so
        // reload wraps confirm rather than the tap.
        reload(fragment) { confirm() }
        assertEquals(listOf("Android开发工程师", "测试工程师"), names(fragment))
        assertEquals("海口市", fragment.binding.textCity.text.toString())

        fragment.binding.llSequence.performClick()
        // The sort menu has no confirm step: the tap itself commits, so reload wraps the tap.
        reload(fragment) { tap("时间排序") }
        // These are the same two positions as after the city filter, in reverse order, so the city
        // choice survives the sort change.
        assertEquals(listOf("测试工程师", "Android开发工程师"), names(fragment))
        assertEquals("时间排序", fragment.binding.textSortType.text.toString())
    }

    @Test
    fun filterGroupsCountTheirChoicesAndUnlimitedClearsAGroup() {
        val fragment = ListScreens.open(ZKPositionFragment::class.java)
        Host.idleUntil { fragment.binding.rvPosition.listData.isNotEmpty() }

        fragment.binding.llPosition.performClick()
        tap("10-20k", "薪资范围")
        tap("本科", "学历要求")
        reload(fragment) { confirm() }
        assertEquals("筛选2", fragment.binding.tvPosition.text.toString())
        assertEquals(listOf("Android开发工程师", "活动策划"), names(fragment))

        fragment.binding.llPosition.performClick()
        // 不限 in each group takes back that group's choice; with nothing chosen, the header shows
        // its title again and the whole list comes back.
        tap("不限", "薪资范围")
        tap("不限", "学历要求")
        reload(fragment) { confirm() }
        assertEquals("职位要求", fragment.binding.tvPosition.text.toString())
        assertEquals(5, names(fragment).size)

        fragment.binding.llCompany.performClick()
        tap("A轮", "融资类型")
        // 已上市 is the ninth of the financing stages, shown once the group is expanded.
        (ListScreens.findText(ShadowDialog.getLatestDialog(), "融资类型")!!.parent.parent as View)
            .findViewById<View>(com.dranerio.inisland.filter.R.id.iv_expand_border).performClick()
        tap("已上市", "融资类型")
        reload(fragment) { confirm() }
        // A轮 and 已上市 are two choices in a single group and still count as 2, so the count is per
        // choice, not per group.
        assertEquals("筛选2", fragment.binding.tvCompany.text.toString())
        assertEquals(listOf("Android开发工程师", "测试工程师", "活动策划", "酒店销售经理"), names(fragment))

        // Choosing 不限 in a multiple-choice group takes back the other choices of that group.
        fragment.binding.llCompany.performClick()
        tap("不限", "融资类型")
        reload(fragment) { confirm() }
        assertEquals("公司要求", fragment.binding.tvCompany.text.toString())
        assertEquals(5, names(fragment).size)
    }
}
