// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/**
 * The pinyin table the kit sorts contacts with. Nothing on this machine sorts by pinyin, so there is
 * no table: init only records that the app set it up, which validate reports.
 */
public final class PinYin {

    private static boolean initialized;

    private PinYin() {
    }

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean validate() {
        return initialized;
    }
}
