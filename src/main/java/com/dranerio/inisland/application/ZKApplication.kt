/*
 * Application entry point that hands module setup to a fixed list of per-module application
 * objects and sends a main-page event to the home screen. initModuleApp and initModuleAppData each
 * loop over that list, and when they run is set by the base class.
 */
package com.dranerio.inisland.application

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.im.application.ZKIMApplication
import com.dranerio.inisland.mine.application.ZKMineApplication
import com.dranerio.inisland.pulse.application.PulseApplication
import com.dranerio.inisland.recruitment.application.ZKRecruitmentApplication
import com.dranerio.inisland.sign.init.SignApplication

/**
 * description : 应用层初始化
 */
class ZKApplication : ZKBaseApplication() {

    /**
     * The order here is the order modules are set up in both passes.
     */
    private var moduleApps: Array<ZKBaseApplication> = arrayOf(
        ZKIMApplication(),
        PulseApplication(),
        SignApplication(),
        ZKMineApplication(),
        ZKRecruitmentApplication()
    )

    override fun initToModuleMainPageEvent() {
        // observeForever has no lifecycle owner, so the observer stays registered; each posted
        // event starts the home screen in a new task.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).observeForever {
            startActivity(Intent(getContext(), ZKHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun initModuleApp() {
        for (app: ZKBaseApplication in moduleApps) {
            app.initModuleApp()
        }
    }

    override fun initModuleAppData() {
        for (app: ZKBaseApplication in moduleApps) {
            app.initModuleAppData()
        }
    }
}
