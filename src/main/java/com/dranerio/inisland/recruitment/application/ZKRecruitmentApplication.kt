/*
 * Module application whose main-page hook opens the recruitment activity whenever a
 * ZKModuleMainPageEvent is posted on LiveEventBus; the two data-init hooks do nothing here.
 */
package com.dranerio.inisland.recruitment.application

import android.content.Intent

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.inisland.recruitment.ui.activity.ZKRecruitmentActivity

class ZKRecruitmentApplication : ZKBaseApplication() {

    override fun initModuleAppData() {
    }

    override fun initModuleApp() {
    }

    override fun initToModuleMainPageEvent() {
        // observeForever has no lifecycle owner, so this observer stays registered. NEW_TASK is
        // required to start an activity from a non-activity context.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).observeForever {
            startActivity(
                Intent(this, ZKRecruitmentActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

}
