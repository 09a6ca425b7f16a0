/*
 * Contract for chained init steps: exe receives a chain exposing the Application, a product map
 * and process() for the later steps.
 */
package com.dranerio.core.init

import android.app.Application

/**
 * description : 初始化任务
 */
interface ZKIInitTask {

    interface Chain {

        fun getProduct(): ZKInitTaskProduct

        fun getApplication(): Application

        fun process(): ZKInitTaskProduct
    }

    fun exe(chain: Chain?): ZKInitTaskProduct?
}
