/*
 * Checks whether a string is a mainland China or Hong Kong mobile number by matching it against
 * fixed regular expressions. isPhoneNumber rejects empty input first, then tries the mainland
 * pattern, then the Hong Kong one. It returns false when neither matches or when anything throws.
 */
package com.library.app.utils.data;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneNumberUtils {
    /**
     * 大陆手机号
     * <p>
     * 筛选逻辑，若号码是11位，且以13或14或15或16或17或18或19开头
     */
    public static boolean isMainlandPhoneNumber(String number) throws PatternSyntaxException {
        // ^1代表以1开头，第二位是(3|4|5|6|7|8|9)个中的一位，[0-9]{9}代表数字出现固定9次
        try {
            Pattern compile = Pattern.compile("^[1]([3-9])[0-9]{9}$");
            // A null number makes matcher throw, and the catch below turns that into false.
            Matcher matcher = compile.matcher(number);

            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    //香港手机号
    public static boolean isHKPhoneNumber(String number) throws PatternSyntaxException {
        // 以5、6、8或9开头，随后出现7次数字
        Pattern compile = Pattern.compile("^(5|6|8|9)[0-9]{7}$");
        // Unlike the mainland check, nothing is caught here, so a null number throws out of this
        // method; isPhoneNumber's empty check guards against that.
        Matcher matcher = compile.matcher(number);

        return matcher.matches();
    }

    public static boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) return false;

        try {
            if (isMainlandPhoneNumber(number)) return true;
            if (isHKPhoneNumber(number)) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isPhoneNumber(CharSequence number) {
        if (TextUtils.isEmpty(number)) return false;

        try {
            String val = number.toString();

            if (isMainlandPhoneNumber(val)) return true;
            if (isHKPhoneNumber(val)) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
