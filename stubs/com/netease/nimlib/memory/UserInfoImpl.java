// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A profile as handed out: a copy of what the store holds.
 */
class UserInfoImpl implements NimUserInfo {

    /**
     * Only four fields are held here; the SDK's NimUserInfo also gives signature, gender, email,
     * birthday and mobile.
     */
    private final String account;
    private final String name;
    private final String avatar;
    private final String extension;

    UserInfoImpl(String account, String name, String avatar, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getExtension() {
        return extension;
    }
}
