/*
 * Routes the shared IM bridge calls for one-to-one and team chats to SessionHelper and answers the
 * login check.
 */
package com.dranerio.inisland.im.impl

import android.content.Context
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.inisland.im.iminit.helper.SessionHelper

internal class IMBridge : IIMBridge {
    override fun startP2PSession(context: Context?, uid: String?) {
        SessionHelper.startP2PSession(context, uid)
    }

    override fun startTeamSession(context: Context?, tid: String?) {
        SessionHelper.startTeamSession(context, tid)
    }

    /**
     * Answers true unconditionally; no session state is consulted.
     */
    override fun isLoginIm(): Boolean {
        return true
    }
}
