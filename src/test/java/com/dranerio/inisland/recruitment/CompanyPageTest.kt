/*
 * Tests creating and editing a company page and its development history. Company fields travel
 * through the draft kept by ZKCommInfoUtil. The claim step creates the draft, the create screen's
 * inputs and pickers write to it, and saving posts a firm application whose fields are read back
 * from server.store. User actions are wrapped in RecruitTesting.after together with the view-model
 * data they drive, and RecruitTesting.next builds the activity that was started next. The history
 * screens pass their results back through returnResult, so each child's result must reach its
 * parent before the draft is checked.
 */
package com.dranerio.inisland.recruitment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.ui.activity.ZKAddDevelopHistoryActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyClaimActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyRealNameVerifyActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCreateCompanyActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKDevelopHistoryActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKEditCompanyAddressActivity
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCreateCompanyViewModel
import com.dranerio.testing.Host
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Create or edit the company page, and its development history. */
@RunWith(RobolectricTestRunner::class)
class CompanyPageTest {

    /**
     * A new server is started for each test instance and stopped in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aNewCompanyIsFilledInSavedAsAnApplicationAndGoesOnToTheRealNameStep() {
        RecruitTesting.signIn("10003")
        val claim = RecruitTesting.open(ZKCompanyClaimActivity::class.java)
        // The name is typed only after the company list data arrives. Next is clicked only after
        // the matching company data has arrived, so the two steps run in that order.
        RecruitTesting.after(claim.viewModel.companyListData) { claim.binding.etCompany.setText("海口新椰子网络科技有限公司") }
        RecruitTesting.after(claim.viewModel.companyData) { claim.binding.tvNext.performClick() }
        // The industry comes from the home module's industry screen and the logo from the picture
        // picker and upload; both land in the draft.
        server.store.putFile("5/logo.png", byteArrayOf(1), "image/png")
        // getCompanyDraft()!! relies on the claim step having created the draft. The draft is
        // read, changed and saved back as a whole.
        ZKCommInfoUtil.saveCompanyDraft(ZKCommInfoUtil.getCompanyDraft()!!.apply { infoIndustryId = "1"; logoUrl = "5/logo.png" })

        val create = RecruitTesting.next<ZKCreateCompanyActivity>(claim)
        // Each rl row opens its own input or picker. enterText and pick fill in whichever one is
        // open.
        create.findViewById<View>(R.id.rlAbbreviation).performClick()
        enterText(create, "新椰子")
        assertEquals("新椰子", create.findViewById<TextView>(R.id.tvAbbreviation).text.toString())
        create.findViewById<View>(R.id.rlFinancing).performClick()
        // pick(2) shows A轮, and saving stores it as financingType "3".
        pick(2)
        assertEquals("A轮", create.findViewById<TextView>(R.id.tvFinancing).text.toString())
        create.findViewById<View>(R.id.rlScale).performClick()
        // pick(1) is stored as personnelType "2".
        pick(1)
        // The counter reads 6/6 once the scale is picked, and the save button is visible at that
        // point.
        assertEquals("6/6", create.findViewById<TextView>(R.id.ivInputNum).text.toString())
        val save = create.findViewById<TextView>(R.id.tvSava)
        assertEquals(View.VISIBLE, save.visibility)

        RecruitTesting.after(create.viewModel.resultData) { save.performClick() }
        // `single` requires that saving created exactly one record in "firmApplications".
        val apply = server.store.list("firmApplications").single()
        assertEquals("海口新椰子网络科技有限公司", apply.get("name").asString)
        assertEquals("新椰子", apply.get("shortName").asString)
        assertEquals("3", apply.get("financingType").asString)
        assertEquals("2", apply.get("personnelType").asString)
        assertEquals("5/logo.png", apply.get("logo").asString)
        // The application's id is copied into the draft as firmApplyId.
        assertEquals(apply.get("id").asString, ZKCommInfoUtil.getCompanyDraft()!!.firmApplyId)
        RecruitTesting.next<ZKCompanyRealNameVerifyActivity>()

        // Once the licence of the application is certified, it is a company with its creator as admin.
        server.store.find("users", "10003")!!.addProperty("isCertify", "1")
        server.store.putFile("5/licence.png", byteArrayOf(1), "image/png")
        val viewModel = com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel()
        val id = apply.get("id").asString
        // subLicense is called with the user, the application id, "1" and the licence path, and
        // must return status "1".
        assertEquals("1", success(viewModel.submitLicenseData) { viewModel.subLicense("10003", id, "1", "5/licence.png") }.status)
        val firm = server.store.find("companies", id)!!
        assertEquals("新椰子", firm.get("shortName").asString)
        assertEquals("1", firm.get("isCertification").asString)
        // A company record now exists under the application's id, with the short name carried over
        // and isCertification "1". The user's firmId points at it.
        assertEquals(id, server.store.find("users", "10003")!!.get("firmId").asString)
    }

    @Test
    fun theAdminEditsTheIntroductionOfTheCompanyPage() {
        // User 10001 is used with company "1".
        RecruitTesting.signIn("10001")
        val viewModel = ZKCreateCompanyViewModel()
        // The company info is fetched through the view model and saved before the screen opens, so
        // the edit screen starts from it.
        ZKCommInfoUtil.saveFirmInfo(success(viewModel.companyInfoDataBean) { viewModel.getFirmInfo("1") })
        val edit = RecruitTesting.open(ZKCreateCompanyActivity::class.java) {
            putExtra("companytype", "1")
            putExtra(ZKCreateCompanyActivity.INTENT_COMPANY_NAME, "海南椰风科技有限公司")
        }
        // With "companytype" set to "1", the screen is titled 我的企业主页 and shows the saved short
        // name.
        assertEquals("我的企业主页", edit.findViewById<TextView>(R.id.tvCreate).text.toString())
        assertEquals("椰风科技", edit.findViewById<TextView>(R.id.tvAbbreviation).text.toString())

        edit.findViewById<View>(R.id.tvIntroduction).performClick()
        enterText(edit, "做本地生活、招聘与社交App的团队。")
        edit.findViewById<View>(R.id.tvAddress).performClick()
        val address = RecruitTesting.next<ZKEditCompanyAddressActivity>(edit)
        // The address screen is only inspected: the test waits for its province data, then
        // finishes it without choosing anything.
        Host.idleUntil { address.viewModel.cityAreaData.value is HttpResultState.Success }
        val areas = (address.viewModel.cityAreaData.value as HttpResultState.Success).data
        assertEquals("海南省", areas.name)
        assertTrue(areas.cityList!!.any { it.name == "海口市" })
        address.finish()

        // Saving finishes the screen. The store record gains the new introduction and keeps its
        // short name.
        RecruitTesting.after(edit.viewModel.companyInfoDataBean) { edit.findViewById<View>(R.id.tvSava).performClick() }
        assertTrue(edit.isFinishing)
        val firm = server.store.find("companies", "1")!!
        assertEquals("做本地生活、招聘与社交App的团队。", firm.get("introduce").asString)
        assertEquals("椰风科技", firm.get("shortName").asString)
        // The locally saved firm info carries the new introduction as well.
        assertEquals("做本地生活、招聘与社交App的团队。", ZKCommInfoUtil.getFirmInfo()!!.introduce)
    }

    @Test
    fun editingTheIntroductionKeepsTheDevelopmentHistory() {
        RecruitTesting.signIn("10003")
        // The development JSON is compared as an exact string, so editing the introduction must
        // leave this field untouched.
        val development = "[{\"year\":\"2020\",\"month\":\"6\",\"desc\":\"团队组建\"}]"
        ZKCommInfoUtil.saveCompanyDraft(com.dranerio.common.bean.ZKCompanyInfoBean().apply {
            name = "海口新椰子网络科技有限公司"
            this.development = development
        })
        val create = RecruitTesting.open(ZKCreateCompanyActivity::class.java) {
            putExtra(ZKCreateCompanyActivity.INTENT_COMPANY_NAME, "海口新椰子网络科技有限公司")
        }
        create.findViewById<View>(R.id.tvIntroduction).performClick()
        enterText(create, "做本地生活的团队。")
        assertEquals("做本地生活的团队。", ZKCommInfoUtil.getCompanyDraft()!!.introduce)
        assertEquals(development, ZKCommInfoUtil.getCompanyDraft()!!.development)
    }

    @Test
    fun aDevelopmentStepIsAddedAndGoesBackToTheCompanyPage() {
        RecruitTesting.signIn("10003")
        ZKCommInfoUtil.saveCompanyDraft(com.dranerio.common.bean.ZKCompanyInfoBean().apply {
            name = "海口新椰子网络科技有限公司"
            development = "[{\"year\":\"2020\",\"month\":\"6\",\"desc\":\"团队组建\"}]"
        })
        val create = RecruitTesting.open(ZKCreateCompanyActivity::class.java) {
            putExtra(ZKCreateCompanyActivity.INTENT_COMPANY_NAME, "海口新椰子网络科技有限公司")
        }
        create.findViewById<View>(R.id.tvCourse).performClick()
        val history = RecruitTesting.next<ZKDevelopHistoryActivity>(create)
        val list = history.findViewById<RecyclerView>(R.id.rvDevelopHistoryContent)
        // The list has one row for the single seeded step.
        assertEquals(1, list.adapter!!.itemCount)

        history.findViewById<View>(R.id.btnAddDevelopContent).performClick()
        val add = RecruitTesting.next<ZKAddDevelopHistoryActivity>(history)
        add.findViewById<View>(R.id.llSelectTime).performClick()
        // pick() without an index takes the picker's default time. The expected year below is
        // computed from the calendar when the assertion runs.
        pick()
        add.findViewById<View>(R.id.ll_detail_content).performClick()
        enterText(add, "完成天使轮融资")
        add.findViewById<View>(R.id.btnSubmit).performClick()
        // returnResult delivers the add screen's result to the history screen. Only then does the
        // list grow to 2 rows.
        returnResult(history, add)
        assertEquals(2, list.adapter!!.itemCount)

        // Back on the history screen returns its result to the create screen, which writes it into
        // the draft.
        history.binding.titleBar.btnBack.performClick()
        returnResult(create, history)
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        val steps = JsonParser.parseString(ZKCommInfoUtil.getCompanyDraft()!!.development).asJsonArray.map { it.asJsonObject }
        // The new step comes first under the current year, with 2020 after it.
        assertEquals(listOf(year, "2020"), steps.map { it.get("year").asString })
        assertEquals("完成天使轮融资", steps[0].get("desc").asString)
    }

    @Test
    fun deletingAnEditedStepRemovesThatStepAndNotAnotherOfTheSameMonth() {
        RecruitTesting.signIn("10003")
        ZKCommInfoUtil.saveCompanyDraft(com.dranerio.common.bean.ZKCompanyInfoBean().apply {
            name = "海口新椰子网络科技有限公司"
            // The two seeded steps share year 2020 and month 6, and differ only in their text.
            development = "[{\"year\":\"2020\",\"month\":\"6\",\"desc\":\"团队组建\"}," +
                "{\"year\":\"2020\",\"month\":\"6\",\"desc\":\"完成天使轮融资\"}]"
        })
        val create = RecruitTesting.open(ZKCreateCompanyActivity::class.java) {
            putExtra(ZKCreateCompanyActivity.INTENT_COMPANY_NAME, "海口新椰子网络科技有限公司")
        }
        create.findViewById<View>(R.id.tvCourse).performClick()
        val history = RecruitTesting.next<ZKDevelopHistoryActivity>(create)
        // The history list shows a single year group. Its content_card holds the two step rows.
        val year = RecruitTesting.rows(history, history.findViewById(R.id.rvDevelopHistoryContent)).single()
        val steps = RecruitTesting.rows(history, year.findViewById(R.id.content_card))
        // The second step, 完成天使轮融资, is opened for editing. It is deleted from there with textRight
        // and the confirmation dialog.
        steps[1].findViewById<View>(R.id.btn_content).performClick()
        val edit = RecruitTesting.next<ZKAddDevelopHistoryActivity>(history)
        edit.binding.titleBar.textRight.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        returnResult(history, edit)

        history.binding.titleBar.btnBack.performClick()
        returnResult(create, history)
        val left = JsonParser.parseString(ZKCommInfoUtil.getCompanyDraft()!!.development).asJsonArray.map { it.asJsonObject }
        // Only 团队组建 remains, so the deletion removed the edited step and not the other step of the
        // same month.
        assertEquals(listOf("团队组建"), left.map { it.get("desc").asString })
    }
}
