/*
 * Walks the personal-info editor opened from the resume: it changes every field, saves, and checks
 * the server's user record, the locally kept user info and the resume. Pickers are answered
 * through MineUi. pick chooses wheel values, and answer handles the started company-search screen
 * inside its block. Saving finishes the editor, and the resume then shows the new name.
 */
package com.dranerio.inisland.mine

import android.view.View
import android.widget.EditText
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.ui.activity.ZKSearchCompanyActivity
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.ui.activity.ZKEditPersonalInfoActivity
import com.dranerio.inisland.mine.ui.activity.ZKPersonalResumeActivity
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Editing the personal info from the resume — avatar, name, sex, city, introduction, work
 * status, company (with the home module's company search) and e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class EditPersonalInfoTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Opens the editor only after the resume shows the seeded name. It returns both screens so the
     * resume's reload can be checked after saving.
     */
    private fun form(): Pair<ZKPersonalResumeActivity, ZKEditPersonalInfoActivity> {
        MineSession.login("13800000001", "abc12345")
        val resume = MineUi.openFrom(MineUi.mineTab(), R.id.llMyResume, ZKPersonalResumeActivity::class.java)
        Host.idleUntil { MineUi.text(resume, R.id.tvName) == "林海" }
        return resume to MineUi.openFrom(resume, R.id.tvEditInfo, ZKEditPersonalInfoActivity::class.java)
    }

    @Test
    fun theProfileIsChangedAndSaved() {
        val (resume, form) = form()
        assertEquals("林海", MineUi.text(form, R.id.tvEditName))
        assertEquals("海南省·海口市", MineUi.text(form, R.id.tvJobAddress))
        // The avatar before the change, to prove a different one is stored.
        val oldAvatar = server.store.find("users", "10001")!!.str("avatar")

        form.findViewById<View>(R.id.ivPersonLogo).performClick()
        MineUi.pickPhoto(MineUi.photoFile("avatar.png"))
        // The avatar pick is taken as done once the latest dialog stops showing.
        Host.idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        form.findViewById<View>(R.id.tvEditName).performClick()
        form.findViewById<EditText>(R.id.etEditName).apply {
            setText("林海洋")
            clearFocus()
        }
        form.findViewById<View>(R.id.rbWoman).performClick()
        form.findViewById<View>(R.id.rlWorkAddress).performClick()
        Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.options2) != null }
        // This city is stored as cityId 460200.
        MineUi.pick("海南省", "三亚市")
        form.findViewById<View>(R.id.rlSelfIntroduction).performClick()
        MineUi.enterText(form, "在三亚做产品。")
        // The screen builds the status picker on the first tap and shows it from the second on.
        form.findViewById<View>(R.id.rlPositionState).performClick()
        form.findViewById<View>(R.id.rlPositionState).performClick()
        MineUi.pick("离职")
        form.findViewById<View>(R.id.rlCompany).performClick()
        MineUi.answer(form, ZKSearchCompanyActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.et_seach).setText("三亚")
            MineUi.tapRow(picker, picker.findViewById<CommonRecyclerView>(R.id.rv_search).rlvData, "三亚天涯旅游集团")
        }
        assertEquals("三亚天涯旅游集团", MineUi.text(form, R.id.tvCompanyNameValue))

        val email = form.findViewById<EditText>(R.id.etEMail)
        email.performClick()
        // An address without a dot after @ is refused with a toast when focus leaves the field.
        // The corrected address is then accepted.
        email.setText("linhai@hainan")
        email.clearFocus()
        assertEquals("输入的邮箱有误", MineUi.awaitToast("输入的邮箱有误"))
        email.setText("linhai@hainan.cn")
        email.clearFocus()

        form.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        assertEquals("上传成功", MineUi.awaitToast("上传成功"))
        val user = server.store.find("users", "10001")!!
        // Values in field order: sex "2" for rbWoman, the picked city, the typed introduction,
        // workStatus "2" for the chosen status, firmId "2" for the searched company, and the
        // e-mail.
        assertEquals(listOf("林海洋", "2", "460200", "在三亚做产品。", "2", "2", "linhai@hainan.cn"),
            listOf("name", "sex", "cityId", "introduce", "workStatus", "firmId", "email").map { user.str(it) })
        assertNotEquals(oldAvatar, user.str("avatar"))
        // The stored avatar is a server path, not a full URL.
        assertFalse(user.str("avatar").startsWith("http"))
        assertEquals("林海洋", ZKCommInfoUtil.getUserInfo()!!.name)
        assertTrue(form.isFinishing)
        // The resume reloads with the new name.
        Host.idleUntil { MineUi.text(resume, R.id.tvName) == "林海洋" }
        assertEquals("林海洋", MineUi.text(resume, R.id.tvName))
    }

    @Test
    fun nothingChangedJustCloses() {
        // With no change, the right button just finishes the editor.
        val (_, form) = form()
        form.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        assertTrue(form.isFinishing)
    }
}
