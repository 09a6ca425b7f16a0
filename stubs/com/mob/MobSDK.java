// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package com.mob;

import android.content.Context;

/** Set-up of the Mob services. Nothing here reaches Mob's servers, so there is nothing to set up. */
public class MobSDK {

    private MobSDK() {
    }

    /** Records the user's answer to the privacy terms; the answer is taken at once. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /**
     * Does nothing here, unlike MobSDK, which registers the app key and secret.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }
}
