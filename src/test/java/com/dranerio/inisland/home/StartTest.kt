package com.dranerio.inisland.home

import android.view.View
import com.dranerio.inisland.home.application.HomeApplication
import com.dranerio.inisland.home.ui.activity.WarmPromptActivity
import com.dranerio.inisland.home.ui.activity.ZKGuideActivity
import com.dranerio.inisland.home.ui.activity.ZKSplashActivity
import com.dranerio.inisland.sign.ui.activity.VerificationLoginActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start of the app with no stored user: the splash, the guide with its terms, then the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeApplication::class)
class StartTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    @Test
    fun theSplashLeadsToTheGuideWhichGoesOnToTheSmsLoginOnceTheTermsAreTicked() {
        HomeFlows.start(ZKSplashActivity::class.java)
        val guide = HomeFlows.start(ZKGuideActivity::class.java, HomeFlows.started(ZKGuideActivity::class.java))
        guide.findViewById<View>(R.id.tv_experience).performClick()
        HomeFlows.started(WarmPromptActivity::class.java)

        guide.findViewById<View>(R.id.img_gou).performClick()
        HomeFlows.comeBack(guide)
        guide.findViewById<View>(R.id.tv_experience).performClick()
        HomeFlows.started(VerificationLoginActivity::class.java)
    }
}
