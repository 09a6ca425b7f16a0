package com.dranerio.core.constant

/**
 * description : 全局常量
 */
object GlobalConstant {

    /**
     * Release builds turn off debug logging and crash-report debug output.
     */
    var isRelease = false
}
