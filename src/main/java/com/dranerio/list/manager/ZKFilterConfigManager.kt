/*
 * Loads the filter configuration, preferring the copy cached through ZKSpUtil under the key
 * "filterConfig" and falling back to the bundled FilterConfig.json asset when that cache is empty,
 * then parses it with Gson and returns its config part. saveFilterConfig writes that cache.
 * getConfigVersion reads only the cache, so it returns "" until a config has been saved.
 */
package com.dranerio.list.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.list.bean.Config
import com.dranerio.list.bean.ZKFilterConfigBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/*
  * 筛选框配置管理类
 */
object ZKFilterConfigManager {

    fun getFilterConfig(): Config? {
        var jsonBean: String? = ZKSpUtil.getInstance().getBean("filterConfig")
        if (TextUtils.isEmpty(jsonBean)) {
            jsonBean = getConfigJson()
        }
        return Gson().fromJson(jsonBean, ZKFilterConfigBean::class.java).config
    }

    fun saveFilterConfig(config: ZKFilterConfigBean) {
        return ZKSpUtil.getInstance().setBean("filterConfig", config)
    }

    fun getConfigVersion(): String {
        val jsonBean: String? = ZKSpUtil.getInstance().getBean("filterConfig")
        if (!TextUtils.isEmpty(jsonBean)) {
            return Gson().fromJson(jsonBean, ZKFilterConfigBean::class.java).version.toString()
        }
        return ""
    }


    /**
     * Appends each line of the asset without line separators, which keeps JSON intact. On an
     * IOException the trace is printed and whatever was read so far is returned, which may be
     * empty.
     */
    private fun getConfigJson(): String {
        val builder = StringBuilder()
        try {
            val assetManager = ZKBaseApplication.getContext().assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("FilterConfig.json")
                )
            )
            var line=bf.readLine()
            while (line!=null) {
                builder.append(line)
                line=bf.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return builder.toString()
    }


}
