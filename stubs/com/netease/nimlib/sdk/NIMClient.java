// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.memory.NimStore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Entry point of the IM client. All clients of the process share one in-memory store, so what one
 * account sends reaches the others that use the same process.
 */
public class NIMClient {

    private NIMClient() {
    }

    /**
     * Starts the client. A login pair with an account and a token signs that account in at once,
     * as an automatic login does; null starts it signed out.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        // Everything stays in this process's memory, unlike the SDK, which connects to NetEase's
        // IM servers.
        NimStore.get().init(context, info, options);
    }

    /**
     * Returns the service of the given interface (AuthService, MsgService, MsgServiceObserve,
     * FriendService, TeamService, TeamServiceObserver, UserService).
     */
    public static <T> T getService(Class<T> clazz) {
        return NimStore.get().service(clazz);
    }

    /**
     * Turns status-bar notices of incoming messages on or off.
     */
    public static void toggleNotification(boolean on) {
        NimStore.get().setNotificationOn(on);
    }
}
