// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class UserServiceImpl implements UserService {

    private final NimStore store;

    UserServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (store) {
            NimStore.Profile profile = account == null ? null : store.findProfile(account);
            return profile == null ? null : new UserInfoImpl(profile.account, profile.name, profile.avatar, profile.extension);
        }
    }
}
