package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries no data; posted when the notice unread counts were refreshed (the total is kept under
 * the "noticeMsgCount" preference).
 */
class EventMsgCount : LiveEvent
