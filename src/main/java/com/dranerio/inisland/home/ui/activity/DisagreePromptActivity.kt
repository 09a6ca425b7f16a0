/*
 * A second terms prompt, opened when the user declines on WarmPromptActivity. Declining again
 * closes the task's activities and ends the process. Agreeing hands control to the inherited
 * isOenKeyAvailable login flow. The two links open the agreement and policy pages in a web view.
 * Login and user-info results go to the base class parsers, and a ZKLoginEvent on the bus closes
 * the screen.
 */
package com.dranerio.inisland.home.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKLoginEvent
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityDisagreePromtBinding
import com.dranerio.inisland.sign.ui.activity.VerificationLoginActivity
import com.dranerio.inisland.sign.ui.activity.ZKBaseLoginActivity
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

class DisagreePromptActivity : ZKBaseLoginActivity<ActivityDisagreePromtBinding, ZKLoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_disagree_promt
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
       //不同意服务条款弹框
        binding.disagree.setOnClickListener {
            // finishAffinity first closes the activities below this one in the task, then
            // System.exit ends the process.
            finishAffinity()
            System.exit(0)
        }
        binding.agree.setOnClickListener {
            isOenKeyAvailable(this)
        }
        binding.tvServiceContract.setOnClickListener {
            // Launches from ZKGuideActivity's static instance, not from this activity.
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
        observeEvent()
    }

    override fun onCreateObserver() {
        // Both results are passed unchanged to the inherited parsers.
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
                finish()
            }
    }

    /**
     * These overrides map the base class hooks onto ZKLoginViewModel calls and onto
     * VerificationLoginActivity.
     */
    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }

    override fun goOnKeyLogin(token: String) {
        // The token is sent together with the fixed platform string "android".
        viewModel?.oneKeyLogin(token,"android")
    }

    override fun gotoActivity() {
        startActivity(Intent(this,VerificationLoginActivity::class.java))
    }
}
