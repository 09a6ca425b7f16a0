/*
 * Groups helper methods for sharing. isWechatInstalled asks the package manager for the package
 * named by WECHAT_PACKAGE and turns a missing package into false.
 */
package com.dranerio.phonelive

import android.content.Context
import android.content.pm.PackageManager

/**
 * description : 分享用的工具方法
 */
object Utils {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * 是否安装了微信
     */
    fun isWechatInstalled(context: Context?): Boolean {
        // A null context returns false instead of throwing.
        context ?: return false
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not found, and that
            // case is mapped to false.
            context.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
