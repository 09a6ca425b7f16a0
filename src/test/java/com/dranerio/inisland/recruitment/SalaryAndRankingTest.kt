/*
 * Checks the salary report and the company rankings under Robolectric, each test against its own
 * server. The report test hands the industry and post pickers' results straight to the query
 * activity through a reflective onActivityResult call. It then taps the query and waits for both
 * of the report's LiveData before checking the average and the hot posts. The ranking test reads
 * the two CompanyHotListFragment pages of the pager, narrows the first by trade through a dialog,
 * and opens a company page from the second. The last test recreates the activity and checks that
 * each list type appears exactly once.
 */
package com.dranerio.inisland.recruitment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.bean.CompanyHotBean
import com.dranerio.inisland.recruitment.ui.activity.ZKAverageSalaryActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyHomepageActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyListActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKSalaryReportActivity
import com.dranerio.inisland.recruitment.ui.fragment.CompanyHotListFragment
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The salary report of a post in an industry with the hot posts' salaries; company rankings. */
@RunWith(RobolectricTestRunner::class)
class SalaryAndRankingTest {

    /**
     * JUnit builds a new instance per test, so every test has its own server, which tearDown
     * stops.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** What the home module's industry and position pickers hand back. */
    private fun picked(activity: Activity, requestCode: Int, data: Intent) {
        // onActivityResult is protected, so it is looked up on Activity and made accessible;
        // Method.invoke still dispatches to the subclass's override, and the result code is always
        // RESULT_OK.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, requestCode, Activity.RESULT_OK, data)
    }

    @Test
    fun theReportOfAPostInAnIndustryShowsTheLatestMonthlyAverageAndTheHotPosts() {
        RecruitTesting.signIn("10003")
        val query = RecruitTesting.open(ZKAverageSalaryActivity::class.java)
        // The request code tells the activity which choice the extras fill: the industry here, the
        // post on the next line.
        picked(query, ZKRequestCode.AVERAGE_SALARY_SELECT_INDUSTRY, Intent().putExtra("industryName", "互联网/IT").putExtra("industryId", "1"))
        picked(query, ZKRequestCode.AVERAGE_SALARY_SELECT_POST, Intent().putExtra("postName", "Android开发").putExtra("postId", "102"))
        // Only after both picks does the query button start the report activity.
        query.binding.queryPay.performClick()

        val report = RecruitTesting.next<ZKSalaryReportActivity>(query)
        // Both requests run on their own, so the wait ends only when both hold Success.
        Host.idleUntil {
            report.viewModel.salaryReportData.value is HttpResultState.Success &&
                report.viewModel.hotPositionSalaryData.value is HttpResultState.Success
        }
        // Only the published Android post of an IT company counts: (10K + 15K) / 2.
        assertEquals("12,500", report.findViewById<TextView>(R.id.tvSalary).text.toString())
        val months = (report.viewModel.salaryReportData.value as HttpResultState.Success).data
        // The report holds a single year and month pair, kept as strings.
        assertEquals(listOf("2024" to "3"), months.map { it.year to it.month })
        val hot = (report.viewModel.hotPositionSalaryData.value as HttpResultState.Success).data
        // Hot posts come highest average first; the first one, 12500, matches the figure shown in
        // tvSalary.
        assertEquals(listOf("Android开发", "客户经理", "活动策划", "测试工程师", "新媒体运营"), hot.map { it.name })
        assertEquals(listOf(12500f, 11000f, 9500f, 7500f, 6500f), hot.map { it.averageSalary })
    }

    @Test
    fun theRankingsOrderCompaniesByHeatOrFansWithinAnIndustry() {
        RecruitTesting.signIn("10003")
        val rankings = RecruitTesting.open(ZKCompanyListActivity::class.java)
        val pager = rankings.findViewById<ViewPager>(R.id.squareVp)
        // The pager's first CompanyHotListFragment in the manager's list is the heat ranking.
        val hot = rankings.supportFragmentManager.fragments.filterIsInstance<CompanyHotListFragment>()[0]
        val list = hot.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { list.listData.isNotEmpty() }
        // Heat: fans, open positions and applications.
        assertEquals(listOf("海南椰风科技有限公司", "三亚天涯旅游集团", "琼海绿洲农业有限公司"), list.listData.map { (it as CompanyHotBean).name })

        // tvTrade opens a dialog of industries for this ranking only.
        hot.requireView().findViewById<TextView>(R.id.tvTrade).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        ListScreens.layout(dialog.window!!.decorView)
        // Tapping an industry reloads at once with no confirm button, so the tap runs inside after
        // with companyHotListData.
        RecruitTesting.after(hot.viewModel.companyHotListData) { ListScreens.tap(ListScreens.findText(dialog, "旅游/酒店")!!) }
        // Of the three companies, only one belongs to the chosen industry.
        assertEquals(listOf("三亚天涯旅游集团"), list.listData.map { (it as CompanyHotBean).name })

        // The pager moves to the second page, and its fragment is taken as the second
        // CompanyHotListFragment.
        pager.currentItem = 1
        val followed = rankings.supportFragmentManager.fragments.filterIsInstance<CompanyHotListFragment>()[1]
        val fans = followed.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { fans.listData.isNotEmpty() }
        assertEquals("海南椰风科技有限公司", (fans.listData[0] as CompanyHotBean).name)
        // sort holds the rank as text, and the first company ranks 1 by fans.
        assertEquals("1", (fans.listData[0] as CompanyHotBean).sort)

        RecruitTesting.rows(rankings, fans.rlvData)[0].performClick()
        val page = RecruitTesting.next<ZKCompanyHomepageActivity>(rankings)
        Host.idleUntil { page.viewModel.companyInfoBean.value is HttpResultState.Success }
        // The homepage shows a shorter company name than the full one in the ranking row.
        assertEquals("椰风科技", page.binding.includes.companyName.text.toString())
    }

    @Test
    fun theRankingsKeepTheirListsWhenTheScreenIsMadeAgain() {
        RecruitTesting.signIn("10003")
        // setup() drives the activity to resumed, recreate() tears it down and builds it again,
        // and get() returns the new instance.
        val rankings = Robolectric.buildActivity(ZKCompanyListActivity::class.java).setup().recreate().get()
        // Comparing the sorted list with exactly two types fails if recreation leaves duplicate
        // fragments or loses one; sorting drops the order from the check.
        assertEquals(listOf(CompanyHotListFragment.TYPE_HOT_LIST, CompanyHotListFragment.TYPE_ATTENTION_LIST),
            rankings.supportFragmentManager.fragments.filterIsInstance<CompanyHotListFragment>().map { it.type }.sorted())
    }
}
