/*
 * Carries an address string and an AMap PoiItem. Implementing LiveEvent lets LiveEventBus post it
 * as an event.
 */
package com.dranerio.inisland.pulse.bean

import com.amap.api.services.core.PoiItem
import com.jeremyliao.liveeventbus.core.LiveEvent

data class LiventMapInfoBean(var address:String,
                             var data: PoiItem):LiveEvent
