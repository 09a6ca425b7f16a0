/*
 * Drives the sign-in screens through HomeFlows against the local test server, which prints each
 * code it sends. The constructor sends System.out into serverLog as well as the console before the
 * server starts, so logged can read picture and SMS codes back; tearDown restores the console
 * after stopping the server. askSmsCode chains the two codes as a user would: it reads the picture
 * code from the log, types it into the dialog and confirms, and the server then sends the SMS code
 * the test reads.
 */
package com.dranerio.inisland.sign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.sign.ISignBridge
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.home.ui.activity.CompleteInformationActivity
import com.dranerio.inisland.home.ui.activity.DisagreePromptActivity
import com.dranerio.inisland.home.ui.activity.WarmPromptActivity
import com.dranerio.inisland.home.ui.activity.ZKGuideActivity
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.sign.ui.activity.BindPhoneActivity
import com.dranerio.inisland.sign.ui.activity.ForgetPasswdActivity
import com.dranerio.inisland.sign.ui.activity.PasswdLoginActivity
import com.dranerio.inisland.sign.ui.activity.VerificationLoginActivity
import com.dranerio.inisland.sign.ui.view.VerifyCodeView
import com.dranerio.testing.Host
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welvetro.pinhn.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.Base64

/**
 * The sign-in jobs through the app's own screens: the guide and its prompts, the fallback from
 * one-key login, SMS login, a forgotten password, WeChat login with phone binding, and the bridge
 * that hands the sign-in to other modules.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** The console, copied: the server prints each code it sends there, as an SMS gateway's log would. */
    private val console: PrintStream = System.out
    /**
     * Everything printed during a test collects here. It is written and read under its own lock,
     * since printing can come from threads other than the test's.
     */
    private val serverLog = ByteArrayOutputStream()

    init {
        // The replacement stream flushes on each println and encodes as UTF-8, matching the
        // charset logged decodes with.
        System.setOut(PrintStream(object : OutputStream() {
            // Single bytes go through the array write, so every byte reaches both the console and
            // the log exactly once.
            override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
            override fun write(b: ByteArray, off: Int, len: Int) {
                console.write(b, off, len)
                synchronized(serverLog) { serverLog.write(b, off, len) }
            }
        }, true, "UTF-8"))
    }

    /**
     * Kotlin runs property initializers and init blocks in their written order, so the server
     * starts only after System.out is already being copied.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
        // The console is restored last, so later tests print to the real System.out again.
        System.setOut(console)
    }

    /** The last code the server logged for [key] ("picture:PHONE" or "sms:PHONE:TYPE"). */
    private fun logged(key: String): String {
        // The whole log is searched and the last match wins, so a code asked for twice gives the
        // newest one. last throws when no code was logged for the key, which fails the test.
        // escape makes the key match literally.
        val text = synchronized(serverLog) { serverLog.toString("UTF-8") }
        return Regex("code for ${Regex.escape(key)}: (\\d+)").findAll(text).last().groupValues[1]
    }

    /**
     * On a screen with a phone field and a get-code button: types [phone], asks for a code, types
     * the picture code into the dialog and confirms; returns the SMS code of [type] the server sent.
     */
    private fun askSmsCode(screen: Activity, phone: String, type: String): String {
        screen.findViewById<EditText>(R.id.et_phone).setText(phone)
        screen.findViewById<View>(R.id.getverfication).performClick()
        // The picture-code dialog appears only after the server answers, so the test polls for it.
        Host.idleUntil { codeDialog()?.isShowing == true }
        val dialog = codeDialog()!!
        val box = dialog.findViewById<VerifyCodeView>(R.id.verify_code_view)
        (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<EditText>().single()
            .setText(logged("picture:$phone"))
        dialog.findViewById<View>(R.id.message_affirm).performClick()
        // The SMS code is read only after the dialog has closed, once the confirmation has gone
        // through.
        Host.idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        return logged("sms:$phone:$type")
    }

    /**
     * This returns the latest shown dialog that holds a code view, skipping any other dialogs.
     */
    private fun codeDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.verify_code_view) != null }

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    @Test
    fun theGuideFetchesThePublicKeyWhenNoneIsStored() {
        // The test starts with no key stored, so the guide has to fetch one.
        assertEquals("", ZKSpUtil.getInstance().getStringValue("publicKey"))
        HomeFlows.start(ZKGuideActivity::class.java)
        Host.idleUntil { ZKSpUtil.getInstance().getStringValue("publicKey").isNotEmpty() }
        // The stored value is the server key's encoded bytes in standard Base64.
        assertEquals(Base64.getEncoder().encodeToString(server.store.keys.public.encoded),
            ZKSpUtil.getInstance().getStringValue("publicKey"))
    }

    @Test
    fun thePromptsRefuseToTheSecondPromptAndAgreeFallsBackFromOneKeyToSmsLogin() {
        val warm = HomeFlows.start(WarmPromptActivity::class.java)
        click(warm, com.dranerio.inisland.home.R.id.disagree)
        // Refusing the first prompt starts the second, which is built from the start that
        // HomeFlows recorded for it.
        val disagree = HomeFlows.start(DisagreePromptActivity::class.java, HomeFlows.started(DisagreePromptActivity::class.java))
        // One-key login is unavailable here, so both prompts' agree open the SMS login.
        click(disagree, com.dranerio.inisland.home.R.id.agree)
        HomeFlows.started(VerificationLoginActivity::class.java)
        click(warm, com.dranerio.inisland.home.R.id.agree)
        HomeFlows.started(VerificationLoginActivity::class.java)
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheRightOneSignsANewPhoneInToCompleteTheProfile() {
        val login = HomeFlows.start(VerificationLoginActivity::class.java)
        val code = askSmsCode(login, "13900000009", "3")
        val etCode = login.findViewById<EditText>(R.id.et_yzm)
        // Each digit is moved up by one, with 9 wrapping to 0, so the wrong code has the same
        // length but never matches: 4829 becomes 5930.
        etCode.setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        click(login, R.id.into)
        // The refusal arrives as a toast after the server answers, and no user is stored
        // afterwards.
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        assertNull(ZKCommInfoUtil.getUserInfo())

        etCode.setText(code)
        click(login, R.id.into)
        // A phone the store has never seen is created as a new user and sent on to complete the
        // profile, and the login screen finishes.
        HomeFlows.started(CompleteInformationActivity::class.java)
        assertEquals("13900000009", ZKCommInfoUtil.getUserInfo()?.phone)
        assertEquals(ZKConstant.Login.UN_COMPLETE, ZKCommInfoUtil.getLoginInfo()?.isFinishUserInfo)
        assertTrue(server.store.list("users").any { it.get("phone").asString == "13900000009" })
        assertTrue(login.isFinishing)
    }

    @Test
    fun aForgottenPasswordIsSetWithAnSmsCodeAndThenSignsIn() {
        val login = HomeFlows.start(PasswdLoginActivity::class.java)
        click(login, R.id.forgetpassws)
        // The forgot-password screen is built from the intent the login screen started, taken from
        // that activity's shadow.
        val forget = HomeFlows.start(ForgetPasswdActivity::class.java, shadowOf(login).nextStartedActivity)
        val code = askSmsCode(forget, "13800000002", "8")
        forget.findViewById<EditText>(R.id.et_yzm).setText(code)
        forget.findViewById<EditText>(R.id.newpasswd).setText("coconut2025")
        click(forget, R.id.into)
        // The screen finishes once the new password is accepted, and the toast is checked after
        // that.
        Host.idleUntil { forget.isFinishing }
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast())

        // Signing in with the new password shows that the store kept it.
        HomeFlows.signIn("13800000002", "coconut2025")
        assertEquals("13800000002", ZKCommInfoUtil.getUserInfo()?.phone)
    }

    @Test
    fun aFirstWeChatLoginBindsAPhoneThenOpensHome() {
        val login = HomeFlows.start(VerificationLoginActivity::class.java)
        // No WeChat app here: the SDK sends nothing, so nothing opens.
        click(login, R.id.wx_login)
        Host.idleUntil { true }
        // The peek leaves the queue as it is, so a stray start would still be seen by the checks
        // that follow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // WeChat answers the app's auth request as it does, through the SDK's channel.
        val app = RuntimeEnvironment.getApplication()
        // The message travels the SDK's own channel, addressed to this app's package and carrying
        // the auth response in its bundle. errCode 0 is the SDK's success code.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=${ZKConstant.Wx.APP_ID}"
            bundle = Bundle().also {
                SendAuth.Resp().apply { errCode = 0; code = "wx-auth-7f3a"; state = "s1" }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // The entry activity handles the response and starts the bind-phone screen for this first
        // login. unionId is read from the login info stored by then.
        HomeFlows.start(WXEntryActivity::class.java, HomeFlows.started(WXEntryActivity::class.java))
        val bind = HomeFlows.start(BindPhoneActivity::class.java, HomeFlows.started(BindPhoneActivity::class.java))
        val unionId = ZKCommInfoUtil.getLoginInfo()?.unionId!!

        val code = askSmsCode(bind, "13800000003", "7")
        bind.findViewById<EditText>(R.id.et_yzm).setText(code)
        click(bind, R.id.into)
        HomeFlows.started(ZKHomeActivity::class.java)
        assertEquals("13800000003", ZKCommInfoUtil.getUserInfo()?.phone)
        // Binding writes the WeChat unionId onto the store's user with that phone.
        assertEquals(unionId, server.store.list("users").first { it.get("phone").asString == "13800000003" }.get("unionId").asString)
    }

    @Test
    fun theSignBridgeGivesOtherModulesTheTokenAndLoginStateOfASignIn() {
        // Bridges are kept under the simple name of their interface, and a missing entry fails the
        // cast.
        val bridge = ZKBridgeManager.bridgesStore!![ISignBridge::class.java.simpleName] as ISignBridge
        assertFalse(bridge.isLogin())
        HomeFlows.signIn("13800000001", "abc12345")
        assertTrue(bridge.isLogin())
        assertEquals(ZKCommInfoUtil.getToken(), bridge.getToken())
        // The bridge's token maps to a session in the store that belongs to the signed-in user's
        // id.
        assertEquals("10001", server.store.session(bridge.getToken())?.uid)
    }
}
