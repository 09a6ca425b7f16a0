package com.dranerio.inisland.mine.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * desc : 编辑卡片背景图
 */
data class ZKRefreshCardBgImageEvent(var bgUrl: String):LiveEvent
