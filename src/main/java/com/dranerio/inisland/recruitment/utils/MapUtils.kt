/*
 * Builds the AMap location option used for continuous location requests and turns AMap location
 * error codes into a short toast. The two functions share no state: callers take a fresh option
 * from getDefaultOption and pass any failure code to showToastWithErrorInfo.
 */
package com.dranerio.inisland.recruitment.utils

import android.content.Context
import com.amap.api.location.AMapLocationClientOption
import com.dranerio.common.utils.ZKToastUtils

object MapUtils {

    fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mOption.isGpsFirst = false
        mOption.httpTimeOut = 30000L
        // With isOnceLocation false below, this gives a new fix every 2000 ms until the client is
        // stopped.
        mOption.interval = 2000L
        mOption.isNeedAddress = true
        mOption.isOnceLocation = false
        mOption.isOnceLocationLatest = false
        // Called on the class rather than on mOption, so the protocol is not stored in the
        // returned option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        mOption.isSensorEnable = false
        mOption.isWifiScan = true
        mOption.isMockEnable = true
        return mOption
    }

    // Shows a hint for common AMap location error codes, or the raw code otherwise
    fun showToastWithErrorInfo(context: Context, error: Int) {
        val text: String = when (error) {
            4 -> "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。"
            7 -> "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。"
            12 -> "请在设备的设置中开启app的定位权限。"
            18 -> "建议手机关闭飞行模式，并打开WIFI开关"
            19 -> "建议手机插上sim卡，打开WIFI开关"
            else -> "定位错误码：$error"
        }
        ZKToastUtils.showShort(context, text)
    }
}
