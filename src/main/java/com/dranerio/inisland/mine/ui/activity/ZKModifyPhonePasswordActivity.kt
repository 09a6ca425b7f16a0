/*
 * Drives one screen that either changes the account's phone number or resets the login password,
 * choosing the mode from the "title" intent extra. initData reads the title and the cached user
 * info, then initView adjusts the screen for password mode and onClick wires the buttons and text
 * watchers. A code request passes phone validation and goes to the view model's getCaptcha. When
 * that succeeds, the 60-second TimeCount starts and locks the resend button. Each edit reruns
 * checkCommitBottom to enable or disable submit, and submit calls modifyPhone or setPasswd, whose
 * success result finishes the activity.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityModifyPhonePasswordBinding
import com.dranerio.inisland.sign.bean.ZKGetCaptchaType
import com.dranerio.inisland.sign.ui.activity.ZKBaseLoginActivity
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/Mine/modifyPhonePassword")
class ZKModifyPhonePasswordActivity : ZKBaseLoginActivity<ActivityModifyPhonePasswordBinding, ZKLoginViewModel>() {
    /**
     * Created in initData and started only from the captcha success branch, so the resend lock
     * begins once the request has succeeded.
     */
    private var timeCount: TimeCount? = null
    private var tvTip: TextView? = null
    private var dialog: Dialog? = null

    /**
     * Overwritten from etPhone before use in both the send-code and submit handlers.
     */
    private var phone = "13000000000"
    private var code = ""
    private var passWord = ""
    /**
     * Sent as the captcha type string in getCaptcha; stays 6 unless initView switches to password
     * mode and sets it to 2.
     */
    private var msgType = 6


    /**
     * Loaded in initData; after a phone change succeeds its phone is updated and the object saved
     * back, and if it is null the ?. call skips setPhone.
     */
    var mUserInfo: ZKUserInfo? = null
    /**
     * Every mode decision reads this: containing "密码" selects password mode in initView and
     * checkCommitBottom, while submit sends setPasswd for any title without "手机号", including a
     * null one.
     */
    private var topTitle: String? = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_phone_password
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        // 60000 ms in total with 1000 ms ticks, so the resend button stays locked for about a
        // minute after each successful request.
        timeCount = TimeCount(60000, 1000)
        topTitle = intent.getStringExtra("title")

        mUserInfo = ZKCommInfoUtil.getUserInfo()


        // initView must run after topTitle is read, because it branches on the title.
        initView()
        onClick()

    }

    private fun initView() {
        ZKStatusBarUtil.setPaddingTop(
            this,
            findViewById<ConstraintLayout>(
                R.id.clTitleBar
            )
        )
        findViewById<TextView>(R.id.tvTitle)
            .setText(topTitle)

        // Only this branch changes msgType and makes the new-password row visible.
        if (topTitle?.contains("密码") == true) {
            msgType = 2
            findViewById<TextView>(R.id.tvTips)
                .setText("请输入短信验证码，并设置新的登录密码")
            findViewById<RelativeLayout>(R.id.rlNewPasswd).visibility = View.VISIBLE

        }
    }

    private fun onClick() {

        findViewById<ImageView>(R.id.delPhone)
            .setOnClickListener(View.OnClickListener { findViewById<EditText>(R.id.etPhone).text.clear() })

        findViewById<ImageView>(R.id.delVerification)
            .setOnClickListener(View.OnClickListener { findViewById<EditText>(R.id.etVerification).text.clear() })

        findViewById<ImageView>(R.id.delPasswd)
            .setOnClickListener(View.OnClickListener { findViewById<EditText>(R.id.etPasswd).text.clear() })



        findViewById<TextView>(R.id.getVerification)
            .setOnClickListener {
                phone = binding?.etPhone?.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ZKToastUtils.showLong(this, "请输入手机号码")
                    return@setOnClickListener
                }

                if (!ZKAppUtils.isMobileNO(phone)) {
                    ZKToastUtils.showLong(this, "手机号码格式不正确")
                    return@setOnClickListener
                }

                // getCaptcha validates again through isPhoneNumberOk, reading etPhone a second
                // time.
                getCaptcha(phone)
            }

        findViewById<TextView>(R.id.into)
            .setOnClickListener {

                // All fields are read fresh on each tap rather than taken from the text watchers.
                code = findViewById<EditText>(R.id.etVerification).text.toString().trim()
                phone = binding?.etPhone?.text.toString().trim()

                passWord = findViewById<EditText>(R.id.etPasswd).text.toString().trim()


                // 调用修改手机号和修改密码
                if (topTitle?.contains("手机号") == true) {
                    // Only the number format is checked here; the 6-character code rule is applied
                    // earlier, when checkCommitBottom enables the button.
                    if (ZKAppUtils.isMobileNO(phone)) {
                        viewModel.modifyPhone(ZKCommInfoUtil.getToken(), phone, code)
                    } else {
                        ZKToastUtils.showShort(this, "请输入正确的手机号")

                    }
                } else {
                    // Validation runs on the raw field text, while the request below sends the
                    // trimmed passWord.
                    if (ZKAppUtils.numbersAndLetters(findViewById<EditText>(R.id.etPasswd).text.toString())) {
                        viewModel.setPasswd(
                            ZKCommInfoUtil.getToken(), phone, code,
                            passWord, ZKGetCaptchaType.CHANGE_PASSWORD.type
                        )
                    } else {
                        ZKToastUtils.showShort(this, "密码必须是8-24位数字跟字母组合")
                    }
                }


            }

        textChangedListener()
    }

    override fun onCreateObserver() {
        super.onCreateObserver()

        // Each request made from the click handlers reports back through one of these three
        // streams, and parseState routes each result to the success or the failure lambda.
        viewModel?.apply {
            // 获取验证码
            captchaData.observe(this@ZKModifyPhonePasswordActivity, { parseCaptchaData(it) })

            // 修改手机号
            modifyPhoneData.observe(this@ZKModifyPhonePasswordActivity) { resultState ->
                parseState(resultState, { // 成功
                    // Reads etPhone again at success time instead of using the phone variable that
                    // was sent.
                    mUserInfo?.setPhone(findViewById<EditText>(R.id.etPhone).text.toString())
                    ZKCommInfoUtil.saveUserInfo(mUserInfo)
                    ZKToastUtils.showShort(this@ZKModifyPhonePasswordActivity, "修改成功")
                    finish()
                }, { // 失败
                    ZKToastUtils.showShort(this@ZKModifyPhonePasswordActivity, it.errorMsg)
                })
            }

            // 设置密码
            setPasswdData.observe(this@ZKModifyPhonePasswordActivity) { resultState ->
                parseState(resultState, {
                    // 成功
                    ZKToastUtils.showShort(this@ZKModifyPhonePasswordActivity, "修改成功")
                    finish()

                }, // 失败
                    { ZKToastUtils.showShort(this@ZKModifyPhonePasswordActivity, it.errorMsg) }
                )
            }
        }
    }

    // 解析验证码数据
    private fun parseCaptchaData(resultState: HttpResultState<*>) {
        // Success starts the countdown and dismisses dialog if one is set; failure shows tvTip if
        // set and toasts the server's error message.
        parseState(resultState, {
            ZKToastUtils.showShort(
                this@ZKModifyPhonePasswordActivity,
                getString(com.dranerio.inisland.sign.R.string.sign_get_captcha_success)
            )
            timeCount?.start()
            dialog?.dismiss()
        }, { // 错误
            tvTip?.visibility = View.VISIBLE
            ZKToastUtils.showShort(this@ZKModifyPhonePasswordActivity, it.errorMsg)
        })
    }


    private fun getCaptcha(phone: String) {
        if (isPhoneNumberOk()) {
            // The second argument is sent empty, and msgType goes as its decimal string, "6" or
            // "2".
            viewModel?.getCaptcha(phone, "", msgType.toString())
        }
    }

    /**
     * Replaces the base class's user-info request with the view model's getUserInfo_2.
     */
    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }


    /**
     * 判断手机号是否合法
     */
    private fun isPhoneNumberOk(): Boolean {
        // The toast is a side effect, so callers that run on every keystroke show it again on each
        // edit while the number stays invalid.
        return if (!ZKAppUtils.isMobileNO(binding?.etPhone?.text.toString().trim())) {
            ZKToastUtils.showShort(this, getString(com.dranerio.inisland.sign.R.string.sign_phone_error))
            false
        } else true
    }

    // 监听输入框

    private fun textChangedListener() {
        // 返回
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }

        /**
         * 监听账号输入框
         */
        binding?.etPhone?.addTextChangedListener(object : TextWatcherAdapter() {
            // Each of the three watchers shows its delete icon only while its field has text, then
            // rechecks the submit state.
            override fun afterTextChanged(s: Editable) {

                // 有输入时显示删除按钮
                if (s.toString().isNotEmpty()) {
                    binding?.delPhone?.visibility = View.VISIBLE
                } else {
                    binding?.delPhone?.visibility = View.GONE
                }
                // 监听输入，判断底部按钮状态
                checkCommitBottom()
            }
        })

        binding?.etVerification?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {

                // 有输入时显示删除按钮
                if (s.toString().isNotEmpty()) {
                    binding?.delVerification?.visibility = View.VISIBLE
                } else {
                    binding?.delVerification?.visibility = View.GONE
                }

                // 监听输入，判断底部按钮状态
                checkCommitBottom()
            }
        })


        binding?.etPasswd?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {

                // 有输入时显示删除按钮
                if (s.toString().isNotEmpty()) {
                    binding?.delPasswd?.visibility = View.VISIBLE
                } else {
                    binding?.delPasswd?.visibility = View.GONE
                }
                // 监听输入，判断底部按钮状态
                checkCommitBottom()
            }
        })

    }


    /**
     * 判断提交按钮的状态
     * 1，默认不能提交
     */
    private fun checkCommitBottom() {

        // 验证码，手机号，密码必须齐全
        var verification = false
        // Example: in password mode, a password of "abc12345" (8 characters), code "123456" and a
        // valid phone enable submit, while a 7-character password disables it without validating
        // the phone.
        if (topTitle?.contains("密码") == true) {

            // Only the minimum length is checked here; the letters-and-digits rule is applied on
            // submit.
            if (findViewById<EditText>(R.id.etPasswd).text.length < 8) {
                verification = false
            } else {
                // 验证码为6位且手机号合法时才可以提交
                val etVerification = findViewById<EditText>(R.id.etVerification)
                // && short-circuits, so isPhoneNumberOk and its toast run only once the code is
                // exactly 6 characters long.
                if (etVerification != null && etVerification.length() == 6 && isPhoneNumberOk()) {
                    verification = true
                }
            }
        } else {
            val etVerification = findViewById<EditText>(R.id.etVerification)
            if (etVerification != null && etVerification.length() == 6 && isPhoneNumberOk()) {
                verification = true
            }
        }

        // Enabled and disabled states each set their own background and text colour, so the
        // button's look tracks whether it can be tapped.
        if (verification) {

            binding?.into?.isEnabled = true
            binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
            binding?.into?.setTextColor(ContextCompat.getColor(this, R.color.base_color_ffffff))
        } else {

            binding?.into?.isEnabled = false
            binding?.into?.setBackgroundResource(R.drawable.bg_join)
            binding?.into?.setTextColor(ContextCompat.getColor(this, R.color.base_color_999999))
        }
    }


    /**
     * Declared inner so that its callbacks can call the activity's findViewById.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {

            // Restores the label, enabled state and colour after the countdown ends.
            findViewById<TextView>(R.id.getVerification)?.text = "获取验证码"
            findViewById<TextView>(R.id.getVerification)?.isEnabled = true
            findViewById<TextView>(R.id.getVerification)?.setTextColor(Color.parseColor("#333333"))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Each tick keeps the button disabled, so it cannot be tapped to send another request
            // during the countdown.
            findViewById<TextView>(R.id.getVerification)?.isEnabled = false
            findViewById<TextView>(R.id.getVerification)?.setTextColor(Color.parseColor("#ABAFB3"))
            // Integer division truncates; for example, 42300 ms left gives 42 and shows "重新获取42s".
            findViewById<TextView>(R.id.getVerification)?.text =
                String.format("重新获取%ss", millisUntilFinished / 1000)
        }
    }

}
