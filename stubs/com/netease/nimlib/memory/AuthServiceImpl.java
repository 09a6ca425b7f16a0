// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

class AuthServiceImpl implements AuthService {

    private final NimStore store;

    AuthServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimFuture.later(future -> {
            synchronized (store) {
                // The SDK sends the account and token to the IM server for checking; here
                // store.checkLogin alone gives the code, and no network is used.
                int code = info == null ? ResponseCode.RES_EPARAM : store.checkLogin(info.getAccount(), info.getToken());
                if (code != ResponseCode.RES_SUCCESS) {
                    future.fail(code);
                    return;
                }
                store.signIn(info.getAccount());
            }
            future.succeed(info);
        });
    }

    @Override
    public void logout() {
        // In the SDK, logout also ends the session with the IM server; here only store.signOut
        // runs.
        store.signOut();
    }
}
