package com.dranerio.common.base

import com.dranerio.common.base.application.ZKBaseApplication

/**
 * The application for tests until the app's own ZKApplication is in the build.
 */
class TestApplication : ZKBaseApplication() {
    override fun initModuleApp() {}

    override fun initModuleAppData() {}

    override fun initToModuleMainPageEvent() {}
}
