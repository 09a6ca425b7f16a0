package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries no data; posted after the account has logged out.
 */
class ZKLoginOutEvent : LiveEvent
