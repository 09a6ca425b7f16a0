/*
 * Maps the short share-type keys used by the dialogs to ShareSDK platform names;
 * MobShareUtil.execute looks up its shareType here and stops on keys not listed.
 */
package com.dranerio.phonelive;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/**
 * mobsdk 常量
 */

public class MobConst {

    public static final Map<String, String> MAP = new HashMap<String, String>();

    static {
        MAP.put("qq", QQ.NAME);
        MAP.put("qzone", QZone.NAME);
        MAP.put("wechat", Wechat.NAME);
        MAP.put("moment", WechatMoments.NAME);
    }

}
