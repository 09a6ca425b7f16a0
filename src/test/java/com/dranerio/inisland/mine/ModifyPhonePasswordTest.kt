/*
 * Signs in the seeded user 10001, opens the phone-and-password screen from Settings, and checks
 * every change against the user record in the stub server's store. requestCode types a phone
 * number, taps the send button, waits for the sent toast and reads the code from the store under
 * the code type the caller names. Each test then types a right or wrong code and a password, and
 * checks the toasts, the stored values and whether the screen finished.
 */
package com.dranerio.inisland.mine

import android.view.View
import android.widget.EditText
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.ui.activity.ZKModifyPhonePasswordActivity
import com.dranerio.inisland.mine.ui.activity.ZKSettingActivity
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change the phone number or the password with an SMS code, from Settings. */
@RunWith(RobolectricTestRunner::class)
class ModifyPhonePasswordTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * The same activity serves both entries; entry decides which one Settings opens.
     */
    private fun open(entry: Int): ZKModifyPhonePasswordActivity {
        MineSession.login("13800000001", "abc12345")
        val settings = MineUi.openFrom(MineUi.mineTab(), R.id.llSetting, ZKSettingActivity::class.java)
        return MineUi.openFrom(settings, entry, ZKModifyPhonePasswordActivity::class.java)
    }

    private fun type(screen: ZKModifyPhonePasswordActivity, id: Int, text: String) =
        screen.findViewById<EditText>(id).setText(text)

    /**
     * type must match the code type the screen asks for, because smsCode looks the code up under
     * that type.
     */
    private fun requestCode(screen: ZKModifyPhonePasswordActivity, phone: String, type: String): String {
        type(screen, R.id.etPhone, phone)
        screen.findViewById<View>(R.id.getVerification).performClick()
        assertEquals("验证码已发送", MineUi.awaitToast("验证码已发送"))
        return MineUi.smsCode(server, phone, type)
    }

    @Test
    fun thePhoneNumberChangesWithTheCodeSentToTheNewNumber() {
        val screen = open(R.id.llChangePhone)
        assertEquals("修改手机号", MineUi.text(screen, R.id.tvTitle))
        val code = requestCode(screen, "13900000011", "6")
        type(screen, R.id.etVerification, code)
        assertTrue(screen.findViewById<View>(R.id.into).isEnabled)
        screen.findViewById<View>(R.id.into).performClick()
        assertEquals("修改成功", MineUi.awaitToast("修改成功"))
        // Both the server's record and the user info saved on the device show the new number.
        assertEquals("13900000011", server.store.find("users", "10001")!!.str("phone"))
        assertEquals("13900000011", ZKCommInfoUtil.getUserInfo()!!.phone)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val screen = open(R.id.llChangePhone)
        val code = requestCode(screen, "13900000011", "6")
        // Picks a code sure to differ from the real one: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        type(screen, R.id.etVerification, if (code == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.into).performClick()
        assertEquals("验证码错误或已过期", MineUi.awaitToast("验证码错误或已过期"))
        // After a refusal the stored number is unchanged and the screen stays open for another
        // try.
        assertEquals("13800000001", server.store.find("users", "10001")!!.str("phone"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun thePasswordChangesAndMustMixDigitsAndLetters() {
        val screen = open(R.id.llPwd)
        assertEquals("修改密码", MineUi.text(screen, R.id.tvTitle))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rlNewPasswd).visibility)
        val code = requestCode(screen, "13800000001", "2")
        type(screen, R.id.etVerification, code)
        type(screen, R.id.etPasswd, "1234567")
        // Fewer than 8 characters keep the button off.
        assertFalse(screen.findViewById<View>(R.id.into).isEnabled)
        // Eight digits turn the button on, but the server still refuses the password because it
        // has no letters.
        type(screen, R.id.etPasswd, "12345678")
        screen.findViewById<View>(R.id.into).performClick()
        assertEquals("密码必须是8-24位数字跟字母组合", MineUi.awaitToast("密码必须是8-24位数字跟字母组合"))
        type(screen, R.id.etPasswd, "haikou2025")
        screen.findViewById<View>(R.id.into).performClick()
        assertEquals("修改成功", MineUi.awaitToast("修改成功"))
        // Only the mix of digits and letters is accepted, and the store then holds the new
        // password.
        assertEquals("haikou2025", server.store.find("users", "10001")!!.str("password"))
    }
}
