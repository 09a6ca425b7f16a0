/*
 * Navigates by route path and reads the intent ARouter starts from the application's shadow,
 * checking that the path maps to ZKBaseWebViewActivity.
 */
package com.dranerio.common.router

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun aRoutePathStartsItsScreen() {
        Host.runInForeground()
        // withString puts the value into the intent extras under the same key, url.
        ARouter.getInstance().build("/base/WebviewNobar").withString("url", "h5/policy.html").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZKBaseWebViewActivity::class.java.name, started.component?.className)
        assertEquals("h5/policy.html", started.getStringExtra("url"))
    }
}
