// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    /** dp to px, rounded to the nearest pixel (away from zero for negative values). */
    public static int dip2px(Context context, double dpValue) {
        double px = dpValue * context.getResources().getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5 : px - 0.5);
    }
}
