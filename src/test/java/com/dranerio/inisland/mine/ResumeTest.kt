/*
 * Robolectric tests drive the personal resume screen and its work, project and education forms
 * against a stub server, then check both the screens and the server's stored records. Each test
 * logs in, opens the resume from the mine tab and waits for the profile name, so the experience
 * sections are filled before they are read. A form opens from a section's add button or a row's
 * edit button. It is filled through MineUi's pickers and text dialogs, then saved. The result is
 * checked three ways: by the toast, by the store's records for uid 10001, and by the section
 * adapter's item count.
 */
package com.dranerio.inisland.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.ui.activity.ZKSearchCompanyActivity
import com.dranerio.inisland.home.ui.activity.ZKSearchIndustryActivity
import com.dranerio.inisland.home.ui.activity.ZKSelectPostActivity
import com.dranerio.inisland.mine.ui.activity.ZKAddProjectExperienceActivity
import com.dranerio.inisland.mine.ui.activity.ZKAddWorkExperienceActivity
import com.dranerio.inisland.mine.ui.activity.ZKEditEducationExperienceActivity
import com.dranerio.inisland.mine.ui.activity.ZKPersonalResumeActivity
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My resume and its personal advantage; adding, editing and deleting work, project
 * and education experiences, with the home module's company, industry and post pickers.
 */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {

    /**
     * Started in a field initializer, so JUnit's new instance per test method gives every test its
     * own server and store.
     */
    private val server = Host.startServer()

    /**
     * Closes the screens MineUi opened before stopping the server that tearDown started in the
     * field.
     */
    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Logs in as the account whose store records carry uid 10001, then opens the resume through
     * the llMyResume entry of the mine tab. It returns only once tvName shows the loaded profile
     * name, which tells the caller the profile response has been applied.
     */
    private fun resume(): ZKPersonalResumeActivity {
        MineSession.login("13800000001", "abc12345")
        val resume = MineUi.openFrom(MineUi.mineTab(), R.id.llMyResume, ZKPersonalResumeActivity::class.java)
        Host.idleUntil { MineUi.text(resume, R.id.tvName) == "林海" }
        return resume
    }

    /**
     * Filters the store's records of one kind down to uid "10001", in store order. The tests read
     * last() as the record their save just added.
     */
    private fun mine(kind: String) = server.store.list(kind).filter { it.str("uid") == "10001" }

    /** The list inside one of the resume's experience sections. */
    private fun section(resume: Activity, id: Int): RecyclerView = resume.findViewById<View>(id).findViewById(R.id.rlvWork)

    /**
     * Clicks the tvEdit button of the row at the given position in the section's displayed order.
     * Per the tests' own comments that order is newest first, and the click opens the edit form
     * for that row.
     */
    private fun openRow(resume: Activity, id: Int, position: Int) =
        MineUi.row(resume, section(resume, id), position).findViewById<View>(R.id.tvEdit).performClick()

    /**
     * tvMerit is visible while no advantage is set. Once the text is saved, the server's merit,
     * the tvSuperiority text and tvMerit turning GONE must all agree.
     */
    @Test
    fun thePersonalAdvantageIsWrittenFromTheResume() {
        val resume = resume()
        assertEquals(View.VISIBLE, resume.findViewById<View>(R.id.tvMerit).visibility)
        resume.findViewById<View>(R.id.tvMerit).performClick()
        MineUi.enterText(resume, "五年安卓开发经验，熟悉Kotlin。")
        // Waits for the server write, because saving is asynchronous and the store is read right
        // after.
        Host.idleUntil { server.store.find("users", "10001")!!.str("merit").isNotEmpty() }
        assertEquals("五年安卓开发经验，熟悉Kotlin。", server.store.find("users", "10001")!!.str("merit"))
        assertEquals("五年安卓开发经验，熟悉Kotlin。", MineUi.text(resume, R.id.tvSuperiority))
        assertEquals(View.GONE, resume.findViewById<View>(R.id.tvMerit).visibility)
    }

    /**
     * Picking a company, industry and post each goes through another activity via MineUi.answer.
     * Dates are checked only when the form is saved, so the out-of-order pair is accepted at pick
     * time and refused at save.
     */
    @Test
    fun aWorkExperienceIsAddedAndItsDatesMustBeInOrder() {
        val resume = resume()
        val form = MineUi.openFrom(resume.findViewById<View>(R.id.ctlWorkExperiences), R.id.tvAddWork,
            ZKAddWorkExperienceActivity::class.java)
        form.findViewById<View>(R.id.layoutOccupation).performClick()
        MineUi.pick("离职")
        form.findViewById<View>(R.id.layoutCompany).performClick()
        MineUi.answer(form, ZKSearchCompanyActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.et_seach).setText("三亚")
            MineUi.tapRow(picker, picker.findViewById<CommonRecyclerView>(R.id.rv_search).rlvData, "三亚天涯旅游集团")
        }
        form.findViewById<View>(R.id.layoutIndustry).performClick()
        MineUi.answer(form, ZKSearchIndustryActivity::class.java) { picker ->
            MineUi.tapRow(picker, picker.findViewById<CommonRecyclerView>(R.id.query).rlvData, "旅游/酒店")
        }
        form.findViewById<View>(R.id.layoutPost).performClick()
        MineUi.answer(form, ZKSelectPostActivity::class.java) { picker ->
            val posts = picker.findViewById<CommonRecyclerView>(R.id.rv_post).rlvData
            // Tapping two posts keeps only the last one: tvPostName shows the second pick, and
            // jobPostId is stored as "202".
            MineUi.tapRow(picker, posts, "运营")
            MineUi.tapRow(picker, posts, "活动策划")
        }
        assertEquals(listOf("三亚天涯旅游集团", "旅游/酒店", "活动策划"),
            listOf(R.id.tvCompany, R.id.tvIndustry, R.id.tvPostName).map { MineUi.text(form, it) })
        form.findViewById<View>(R.id.tvEntryTime).performClick()
        MineUi.pick("2015", "3月")
        form.findViewById<View>(R.id.tvDimissionTime).performClick()
        MineUi.pick("2014", "12月")
        form.findViewById<View>(R.id.laoyoutWorkDescription).performClick()
        MineUi.enterText(form, "负责景区活动的策划与执行。")
        // The form shows a picked date as year.month ("2015.3"), while the server stores it as
        // "2015-3".
        assertEquals("2015.3", MineUi.text(form, R.id.tvEntryTime))

        form.findViewById<View>(R.id.tvSave).performClick()
        // An entry of 2015.3 against a leave date of 2014.12 triggers the order toast.
        assertEquals("入职时间不能比离职时间大", MineUi.awaitToast("入职时间不能比离职时间大"))
        // The account already has two experiences, so a count still at 2 shows the refused save
        // sent nothing to the server.
        assertEquals(2, mine("experiences").size)

        form.findViewById<View>(R.id.tvDimissionTime).performClick()
        MineUi.pick("2015", "12月")
        form.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("保存成功", MineUi.awaitToast("保存成功"))
        val added = mine("experiences").last()
        // workStatus "2" comes from the first picker choice, the ids come from the picked rows,
        // and the dates are stored in year-month form.
        assertEquals(listOf("2", "2", "2", "202", "2015-3", "2015-12", "负责景区活动的策划与执行。"),
            listOf("workStatus", "firmId", "industryId", "jobPostId", "startTime", "endTime", "desc").map { added.str(it) })
        // The resume refreshes its list on its own after the form saves. Waiting for three rows is
        // needed because the reload is asynchronous.
        Host.idleUntil { section(resume, R.id.ctlWorkExperiences).adapter?.itemCount == 3 }
        assertEquals(3, section(resume, R.id.ctlWorkExperiences).adapter!!.itemCount)
    }

    @Test
    fun aWorkExperienceIsHiddenThenDeleted() {
        val resume = resume()
        // Newest first: the seed experience from 2019 is the first row.
        val first = "1"
        openRow(resume, R.id.ctlWorkExperiences, 0)
        var form = MineUi.follow(ZKAddWorkExperienceActivity::class.java)
        assertEquals("2019.7", MineUi.text(form, R.id.tvEntryTime))
        // Toggling scWorkExperience and saving stores isHidden as "1". The row stays listed, since
        // the later delete brings the count from 2 down to 1.
        form.findViewById<View>(R.id.scWorkExperience).performClick()
        form.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("保存成功", MineUi.awaitToast("保存成功"))
        assertEquals("1", server.store.find("experiences", first)!!.str("isHidden"))

        openRow(resume, R.id.ctlWorkExperiences, 0)
        form = MineUi.follow(ZKAddWorkExperienceActivity::class.java)
        // btnRight on the edit form starts deletion, and the delete only goes through after
        // MineUi.confirm. The record is then removed from the store outright, not just flagged.
        form.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        MineUi.confirm()
        assertEquals("删除成功", MineUi.awaitToast("删除成功"))
        assertEquals(null, server.store.find("experiences", first))
        Host.idleUntil { section(resume, R.id.ctlWorkExperiences).adapter?.itemCount == 1 }
        assertEquals(1, section(resume, R.id.ctlWorkExperiences).adapter!!.itemCount)
    }

    @Test
    fun aHiddenWorkExperienceStaysHiddenWhenItsDescriptionIsEdited() {
        // Marks the experience hidden in the store before the resume loads, so the form opens with
        // its switch already on.
        server.store.find("experiences", "1")!!.addProperty("isHidden", "1")
        val resume = resume()
        openRow(resume, R.id.ctlWorkExperiences, 0)
        val form = MineUi.follow(ZKAddWorkExperienceActivity::class.java)
        form.findViewById<View>(R.id.laoyoutWorkDescription).performClick()
        MineUi.enterText(form, "负责App的架构、安卓端开发与发布。")
        form.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("保存成功", MineUi.awaitToast("保存成功"))
        val saved = server.store.find("experiences", "1")!!
        assertEquals("负责App的架构、安卓端开发与发布。", saved.str("desc"))
        // Saving an edit sends the loaded hidden state back with the new description, instead of
        // resetting it.
        assertEquals("1", saved.str("isHidden"))
    }

    /**
     * rlPositionState takes the project name through a text dialog. The end picker's "至今" choice
     * is stored as that literal string, not as a date.
     */
    @Test
    fun aProjectIsAddedAndAnotherDeleted() {
        val resume = resume()
        val form = MineUi.openFrom(resume.findViewById<View>(R.id.ctlPMExperience), R.id.tvAddWork,
            ZKAddProjectExperienceActivity::class.java)
        form.findViewById<View>(R.id.rlPositionState).performClick()
        MineUi.enterText(form, "海岛旅游小程序")
        form.findViewById<View>(R.id.rlInductionTime).performClick()
        MineUi.pickTime(2022, 3)
        form.findViewById<View>(R.id.rlResignationTime).performClick()
        MineUi.pick("至今")
        form.findViewById<View>(R.id.rlExperienceDesc).performClick()
        MineUi.enterText(form, "负责小程序的前端开发。")
        // tvSave is enabled once name, start, end and description are all set.
        assertTrue(form.findViewById<View>(R.id.tvSave).isEnabled)
        form.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("操作成功", MineUi.awaitToast("操作成功"))
        val added = mine("projects").last()
        assertEquals(listOf("海岛旅游小程序", "2022-3", "至今", "负责小程序的前端开发。"),
            listOf("name", "startTime", "endTime", "desc").map { added.str(it) })

        // The seed project started earlier, so it is the second row.
        Host.idleUntil { section(resume, R.id.ctlPMExperience).adapter?.itemCount == 2 }
        // Row 1 is the account's existing project, because rows are ordered by start date and the
        // new one starts later.
        openRow(resume, R.id.ctlPMExperience, 1)
        val edit = MineUi.follow(ZKAddProjectExperienceActivity::class.java)
        edit.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        MineUi.confirm()
        // Deletion is checked through the store alone, once only the new project's name remains.
        Host.idleUntil { mine("projects").size == 1 }
        assertEquals(listOf("海岛旅游小程序"), mine("projects").map { it.str("name") })
    }

    /**
     * Unlike the work form, this form checks the year order as soon as the end year is picked,
     * before any save. Once saved, the form finishes itself.
     */
    @Test
    fun anEducationIsAddedThenTheSeedOneHiddenAndDeleted() {
        val resume = resume()
        val form = MineUi.openFrom(resume.findViewById<View>(R.id.ctlEducationExperience), R.id.tvAddWork,
            ZKEditEducationExperienceActivity::class.java)
        // High school has no school or major to pick.
        form.findViewById<View>(R.id.rlSchooling).performClick()
        // This schooling level is stored as degree "2" and leaves no school or major to pick.
        MineUi.pick("高中")
        form.findViewById<View>(R.id.tvStartTime).performClick()
        MineUi.pickTime(2008)
        form.findViewById<View>(R.id.tvEndTime).performClick()
        // An end year of 2007 against a start of 2008 shows the order toast right away.
        MineUi.pickTime(2007)
        assertEquals("毕业时间不能早于入学时间", MineUi.awaitToast("毕业时间不能早于入学时间"))
        form.findViewById<View>(R.id.tvEndTime).performClick()
        MineUi.pickTime(2011)
        form.findViewById<View>(R.id.tvSave).performClick()
        Host.idleUntil { mine("educations").size == 2 }
        val added = mine("educations").last()
        assertEquals(listOf("2", "2008", "2011"), listOf("degree", "startYear", "endYear").map { added.str(it) })
        // The form closes itself after a successful save. Waiting is needed because the save
        // completes asynchronously.
        Host.idleUntil { form.isFinishing }
        assertTrue(form.isFinishing)

        Host.idleUntil { section(resume, R.id.ctlEducationExperience).adapter?.itemCount == 2 }
        // Newest first: the seed university (2012-2016) is the first row.
        openRow(resume, R.id.ctlEducationExperience, 0)
        // Row 0 is the existing education, shown as "本科", which is the record with id "1" in the
        // store.
        var edit = MineUi.follow(ZKEditEducationExperienceActivity::class.java)
        assertEquals("本科", MineUi.text(edit, R.id.tvSchooling))
        // switchHide plus save stores isHidden "1" on that record.
        edit.findViewById<View>(R.id.switchHide).performClick()
        edit.findViewById<View>(R.id.tvSave).performClick()
        Host.idleUntil { server.store.find("educations", "1")!!.str("isHidden") == "1" }
        assertEquals("1", server.store.find("educations", "1")!!.str("isHidden"))

        openRow(resume, R.id.ctlEducationExperience, 0)
        edit = MineUi.follow(ZKEditEducationExperienceActivity::class.java)
        edit.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        MineUi.confirm()
        // After the delete only the new record is left, which the degree list ["2"] confirms.
        Host.idleUntil { server.store.find("educations", "1") == null }
        assertEquals(listOf("2"), mine("educations").map { it.str("degree") })
    }
}
