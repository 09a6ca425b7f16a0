// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * A user's profile as the IM server keeps it.
 */
public interface NimUserInfo extends UserInfo {
    /** Free text the app's server stores with the profile (this app keeps JSON there). */
    String getExtension();
}
