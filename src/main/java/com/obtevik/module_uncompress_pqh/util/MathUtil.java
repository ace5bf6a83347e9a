/*
 * Rounding helpers for doubles and floats: one keeps a given number of significant figures, and
 * the others round to a fixed number of decimal places, half up.
 */
package com.obtevik.module_uncompress_pqh.util;

import java.math.BigDecimal;

public class MathUtil {
    public static double getSignificantFigures(double result,int index){
        if(result == 0)return 0;
        // pos is the decimal shift that keeps index significant digits, e.g. 1234.5 with index 2
        // gives ceil(3.09)=4, pos=-2, so 12.345 rounds to 12 and returns 1200.
        int pos = -(int)(Math.ceil(Math.log10(result < 0 ? -result : result)));
        pos = index + pos;
        double pow = Math.pow(10, pos);
        return Math.round(result * pow)/pow;
    }
    public static double getDecimal(double res,int scale){
        // The BigDecimal holds the double's exact binary value, so HALF_UP rounds that value
        // rather than its printed form.
        BigDecimal bigDecimal = new BigDecimal(res);
        return   bigDecimal.setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static float getDecimal(float res, int scale){
        BigDecimal bigDecimal = new BigDecimal(res);
        return   bigDecimal.setScale(scale,BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
