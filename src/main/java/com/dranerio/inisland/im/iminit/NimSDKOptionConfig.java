package com.dranerio.inisland.im.iminit;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 云信 SDK 的初始化配置
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // 消息、图片等文件的存放目录
        options.sdkStorageRootPath = getAppCacheDir(context);
        return options;
    }

    /**
     * 应用缓存目录下的 nim 文件夹，有外部缓存目录时放在外部
     */
    public static String getAppCacheDir(Context context) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        return root.getAbsolutePath() + "/nim";
    }
}
