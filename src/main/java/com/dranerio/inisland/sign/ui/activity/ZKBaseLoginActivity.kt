/*
 * Runs a one-key phone login through the JVerification SDK, then handles the server's login and
 * user-info results shared by the login screens. The SDK is initialized in initData.
 * isOenKeyAvailable then checks availability and fetches a token, and either opens the styled
 * one-key auth page or falls back to gotoActivity. A successful auth hands its content to
 * goOnKeyLogin. Subclasses then pass HttpResultState values into parseLoginData or
 * parseWxLoginData, which store tokens through ZKCommInfoUtil and call the abstract getUserInfo.
 * parseUserInfoData saves the user, routes either to the completion page or home, and finishes the
 * activity.
 */
package com.dranerio.inisland.sign.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKLoginEvent
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.R

/**
 * 登录基类
 */
abstract class ZKBaseLoginActivity<V : ViewDataBinding, VM : ZKBaseViewModel<*>> :
    ZKBaseActivity<V, VM>() {

    /**
     * Initializes the SDK here, because checkVerifyEnable, getToken and loginAuth in this class
     * all assume an initialized JVerificationInterface; debug mode is switched on as well.
     */
    override fun initData() {
        JVerificationInterface.init(this)
        JVerificationInterface.setDebugMode(true)
    }

    /**
     * Only reached from the getToken callback in isOenKeyAvailable when it reports code 2000. It
     * configures the auth page UI, then starts loginAuth.
     */
    private fun showOneKeyLogin() {
        val settings = LoginSettings();
        settings.isAutoFinish = true
        // Timeout is given in milliseconds: 15 * 1000 = 15000, i.e. 15 seconds.
        settings.timeout = 15 * 1000
        settings.authPageEventListener = object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {
                // Auth page events are only logged; no event changes the login flow.
                Log.d("TAG001", "code=$cmd, message=$msg");
            }
        }

        val builder: JVerifyUIConfig.Builder = JVerifyUIConfig.Builder();
        builder.setPrivacyCheckboxSize(18)
        builder.setPrivacyOffsetY(69)
        builder.setPrivacyTextSize(12)
        builder.setAppPrivacyColor(Color.parseColor("#4D6BC2"), Color.parseColor("#4D6BC2"))
        builder.setLogoImgPath("icon_logo")
        builder.setLogoOffsetX(54)
        builder.setNavColor(Color.WHITE)
        builder.setNavText("一键登录")
        builder.setNavTextColor(
            ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_333333
            )
        )
        builder.setNavReturnImgPath("common_icon_back")
        builder.setNavReturnBtnWidth(20);
        builder.setNavReturnBtnHeight(40);
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnTextColor(Color.WHITE)
        builder.setLogBtnImgPath("icon_onekey_login")
        builder.setLogBtnTextSize(16)
        builder.setLogBtnWidth(180)
        builder.setLogBtnOffsetY(314)
        builder.setAppPrivacyColor(
            ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_333333
            ), ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_89A0E5
            )
        )
        builder.setPrivacyOffsetX(20)
        builder.setSloganTextColor(
            ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_999999
            )
        )
        builder.enableHintToast(true, Toast.makeText(mActivity, "请先阅读并同意协议", Toast.LENGTH_SHORT))
        builder.setUncheckedImgPath("icon_no_select")
        builder.setCheckedImgPath("icon_select")

        // 添加自定义View
        val btn = TextView(this@ZKBaseLoginActivity)
        btn.text = "其他登录方式"
        btn.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        btn.setTextColor(
            ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_333333
            )
        )
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        val mlb = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        mlb.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The top margin of 375 dp is converted to pixels, so the button's vertical position
        // scales with screen density.
        mlb.setMargins(0, ZKDpUtil.dp2px(375), 0, 0)
        btn.layoutParams = mlb

        //底部slogon
        val tvSlogon = TextView(this@ZKBaseLoginActivity)
        tvSlogon.text = "人在海南,发现更多机遇"
        tvSlogon.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        tvSlogon.setTextColor(
            ContextCompat.getColor(
                this@ZKBaseLoginActivity,
                R.color.base_color_333333
            )
        )
        tvSlogon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        val slogonLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The slogan is positioned by margins alone (125 dp from the left, 69 dp from the top)
        // because, unlike the button, it has no centering rule.
        slogonLayoutParams.setMargins(ZKDpUtil.dp2px(125), ZKDpUtil.dp2px(69), 0, 0)
        tvSlogon.layoutParams = slogonLayoutParams

        // 添加底部slogon
        builder.addCustomView(tvSlogon, false) { context, view ->

        }

        // 添加其他登录方式
        builder.addCustomView(btn, true) { context, view ->
            // 内部处理登录事件
            goPasswdLoginActivity(mContext)

        }
        // The custom UI must be registered before loginAuth, so that the auth page opened below
        // uses this builder's settings and custom views.
        JVerificationInterface.setCustomUIWithConfig(builder.build());
        // The callback branches on the result code. Only code 6000 continues the one-key flow;
        // every code other than 6000 and 6002 falls back to the verification login screen.
        JVerificationInterface.loginAuth(
            this@ZKBaseLoginActivity,
            settings
        ) { code, content, operator ->
            when (code) {
                6000 -> {
                    // content is passed as the token to goOnKeyLogin, which does nothing unless a
                    // subclass overrides it.
                    goOnKeyLogin(content)
                }

                // No action is taken here, so the user stays on the current screen with no toast.
                6002 -> {
                    // 用户取消快捷登录
                }
                else -> {
                    // The SDK's content string is shown as a toast before
                    // VerificationLoginActivity opens.
                    ZKToastUtils.showShort(mContext, content)
                    goPasswdLoginActivity(mContext)
                }
            }
        }

    }

    /**
     * Success saves the user info, then opens either the completion page or home, and finishes
     * this activity. Failure only shows a toast and keeps the activity open.
     */
    protected fun parseUserInfoData(resultState: HttpResultState<ZKUserInfo>) {
        parseState(this@ZKBaseLoginActivity, resultState, {
            // The !! throws if a successful result carries null data.
            saveUserInfo(it!!)
            val loginInfo = ZKCommInfoUtil.getLoginInfo()
            // If no login info is stored, the safe call yields null, and the comparison only
            // matches when ZKConstant.Login.UN_COMPLETE is itself null; otherwise the home branch
            // runs.
            if (loginInfo?.isFinishUserInfo.equals(ZKConstant.Login.UN_COMPLETE)) {
                ARouter.getInstance().build("/home/CompleteInformation").navigation()
                // ZKLoginEvent is posted only on the incomplete-profile branch; the home branch
                // posts ZKModuleMainPageEvent instead.
                LiveEventBus.get(ZKLoginEvent::class.java).post(ZKLoginEvent())
            } else {
                //Home
                goHome(it)
            }
            // finish runs on both branches, but only on the success path.
            finish()
        }, {
            //报错信息
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })

    }

    private fun saveUserInfo(it: ZKUserInfo) {
        ZKCommInfoUtil.saveUserInfo(it!!)
    }

    /**
     * The ZKUserInfo argument is not read. The method posts the main page event, stores
     * isAgreePrivacyPolicy as true, and runs the application's initOtherTask.
     */
    private fun goHome(it: ZKUserInfo?) {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).post(
            ZKModuleMainPageEvent()
        )
        ZKSpUtil.getInstance().setBooleanValue("isAgreePrivacyPolicy", true)
        ZKBaseApplication.getInstance().initOtherTask()
    }

    /**
     * The login info and IM token are saved first. Only a non-null token is stored and leads to
     * getUserInfo, so a success with a null token ends the flow silently.
     */
    protected fun parseLoginData(resultState: HttpResultState<LoginBean>) {
        parseState(this@ZKBaseLoginActivity, resultState, {
            ZKCommInfoUtil.saveLoginInfo(it)
            ZKCommInfoUtil.saveIMToken(it.imInfo?.token)
            it.token?.apply {
                ZKCommInfoUtil.saveToken(this)
                getUserInfo()
            }
        }, {
            //报错信息
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })

    }

    /**
     * Called by parseLoginData and parseWxLoginData right after the token has been saved, so
     * implementations can rely on a stored token.
     */
    abstract fun getUserInfo()

    /**
     * The token, when present, is saved before the isLogin check, so it is already stored even on
     * the bind-phone branch.
     */
    protected fun parseWxLoginData(resultState: HttpResultState<LoginBean>) {
        parseState(this@ZKBaseLoginActivity, resultState, {
            ZKCommInfoUtil.saveLoginInfo(it)
            ZKCommInfoUtil.saveIMToken(it.imInfo?.token)
            it.token?.apply {
                ZKCommInfoUtil.saveToken(this)
            }
            // isLogin "0" opens BindPhoneActivity without calling getUserInfo and without
            // finishing this activity; any other value takes the user-info path.
            if (it.isLogin.equals("0")) {
                val intent = Intent()
                intent.setClass(mContext, BindPhoneActivity::class.java)
                startActivity(intent)
            } else {
                it.token?.apply {
                    ZKCommInfoUtil.saveToken(this)
                    getUserInfo()
                }
            }

        }, {
            //报错信息
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })

    }

    /**
     * 执行密码登录
     */
    open fun gotoActivity() {
        //跳转登录
    }

    /**
     * 执行快捷登录
     */
    open fun goOnKeyLogin(token: String) {

    }

    /**
     * This activity is not finished here, so back navigation returns to it.
     */
    private fun goPasswdLoginActivity(mContext: Context) {
        startActivity(Intent(mContext, VerificationLoginActivity::class.java))
    }

    /**
     * 判断是否初始化极光认证
     */
    fun isOenKeyAvailable(context: Context){
        // If checkVerifyEnable fails or getToken reports any code other than 2000, the subclass's
        // gotoActivity runs instead of the one-key page; by default that method is empty.
        if (JVerificationInterface.checkVerifyEnable(context)) {
            // The 5000 passed here is the getToken timeout in milliseconds, i.e. 5 seconds.
            JVerificationInterface.getToken(context, 5000) { code, content, operator ->
                if (code == 2000) {
                    showOneKeyLogin()
                } else {
                    gotoActivity()
                }
            }
        } else {
            gotoActivity()
        }
    }
}
