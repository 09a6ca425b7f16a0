// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Per-message switches.
 */
public class CustomMessageConfig implements Serializable {
    /** Whether the message raises the receiver's unread count. */
    public boolean enableUnreadCount = true;
}
