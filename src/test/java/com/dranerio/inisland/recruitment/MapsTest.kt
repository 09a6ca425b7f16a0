/*
 * Checks the recruitment map screens under Robolectric against a server that each test instance
 * starts and tearDown stops. Each test signs in as a user id and opens a screen through
 * RecruitTesting or ListScreens. It waits with Host.idleUntil until a LiveData holds
 * HttpResultState.Success or a list has rows, then checks the rows, clicks on them and the
 * server's store. The first test goes from city counts to a city's parks, follows a firm, and
 * opens the company page. The second edits the store before loading to check the certification
 * icon of each company. The third pins the location to a saved one, narrows jobs by salary and
 * opens a job.
 */
package com.dranerio.inisland.recruitment

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.bean.ZKIndustryBean
import com.dranerio.inisland.recruitment.bean.ZKMoreCompanyItemBean
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.ui.activity.ZKJobDetailActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKMapDistributionActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKMoreCompanyActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKWorkAroundActivity
import com.dranerio.inisland.recruitment.ui.fragment.ZKIndustryFragment
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Industrial parks on the map and their companies; jobs around me with filters. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {

    /**
     * JUnit builds a new instance for every test method, so every test starts its own server here
     * and stops it in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theParksOfACityListTheirCompaniesWhichAreFollowedFromThere() {
        RecruitTesting.signIn("10002")
        val map = RecruitTesting.open(ZKMapDistributionActivity::class.java)
        // Loading is asynchronous; without this wait the cast on the next line could meet a value
        // that is not yet Success.
        Host.idleUntil { map.viewModel.schoolListData.value is HttpResultState.Success }
        val cities = (map.viewModel.schoolListData.value as HttpResultState.Success).data
        // Each city is paired with its count, and num is compared as text in the order the
        // response gives.
        assertEquals(listOf("海口市" to "2", "三亚市" to "1", "琼海市" to "1"), cities.map { it.name to it.num })

        // A tap on the 海口市 marker opens its parks.
        val haikou = cities.first { it.name == "海口市" }
        // The park list takes the city's id under the bundle key "id"; the second test passes a
        // literal id under the same key.
        val parks = ListScreens.open(ZKIndustryFragment::class.java, Bundle().apply { putString("id", haikou.id) })
        val list = parks.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { list.listData.isNotEmpty() }
        assertEquals(listOf("海口复兴城互联网信息产业园", "海口国家高新区"), list.listData.map { (it as ZKIndustryBean).name })
        // Only the first park's firmList is checked, and it must hold exactly one firm.
        assertEquals(listOf("海南椰风科技有限公司"), (list.listData[0] as ZKIndustryBean).firmList.map { it.name })

        val row = RecruitTesting.rows(parks.requireActivity(), list.rlvData)[0]
        // The click runs inside RecruitTesting.after with focusData, so the store is checked only
        // after the follow's result has come back.
        RecruitTesting.after(parks.viewModel.focusData) { row.findViewById<View>(R.id.tvOneFocus).performClick() }
        // The follow is stored under the signed-in user "10002", with the kind "firm" and the firm
        // id "1".
        assertTrue(server.store.has("follows", "10002", "firm", "1"))

        // The rows are built again from rlvData, and tvLook on the first park opens its company
        // page.
        RecruitTesting.rows(parks.requireActivity(), list.rlvData)[0].findViewById<View>(R.id.tvLook).performClick()
        // RecruitTesting.next returns the activity started from the park fragment's activity.
        val more = RecruitTesting.next<ZKMoreCompanyActivity>(parks.requireActivity())
        val companies = more.findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { companies.listData.isNotEmpty() }
        // single() fails if the page lists anything but exactly one company.
        val firm = companies.listData.single() as ZKMoreCompanyItemBean
        assertEquals("海南椰风科技有限公司", firm.name)
        assertEquals(listOf("Android开发工程师", "测试工程师"), firm.postList.map { it.name })
    }

    @Test
    fun eachCompanyOfAParkShowsItsOwnCertification() {
        RecruitTesting.signIn("10002")
        // 琼海绿洲农业 (not certified) joins the park of 椰风科技 (certified).
        server.store.find("industrialParks", "1")!!.getAsJsonArray("firmIds").add("3")
        val parks = ListScreens.open(ZKIndustryFragment::class.java, Bundle().apply { putString("id", "460100") })
        val list = parks.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { list.listData.isNotEmpty() }
        val row = RecruitTesting.rows(parks.requireActivity(), list.rlvData)[0]
        // The two icons on the same row differ, so each one follows its own company rather than
        // the row as a whole.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imCertification).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.imTwoCertification).visibility)
    }

    @Test
    fun jobsAroundMeAreNearestFirstAndNarrowBySalary() {
        RecruitTesting.signIn("10003")
        // Location is off: the screen uses the place the app saved last, 三亚.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.LOCATION_MODE, 0)
        // The saved point gives latitude 18.2528 and longitude 109.5119 as the origin for every
        // distance in the list.
        ZKLocationInfoUtils.saveLocationInfo(AMapLocation("lbs").apply {
            latitude = 18.2528; longitude = 109.5119; province = "海南省"; city = "三亚市"; cityCode = "0899"
        })
        val around = RecruitTesting.open(ZKWorkAroundActivity::class.java)
        val list = around.findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { list.listData.isNotEmpty() }
        fun names() = list.listData.map { (it as ZKWorkAroundItemBean).name }
        // Jobs come nearest first, and those outside the saved city are listed too, after the
        // nearer ones.
        assertEquals(listOf("活动策划", "酒店销售经理", "新媒体运营", "Android开发工程师", "测试工程师"), names())
        // The first job lies at the saved point, so its distance is shown with one decimal as
        // 0.0km.
        assertEquals("0.0km", (list.listData[0] as ZKWorkAroundItemBean).distance)

        around.findViewById<View>(R.id.tvScreening).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's decor view is laid out before its texts are searched and tapped.
        ListScreens.layout(dialog.window!!.decorView)
        // The title's grandparent is taken as the salary group, so the search for 10-20k stays
        // inside that group.
        val group = ListScreens.findText(dialog, "薪资范围")!!.parent.parent as View
        ListScreens.tap(ListScreens.findText(group, "10-20k")!!)
        // The confirm button comes from the filter module's R, and the list is read only after
        // mapJobListData changes.
        RecruitTesting.after(around.viewModel.mapJobListData) {
            dialog.findViewById<View>(com.dranerio.inisland.filter.R.id.btnRight).performClick()
        }
        // Two of the five jobs drop out and the rest keep their nearest-first order.
        assertEquals(listOf("活动策划", "酒店销售经理", "Android开发工程师"), names())
        // With one option chosen, the filter button's label ends in 1.
        assertEquals("筛选1", around.findViewById<TextView>(R.id.tvScreening).text.toString())

        RecruitTesting.rows(around, list.rlvData)[0].performClick()
        val detail = RecruitTesting.next<ZKJobDetailActivity>(around)
        Host.idleUntil { detail.viewModel.jobDetailData.value is HttpResultState.Success }
        assertEquals("活动策划", detail.binding.tvJobName.text.toString())
        // The detail screen has loaded the job and stays open.
        assertFalse(detail.isFinishing)
    }
}
