/*
 * Subtracts two doubles through BigDecimal.valueOf, so 0.3 minus 0.1 gives 0.2 rather than
 * 0.19999999999999998.
 */
package com.drabedex.app.teacher.utilitys;

import java.math.BigDecimal;

/**
 * 金额的精确运算。
 */
public class DoubleArith {

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
