/*
 * Phone-number check for forms, delegating to RegularUtil.isMobileNo.
 */
package com.drabedex.app.teacher.utilitys;

/**
 * 表单校验。
 */
public class FormUtils {

    /** 11 位手机号 */
    public static boolean isPhone(String phone) {
        return RegularUtil.isMobileNo(phone);
    }
}
