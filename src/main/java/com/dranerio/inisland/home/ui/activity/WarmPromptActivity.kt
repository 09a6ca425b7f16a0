/*
 * The first terms prompt shown before login. initData pads the root layout below the status bar,
 * stores this activity in sInstance, subscribes to ZKLoginEvent and wires the clicks. Declining
 * opens DisagreePromptActivity and does not exit. Agreeing starts the inherited one-key login
 * check. The agreement and policy links open web pages. Login and user-info results go to the base
 * class parsers, and the overrides at the end supply the view-model calls and the verification
 * screen.
 */
package com.dranerio.inisland.home.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKLoginEvent
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityWarmPromtBinding
import com.dranerio.inisland.sign.ui.activity.VerificationLoginActivity
import com.dranerio.inisland.sign.ui.activity.ZKBaseLoginActivity
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

/**
 * 服务条款温馨提示弹框
 */
@Route(path = "/home/WarmPrompt")
class WarmPromptActivity : ZKBaseLoginActivity<ActivityWarmPromtBinding,ZKLoginViewModel>(){

    companion object{
        /**
         * Set to the current screen in initData so other classes can reach it without a context.
         */
        var sInstance :WarmPromptActivity?=null
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_warm_promt
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Looks the root up with findViewById instead of the binding and adds top padding equal to
        // the status bar.
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.base_layout))
        sInstance = this
        observeEvent()
        clickListener()

    }

    private fun clickListener() {
        binding.disagree.setOnClickListener {
            // This screen stays open underneath; DisagreePromptActivity's exit path closes it
            // through finishAffinity.
            startActivity(Intent(this,DisagreePromptActivity::class.java))
        }
        binding.agree.setOnClickListener {
            // Passes this activity to the inherited check, the same way DisagreePromptActivity
            // does.
            isOenKeyAvailable(this)
        }
        binding.tvServiceContract.setOnClickListener {
            // Opens from ZKGuideActivity's static instance rather than from this screen.
            ZKBaseWebViewActivity.forward(
                ZKGuideActivity.sInstance,
                ZKConstant.WebViewHost.AGREEMENT,
                "服务协议",
                true
            )
        }
        binding.tvPolicy.setOnClickListener {
            ZKBaseWebViewActivity.forward(
                ZKGuideActivity.sInstance,
                ZKConstant.WebViewHost.POLICY,
                "隐私政策",
                true
            )
        }
    }

    /**
     * Registers the same two observers as DisagreePromptActivity, so results are handled on
     * whichever screen is active.
     */
    override fun onCreateObserver() {
        viewModel?.loginData?.observe(this) { resultState ->
            parseLoginData(resultState)
        }
        viewModel?.userInfo?.observe(this) { resultState ->
            parseUserInfoData(resultState)
        }

    }

    private fun observeEvent() {
        LiveEventBus.get(ZKLoginEvent::class.java)
            .observe(this) {
                // DisagreePromptActivity listens for the same event, so one login closes both
                // prompts.
                finish()
            }
    }

    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }

    override fun goOnKeyLogin(token: String) {
        // Sends the one-key token along with the fixed platform string "android".
        viewModel?.oneKeyLogin(token,"android")
    }

    override fun gotoActivity() {
        startActivity(Intent(this,VerificationLoginActivity::class.java))
    }

}
