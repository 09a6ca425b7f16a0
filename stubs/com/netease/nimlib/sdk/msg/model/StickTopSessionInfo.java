// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A session the signed-in account pinned to the top of its list.
 */
public interface StickTopSessionInfo extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getExt();

    long getCreateTime();

    long getUpdateTime();
}
