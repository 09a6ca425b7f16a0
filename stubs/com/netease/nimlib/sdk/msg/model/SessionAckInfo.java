// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * The time up to which a session has been read.
 */
public interface SessionAckInfo extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    long getTime();
}
