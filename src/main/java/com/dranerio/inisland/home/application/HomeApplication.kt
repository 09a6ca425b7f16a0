/*
 * Hooks the home module into the shared application lifecycle, and only the main-page hook does
 * anything. Every ZKModuleMainPageEvent posted on LiveEventBus starts ZKHomeActivity.
 */
package com.dranerio.inisland.home.application

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity

class HomeApplication : ZKBaseApplication()
{
    override fun initModuleApp()
    {
    }

    override fun initToModuleMainPageEvent()
    {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java)
            .observeForever {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
                // Application context rather than from an Activity.
                startActivity(Intent(this, ZKHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
    }
    override fun initModuleAppData()
    {

    }
}
