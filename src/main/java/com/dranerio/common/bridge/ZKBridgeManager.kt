/*
 * A single, process-wide map from an interface's class name to its registered ZKIBridge
 * implementation.
 */
package com.dranerio.common.bridge

/**
 * description : 模块间通信的bridge，各模块以接口的类名注册自己的实现
 */
object ZKBridgeManager {

    @JvmStatic
    var bridgesStore: MutableMap<String, ZKIBridge>? = HashMap()
}
