/*
 * Module application whose module and data init hooks are empty. Its only job is to open
 * ZKPulseActivity whenever a ZKModuleMainPageEvent is posted on LiveEventBus.
 */
package com.dranerio.inisland.pulse.application

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.inisland.pulse.ui.activity.ZKPulseActivity

class PulseApplication : ZKBaseApplication() {
    public override fun initModuleApp() {
    }

    public override fun initModuleAppData() {
    }

    override fun initToModuleMainPageEvent() {
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java).observeForever {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // Application context, not from an Activity.
            val intent = Intent(this@PulseApplication, ZKPulseActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
