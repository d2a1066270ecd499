/*
 * Two regex checks for 11-digit mobile numbers, one stricter and one looser.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

/**
 * 正则校验。
 */
public class RegularUtil {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    public static boolean isMobileNo(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** 手机号：1 开头的 11 位数字 */
    public static boolean isMobileNoPhone(String mobile) {
        // Looser than isMobileNo: any second digit passes, so 12345678901 is accepted here but not
        // there.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }
}
