/*
 * Sends an address with its map POI as a LiveEvent.
 */
package com.dranerio.inisland.recruitment.bean

import com.amap.api.services.core.PoiItem
import com.jeremyliao.liveeventbus.core.LiveEvent

data class LiventMapInfoBean(
    var address: String,
    var data: PoiItem
) : LiveEvent // 数据类覆写 hashCode
{
    // Combines both fields' hashes using the usual 31 multiplier.
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
