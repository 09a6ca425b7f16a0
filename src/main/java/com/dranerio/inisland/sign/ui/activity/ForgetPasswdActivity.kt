/*
 * Runs the password-reset screen: the user enters a phone number, passes an image-captcha dialog
 * to get an SMS code, then types the code and a new password and submits. Tapping the send-code
 * button checks the phone, asks the view model for a captcha image, and graphicsCodeData feeds it
 * into showDialog. Confirming the dialog calls getCaptcha, and captchaData either starts the
 * 60-second countdown and closes the dialog, or shows the dialog's tip. Submitting calls
 * setPasswd, and its result closes the screen on success. Text watchers show or hide the clear
 * buttons and restyle the submit button as the fields change.
 */
package com.dranerio.inisland.sign.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKBase64Util
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.BR
import com.dranerio.inisland.sign.R
import com.dranerio.inisland.sign.bean.ZKGetCaptchaType
import com.dranerio.inisland.sign.bean.ZKGraphicsCodeBean
import com.dranerio.inisland.sign.databinding.ActivityForgetPasswdBinding
import com.dranerio.inisland.sign.ui.view.VerifyCodeView
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

/**
 * The layout and the data-binding variable for the view model are supplied through the two
 * overrides below.
 */
class ForgetPasswdActivity : ZKBaseActivity<ActivityForgetPasswdBinding, ZKLoginViewModel>() {
    /**
     * Holds the send-code button so TimeCount can update it; it is assigned in initData and stays
     * null until then.
     */
    var getverfication: TextView? = null
    /**
     * Created in initData and started only after an SMS code request succeeds.
     */
    private var timeCount: TimeCount? = null
    /**
     * Tracks whether the new password is currently shown as plain text; each tap on showPasswd
     * flips it.
     */
    var isShowPasswd = false
    /**
     * The last phone value read by the send-code or submit click; the dialog's confirm button
     * reads it with !!, so a send-code click must have set it first.
     */
    var phone: String? = null
    var passwd: String? = null
    var code: String? = null
    /**
     * Looked up again on every showDialog call; it is shown when the SMS request fails and hidden
     * when the image is refreshed.
     */
    var tv_tip: TextView? = null
    /**
     * Created lazily on the first showDialog and reused afterwards, so its views and listeners are
     * rebound on each call.
     */
    var dialog: Dialog? = null
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_forget_passwd
    override fun initVariableId() = BR.viewModel


    /**
     * Listeners and observers are registered first; the timer runs for 60000 ms with 1000 ms
     * ticks, so the button counts down about 60 times. The !! throws if the binding has no
     * send-code view.
     */
    override fun initData() {
        ClickListener()
        createObserver()
        timeCount = TimeCount(60000, 1000)
        getverfication = binding?.getverfication!!
    }

    fun ClickListener() {
        binding?.forgetPasswdBack?.setOnClickListener {
        finish()
        }
        // The phone is checked for emptiness and then format before a captcha image is requested;
        // getGraphicsCode checks the format once more against the field's current text.
        binding?.getverfication?.setOnClickListener {
            phone = binding?.etPhone?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this, "请输入手机号码")
                return@setOnClickListener
            }

