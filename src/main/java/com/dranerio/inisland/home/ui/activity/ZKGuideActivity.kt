/*
 * Acts as the guide screen that leads into login: it asks the view model for a public key when
 * none is stored, and shows or hides the agreement tick controls depending on a first-time
 * preference check. The experience button then either starts the one-key check from the base class
 * or routes to the warm prompt page. Login and user-info results come back through view model
 * LiveData and go to the base class parsers. A main-page event on the bus closes the screen.
 */
package com.dranerio.inisland.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityGuideBinding
import com.dranerio.inisland.sign.ui.activity.VerificationLoginActivity
import com.dranerio.inisland.sign.ui.activity.ZKBaseLoginActivity
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

@Route(path = "/home/Guide")
class ZKGuideActivity : ZKBaseLoginActivity<ActivityGuideBinding,ZKLoginViewModel>(){

    companion object {
        /**
         * Set to the current activity in initData and used as the context for the agreement and
         * policy web pages.
         */
        var sInstance : ZKGuideActivity? = null
    }

    /**
     * True when the tick box is selected, or when the agreement controls are hidden; it decides
     * where the experience button leads.
     */
    var isGOU = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        getPublicKey()
        sInstance = this
        // When isFirstTime returns false, gouGONE hides the controls and forces isGOU to true, so
        // the button goes straight to the one-key check.
        if (!ZKSpUtil.getInstance().isFirstTime("for_the_first_time")){
            gouGONE()
        }else gouShow()

        observeEvent()

        setupWindowAnimations()

        binding.agreement.setOnClickListener {
            ZKBaseWebViewActivity.forward(sInstance, ZKConstant.WebViewHost.AGREEMENT, "人在海南服务协议", true)
        }
        binding.policy.setOnClickListener {
            ZKBaseWebViewActivity.forward(sInstance, ZKConstant.WebViewHost.POLICY, "隐私政策", true)
        }

        binding.tvExperience.setOnClickListener {
            // onResume sets this back to true, so the button works again after returning from the
            // prompt or login screens.
            binding.tvExperience.isEnabled = false //不重复点击
            if (isGOU){
                isOenKeyAvailable(this)
            }else{
                ARouter.getInstance().build("/home/WarmPrompt").navigation()
            }
        }

        // The flag and the icon change together, so the image always matches isGOU.
        binding.imgGou.setOnClickListener {
            if (isGOU){
                isGOU = false
                binding.imgGou.setImageResource(R.drawable.icon_no_select)
            }else{
                isGOU = true
                binding.imgGou.setImageResource(R.drawable.icon_select)
            }
        }

    }

    //跳转到密码登录界面
    private fun goPasswdLoginActivity() {
        startActivity(Intent(this, VerificationLoginActivity::class.java))
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.let {
            // Both observers use this activity as lifecycle owner, so LiveData delivers results
            // only while it is active.
            it.loginData.observe(this, {
                parseLoginData(it)
            })
            it.userInfo.observe(this, {
                parseUserInfoData(it)
            })
        }
    }

    //调用一键登录
    override fun goOnKeyLogin(token: String) {
        // Sends the one-key token along with the fixed platform value "android".
        viewModel?.oneKeyLogin(token, "android")
    }

    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }


    override fun onResume() {
        super.onResume()
        binding.tvExperience.isEnabled = true
    }

    private fun setupWindowAnimations() {
        val fade = TransitionInflater.from(this).inflateTransition(R.transition.activity_fade) as Fade
        window.enterTransition = fade
    }

    /**
     * Hook called by the base login class; here it opens the verification login screen.
     */
    override fun gotoActivity() {
        goPasswdLoginActivity()
    }

    private fun observeEvent() {
        // Finishes this screen whenever a ZKModuleMainPageEvent is posted while it is observing.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).observe(this) {
            finish()
        }
    }

    private fun gouShow(){
        binding?.imgGou?.setVisibility(View.VISIBLE)
        binding?.read?.setVisibility(View.VISIBLE)
        binding?.agreement?.setVisibility(View.VISIBLE)
        binding?.and?.setVisibility(View.VISIBLE)
        binding?.policy?.setVisibility(View.VISIBLE)
    }

    private fun gouGONE(){
        isGOU = true
        binding?.imgGou?.setVisibility(View.GONE)
        binding?.read?.setVisibility(View.GONE)
        binding?.agreement?.setVisibility(View.GONE)
        binding?.and?.setVisibility(View.GONE)
        binding?.policy?.setVisibility(View.GONE)
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    private fun getPublicKey(){
        // TextUtils.isEmpty treats both null and "" as empty, so the key is requested only when
        // none is stored.
        if (TextUtils.isEmpty(ZKSpUtil.getInstance().getStringValue("publicKey"))){
            //getPublicKey
            viewModel?.getPublicKey()
        }
    }

}
