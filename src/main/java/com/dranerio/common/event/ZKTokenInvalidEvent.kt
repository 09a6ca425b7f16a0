/*
 * LiveEvent type built with an Int code; the code is not kept as a property.
 */
package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ZKTokenInvalidEvent(code: Int):LiveEvent
