/*
 * Binds a phone number to the signed-in account through a two-step captcha flow. Tapping the
 * get-code button checks the number and asks the view model for a graphic captcha. Its image
 * appears in a reused dialog, and the typed answer requests an SMS code, which starts a 60-second
 * countdown on success. Submitting sends the phone, the SMS code and the stored login unionId. A
 * successful bind saves token and login info, then fetches user info, which routes to profile
 * completion or the main page before the activity finishes.
 */
package com.dranerio.inisland.sign.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKLoginEvent
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKBase64Util
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.sign.BR
import com.dranerio.inisland.sign.R
import com.dranerio.inisland.sign.bean.ZKGraphicsCodeBean
import com.dranerio.inisland.sign.databinding.ActivityBindPhoneBinding
import com.dranerio.inisland.sign.ui.view.VerifyCodeView
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

@Route(path = "/sign/Binding")
class BindPhoneActivity : ZKBaseActivity<ActivityBindPhoneBinding, ZKLoginViewModel>() {
    /**
     * Trimmed phone number captured on the last tap of the get-code or submit button, and reused
     * later when the dialog sends the SMS request.
     */
    var phone: String? = null
    var passwd: String? = null
    var code: String? = null
    var getverfication:TextView?=null
    /**
     * Created on first use by showDialog and reused for every later captcha, so its views and
     * listeners are looked up again on each show.
     */
    var dialog:Dialog?=null
    /**
     * Kept as a field so parseCaptchaData can reveal the error tip inside the dialog when the SMS
     * request fails.
     */
    var tv_tip:TextView?=null
    var isShowPasswd = false
    private var timeCount:TimeCount?=null

