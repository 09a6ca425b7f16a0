/*
 * Static gates that return true, and record the current time, only when enough milliseconds have
 * passed since the last accepted call on the same timestamp. canClick, canOKHttp and canSecond
 * share one timestamp, and isClick and isClick2 share another, so an accepted call restarts the
 * window for its siblings too.
 */
package com.dranerio.common.utils;

public class ZKClickUtil {
    /**
     * Starting at zero lets the first call of each group pass.
     */
    private static long sLastClickTime1 = 0L;
    private static long sLastClickTime = 0L;

    public ZKClickUtil() {
    }

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if(now - sLastClickTime < 500L) {
            return false;
        } else {
            sLastClickTime = now;
            return true;
        }
    }

    public static boolean canOKHttp() {
        long now = System.currentTimeMillis();
        // After canClick accepts at 10000 ms, a call here at 20000 ms gives a gap of 10000, which
        // is under 30000, so it is refused.
        if(now - sLastClickTime < 30000L) {
            return false;
        } else {
            sLastClickTime = now;
            return true;
        }
    }

    public static boolean isClick() {
        long now = System.currentTimeMillis();
        if(now - sLastClickTime1 < 1000L) {
            return false;
        } else {
            sLastClickTime1 = now;
            return true;
        }
    }

    public static boolean canSecond() {
        long now = System.currentTimeMillis();
        if(now - sLastClickTime < 2000L) {
            return false;
        } else {
            sLastClickTime = now;
            return true;
        }
    }

    public static boolean isClick2() {
        long now = System.currentTimeMillis();
        if(now - sLastClickTime1 < 1500L) {
            return false;
        } else {
            sLastClickTime1 = now;
            return true;
        }
    }
}
