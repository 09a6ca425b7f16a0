// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/** Share to QZone; goes through the QQ app. */
public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
