package com.dranerio.common.utils

import com.google.gson.Gson

/**
 * description : 全局共用的Gson
 */
object ZKGsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun getGsonInstance(): Gson = gson
}
