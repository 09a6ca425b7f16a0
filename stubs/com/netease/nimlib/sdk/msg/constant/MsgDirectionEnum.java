// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Out: sent by the signed-in account; In: received by it.
 */
public enum MsgDirectionEnum {
    Out,
    In
}
