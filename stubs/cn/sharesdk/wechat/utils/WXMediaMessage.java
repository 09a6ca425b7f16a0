// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.wechat.utils;

/** A message that WeChat hands to the app. */
public class WXMediaMessage {
}
