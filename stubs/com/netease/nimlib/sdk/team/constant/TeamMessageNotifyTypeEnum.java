// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.team.constant;

/**
 * Which team messages raise a notice for the signed-in account: all, only managers', or none.
 */
public enum TeamMessageNotifyTypeEnum {
    All,
    Manager,
    Mute
}
