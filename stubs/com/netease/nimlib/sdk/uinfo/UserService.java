// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    /** The profile of the account, or null when the IM server knows no such account. */
    NimUserInfo getUserInfo(String account);
}
