/*
 * The node at index i runs task i+1, giving it a new node for i+1, and copies that task's output
 * into its own product.
 */
package com.dranerio.core.init

import android.app.Application

class ZKRealInitTaskChain(private val mInitTask: ZKInitTrigger,
                          private val mInitTasks: List<ZKIInitTask>,
                          private val mIndex: Int) : ZKIInitTask.Chain {

    private val mProduct: ZKInitTaskProduct = ZKInitTaskProduct()

    override fun getProduct(): ZKInitTaskProduct {
        return mProduct
    }

    override fun getApplication(): Application {
        return mInitTask.getApplication()
    }

    override fun process(): ZKInitTaskProduct {
        // At the last index no task follows; with three tasks, the node at index 2 stops here.
        if (mIndex == mInitTasks.size - 1) {
            return mProduct
        }
        val chain = ZKRealInitTaskChain(mInitTask, mInitTasks, mIndex + 1)
        // A null result adds nothing; colliding keys take the next task's value.
        mProduct.result()?.putAll(mInitTasks[mIndex + 1].exe(chain)?.result() ?: emptyMap())
        return mProduct
    }

}
