/*
 * Checks where ZKFilterConfigManager reads filter options from. Before any save it returns the
 * bundled config with an empty version; after saveFilterConfig it returns the saved config and its
 * version.
 */
package com.dranerio.list

import com.dranerio.list.bean.Config
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.bean.ZKFilterConfigBean
import com.dranerio.list.manager.ZKFilterConfigManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKFilterConfigManagerTest {

    @Test
    fun theBundledConfigServesUntilTheServersIsSavedWhichThenWins() {
        val bundled = ZKFilterConfigManager.getFilterConfig()!!
        assertEquals("", ZKFilterConfigManager.getConfigVersion())
        assertEquals(listOf("不限", "大专", "本科", "硕士"), bundled.degree!!.tabs!!.map { it.tabName })
        assertEquals(1, bundled.firmFinancingType!!.getSingleOrMultiply())

        val degree = ZKFilterBean().apply {
            tabName = "学历要求"
            tabs = mutableListOf(ZKFilterBean.FilterItem().apply { setId("1"); tabName = "不限" },
                ZKFilterBean.FilterItem().apply { setId("5"); tabName = "博士" })
        }
        // The saved config carries only degree, with two tabs, under version "2". The read that
        // follows returns those two tabs instead of the bundled four.
        ZKFilterConfigManager.saveFilterConfig(ZKFilterConfigBean("2", "0", Config(degree = degree)))
        assertEquals("2", ZKFilterConfigManager.getConfigVersion())
        assertEquals(listOf("不限", "博士"), ZKFilterConfigManager.getFilterConfig()!!.degree!!.tabs!!.map { it.tabName })
    }
}
