/*
 * Runs a phone-number login that needs two codes. Tapping the get-code control checks the number
 * and asks the view model for an image captcha. The reply opens a dialog, and a complete entry
 * there asks for an SMS code; success starts a 60-second countdown and closes the dialog. The
 * login button then sends the number and SMS code, while the WeChat button and a WeChat login
 * event on the bus start the WeChat path. Every network reply comes back through view-model live
 * data observed in onCreateObserver and handed to the parse methods.
 */
package com.dranerio.inisland.sign.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.event.ZKWxLoginEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKBase64Util
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.sign.BR
import com.dranerio.inisland.sign.R
import com.dranerio.inisland.sign.bean.ZKGetCaptchaType
import com.dranerio.inisland.sign.bean.ZKGraphicsCodeBean
import com.dranerio.inisland.sign.databinding.ActivityVerficationLoginBinding
import com.dranerio.inisland.sign.ui.view.VerifyCodeView
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.core.http.httpbase.HttpResultState

@Route(path = "/sign/VerificationLogin")
class VerificationLoginActivity : ZKBaseLoginActivity<ActivityVerficationLoginBinding, ZKLoginViewModel>() {
    /**
     * Created in initData and started only after an SMS code request succeeds.
     */
    private var timeCount: TimeCount? = null
    /**
     * Trimmed number stored by the click handlers; the dialog's confirm handler unwraps it, which
     * holds because the dialog first opens only after the get-code handler has set it.
     */
    var phone: String? = null
    /**
     * Trimmed SMS code read when the login button is tapped.
     */
    var code: String? = null

