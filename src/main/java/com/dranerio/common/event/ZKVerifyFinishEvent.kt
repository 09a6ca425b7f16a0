/*
 * Empty LiveEvent type with no fields, usable only as a signal.
 */
package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ZKVerifyFinishEvent:LiveEvent
