// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the session screen does for its parts: send a message into the open session.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
