/*
 * Application subclass for this module that overrides all three base hooks with empty bodies, so
 * it adds no startup work.
 */
package com.dranerio.inisland.mine.application

import com.dranerio.common.base.application.ZKBaseApplication

class ZKMineApplication : ZKBaseApplication() {

    override fun initToModuleMainPageEvent() {
    }

    override fun initModuleApp() {
    }

    override fun initModuleAppData() {
    }
}
