/*
 * Runs ZKInitTrigger with two Step tasks. Each step records its name, calls chain.process() to run
 * the rest of the chain, then writes into the product that comes back. The steps therefore start
 * in the order they were added, while their writes land in reverse, and the merged result holds
 * every key.
 */
package com.dranerio.core.init

import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKInitTriggerTest {

    private class Step(private val name: String, private val order: MutableList<String>) : ZKIInitTask {
        override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct {
            order.add(name)
            // The rest of the chain runs before this step writes, so b sets last first and a
            // overwrites it, leaving a.
            val product = chain!!.process()
            product.produce(name, chain.getApplication())
            product.produce("last", name)
            return product
        }
    }

    @Test
    fun theAppStartRunsTheRouterTask() {
        // ARouter.getInstance() throws until ZKRouterTask has run ARouter.init.
        assertNotNull(ARouter.getInstance())
    }

    @Test
    fun runsEveryTaskInOrderAndMergesTheirProducts() {
        val app = RuntimeEnvironment.getApplication()
        val order = ArrayList<String>()
        val result = ZKInitTrigger(app).addTask(Step("a", order)).addTask(Step("b", order)).start().result()
        assertEquals(listOf("a", "b"), order)
        assertEquals(app, result["a"])
        assertEquals(app, result["b"])
        assertEquals("a", result["last"])
    }
}
