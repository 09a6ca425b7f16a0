package com.dranerio.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.dranerio.common.base.application.ZKBaseApplication

/**
 * description : SharedPreferences存取，对象以json保存
 */
class ZKSpUtil private constructor(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SP_NAME = "zk_sp"

        @Volatile
        private var instance: ZKSpUtil? = null

        @JvmStatic
        fun getInstance(): ZKSpUtil {
            return instance ?: synchronized(this) {
                instance ?: ZKSpUtil(ZKBaseApplication.getContext()).also { instance = it }
            }
        }
    }

    fun getStringValue(key: String): String = sp.getString(key, "") ?: ""

    fun setStringValue(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getBooleanValue(key: String): Boolean = sp.getBoolean(key, false)

    fun setBooleanValue(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun setIntValue(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getIntValue(key: String): Int = sp.getInt(key, 0)

    /**
     * Doubles are kept as their long bits; with nothing stored the value is -1.0, no location.
     */
    fun getDoubleValue(key: String): Double =
        if (sp.contains(key)) java.lang.Double.longBitsToDouble(sp.getLong(key, 0)) else -1.0

    fun setDoubleValue(key: String, value: Double) {
        sp.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
    }

    /**
     * 对象以json保存，读取时返回json字符串，未保存时为空字符串
     */
    fun setBean(key: String, bean: Any?) {
        sp.edit().putString(key, if (bean == null) "" else ZKGsonUtils.getGsonInstance().toJson(bean)).apply()
    }

    fun getBean(key: String): String = getStringValue(key)

    fun removeValue(vararg keys: String) {
        val editor = sp.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    fun isFirstTime(key: String): Boolean = sp.getBoolean(key, true)

    fun setFirstTime(key: String, firstTime: Boolean) {
        sp.edit().putBoolean(key, firstTime).apply()
    }
}
