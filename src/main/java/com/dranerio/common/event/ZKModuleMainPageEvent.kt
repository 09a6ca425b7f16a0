package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries no data; posting it asks for the main page (after login, guide or profile completion).
 */
class ZKModuleMainPageEvent : LiveEvent
