/*
 * Splash screen that decides where the user goes on start. initData sets a slide exit transition
 * and then checks the cached login info. A user with a finished profile moves on through a
 * ZKModuleMainPageEvent, anyone else goes to ZKGuideActivity, and the splash finishes either way.
 * Login and user-info results from the view model go to the base class's parse methods, and the
 * one-key login hooks call the view model.
 */
package com.dranerio.inisland.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.BR
import com.dranerio.common.R
import com.dranerio.common.databinding.ActivitySplashBinding
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.sign.ui.activity.ZKBaseLoginActivity
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel

@Route(path = "/home/Splash")
class ZKSplashActivity : ZKBaseLoginActivity<ActivitySplashBinding, ZKLoginViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        setupWindowAnimations()
        onLogin()
    }


    private fun onLogin() {
        // Both conditions must hold. A null loginInfo makes the comparison false, so that user
        // goes to the guide.
        if (ZKCommInfoUtil.userInfo != null && ZKCommInfoUtil.loginInfo?.isFinishUserInfo == "1") {
            toMainActivity()
        } else {
            startActivity(Intent(this@ZKSplashActivity, ZKGuideActivity::class.java))
            finish()
        }
    }


    override fun onCreateObserver() {
        super.onCreateObserver()

        viewModel?.run {
            loginData.observe(this@ZKSplashActivity) {
                parseLoginData(it)
            }

            userInfo.observe(this@ZKSplashActivity) {
                parseUserInfoData(it)
            }
        }
    }

    private fun setupWindowAnimations() {
        // The inflated transition is cast to Slide, so any other transition type in this resource
        // would throw ClassCastException.
        val fade = TransitionInflater.from(this).inflateTransition(R.transition.activity_slide) as Slide
        window.exitTransition = fade
    }

    private fun toMainActivity() {
        // No activity is started here; the splash only posts the event and closes.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).post(ZKModuleMainPageEvent())
        finish()
    }

    override fun goOnKeyLogin(token: String) {
        viewModel?.oneKeyLogin(token, "android")
    }

    override fun getUserInfo() {
        viewModel?.getUserInfo_2()
    }


    override fun isSupportSwipeBack(): Boolean {
        return false
    }
}
