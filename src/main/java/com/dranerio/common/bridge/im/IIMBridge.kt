/*
 * Instant-messaging contract on ZKIBridge: reports messaging login state and opens one-to-one or
 * team sessions.
 */
package com.dranerio.common.bridge.im

import android.content.Context
import com.dranerio.common.bridge.ZKIBridge

interface IIMBridge : ZKIBridge {
    fun isLoginIm(): Boolean
    fun startP2PSession(context: Context?, uid: String?)
    fun startTeamSession(context: Context?, tid: String?)
}
