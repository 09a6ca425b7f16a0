/*
 * Init task that starts Bugly crash reporting with the chain's application, then passes control to
 * the next task through chain.process().
 */
package com.dranerio.common.init.tasks

import com.tencent.bugly.crashreport.CrashReport
import com.dranerio.core.constant.GlobalConstant
import com.dranerio.core.init.ZKIInitTask
import com.dranerio.core.init.ZKInitTaskProduct

/**
 * @description: 异常上报工具
 */
class ZKBuglyTask() : ZKIInitTask {

    val BUGLUkey = "YOUR_BUGLY_APP_ID"

    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        // The third argument is Bugly's debug flag: false in release builds and true otherwise.
        if (GlobalConstant.isRelease) {
            CrashReport.initCrashReport(chain?.getApplication(), BUGLUkey, false)
        } else {
            CrashReport.initCrashReport(chain?.getApplication(), BUGLUkey, true)
        }
        return chain?.process()
    }
}