    /**
     * Drives the get-code button while an SMS code is pending: it disables the button and counts
     * down, then restores it on finish. It reads getverfication through safe calls, so a tick
     * before that field is set does nothing.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            getverfication?.isEnabled = false
            getverfication?.setTextColor(Color.parseColor("#ABAFB3"))
            // Whole seconds come from integer division, so 59,990 ms left shows as 59s.
            getverfication?.setText("重新获取" + millisUntilFinished / 1000 + "s")
        }

        override fun onFinish() {
            getverfication?.setText("获取验证码")
            getverfication?.isEnabled = true
            getverfication?.setTextColor(Color.parseColor("#333333"))

        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * 初始化 ViewModel id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ClickListener()
        createObserver()
        // Sixty seconds in total, ticking once per second; the timer only starts from
        // parseCaptchaData after the SMS request succeeds.
        timeCount = TimeCount(60000, 1000) //60秒倒计时
        getverfication = binding?.getverfication!!
    }

    fun ClickListener(){
        binding?.forgetPasswdBack?.setOnClickListener {
            finish()
        }

        // Validation happens here only for the user's first message; getGraphicsCode repeats the
        // format check against the field's current text.
        binding?.getverfication?.setOnClickListener {
            phone = binding?.etPhone?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this,"请输入手机号码")
                return@setOnClickListener
            }

            if (!ZKAppUtils.isMobileNO(phone!!)){
                ZKToastUtils.showLong(this,"手机号码格式不正确")
                return@setOnClickListener
            }
            getGraphicsCode()
        }

        binding?.delPhone?.setOnClickListener {
            binding?.etPhone?.setText("")
        }
        binding?.delYzm?.setOnClickListener {
            binding?.etYzm?.setText("")
        }

        // Only checks that both fields are non-empty; the phone format and the unionId come from
        // elsewhere, and the unionId is read from the saved login info.
        binding?.into?.setOnClickListener {

            phone = binding?.etPhone?.text.toString().trim()
            code = binding?.etYzm?.text.toString().trim()
            if (TextUtils.isEmpty(phone)){
                ZKToastUtils.showLong(this,"请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)){
                ZKToastUtils.showLong(this,"请输入验证码")
                return@setOnClickListener
            }
            viewModel?.getBindPhone(phone!!,code!!,ZKCommInfoUtil.getLoginInfo()?.unionId!!)
        }

        // Shows the phone clear icon whenever the field has text, and switches the submit button
        // to its selected look once both fields hold text. The code watcher below mirrors this
        // logic.
        binding?.etPhone?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    binding?.delPhone?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(binding?.etYzm?.text)) {
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                } else {
                    binding?.delPhone?.visibility = View.GONE
                }
            }
        })

        binding?.etYzm?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    binding?.delYzm?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(binding?.etPhone?.text)) {
                        binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                        binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                } else {
                    binding?.delYzm?.visibility = View.GONE
                }
            }
        })
    }

    fun createObserver(){
        // Each observer turns one view-model result into the next UI step, so the chain runs
        // graphic captcha, then SMS code, then bind, then user info.
        viewModel?.graphicsCodeData?.observe(this) { resultState ->
            parseGraphicsCodeData(resultState)
        }
        viewModel?.captchaData?.observe(this) { resultState ->
            parseCaptchaData(resultState)
        }
        viewModel?.bindPhone?.observe(this){
            resultState -> parseState(resultState, { bean: LoginBean ->
                if (bean.isSuccess == "1") {
                    bean.token?.let { ZKCommInfoUtil.saveToken(it) }
                    ZKCommInfoUtil.saveLoginInfo(bean)
                    ZKToastUtils.showShort(mActivity, "绑定成功")
                    // Token and login info are saved before the user-info request, because
                    // parseUserInfoData reads the login info saved here to choose where to go.
                    viewModel?.getUserInfo_2()
                }
            },{ error: AppException ->
                ZKToastUtils.showShort(mContext, error.errorMsg)
            })
        }
        viewModel?.userInfo?.observe(this) { resultState ->
            parseUserInfoData(resultState)
        }
    }

    private fun saveUserInfo(data: ZKUserInfo?) {
        ZKCommInfoUtil.saveUserInfo(data)
    }

    private fun goHome(data: ZKUserInfo?) {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).post(ZKModuleMainPageEvent())
    }

    protected fun parseUserInfoData(resultState: HttpResultState<ZKUserInfo>) {
        parseState(resultState, { data ->
            saveUserInfo(data)
            // Only the UN_COMPLETE value opens the profile-completion page and posts a login
            // event; any other value, including null login info, posts the main-page event
            // instead.
            when (ZKCommInfoUtil.getLoginInfo()?.isFinishUserInfo) {
                ZKConstant.Login.UN_COMPLETE -> {
                    ARouter.getInstance().build("/home/CompleteInformation").navigation()
                    LiveEventBus.get(ZKLoginEvent::class.java).post(ZKLoginEvent())
                }
                else -> goHome(data)
            }
            // Runs after either branch, so this screen closes whenever user info loads, but stays
            // open on error.
            finish()
        }, { error ->
            ZKToastUtils.showShort(mContext, error.errorMsg)
        })
    }

    private fun parseGraphicsCodeData(resultState: HttpResultState<ZKGraphicsCodeBean>) {
        parseState(resultState, { data ->
            showDialog(data)
        }, { error ->
            ZKToastUtils.showShort(mContext, error.errorMsg)
        })
    }

    /**
     * Builds the dialog once as non-cancelable, then on every call clears the code input, decodes
     * the Base64 image and sets the button listeners again. Because the listeners are set on each
     * call, they always act on the latest captcha.
     */
    private fun showDialog(bean:ZKGraphicsCodeBean){
        if (dialog ==null){
            dialog = Dialog(this, R.style.dialog3)
            dialog!!.setContentView(R.layout.dialog_message)
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
        }

        val messageImg:ImageView? = dialog?.findViewById(R.id.message_img)
        val message_delete: ImageView? = dialog?.findViewById(R.id.message_delete)
        val message_huan: TextView? = dialog?.findViewById(R.id.message_huan)
        val message_affirm: TextView? = dialog?.findViewById(R.id.message_affirm)
        val verifyCodeView = dialog!!.findViewById<VerifyCodeView>(R.id.verify_code_view)
        verifyCodeView.clearText()

        tv_tip = dialog?.findViewById<TextView>(R.id.tv_tip)

        ZKImageLoaderUtil.getInstance().loadNormal(ZKBase64Util.stringToBitmap(bean.img), this@BindPhoneActivity, messageImg)
        dialog!!.show();

        message_delete?.setOnClickListener {
            dialog!!.dismiss()
        }

        // Hides the old error tip and requests a new image; its response comes back through
        // parseGraphicsCodeData into this method, which refreshes the same dialog.
        message_huan?.setOnClickListener {
            tv_tip?.visibility = View.GONE
            getGraphicsCode()
            verifyCodeView.clearText()
        }

        message_affirm?.setOnClickListener {
            val inputStr = verifyCodeView.editContent
            // At least four characters are needed before the SMS request is sent; anything shorter
            // only shows a toast.
            if (inputStr != null && inputStr.length >= 4){
                //输入完成
                getCaptcha(phone!!,inputStr)
            }else{
                ZKToastUtils.showLong(this,"请输入完整的验证码")
            }
        }
    }
    private fun getCaptcha(phone:String,num:String){
        Log.v("TYU",phone+"===="+num)
        // The check reads the text currently in the phone field, while the number sent is the one
        // stored when the get-code button was tapped.
        if (isPhoneNumberOk()) {
            phone?.let { viewModel?.getCaptcha(it, num,"7")  }
        }
    }

    private fun getGraphicsCode() {
        if (isPhoneNumberOk()) {
            viewModel?.getGraphicsCode(phone!!)
        }
    }


    /**
     * Shows a toast and returns false when the trimmed phone field fails the mobile-number check,
     * so callers can return without a request.
     */
    private fun isPhoneNumberOk(): Boolean {
        if (!ZKAppUtils.isMobileNO(binding?.etPhone?.text.toString().trim())) {
            ZKToastUtils.showShort(mContext, getString(R.string.sign_phone_error))
            return false
        }
        return true
    }

    private fun parseCaptchaData(resultState: HttpResultState<Any>) {
        // On success it starts the countdown and closes the dialog. On failure the dialog stays
        // open with its tip shown, so the user can retry or request a new image.
        parseState(resultState, { _ ->
            ZKToastUtils.showShort(mContext, getString(R.string.sign_get_captcha_success))
            timeCount?.start()
            dialog?.dismiss()
        }, { error ->
            tv_tip?.visibility = View.VISIBLE
            ZKToastUtils.showShort(mContext, error.errorMsg)
        })
    }

}