    /**
     * Same view as binding.getverfication, cached so the TimeCount callbacks can update it.
     */
    var getverfication: TextView? = null
    /**
     * Built on first use and reused for every later image captcha.
     */
    var dialog: Dialog? = null
    /**
     * Error line inside the dialog, looked up again on each showDialog and made visible when the
     * SMS code request fails.
     */
    var tv_tip: TextView? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verfication_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // 60000 ms in total with a 1000 ms tick gives the 60-second resend wait.
        timeCount = TimeCount(60000, 1000)
        // The !! throws if the binding is not ready, so this must run after binding setup.
        getverfication = binding?.getverfication!!
        textChangedListener()
        clickListener()
        //获取微信
        getWxLoginInfo()
    }

    private fun clickListener() {
        // Login stays disabled until the text watchers see both a non-empty phone and a non-empty
        // code.
        binding?.into?.isEnabled = false

        binding?.loginVerficationBack?.setOnClickListener { view -> finish() }

        // 清空手机号码
        binding?.delPhone?.setOnClickListener { v -> binding?.etPhone?.setText("") }
        binding?.delYzm?.setOnClickListener { v -> binding?.etYzm?.setText("") }
        //账号跳转
        binding?.gotoPasswdLogin?.setOnClickListener {
            startActivity(Intent(this, PasswdLoginActivity::class.java))
            finish()
        }
        //手机验证码生成图片
        binding?.getverfication?.setOnClickListener {
            // Stored in the field so the dialog's confirm handler later sends the same number.
            phone = binding?.etPhone?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this, "请输入手机号码")
                return@setOnClickListener
            }
            if (!ZKAppUtils.isMobileNO(phone!!)) {
                ZKToastUtils.showLong(this, "手机号码格式不正确")
                return@setOnClickListener
            }
            // Hides the hint under the phone field before the image captcha is requested.
            binding?.showTip?.visibility = View.GONE
            // getGraphicsCode checks the number again, through isPhoneNumberOk, against the
            // current field text.
            getGraphicsCode()
        }
        binding?.into?.setOnClickListener(View.OnClickListener {
            // Both values are re-read and trimmed on each tap, so a code made only of spaces fails
            // the empty check.
            phone = binding?.etPhone?.text.toString().trim()
            code = binding?.etYzm?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this, "请输入手机号码")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ZKToastUtils.showLong(this, "请输入验证码")
                return@OnClickListener
            }
            // The result arrives through loginData and is handled by parseLoginData.
            viewModel?.captchaLogin(phone!!, code!!)
        })

        // The login code for the WeChat path arrives separately, through the event observed in
        // getWxLoginInfo.
        binding?.wxLogin?.setOnClickListener { viewModel?.loginToWx() }
    }

    /**
     * Both watchers apply one rule to the login button: enabled with the selected background and
     * white text only when phone and code are both non-empty, otherwise disabled and grey. Each
     * watcher tests its own text plus the other field's current text.
     */
    private fun textChangedListener() {
        binding?.etPhone?.addTextChangedListener(object : TextWatcherAdapter() {
            private var start = 0
            private var count = 0
            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                // A typed number darkens the get-code text and shows the clear icon; an empty
                // field greys the text and hides the icon.
                if (phone.length > 0) {
                    binding?.delPhone?.visibility = View.VISIBLE
                    binding?.getverfication?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_color_333333
                        )
                    )
                } else {
                    binding?.delPhone?.visibility = View.GONE
                    binding?.getverfication?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_color_ABAFB3
                        )
                    )
                }
                // Example: phone "1" with code "" leaves login disabled; phone "1" with code "2"
                // enables it.
                val yzm = binding?.etYzm?.text
                if (!TextUtils.isEmpty(yzm)) {
                    if (phone.length > 0) {
                        binding?.into?.isEnabled = true
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding?.into?.isEnabled = false
                        binding?.into?.setBackgroundResource(R.drawable.bg_join)
                        binding?.into?.setTextColor(Color.parseColor("#999999"))
                    }
                } else {
                    binding?.into?.isEnabled = false
                    binding?.into?.setBackgroundResource(R.drawable.bg_join)
                    binding?.into?.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
        binding?.etYzm?.addTextChangedListener(object : TextWatcherAdapter() {
            private var start = 0
            private var count = 0
            // Mirror of the phone watcher, driven by the code field; only the clear icon
            // visibility differs.
            override fun afterTextChanged(s: Editable) {
                val yzm = s.toString()
                if (yzm.length > 0) {
                    binding?.delYzm?.visibility = View.VISIBLE
                } else {
                    binding?.delYzm?.visibility = View.GONE
                }
                val phone = binding?.etPhone?.text
                if (!TextUtils.isEmpty(phone)) {
                    if (yzm.length > 0) {
                        binding?.into?.isEnabled = true
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding?.into?.isEnabled = false
                        binding?.into?.setBackgroundResource(R.drawable.bg_join)
                        binding?.into?.setTextColor(Color.parseColor("#999999"))
                    }
                } else {
                    binding?.into?.isEnabled = false
                    binding?.into?.setBackgroundResource(R.drawable.bg_join)
                    binding?.into?.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
    }

    /**
     * The one dialog is reused, so each call resets it. It clears the code boxes, hides the error
     * line and loads the image decoded from the Base64 string in data.img. It also rebinds the
     * three button listeners, replacing those set by the previous call.
     */
    private fun showDialog(data: ZKGraphicsCodeBean) {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog3)
            dialog!!.setContentView(R.layout.dialog_message)
            // Back presses and outside touches cannot close it; only the close icon or a
            // successful SMS request dismisses it.
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
        }
        val message_img = dialog?.findViewById<ImageView>(R.id.message_img)
        val message_delete = dialog?.findViewById<ImageView>(R.id.message_delete)
        val message_huan = dialog?.findViewById<TextView>(R.id.message_huan)
        val message_affirm = dialog?.findViewById<TextView>(R.id.message_affirm)
        val verifyCodeView = dialog!!.findViewById<VerifyCodeView>(R.id.verify_code_view)
        verifyCodeView.clearText()
        tv_tip = dialog?.findViewById<TextView>(R.id.tv_tip)
        tv_tip?.visibility = View.GONE
        ZKImageLoaderUtil.getInstance()
            .loadNormal(ZKBase64Util.stringToBitmap(data.img), this, message_img)
        dialog!!.show()
        message_delete?.setOnClickListener {
            dialog!!.dismiss()
            // 清空输入的内容
            verifyCodeView.clearText()
        }
        message_huan?.setOnClickListener {
            tv_tip?.visibility = View.GONE
            // 清空输入的内容
            verifyCodeView.clearText()
            // Requests a new image captcha; the reply re-enters showDialog and refreshes the image
            // in the dialog already showing.
            getGraphicsCode()
        }
        message_affirm?.setOnClickListener {
            val content = verifyCodeView.editContent
            // Fewer than 4 characters is rejected. For example, "123" shows the incomplete-code
            // toast and sends nothing.
            if (content == null || content.length < 4) {
                ZKToastUtils.showLong(this, "请输入完整的验证码")
                return@setOnClickListener
            }
            // Uses the number stored when the get-code control was tapped.
            getCaptcha(phone!!, content)
        }
    }

    private fun getCaptcha(phone: String, num: String) {
        Log.v("TYU", "${phone}====${num}")
        // Validates the live field text, not the phone argument; an invalid number shows a short
        // toast and sends no request.
        if (!isPhoneNumberOk) {
            return
        }

        // Tags the request with the phone-login captcha type; the reply comes through captchaData.
        viewModel?.getCaptcha(phone, num, ZKGetCaptchaType.PHONE_LOGIN.type)
    }

    private fun getGraphicsCode() {
        if (!isPhoneNumberOk) {
            return
        }

        // The reply comes through graphicsCodeData and opens the dialog on success.
        viewModel?.getGraphicsCode(phone!!)
    }

    /**
     * Trims the current field text and checks it with ZKAppUtils.isMobileNO; when the check fails
     * it also shows the phone-error toast.
     */
    private val isPhoneNumberOk: Boolean
        get() {
            val phoneNumber: String = binding?.etPhone?.text.toString()
            if (!ZKAppUtils.isMobileNO(phoneNumber.trim())) {
                ZKToastUtils.showShort(mContext, getString(R.string.sign_phone_error))
                return false
            }
            return true
        }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Each observer is bound to this activity's lifecycle, so replies are delivered only while
        // it is started.
        viewModel?.apply {
            //验证码登录
            loginData.observe(this@VerificationLoginActivity) { data -> parseLoginData(data) }
            //获取图片验证码
            graphicsCodeData.observe(this@VerificationLoginActivity) { data -> parseGraphicsCodeData(data) }
            //获取手机验证码登录
            captchaData.observe(this@VerificationLoginActivity) { data -> parseCaptchaData(data) }
            //获取用户信息
            userInfo.observe(this@VerificationLoginActivity) { data -> parseUserInfoData(data) }
            //wx登录
            wxLoginData.observe(this@VerificationLoginActivity) { data -> parseWxLoginData(data) }
        }
    }

    private fun parseCaptchaData(data: HttpResultState<Any>) {
        parseState(data, {
            ZKToastUtils.showShort(mContext, getString(R.string.sign_get_captcha_success))
            // The countdown starts only on success, so a failed request leaves the get-code
            // control usable.
            timeCount?.start()
            dialog?.dismiss()
        }, {
            // On failure the dialog stays open, showing its error line along with the server
            // message.
            tv_tip?.visibility = View.VISIBLE
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })
    }

    private fun parseGraphicsCodeData(data: HttpResultState<ZKGraphicsCodeBean>) {
        // Success opens or refreshes the captcha dialog; failure only shows a toast.
        parseState(data, { bean -> showDialog(bean) }, {
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })
    }

    /**
     * Delegates to the view model's getUserInfo_2; the reply arrives through userInfo and goes to
     * parseUserInfoData.
     */
    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }

    /**
     * Locks and greys the get-code control while the resend wait runs, then unlocks it when time
     * is up.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            getverfication?.text = "获取验证码"
            // Re-enables the control and restores the dark text so a new code can be requested.
            getverfication?.isEnabled = true
            getverfication?.setTextColor(Color.parseColor("#333333"))
        }

        override fun onTick(millisUntilFinished: Long) {
            getverfication?.isEnabled = false
            getverfication?.setTextColor(Color.parseColor("#ABAFB3"))
            // Seconds left are truncated. With 59400 ms remaining, 59400 / 1000 = 59, giving
            // "重新获取59s".
            getverfication?.text = "重新获取" + millisUntilFinished / 1000 + "s"
        }
    }

    private fun getWxLoginInfo() {
        // Observed with this activity as lifecycle owner. Failed WeChat events are ignored, and a
        // successful one passes its code to weiXinLogin.
        LiveEventBus.get(ZKWxLoginEvent::class.java).observe(this) {
            if (it.isSuccess) {
                viewModel?.weiXinLogin(it.code)
            }
        }

    }
}
