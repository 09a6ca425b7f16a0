package com.dranerio.inisland.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.application.HomeApplication
import com.dranerio.inisland.home.ui.activity.ZKSearchCompanyActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchIndustryActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchMajorActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchSchoolActivity
import com.dranerio.inisland.home.ui.activity.ZKSelectPostActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pickers the profile screens open: each searches or lists, and hands the pick back as its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeApplication::class)
class PickersTest {

    private val server = Host.startServer()

    @Before
    fun setUp() {
        HomeFlows.signIn("13800000004", "newbie001")
    }

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    private fun list(screen: Activity, id: Int) = screen.findViewById<CommonRecyclerView>(id).rlvData

    private fun result(screen: Activity): Intent {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    @Test
    fun aCompanyIsSearchedByNameAndReturnedWithItsId() {
        val screen = HomeFlows.start(ZKSearchCompanyActivity::class.java)
        screen.findViewById<EditText>(R.id.et_seach).setText("三亚")
        Host.idleUntil { HomeFlows.rows(list(screen, R.id.rv_search)) == 1 }
        HomeFlows.clickRow(list(screen, R.id.rv_search), 0)
        assertEquals("三亚天涯旅游集团", result(screen).getStringExtra("companyTypeName"))
        assertEquals("2", result(screen).getStringExtra("companyTypeId"))
    }

    @Test
    fun theIndustryChosenBeforeIsTickedAndAnotherCanBePicked() {
        ZKCommInfoUtil.clearIndustries()
        val screen = HomeFlows.start(ZKSearchIndustryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZKSearchIndustryActivity::class.java).putExtra("industryId", "3"))
        val industries = list(screen, R.id.query)
        Host.idleUntil { HomeFlows.rows(industries) == 6 }
        assertEquals(View.VISIBLE, HomeFlows.row(industries, 2).findViewById<ImageView>(R.id.icon_section_select).visibility)
        assertEquals(View.GONE, HomeFlows.row(industries, 0).findViewById<ImageView>(R.id.icon_section_select).visibility)
        HomeFlows.clickRow(industries, 5)
        assertEquals("农业", result(screen).getStringExtra("industryName"))
        assertEquals("6", result(screen).getStringExtra("industryId"))
    }

    @Test
    fun aMajorIsSearchedByNameAndReturned() {
        val screen = HomeFlows.start(ZKSearchMajorActivity::class.java)
        screen.findViewById<EditText>(R.id.et_seach).setText("软件")
        HomeFlows.clickRow(list(screen, R.id.rv_search), 0)
        assertEquals("软件工程", result(screen).getStringExtra("majorName"))
        assertEquals("2", result(screen).getStringExtra("majorId"))
    }

    @Test
    fun aSchoolIsSearchedByNameAndClearingTheBoxEmptiesTheList() {
        val screen = HomeFlows.start(ZKSearchSchoolActivity::class.java)
        val box = screen.findViewById<EditText>(R.id.et_seach)
        box.setText("海南")
        Host.idleUntil { HomeFlows.rows(list(screen, R.id.rv_search)) == 3 }
        box.setText("")
        assertEquals(0, HomeFlows.rows(list(screen, R.id.rv_search)))
        box.setText("师范")
        HomeFlows.clickRow(list(screen, R.id.rv_search), 0)
        assertEquals("海南师范大学", result(screen).getStringExtra("schoolName"))
        assertEquals("2", result(screen).getStringExtra("schoolId"))
    }

    @Test
    fun aPostIsPickedInItsSectionAndReturnedWithTheSection() {
        ZKCommInfoUtil.clearPositions()
        val screen = HomeFlows.start(ZKSelectPostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZKSelectPostActivity::class.java).putExtra("postId", "301"))
        val posts = list(screen, R.id.rv_post)
        // The section of the post passed in opens with it: 技术, 运营, 销售, 销售代表, 客户经理.
        Host.idleUntil { HomeFlows.rows(posts) == 5 }
        assertEquals(View.VISIBLE, HomeFlows.row(posts, 3).findViewById<ImageView>(R.id.icon_post_select).visibility)
        HomeFlows.clickRow(posts, 1, 5)
        Host.idleUntil { HomeFlows.rows(posts) == 5 }
        HomeFlows.row(posts, 3).findViewById<View>(R.id.root_child).performClick()
        assertEquals("活动策划", result(screen).getStringExtra("postName"))
        assertEquals("202", result(screen).getStringExtra("postId"))
        assertEquals("200", result(screen).getStringExtra("parentPostId"))
        assertEquals("运营", result(screen).getStringExtra("parentPostType"))
    }
}
