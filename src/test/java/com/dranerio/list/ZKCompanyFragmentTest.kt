/*
 * Checks the company list opened in HomeSecondActivity: its first load, narrowing by industry and
 * by city through filter dialogs, and following a company from its row. tap finds a label in the
 * latest dialog, optionally inside a named group, and clicks its listening ancestor. confirm
 * presses the dialog's right button. reload waits for a new companyList value. The filters add up,
 * so the city choice applies on top of the industry picks.
 */
package com.dranerio.list

import android.view.View
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.fragment.ZKCompanyFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ZKCompanyFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun companies(fragment: ZKCompanyFragment): List<ZKCompanyBean> =
        fragment.binding.rvCompany.listData.map { it as ZKCompanyBean }

    private fun reload(fragment: ZKCompanyFragment, action: () -> Unit) {
        // The wait compares by identity, so it ends only when companyList holds a new object, not
        // the old one or null.
        val before = fragment.viewModel.companyList.value
        action()
        Host.idleUntil { fragment.viewModel.companyList.value.let { it != null && it !== before } }
    }

    private fun tap(text: String, group: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        // Laid out first so the dialog's lists create their option views before they are searched.
        ListScreens.layout(dialog.window!!.decorView)
        // With a group, the search is limited to the view two levels above that group's title, so
        // an option shown under several groups is taken from the named one. Without a group, the
        // whole dialog is searched.
        val root = group?.let { ListScreens.findText(dialog, it)!!.parent.parent as View } ?: dialog.window!!.decorView
        ListScreens.tap(ListScreens.findText(root, text)!!)
    }

    private fun confirm() {
        // btnRight comes from the filter module's R, not this module's.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.inisland.filter.R.id.btnRight).performClick()
    }

    @Test
    fun companiesNarrowByCityAndIndustryAndAreFollowedFromTheList() {
        ListScreens.signIn("13800000001", "abc12345")
        val fragment = ListScreens.open(ZKCompanyFragment::class.java)
        Host.idleUntil { fragment.binding.rvCompany.listData.isNotEmpty() }
        assertEquals(listOf("1", "2", "3"), companies(fragment).map { it.id })
        assertEquals(listOf("Android开发工程师", "测试工程师"), companies(fragment)[0].postList!!.map { it.name })

        fragment.binding.llCompany.performClick()
        // With two industries picked, the button shows a count of 2 and companies 2 and 3 remain.
        tap("旅游/酒店", "期望行业")
        tap("农业", "期望行业")
        reload(fragment) { confirm() }
        assertEquals("筛选2", fragment.binding.tvCompany.text.toString())
        assertEquals(listOf("2", "3"), companies(fragment).map { it.id })

        fragment.binding.llCity.performClick()
        // The city narrows the industry result further, leaving only company 2.
        tap("三亚市")
        reload(fragment) { confirm() }
        assertEquals(listOf("2"), companies(fragment).map { it.id })

        // The row's follow button follows the company and then hides.
        val list = fragment.binding.rvCompany.rlvData
        // A layout pass binds row 0 before its view holder is requested.
        ListScreens.layout(fragment.requireActivity().window.decorView)
        val follow = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFollow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        Host.idleUntil { fragment.viewModel.followCompanyData.value is HttpResultState.Success }
        // Laid out again so the row is rebound in its followed state before the button is checked.
        ListScreens.layout(fragment.requireActivity().window.decorView)
        assertEquals("1", companies(fragment)[0].isFollow)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFollow).visibility)
        // The store now records user 10001 following firm 2.
        assertTrue(server.store.has("follows", "10001", "firm", "2"))
    }
}
