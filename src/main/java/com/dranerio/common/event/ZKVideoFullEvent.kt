package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries no data; tells the playing list video to leave full screen.
 */
class ZKVideoFullEvent : LiveEvent
