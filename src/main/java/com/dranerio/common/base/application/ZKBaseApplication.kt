/*
 * Runs app-wide startup. It keeps the instance for static access, starts the log and router tasks,
 * then calls the module hooks in order. Tasks behind the privacy check run only once the agreement
 * flag is set.
 */
package com.dranerio.common.base.application

import android.app.Application
import android.content.Context
import com.dranerio.common.init.tasks.ZKBuglyTask
import com.dranerio.common.init.tasks.ZKLogTask
import com.dranerio.common.init.tasks.ZKRouterTask
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.core.init.ZKInitTrigger

/**
 * description : Application基类，启动时执行初始化任务并初始化各模块
 */
abstract class ZKBaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; getInstance and getContext throw UninitializedPropertyAccessException
         * before that.
         */
        private lateinit var instance: ZKBaseApplication

        @JvmStatic
        fun getInstance(): ZKBaseApplication = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ZKInitTrigger(this).addTask(ZKLogTask()).addTask(ZKRouterTask()).start()
        initModuleApp()
        initModuleAppData()
        initToModuleMainPageEvent()
        // Tasks that collect device data wait for the privacy policy to be accepted.
        if (ZKSpUtil.getInstance().getBooleanValue("isAgreePrivacyPolicy")) {
            initOtherTask()
        }
    }

    /**
     * 同意隐私政策后执行的初始化任务
     */
    fun initOtherTask() {
        // Public, so it can also run after onCreate once the agreement flag is set. Each call
        // builds and starts a new trigger.
        ZKInitTrigger(this).addTask(ZKBuglyTask()).start()
    }

    /**
     * 模块初始化，如注册模块间通信的bridge
     */
    abstract fun initModuleApp()

    /**
     * 模块数据初始化，在所有模块的initModuleApp之后执行
     */
    abstract fun initModuleAppData()

    /**
     * 监听打开主页的事件
     */
    abstract fun initToModuleMainPageEvent()
}
