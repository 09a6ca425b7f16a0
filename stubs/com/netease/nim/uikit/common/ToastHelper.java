// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the kit's screens.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int stringId) {
        showToast(context, context.getString(stringId));
    }

    public static void showToastLong(Context context, int stringId) {
        Toast.makeText(context.getApplicationContext(), context.getString(stringId), Toast.LENGTH_LONG).show();
    }
}
