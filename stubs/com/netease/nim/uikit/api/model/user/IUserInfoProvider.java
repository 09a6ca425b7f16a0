// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Profiles for the kit's screens.
 */
public interface IUserInfoProvider {
    /** The profile of the account, or null when the IM server knows no such account. */
    UserInfo getUserInfo(String account);
}
