// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Turns the JSON of a custom attachment back into the app's attachment class.
 */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
