// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** Share to a QQ chat; needs the QQ app. */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
