// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib;

import com.netease.nimlib.memory.NimStore;
import com.netease.nimlib.sdk.SDKOptions;

/**
 * The SDK's runtime settings, as far as the in-tree super-team patch reads them.
 */
public class c_2 {

    private c_2() {
    }

    /** The options the client was started with. */
    public static SDKOptions j() {
        return NimStore.get().options();
    }
}
