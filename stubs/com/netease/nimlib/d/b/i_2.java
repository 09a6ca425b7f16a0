// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.d.b;

import com.netease.nimlib.d.d.a_2;

/**
 * Handles one kind of response.
 */
public abstract class i_2 {

    public abstract void a(a_2 packet);

    /** Hands the result made from the response back with the packet. */
    protected void a(a_2 packet, Object result, int code) {
        packet.a(result, code);
    }
}
