package com.dranerio.inisland.im.iminit.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranerio.inisland.im.iminit.DemoCache;

/**
 * 云信相关的用户设置
 */
public class UserPreferences {

    private static final String KEY_SDK_NOTIFICATION = "KEY_SDK_NOTIFICATION";

    /**
     * 新消息提醒是否打开，默认打开
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_SDK_NOTIFICATION, true);
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("nim_user_preferences", Context.MODE_PRIVATE);
    }
}
