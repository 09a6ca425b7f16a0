// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.d.c;

import com.netease.nimlib.push.packet.c.b;

/**
 * A request: its body, and the service and command ids that name it on the wire.
 */
public abstract class a_2 {

    public abstract b a();

    public abstract byte b();

    public abstract byte c();
}
