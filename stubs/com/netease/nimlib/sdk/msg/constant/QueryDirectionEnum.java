// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.constant;

/**
 * QUERY_OLD reads messages older than the anchor, QUERY_NEW newer ones.
 */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
