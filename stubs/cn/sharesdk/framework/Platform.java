// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.framework;

/** A share target (WeChat, QQ...), told apart by its name. */
public abstract class Platform {

    /** The action of a share, as passed to PlatformActionListener. */
    public static final int ACTION_SHARE = 9;

    public abstract String getName();
}
