/*
 * Password login screen. initData attaches the click handlers, the two text watchers and a WeChat
 * login event subscription. The watchers enable the login button only while both the phone and
 * password fields hold text. A tap on the button validates the input and calls
 * viewModel.accountLogin. Results come back through the view model's LiveData fields, which
 * onCreateObserver routes to parseLoginData, parseUserInfoData and parseWxLoginData; WeChat login
 * starts with viewModel.loginToWx and continues when LiveEventBus delivers the returned code.
 */
package com.dranerio.inisland.sign.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.event.ZKWxLoginEvent
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.sign.BR
import com.dranerio.inisland.sign.R
import com.dranerio.inisland.sign.databinding.ActivityPasswdLoginBinding
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

/**
 * ARouter registers this screen under this path, so other code can open it by the path string.
 */
@Route(path = "/sign/Login")
class PasswdLoginActivity : ZKBaseLoginActivity<ActivityPasswdLoginBinding, ZKLoginViewModel>() {
    /**
     * 手机号码
     */
    var phone: String? = null

    /**
     * 密码
     */
    var passwd: String? = null

    /**
     * 是否显示密码
     */
    var isShowPasswd: Boolean = false

    //是否完善个人信息
    var isFinishUserInfo: String? = null
    /**
     * Layout resource that ActivityPasswdLoginBinding is built from.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_passwd_login
    }

    /**
     * Binding variable id under which the view model is set on the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Button and field listeners are wired before the WeChat event subscription, and the login
     * button starts disabled in clickListener.
     */
    override fun initData() {
        clickListener()
        textChangedListener()
        getWxLoginInfo()
    }

    /**
     * Each watcher reads its own new text together with the other field's current text, so the
     * button state reflects both fields whichever one changed last.
     */
    fun textChangedListener() {
        binding?.etPhone?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {

                /**输入框改变的处理逻辑**/
                var string = s.toString()
                if (string.isNotEmpty() && string != null) {
                    binding?.delPhone?.visibility = View.VISIBLE
                } else {
                    binding?.delPhone?.visibility = View.GONE
                }

                // For example, phone "138" with an empty password takes the else branch, so the
                // button stays disabled with the grey style.
                if (!TextUtils.isEmpty(binding?.etPasswd?.text) && string.isNotEmpty() && string != null) {
                    binding?.into?.isEnabled = true
                    binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                    binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding?.into?.isEnabled = false
                    binding?.into?.setBackgroundResource(R.drawable.bg_join)
                    binding?.into?.setTextColor(Color.parseColor("#999999"))
                }

            }
        })

        binding?.etPasswd?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                /**输入框改变的处理逻辑**/
                var string = s.toString()
                if (string.isNotEmpty()) {
                    binding?.passwdDel?.visibility = View.VISIBLE
                } else {
                    binding?.passwdDel?.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(binding?.etPhone?.text) && string.isNotEmpty()) {
                    binding?.into?.isEnabled = true
                    binding?.into?.setBackgroundResource(R.drawable.bg_join_select)
                    binding?.into?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding?.into?.isEnabled = false
                    binding?.into?.setBackgroundResource(R.drawable.bg_join)
                    binding?.into?.setTextColor(Color.parseColor("#999999"))
                }
            }
        })

    }

    /**
     * 点击事件
     */
    fun clickListener() {
        // Stays disabled until a watcher sees text in both fields.
        binding?.into?.isEnabled = false
        binding?.loginPasswdBack?.setOnClickListener {
            finish()
        }

        binding?.delPhone?.setOnClickListener {
            // Clearing the text fires the phone watcher, which hides this delete icon and disables
            // the login button.
            binding?.etPhone?.setText("")
        }

        binding?.passwdDel?.setOnClickListener {
            binding?.etPasswd?.setText("")
        }

        // Finishes this screen so Back does not return to the password login.
        binding?.gotoVerificationLogin?.setOnClickListener {
            startActivity(Intent(this,VerificationLoginActivity::class.java))
            finish()
        }

        // No finish here, so Back from the reset screen returns to this login.
        binding?.forgetpassws?.setOnClickListener {
            startActivity(Intent(this,ForgetPasswdActivity::class.java))
        }

        // isShowPasswd holds the state before the tap: true means the password is visible, so this
        // branch masks it. The flag is flipped only after the icon is swapped.
        binding?.passwdYan?.setOnClickListener {
            if (isShowPasswd) {
                binding?.etPasswd?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding?.passwdYan?.setBackgroundResource(R.drawable.icon_passws_yan)
            } else {
                binding?.etPasswd?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding?.passwdYan?.setBackgroundResource(R.drawable.icon_passws_yan_show)
            }
            isShowPasswd = !isShowPasswd
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            binding?.etPasswd?.text?.let {
                //设置光标显示在最后
                binding?.etPasswd?.setSelection(it.length)
            }
        } 

        binding?.into?.setOnClickListener {
            phone = binding?.etPhone?.text.toString().trim()
            passwd = binding?.etPasswd?.text.toString().trim()
            // Checks run in order: empty phone, phone format, empty password. The first failure
            // shows a long toast and stops the tap.
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showLong(this,"请输入手机号码")
                return@setOnClickListener
            }
            // phone was just assigned a non-null string from toString(), so the assertion holds.
            if (!ZKAppUtils.isMobileNO(this.phone!!)) {
                ZKToastUtils.showLong(this,"手机号码格式不正确")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(passwd)) {
                ZKToastUtils.showLong(this,"请输入密码")
                return@setOnClickListener
            }
            //账号登入
            accountLogin(phone!!, passwd!!)
        }

        //微信一键登入
        binding?.wxLogins?.setOnClickListener {
            viewModel?.loginToWx()
        }

    }

    /**
     * 账号登陆
     */
    private fun accountLogin(phone: String, passwd: String) {
        // Validates the current field text again and shows a short toast from the string resource
        // on failure, so a failed check never reaches the view model.
        if (isPhoneNumberOk()) {
            viewModel?.accountLogin(phone, passwd)
        }
    }

    /**
     * 验证手机号码是否合法
     */
    private fun isPhoneNumberOk(): Boolean {
        if (!ZKAppUtils.isMobileNO(binding?.etPhone?.text.toString().trim())) {
            ZKToastUtils.showShort(mContext, getString(R.string.sign_phone_error))
            return false
        }
        return true
    }

    /**
     * The superclass observers are registered before this screen's own observers.
     */
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            //账号登录的回调
            loginData.observe(this@PasswdLoginActivity, Observer {
                parseLoginData(it)
            })
            //获取个人信息
            userInfo.observe(this@PasswdLoginActivity) { resultState ->
                parseUserInfoData(resultState)
            }
            //微信登录的回调
            wxLoginData.observe(this@PasswdLoginActivity, {
                parseWxLoginData(it)
            })
        }
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo() {
        // Runs the view model's getUserInfo_2 request; its result reaches parseUserInfoData
        // through the userInfo observer.
        viewModel?.getUserInfo_2()
    }

    /**
     * 微信登录的回调
     */
    private fun getWxLoginInfo() {
        // Bound to this activity's lifecycle; failed WeChat events are ignored, and only a
        // successful event's code is sent to the view model.
        LiveEventBus.get(ZKWxLoginEvent::class.java).observe(this) {
            if (it.isSuccess) {
                //用微信返回的code登录
                viewModel?.weiXinLogin(it.code)
            }
        }
    }

    /**
     * Swipe-back is turned off, so the user leaves through the back button or by finish().
     */
    override fun isSupportSwipeBack(): Boolean {
        return false
    }

}
