/*
 * Checks input text. Phone and ID checks go to RegularUtil and utile, and the Chinese check
 * accepts only CJK unified ideographs and the middle dot.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

/**
 * 文字校验：手机号、中文姓名、身份证号。
 */
public class textUtils {

    public static boolean isMobile(String mobile) {
        return RegularUtil.isMobileNo(mobile);
    }

    /** 全部为中文（可含间隔号 ·） */
    public static boolean isChinese(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[\u4E00-\u9FA5·]+$");
    }

    public static boolean isIDCard(String idCard) {
        // Checks the shape only; see utile.isRealIDCard for the date and checksum test.
        return utile.isIDCard(idCard);
    }
}
