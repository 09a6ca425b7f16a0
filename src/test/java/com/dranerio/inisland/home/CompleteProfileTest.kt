/*
 * Runs the profile-completion screens for an account whose profile is unfinished, against the test
 * server that Host starts. Each test checks both the screens and the records the server stores.
 * Every test signs in first. It then either catches the screen the app launched
 * (HomeFlows.started) or builds the screen directly with the extras the previous step would pass.
 * This lets each step be tested without running the steps before it. After each test, tearDown
 * ends every screen that was opened and then stops the server.
 */
package com.dranerio.inisland.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.ui.activity.CompleteIndustryActivity
import com.dranerio.inisland.home.ui.activity.CompleteInformationActivity
import com.dranerio.inisland.home.ui.activity.CompleteOccupationActivity
import com.dranerio.inisland.home.ui.activity.ZKAddAllFollowActivity
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchCompanyActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchIndustryActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchSchoolActivity
import com.dranerio.inisland.home.ui.activity.ZKSelectPostActivity
import com.dranerio.testing.Host
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The first sign-in of a user whose profile is not finished: personal information, occupation,
 * industry, recommended people, then home.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own server.
     */
    private val server = Host.startServer()

    /**
     * The lookup runs on first use, when an assertion needs the record. first throws
     * NoSuchElementException if no stored user has that phone.
     */
    private val newbie by lazy { server.store.list("users").first { it.get("phone").asString == "13800000004" } }

    @After
    fun tearDown() {
        // Screens are ended before the server stops, so that they stop making requests while it is
        // still up.
        HomeFlows.close()
        server.stop()
    }

    private fun signInNewbie() = HomeFlows.signIn("13800000004", "newbie001")

    @Test
    fun personalInformationIsSavedWithTheUploadedAvatarThenTheOccupationOpens() {
        signInNewbie()
        // The sign-in itself launches the information screen for this account. Its intent is
        // replayed into a real activity rather than building one by hand.
        val screen = HomeFlows.start(CompleteInformationActivity::class.java, HomeFlows.started(CompleteInformationActivity::class.java))
        // Waits until mArea is set before the location picker below is opened and confirmed.
        Host.idleUntil { screen.mArea != null }
        val next = screen.findViewById<TextView>(R.id.tvNext)
        // The name is typed with a space in it. The assertions below expect it saved and passed on
        // without the space.
        screen.findViewById<EditText>(R.id.teName).setText("周 新")
        screen.findViewById<View>(R.id.tvNan).performClick()
        // With name and sex filled but no location, Next stays disabled. Confirming the location
        // picker is what enables it.
        assertFalse(next.isEnabled)
        screen.findViewById<View>(R.id.layoutJob).performClick()
        // Wheel index 0 picks the first province and index 1 picks its second city. The address
        // field shows the two joined by a hyphen.
        HomeFlows.confirmPicker(0, 1)
        assertEquals("海南省-三亚市", screen.findViewById<TextView>(R.id.job_address).text.toString())
        assertTrue(next.isEnabled)

        // The tap opens the picture selector. The test then hands a pick straight to its static
        // result listener, so the selector UI never runs.
        screen.findViewById<View>(R.id.layoutHead).performClick()
        // Any 64 bytes are enough to upload. The file goes in the app's cache directory, where the
        // app can read it.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = photo.path }))
        // Next is pressed only once the uploaded avatar's address is held in mUserInfo, so the
        // save below carries it.
        Host.idleUntil { !screen.mUserInfo?.avatar.isNullOrEmpty() }
        next.performClick()

        val occupation = HomeFlows.started(CompleteOccupationActivity::class.java)
        // The occupation screen gets the name without its space as the userName extra. The stored
        // record shows that name, sex, city and avatar were all saved.
        assertEquals("周新", occupation.getStringExtra("userName"))
        assertEquals("周新", newbie.get("name").asString)
        // "1" is the value stored after tapping tvNan.
        assertEquals("1", newbie.get("sex").asString)
        assertEquals("460200", newbie.get("cityId").asString)
        assertTrue(newbie.get("avatar").asString.isNotEmpty())
    }

    @Test
    fun aFailedAvatarUploadClosesItsLoadingDialog() {
        signInNewbie()
        val screen = HomeFlows.start(CompleteInformationActivity::class.java, HomeFlows.started(CompleteInformationActivity::class.java))
        Host.idleUntil { screen.mArea != null }
        // Stopping the server before the pick makes the avatar upload fail.
        server.stop()
        screen.findViewById<View>(R.id.layoutHead).performClick()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = photo.path }))
        // The loading dialog is caught right after the pick, while the upload is still running.
        // The assertion below therefore checks that this same dialog is dismissed on failure.
        val loading = ShadowDialog.getLatestDialog()
        Host.idleUntil { !loading.isShowing }
        assertFalse(loading.isShowing)
        assertEquals("上传头像失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNameWithAWordThePlatformForbidsIsNotSent() {
        signInNewbie()
        val screen = HomeFlows.start(CompleteInformationActivity::class.java, HomeFlows.started(CompleteInformationActivity::class.java))
        Host.idleUntil { screen.mArea != null }
        // Sex and location are filled normally, so the name is the only thing that can stop the
        // save.
        screen.findViewById<EditText>(R.id.teName).setText("赌博达人")
        screen.findViewById<View>(R.id.tvWenan).performClick()
        screen.findViewById<View>(R.id.layoutJob).performClick()
        HomeFlows.confirmPicker(0, 0)
        screen.findViewById<View>(R.id.tvNext).performClick()

        assertEquals("姓名不符合平台规范", ShadowToast.getTextOfLatestToast())
        // The sex field is missing or empty, which shows that the profile request was never sent.
        // The has check covers a record that lacks the key entirely.
        assertFalse(newbie.has("sex") && newbie.get("sex").asString.isNotEmpty())
    }

    @Test
    fun theOccupationTakesAStatusACompanyAndAPostThenTheIndustryOpens() {
        signInNewbie()
        // Built directly with the userName extra that the information step passes.
        val screen = HomeFlows.start(CompleteOccupationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompleteOccupationActivity::class.java).putExtra("userName", "周新"))
        assertEquals("你好，周新", screen.findViewById<TextView>(R.id.tvName).text.toString())
        screen.findViewById<View>(R.id.layoutJobTatus).performClick()
        // Index 0 on the status wheel is the working status, stored as workStatus "1", and it
        // makes the next field a company search.
        HomeFlows.confirmPicker(0)
        screen.findViewById<View>(R.id.layoutCompany).performClick()
        // pick runs the company search that the tap opened and delivers its result back to this
        // screen.
        HomeFlows.pick(screen, ZKSearchCompanyActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.et_seach).setText("椰风")
            HomeFlows.clickRow(picker.findViewById<CommonRecyclerView>(R.id.rv_search).rlvData, 0)
        }
        screen.findViewById<View>(R.id.layoutJob).performClick()
        HomeFlows.pick(screen, ZKSelectPostActivity::class.java) { picker ->
            val list = picker.findViewById<CommonRecyclerView>(R.id.rv_post).rlvData
            // Row 0 is tapped once three rows are in. That opens its section, so the list grows,
            // and the test waits for six rows. Row 2 is then a post inside that section, and the
            // stored jobPostId and parentJobPostId are that post and its section.
            HomeFlows.clickRow(list, 0, 3)
            Host.idleUntil { HomeFlows.rows(list) >= 6 }
            HomeFlows.row(list, 2).findViewById<View>(R.id.root_child).performClick()
        }
        val next = screen.findViewById<TextView>(R.id.tvNext)
        assertTrue(next.isEnabled)
        next.performClick()

        HomeFlows.started(CompleteIndustryActivity::class.java)
        assertEquals("1", newbie.get("workStatus").asString)
        assertEquals("海南椰风科技有限公司", newbie.get("firm").asString)
        assertEquals("102", newbie.get("jobPostId").asString)
        assertEquals("100", newbie.get("parentJobPostId").asString)
    }

    @Test
    fun aStudentPicksASchoolInsteadOfACompanyAndLosesTheCompanyChosenBefore() {
        signInNewbie()
        val screen = HomeFlows.start(CompleteOccupationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompleteOccupationActivity::class.java).putExtra("userName", "周新"))
        screen.findViewById<View>(R.id.layoutJobTatus).performClick()
        HomeFlows.confirmPicker(0)
        screen.findViewById<View>(R.id.layoutCompany).performClick()
        HomeFlows.pick(screen, ZKSearchCompanyActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.et_seach).setText("椰风")
            HomeFlows.clickRow(picker.findViewById<CommonRecyclerView>(R.id.rv_search).rlvData, 0)
        }
        screen.findViewById<View>(R.id.layoutJobTatus).performClick()
        // Index 1 switches the status to student. The company already chosen is cleared, the
        // field's hint changes to school, and Next is disabled until a school is picked.
        HomeFlows.confirmPicker(1)

        val company = screen.findViewById<TextView>(R.id.company)
        assertEquals("", company.text.toString())
        assertEquals("学校", company.hint.toString())
        assertFalse(screen.findViewById<View>(R.id.tvNext).isEnabled)
        screen.findViewById<View>(R.id.layoutCompany).performClick()
        // Under the student status, the same field opens the school search instead of the company
        // search.
        HomeFlows.pick(screen, ZKSearchSchoolActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.et_seach).setText("医学")
            HomeFlows.clickRow(picker.findViewById<CommonRecyclerView>(R.id.rv_search).rlvData, 0)
        }
        assertEquals("海南医学院", company.text.toString())
    }

    @Test
    fun theIndustryIsRequiredThenSavedAndTheRecommendedPeopleOpen() {
        signInNewbie()
        val screen = HomeFlows.start(CompleteIndustryActivity::class.java)
        // With no industry chosen, Next only shows a toast and stays on this screen.
        screen.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.layoutJob).performClick()
        HomeFlows.pick(screen, ZKSearchIndustryActivity::class.java) { picker ->
            HomeFlows.clickRow(picker.findViewById<CommonRecyclerView>(R.id.query).rlvData, 1)
        }
        assertEquals("旅游/酒店", screen.findViewById<TextView>(R.id.job_address).text.toString())
        screen.findViewById<View>(R.id.tvNext).performClick()

        HomeFlows.started(ZKAddAllFollowActivity::class.java)
        assertEquals("2", newbie.get("industryId").asString)
    }

    @Test
    fun followingEveryRecommendedPersonInOneTapEntersHome() {
        signInNewbie()
        // Started directly, because the recommended list does not depend on the earlier steps
        // having run.
        val screen = HomeFlows.start(ZKAddAllFollowActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAllFollow)
        Host.idleUntil { HomeFlows.rows(list) > 0 }
        // The row count is taken before the follow-all tap so it can be compared with the follows
        // stored afterward.
        val people = HomeFlows.rows(list)
        screen.findViewById<View>(R.id.tvAllFollow).performClick()

        HomeFlows.started(ZKHomeActivity::class.java)
        assertTrue(screen.isFinishing)
        // Going on to home also stores the privacy-policy agreement flag in preferences.
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("isAgreePrivacyPolicy"))
        // Counts this account's follows of type user. There should be one per recommended row
        // shown.
        val follows = server.store.relation("follows").count { it.uid == newbie.get("id").asString && it.type == "user" }
        assertEquals(people, follows)
    }

    @Test
    fun followingOnePersonHidesTheirButtonAndSkippingEntersHomeWithoutFollowingTheRest() {
        signInNewbie()
        val screen = HomeFlows.start(ZKAddAllFollowActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAllFollow)
        Host.idleUntil { HomeFlows.rows(list) > 0 }
        // Following one row hides that row's follow button only. The second row is checked to show
        // that its button stays visible.
        HomeFlows.row(list, 0).findViewById<View>(R.id.tvFollow).performClick()
        Host.idleUntil { HomeFlows.row(list, 0).findViewById<View>(R.id.tvFollow).visibility == View.GONE }
        assertEquals(View.GONE, HomeFlows.row(list, 0).findViewById<View>(R.id.tvFollow).visibility)
        assertEquals(View.VISIBLE, HomeFlows.row(list, 1).findViewById<View>(R.id.tvFollow).visibility)

        // tvNext skips the rest. Home opens with just the one follow stored, and the signed-in
        // user info still belongs to this account.
        screen.findViewById<View>(R.id.tvNext).performClick()
        HomeFlows.started(ZKHomeActivity::class.java)
        assertEquals(1, server.store.relation("follows").count { it.uid == newbie.get("id").asString && it.type == "user" })
        assertEquals("13800000004", ZKCommInfoUtil.getUserInfo()?.phone)
    }
}
