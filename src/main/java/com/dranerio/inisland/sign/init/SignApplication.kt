/*
 * Module application that, during module initialization, registers a SignBridge in the shared
 * bridge store under the ISignBridge simple class name.
 */
package com.dranerio.inisland.sign.init

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.sign.ISignBridge
import com.dranerio.inisland.sign.impl.SignBridge

/**
 * 模块Application
 */
class SignApplication : ZKBaseApplication() {

    override fun initModuleApp() {
        // If bridgesStore is null, the ?. call skips registration without any error.
        ZKBridgeManager.bridgesStore?.put(
            ISignBridge::class.java.simpleName, SignBridge()
        )
    }

    override fun initModuleAppData() {

    }

    /**
     * 到主module的事件处理
     */
    override fun initToModuleMainPageEvent() {

    }
}
