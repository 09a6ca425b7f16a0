/*
 * Walks the company claim and certification screens, and checks the verification rules on the view
 * model alone. Screen tests wait for a LiveData answer with RecruitTesting.after and move to the
 * started activity with next. After each step they read the server store to see what was written.
 * The rule tests use answer for the raw result, error for the message of a failure and success for
 * the data of a success. uploadedLicence puts a file into the store so that licence submissions
 * can point at an upload that exists.
 */
package com.dranerio.inisland.recruitment

import android.widget.EditText
import android.widget.TextView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.answer
import com.dranerio.inisland.recruitment.RecruitTesting.error
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyClaimActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyLicenseActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyLicenseSubmitActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyRealNameVerifyActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCreateCompanyActivity
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Claim a company by its name, verify the real name (ID and face check), submit the
 * business licence.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyCertificationTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** What ZKFileUploadTxImpl leaves on the file server after a picture is picked and uploaded. */
    private fun uploadedLicence(): String {
        server.store.putFile("5/licence.png", byteArrayOf(1, 2, 3), "image/png")
        return "5/licence.png"
    }

    @Test
    fun aSeekerClaimsACompanyVerifiesTheirNameAndSubmitsTheLicence() {
        RecruitTesting.signIn("10003")
        val claim = RecruitTesting.open(ZKCompanyClaimActivity::class.java)
        // Typing in the search field starts the company search. after waits for companyListData to
        // be posted before the list is read.
        RecruitTesting.after(claim.viewModel.companyListData) { claim.binding.etCompany.setText("绿洲") }
        val rows = RecruitTesting.rows(claim, claim.binding.rvCompany.rlvData)
        assertEquals(listOf("琼海绿洲农业有限公司"), claim.binding.rvCompany.listData.map { (it as com.dranerio.common.bean.SearchCompanyBean.DataBean).name })
        rows[0].performClick()
        // Tapping a result saves it as the company draft, and the later screens of the flow read
        // that draft.
        assertEquals("3", ZKCommInfoUtil.getCompanyDraft()!!.id)

        // Not yet verified: the real-name step comes first.
        val verify = RecruitTesting.next<ZKCompanyRealNameVerifyActivity>()
        verify.findViewById<EditText>(R.id.etRealName).setText("王琼")
        // This ID number is accepted. The same number with a different last digit is refused in
        // the rule test below.
        verify.findViewById<EditText>(R.id.etIdCard).setText("460100200305120028")
        // The face check ends with "9000" and the screen asks the server for the result.
        RecruitTesting.after(verify.viewModel.faceVerifyData) { verify.findViewById<TextView>(R.id.tvNext).performClick() }
        // A finished face check writes isCertify 1 and the entered real name onto the user record.
        assertEquals("1", server.store.find("users", "10003")!!.get("isCertify").asString)
        assertEquals("王琼", server.store.find("users", "10003")!!.get("realName").asString)

        val licence = RecruitTesting.next<ZKCompanyLicenseActivity>()
        licence.binding.tvSelectPic.performClick()
        val submit = RecruitTesting.next<ZKCompanyLicenseSubmitActivity>()
        // The picture picker and upload are not driven here. The submit call goes straight to the
        // view model with a file already in the store.
        RecruitTesting.after(submit.viewModel.submitLicenseData) {
            submit.viewModel.subLicense("10003", "3", "2", uploadedLicence())
        }
        // The result dialog is the most recent one shown. Certifying also sets company 3's creator
        // to the user and makes the user its admin.
        val result = ShadowDialog.getLatestDialog()
        assertEquals("认证成功", result.findViewById<TextView>(R.id.dialogTvState).text.toString())
        val firm = server.store.find("companies", "3")!!
        assertEquals("1", firm.get("isCertification").asString)
        assertEquals("10003", firm.get("creatorId").asString)
        assertEquals("1", server.store.find("users", "10003")!!.get("isFirmAdmin").asString)
    }

    @Test
    fun aNameNoCompanyHasYetLeadsToCreatingTheCompany() {
        RecruitTesting.signIn("10003")
        val claim = RecruitTesting.open(ZKCompanyClaimActivity::class.java)
        RecruitTesting.after(claim.viewModel.companyListData) { claim.binding.etCompany.setText("海口新椰子网络科技有限公司") }
        // The list stays empty because no company matches the new name, so next checks the name
        // itself.
        assertTrue(claim.binding.rvCompany.listData.isEmpty())
        // checkFirm finds no exact match, so next opens the create screen and passes the typed
        // name on.
        RecruitTesting.after(claim.viewModel.companyData) { claim.binding.tvNext.performClick() }
        val create = RecruitTesting.next<ZKCreateCompanyActivity>(claim)
        assertEquals("海口新椰子网络科技有限公司", create.findViewById<TextView>(R.id.tvCompanyName).text.toString())
    }

    @Test
    fun theRealNameNeedsAValidIdNumberOnceAndAFinishedFaceCheck() {
        val viewModel = CompanyVerifyViewModel()
        RecruitTesting.signIn("10003")
        // Asking for a face result before any check has started is refused with a message.
        assertEquals("未查询到认证记录，请重新认证", error(answer(viewModel.faceVerifyData) { viewModel.getFaceVerify("10003") }))
        // A bad ID number is refused, and so is the Latin name even with a valid number.
        assertEquals("身份证号不正确",
            error(answer(viewModel.realNameData) { viewModel.subRealNameInfo("10003", "FACE", "460100200305120027", "王琼") }))
        assertEquals("请填写真实姓名",
            error(answer(viewModel.realNameData) { viewModel.subRealNameInfo("10003", "FACE", "460100200305120028", "wq") }))
        val started = success(viewModel.realNameData) { viewModel.subRealNameInfo("10003", "FACE", "460100200305120028", "王琼") }
        // A started check returns a certify_id and a url that contains it.
        assertTrue(started.url!!.contains(started.certify_id!!))

        RecruitTesting.signIn("10001")
        val again = answer(viewModel.realNameData) { viewModel.subRealNameInfo("10001", "FACE", "460100199001010019", "林海") }
        // User 10001 is already verified, so starting a new check is refused. Only the error code
        // is checked.
        assertEquals(406100, (again as HttpResultState.Error).error.errCode)
    }

    @Test
    fun theLicenceNeedsTheRealNameAnUploadAndACompanyNotCertifiedByAnother() {
        val viewModel = CompanyVerifyViewModel()
        RecruitTesting.signIn("10003")
        val image = uploadedLicence()
        // Without a verified real name the licence is refused, even though the file exists.
        assertEquals("请先完成实名认证", error(answer(viewModel.submitLicenseData) { viewModel.subLicense("10003", "3", "2", image) }))

        // 陈椰 is verified by now but company 1 belongs to its certified admin.
        server.store.find("users", "10002")!!.addProperty("isCertify", "1")
        RecruitTesting.signIn("10002")
        assertEquals("请先上传营业执照",
            error(answer(viewModel.submitLicenseData) { viewModel.subLicense("10002", "2", "2", "5/none.png") }))
        // Company 1 is already certified under another creator. The call succeeds with status 0,
        // and creatorId stays 10001.
        assertEquals("0", success(viewModel.submitLicenseData) { viewModel.subLicense("10002", "1", "2", image) }.status)
        assertEquals("10001", server.store.find("companies", "1")!!.get("creatorId").asString)
        // Company 2 has no certified owner, so the same user and file give status 1.
        assertEquals("1", success(viewModel.submitLicenseData) { viewModel.subLicense("10002", "2", "2", image) }.status)

        // The name check finds a company of exactly that name, or none.
        assertEquals("1", success(viewModel.companyData) { viewModel.checkFirm("海南椰风科技有限公司") }.id)
        // When nothing matches, the answer is still a success, with an empty id rather than no
        // bean.
        assertEquals("", success(viewModel.companyData) { viewModel.checkFirm("没有这家公司") }.id)
    }
}
