/*
 * Init task that initializes ARouter with the chain's application before handing control to the
 * next task.
 */
package com.dranerio.common.init.tasks

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.core.init.ZKIInitTask
import com.dranerio.core.init.ZKInitTaskProduct

class ZKRouterTask : ZKIInitTask {
    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        ARouter.init(chain?.getApplication())
        return chain?.process()
    }
}
