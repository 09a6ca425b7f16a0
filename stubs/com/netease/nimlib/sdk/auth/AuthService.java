// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/**
 * Signs an account in and out.
 */
public interface AuthService {
    /**
     * Signs in with the account and token; an empty account fails with 414, an empty token or one
     * that differs from the token the server registered for the account fails with 302.
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
