/*
 * Opens the search input screen whenever a module main page event is posted on the bus; the other
 * two setup hooks do nothing here.
 */
package com.dranerio.inisland.search.application

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity

class ZKSearchApplication : ZKBaseApplication() {
    override fun initToModuleMainPageEvent() {
        //接收到模块主页启动事件的处理
        LiveEventBus
            .get(ZKModuleMainPageEvent::class.java)
            .observeForever {
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                startActivity(
                    Intent(getContext(), ZKSearchInputActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
    }

    override fun initModuleApp() {

    }

    override fun initModuleAppData() {

    }
}
