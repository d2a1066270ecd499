/*
 * Checks email input with one precompiled pattern after trimming; null fails and the domain needs
 * at least one dot.
 */
package com.drabedex.app.teacher.my.recruit.widget;

import java.util.regex.Pattern;

/**
 * Input checks of the recruit screens.
 */
public class RegExpValidatorUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }
}
