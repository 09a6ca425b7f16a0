// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * An IM account and the token the app's server issued for it. The field names are kept as they
 * are, because the app stores this object as JSON.
 */
public class LoginInfo implements Serializable {

    private String account;
    private String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
