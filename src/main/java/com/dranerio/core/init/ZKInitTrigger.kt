/*
 * Collects init tasks for one Application in insertion order. addTask returns this so calls can be
 * chained, and start hands the list to a chain beginning at index -1 and returns that chain's
 * product.
 */
package com.dranerio.core.init

import android.app.Application

/**
 * description : 初始化任务触发器，持有Application并按顺序执行任务链
 */
class ZKInitTrigger(private val mApplication: Application) {

    private val mInitTasks: MutableList<ZKIInitTask> = ArrayList()

    fun getApplication(): Application {
        return mApplication
    }

    fun addTask(task: ZKIInitTask): ZKInitTrigger {
        mInitTasks.add(task)
        return this
    }

    /**
     * The chain starts before the first task, so its process() runs task 0, which runs the rest.
     */
    fun start(): ZKInitTaskProduct {
        return ZKRealInitTaskChain(this, mInitTasks, -1).process()
    }
}
