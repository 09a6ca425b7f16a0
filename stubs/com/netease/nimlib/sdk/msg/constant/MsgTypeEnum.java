// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK's enum also has audio, video, file, location and notification types.
 */
public enum MsgTypeEnum {
    undef,
    text,
    image,
    tip,
    custom
}
