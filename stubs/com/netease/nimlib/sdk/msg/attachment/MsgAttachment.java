// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * The payload of a non-text message.
 */
public interface MsgAttachment extends Serializable {
    /**
     * The attachment as JSON. When a parser is registered with
     * {@link com.netease.nimlib.sdk.msg.MsgService#registerCustomAttachmentParser}, the receiver's
     * copy of a custom message is parsed from this text.
     */
    String toJson(boolean send);
}
