package com.library.app.utils.data;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money values.
 */
public class BigDecimalUtils {

    /**
     * 乘法, computed on the decimal forms of the numbers, so 3 × 2.55 gives 7.65 exactly.
     */
    public static double mul(Number v1, Number v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 去掉末尾的0, without an exponent: 12.50 gives "12.5", 10.0 gives "10".
     */
    public static String stripTrailingZeros(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
