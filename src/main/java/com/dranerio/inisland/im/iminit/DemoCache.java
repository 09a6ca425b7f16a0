package com.dranerio.inisland.im.iminit;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 云信的全局缓存：应用上下文和当前登录的云信账号（同步给 UI 组件）
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static String getAccount() {
        return account;
    }
}
