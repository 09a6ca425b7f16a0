// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Outcome of an action on a platform. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
