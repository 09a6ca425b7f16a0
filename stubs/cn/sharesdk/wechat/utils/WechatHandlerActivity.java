// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * The screen WeChat calls back (the app's wxapi.WXEntryActivity extends it). Messages that WeChat
 * opens in the app are left to the subclass.
 */
public class WechatHandlerActivity extends Activity {

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
