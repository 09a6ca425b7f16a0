/*
 * Init task that sets up ZKLog, then continues the chain and returns its product, or null when
 * there is no chain.
 */
package com.dranerio.common.init.tasks

import com.dranerio.core.init.ZKIInitTask
import com.dranerio.core.init.ZKInitTaskProduct
import com.dranerio.core.log.ZKLog

/**
 * @description: 日志输出工具
 */
class ZKLogTask : ZKIInitTask {
    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        //初始化日志系统
        ZKLog.init()
        return chain?.process()
    }
}