            if (!ZKAppUtils.isMobileNO(phone!!)) {
                ZKToastUtils.showLong(this, "手机号码格式不正确")
                return@setOnClickListener
            }
            getGraphicsCode()
        }
        // The current flag decides the direction: a hidden password becomes plain text with the
        // open-eye icon, and the reverse. The cursor is then moved to the end of the text.
        binding?.showPasswd?.setOnClickListener {
            if (isShowPasswd) {
                binding?.newpasswd?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding?.showPasswd?.setBackgroundResource(
                    R.drawable.icon_passws_yan
                )
            } else {
                binding?.newpasswd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.showPasswd?.setBackgroundResource(
                    R.drawable.icon_passws_yan_show
                )
            }
            isShowPasswd = !isShowPasswd
            // 密码
            val passwdEtLength = binding?.newpasswd?.text?.length
            if (passwdEtLength != null) binding?.newpasswd?.setSelection(passwdEtLength)
        }

        binding?.delPhone?.setOnClickListener{
            binding?.etPhone?.setText("")
        }
        binding?.delYzm?.setOnClickListener{
            binding?.etYzm?.setText("")
        }
        binding?.delPasswd?.setOnClickListener{
            binding?.newpasswd?.setText("")
        }
        // The phone and code are checked only for emptiness here. The emptiness check on the
        // password uses the raw text while the rule check uses the trimmed text, so "   " passes
        // the first check and numbersAndLetters receives "".
        binding?.into?.setOnClickListener {
            phone = binding?.etPhone?.text.toString().trim()
            code = binding?.etYzm?.text.toString().trim()
            val passwd = binding?.newpasswd?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this, "请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ZKToastUtils.showLong(this, "请输入验证码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding?.newpasswd?.text)) {
                ZKToastUtils.showLong(this, "请输入密码")
                return@setOnClickListener
            }
            if (!ZKAppUtils.numbersAndLetters(passwd))
            {
                ZKToastUtils.showLong(this, "密码必须是8-24位数字跟字母组合")
                return@setOnClickListener
            }
            // The request carries the stored token and the forget-password captcha type; the
            // outcome arrives through setPasswdData in createObserver.
            viewModel?.setPasswd(ZKCommInfoUtil.getToken(),phone!!,code!!,passwd,    ZKGetCaptchaType.FORGET_PASSWD.type)

        }


        // A non-empty phone highlights the submit button when the code is filled and the password
        // length is 8..24; this watcher does not check for 11 digits and never reverts the style.
        // It also switches the send-code text between dark (phone present) and grey (phone empty).
        binding?.etPhone?.addTextChangedListener(object : TextWatcherAdapter() {
            private val start = 0
            private val count = 0
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding?.delPhone?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(binding?.etYzm?.text) && !TextUtils.isEmpty(binding?.newpasswd?.text) &&( binding?.newpasswd?.text?.length in 8..24 )){
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    binding?.getverfication?.setTextColor(ContextCompat.getColor(mContext, R.color.base_color_333333))

                }else{
                    binding?.delPhone?.visibility = View.GONE
                    binding?.getverfication?.setTextColor(ContextCompat.getColor(mContext, R.color.base_color_ABAFB3))
                }
            }
        })

        // Like the phone watcher, but it keys on the code field, and clearing the code only hides
        // the clear button without restyling submit.
        binding?.etYzm?.addTextChangedListener(object : TextWatcherAdapter() {
            private val start = 0
            private val count = 0
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding?.delYzm?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(binding?.etPhone?.text) && !TextUtils.isEmpty(binding?.newpasswd?.text) &&( binding?.newpasswd?.text?.length in 8..24 )){
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }else{
                    binding?.delYzm?.visibility = View.GONE
                }
            }
        })

        // Only this watcher resets submit to its default style. For example, 7 characters gives
        // grey; 8 characters with an 11-digit phone and a non-empty code gives the highlighted
        // style.
        binding?.newpasswd?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding?.delPasswd?.visibility = View.VISIBLE
                }else{
                    binding?.delPasswd?.visibility = View.GONE
                }
                if (  s.length in 8..24) {
                    if (!TextUtils.isEmpty(binding?.etPhone?.text) && binding?.etPhone?.text?.length==11 && !TextUtils.isEmpty(binding?.etYzm?.text)){
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }else{
                    binding?.into?.setBackgroundResource(R.drawable.bg_join)
                    binding?.into?.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
    }

    /**
     * All three LiveData streams are observed with this activity as lifecycle owner, so updates
     * stop when it is destroyed.
     */
    fun createObserver() {
        viewModel?.run {
            graphicsCodeData.observe(this@ForgetPasswdActivity, {
                parseGraphicsCodeData(it)
            })
            captchaData.observe(this@ForgetPasswdActivity, {
                parseCaptchaData(it)
            })
            setPasswdData.observe(this@ForgetPasswdActivity, {
                // On success it shows a toast and closes the screen; on failure it shows the
                // server's errorMsg and the form stays open.
                this@ForgetPasswdActivity.parseState(it, {
                    ZKToastUtils.showShort(mActivity, "密码设置成功")
                    finish()
                }, {
                    ZKToastUtils.showShort(mContext, it.errorMsg)
                })
            })
        }
    }

    /**
     * A successful image response goes straight into the captcha dialog; an error only shows a
     * toast.
     */
    private fun parseGraphicsCodeData(resultState: HttpResultState<ZKGraphicsCodeBean>) {
        parseState(resultState, {
            showDialog(it)
        }, {
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })
    }

    /**
     * As an inner class it can reach getverfication. onTick disables the button and shows the
     * whole seconds left, for example 42500 ms gives "42s". onFinish re-enables it with the
     * original label and dark color.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            getverfication?.text = "获取验证码"
            getverfication?.isEnabled = true
            getverfication?.setTextColor(Color.parseColor("#333333"))
        }

        override fun onTick(millisUntilFinished: Long) {
            getverfication?.isEnabled = false
            getverfication?.setTextColor(Color.parseColor("#ABAFB3"))
            getverfication?.text = "重新获取" + (millisUntilFinished / 1000).toString() + "s"
        }

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it closes only through the
     * delete button or a successful SMS request. Each call clears the typed code, decodes the
     * Base64 image into a bitmap and shows it, and replaces the three click listeners.
     */
    private fun showDialog(bean: ZKGraphicsCodeBean) {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog3)
            dialog!!.setContentView(R.layout.dialog_message)
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
        }
        val message_img = dialog?.findViewById<ImageView>(R.id.message_img)
        val message_delete = dialog?.findViewById<ImageView>(R.id.message_delete)
        val message_huan = dialog?.findViewById<TextView>(R.id.message_huan)
        val message_affirm = dialog?.findViewById<TextView>(R.id.message_affirm)
        val promptFraidDialog_number_img: VerifyCodeView = dialog!!.findViewById(R.id.verify_code_view)
        promptFraidDialog_number_img.clearText()
        tv_tip=dialog?.findViewById<TextView>(R.id.tv_tip)
        ZKImageLoaderUtil.getInstance().loadNormal(
            ZKBase64Util.stringToBitmap(bean.img),
            this, message_img
        )
        dialog!!.show()
        message_delete?.setOnClickListener {
            dialog!!.dismiss()
        }
        // Refreshing hides the error tip and requests a new image; the reply comes back through
        // showDialog, which reuses the same dialog.
        message_huan?.setOnClickListener {
            tv_tip?.visibility=View.GONE
            promptFraidDialog_number_img.clearText()
            getGraphicsCode()
        }
        // At least 4 characters are required. The phone sent is the field stored at send-code
        // time, not the current text, although getCaptcha re-validates the current text.
        message_affirm?.setOnClickListener {
            val code = promptFraidDialog_number_img.editContent
            if (code == null || code.length < 4) {
                ZKToastUtils.showLong(this, "请输入完整的验证码")
                return@setOnClickListener
            }
            getCaptcha(phone!!, code)
        }
    }

    /**
     * The request is made only when the phone field's current text still passes the format check.
     */
    private fun getCaptcha(phone: String, num: String) {
        Log.v("TYU", "$phone====$num")
        if (isPhoneNumberOk()) {
           viewModel?.getCaptcha(phone, num,    ZKGetCaptchaType.FORGET_PASSWD.type)
        }
    }

    private fun getGraphicsCode() {
        if (isPhoneNumberOk() ) {
            viewModel?.getGraphicsCode(phone!!)
        }
    }
    /**
     * Reads the live field rather than the phone property, trims it, and shows a toast before
     * returning false on a bad format.
     */
    private fun isPhoneNumberOk(): Boolean {
        val phone = binding?.etPhone?.text.toString()
        if (!ZKAppUtils.isMobileNO(phone.trim())) {
            ZKToastUtils.showShort(
                mContext,
                getString(R.string.sign_phone_error)
            )
            return false
        }
        return true
    }
    /**
     * On success it starts the countdown and dismisses the dialog; on failure the dialog stays
     * open with its tip visible so the user can retry or refresh the image.
     */
    private fun parseCaptchaData(resultState: HttpResultState<out Any>) {
        parseState(resultState, {
            ZKToastUtils.showShort(
                mContext,
                getString(R.string.sign_get_captcha_success)
            )
            timeCount?.start()
            dialog?.dismiss()
        }, {
            tv_tip?.visibility=View.VISIBLE
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })
    }
}
