/*
 * Reads this app's version data from PackageManager, checks other packages and the top running
 * task, and matches phone and password text against fixed patterns. Each version getter fills its
 * own cache field on its first successful lookup, so later calls skip PackageManager. A failed
 * lookup leaves the field empty, and the next call tries again. getToken and saveToken use the
 * same "token" key as ZKCommInfoUtil, so a token written through either object is read by both.
 */
package com.dranerio.common.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * Description: App运行相关的工具类
 */
object ZKAppUtils {

    //获取版本号
    private var sVersion: String? = null

    //获取versionCode
    private var sVersionCode: String? = null

    //获取versionName
    private var sVersionName: String? = null

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    fun getVersion(context: Context): String? {
        // Returns null when the lookup failed, unlike getVersionCode and getVersionName, which
        // return an empty string instead.
        if (TextUtils.isEmpty(sVersion)) {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                sVersion = packageInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sVersion
    }

    /**
     * 获取VersionCode
     *
     * @param context 上下文
     * @return 版本号
     */
    fun getVersionCode(context: Context): String {
        if (TextUtils.isEmpty(sVersionCode)) {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                // Android P (API 28) and newer give longVersionCode and older versions give the
                // int versionCode; either is turned into text, for example 42 becomes "42".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sVersionCode = "" + packageInfo.longVersionCode
                } else {
                    sVersionCode = "" + packageInfo.versionCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // A failed lookup leaves the cache empty, so the caller gets "" instead of null.
        return if (!TextUtils.isEmpty(sVersionCode)) {
            sVersionCode!!
        } else {
            ""
        }
    }

    /**
     * 获取VersionName
     *
     * @param context 上下文
     * @return 版本名
     */
    fun getVersionName(context: Context): String {
        if (TextUtils.isEmpty(sVersionName)) {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                sVersionName = packageInfo.versionName + ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return if (!TextUtils.isEmpty(sVersionName)) {
            sVersionName!!
        } else {
            ""
        }
    }

    /**
     * 获取当前APP运行的activity的名字
     *
     * @param context 上下文
     * @return activity的名字
     */
    fun getRunningActivityName(context: Context): String {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningActivity = am.getRunningTasks(1)[0].topActivity!!.className
        // Keeps the text after the last dot, for example "com.example.MainActivity" gives
        // "MainActivity"; with no dot, lastIndexOf gives -1, so substring starts at 0 and the
        // whole name is kept.
        return runningActivity.substring(runningActivity.lastIndexOf(".") + 1)
    }

    /**
     * 获取当前APP运行的包名
     *
     * @param context 上下文
     * @return app的包名
     */
    fun getAppPackageName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val cn = manager.getRunningTasks(1)[0].topActivity
        return if (cn != null) cn.packageName else ""
    }

    /**
     * 判断微信是否安装
     *
     * @param context 上下文
     * @return true：已安装
     */
    fun isWechatInstalled(context: Context): Boolean {
        return isAppInstalled(context, "com.tencent.mm")
    }

    /**
     * 判断APP是否安装
     *
     * @param context 上下文
     * @return true：已安装
     */
    fun isAppInstalled(context: Context, pkgName: String): Boolean {
        // An empty name is rejected before any PackageManager call is made.
        if (pkgName.isEmpty()) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            // A package that is not installed throws NameNotFoundException, which is swallowed
            // here, so packageInfo stays null and false is returned.
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        return packageInfo != null
    }

    /**
     * 获得APP图标
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 图标
     */
    fun getAppIcon(context: Context, pkgName: String): Drawable {
        // getApplicationIcon throws NameNotFoundException for an absent package, so ZKMapUtils
        // calls isAppInstalled before asking for the icon.
        return context.packageManager.getApplicationIcon(pkgName)
    }

    /**
     * 验证手机号码合法性
     *
     * @param phone 要判断是号码
     * @return true：合法
     */
    fun isMobileNO(phone: String): Boolean {
        var result = false
        // The whole text must be exactly 11 digits starting with 13 to 19: "13812345678" matches,
        // while "1381234567" (ten digits) and "12812345678" do not.
        val p = Pattern.compile(
            "^(13|14|15|16|17|18|19)\\d{9}$"
        )
        val m = p.matcher(phone)
        if (m.matches()) {
            result = true
        }
        return result
    }

    /**
     * 验证密码合法
     *
     * @param phone 密码
     * @return true：合法
     */
    fun numbersAndLetters(phone: String): Boolean {
        var result = false
        // Allows 8 to 24 ASCII letters and digits, and the two lookaheads reject text made only of
        // digits or only of letters: "abcd1234" passes, while "12345678", "abcdefgh" and "abc123"
        // fail.
        val p = Pattern.compile(
            "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,24}$"
        )
        val m = p.matcher(phone)
        if (m.matches()) {
            result = true
        }
        return result
    }

    fun getToken(): String {
        return ZKSpUtil.getInstance().getStringValue("token")
    }

    fun saveToken(token: String) {
        ZKSpUtil.getInstance().setStringValue("token", token)
    }
}
