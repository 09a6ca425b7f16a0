/*
 * Empty LiveEvent type; posting one carries no data, only its class.
 */
package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class JobExpectationChangeEvent:LiveEvent
