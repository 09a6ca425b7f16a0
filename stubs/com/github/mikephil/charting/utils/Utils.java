// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting used by the chart labels and by the salary screens.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Rounds half up to {@code digitCount} decimals and, when {@code separateThousands} is set,
     * groups the integer part by three with {@code separateChar}. The decimal mark is '.' unless
     * the grouping character is '.', then it is ','. Example: (12345.6f, 0, true, ',') gives "12,346".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        if (Float.isNaN(number) || Float.isInfinite(number)) {
            return String.valueOf(number);
        }
        // Zero keeps its decimals here ("0.00" for two digits); the library's formatNumber returns
        // plain "0".
        int digits = Math.max(0, digitCount);
        BigDecimal rounded = new BigDecimal(Float.toString(number)).setScale(digits, RoundingMode.HALF_UP);
        String plain = rounded.abs().toPlainString();
        int dot = plain.indexOf('.');
        String integerPart = dot < 0 ? plain : plain.substring(0, dot);
        String fractionPart = dot < 0 ? "" : plain.substring(dot + 1);

        StringBuilder out = new StringBuilder();
        if (rounded.signum() < 0) {
            out.append('-');
        }
        int length = integerPart.length();
        for (int i = 0; i < length; i++) {
            out.append(integerPart.charAt(i));
            int left = length - 1 - i;
            if (separateThousands && left > 0 && left % 3 == 0) {
                out.append(separateChar);
            }
        }
        if (!fractionPart.isEmpty()) {
            out.append(separateChar == '.' ? ',' : '.').append(fractionPart);
        }
        return out.toString();
    }
}
