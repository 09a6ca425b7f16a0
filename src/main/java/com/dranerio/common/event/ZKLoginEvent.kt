package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries no data; posted once a login has finished, so the login prompt screens close.
 */
class ZKLoginEvent : LiveEvent
