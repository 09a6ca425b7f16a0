/*
 * Formats counts as short display strings. Values below a threshold come back as plain digits, and
 * larger ones are scaled and given a suffix. calculate and calculateVote divide by 10000, keep two
 * rounded decimals and append a "w" suffix. calculate1 divides by 1000 for "千" or by 10000 for
 * "万", truncates to one decimal and drops a trailing zero.
 */
package com.dranerio.list.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

   public static String calculate(int popularity){
        // Zero, negatives and anything up to 9999 are returned unchanged.
        if(popularity < 10000L) return  popularity + "";
        double result = (double)popularity / (10000);
        BigDecimal b1 = new BigDecimal(result);
        // Example: 15000 gives 1.5, which scale 2 turns into 1.50 and the fixed pattern formats as
        // "1.50w".
        return (new DecimalFormat("0.00").format((b1.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue()) + "w");
    }

    public static String calculate(Long popularity){
        if(popularity < 10000L) return  popularity + "";
        double result = (double)popularity / (10000.00);
        BigDecimal b1 = new BigDecimal(result);
        return (new DecimalFormat("0.00").format((b1.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue()) + "w");
    }

    public static  String calculate1(int popularity){
        if(popularity < 1000 ) return popularity + "";
        if(1000 <= popularity && popularity <= 9999){
            BigDecimal priceReal =new BigDecimal(popularity/1000.0);
            DecimalFormat df=new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(0);
            df.setGroupingUsed(false);
            // ROUND_DOWN truncates: 1234 gives 1.234, then 1.2, shown as "1.2千". 5000 gives "5千"
            // because no fraction digit is required.
            return (df.format(priceReal.setScale(1, BigDecimal.ROUND_DOWN).floatValue()) + "千");
        }
        if(popularity >= 10000 ){
            BigDecimal priceReal =new BigDecimal(popularity/10000.0);
            DecimalFormat df=new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(0);
            df.setGroupingUsed(false);
            return (df.format(priceReal.setScale(1, BigDecimal.ROUND_DOWN).floatValue()) + "万");
        }
        return "";
    }

    public static  String calculateVote(int popularity){
        if(popularity < 10000L) return  popularity + "";
        double result = (double)popularity / (10000);
        BigDecimal b1 = new BigDecimal(result);
        return (new DecimalFormat("0.00").format((b1.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue()) + "w");
    }


}
