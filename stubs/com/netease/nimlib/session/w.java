// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.session;

import com.netease.nimlib.memory.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Read state of sessions.
 */
public class w {

    private w() {
    }

    /** The session was read up to {@code time} on another device. */
    public static void b(String sessionId, SessionTypeEnum sessionType, long time) {
        NimStore.get().applySessionAck(sessionId, sessionType, time);
    }
}
