// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * One share to one platform. No platform's app is reachable here (and nothing goes out on the
 * network), so {@link #show} ends each share as the SDK does when the platform's app is not
 * installed: onError with that error, on the main thread. The content setters take what is to be
 * shared; as nothing is sent, none of it is kept.
 */
public class OnekeyShare {

    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    /** The name of the platform to share to, e.g. {@link Wechat#NAME}. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform target = platformOf(platform);
        PlatformActionListener listener = callback;
        // With no platform set the SDK shows a platform picker; here an unset or unknown platform,
        // or a missing callback, ends the share silently.
        if (target == null || listener == null) {
            return;
        }
        // QZone is shared through the QQ app, Moments through the WeChat app.
        boolean qq = target instanceof QQ || target instanceof QZone;
        // The SDK gives an exception of that class; here a plain Throwable carries only the name,
        // as its message.
        Throwable error = new Throwable(qq ? "QQClientNotExistException" : "WechatClientNotExistException");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, Platform.ACTION_SHARE, error));
    }

    private static Platform platformOf(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return null;
    }
}
