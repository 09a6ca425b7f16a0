/*
 * d logs only after init has run while isRelease is false; init reads that flag once, so it must
 * be set beforehand. e always logs, and a null message prints as the text null.
 */
package com.dranerio.core.log

import android.util.Log
import com.dranerio.core.constant.GlobalConstant

/**
 * description : 日志输出，release包不输出debug日志
 */
object ZKLog {

    private const val TAG = "ZKLog"

    private var debug = false

    @JvmStatic
    fun init() {
        debug = !GlobalConstant.isRelease
    }

    @JvmStatic
    fun d(msg: String?) {
        if (debug) {
            Log.d(TAG, msg.toString())
        }
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
