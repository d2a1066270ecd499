package com.library.app.wrapper.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Removes every leading occurrence of {@code c}: ("//a/", '/') gives "a/".
     */
    public static String trimLeadingCharacter(String str, char c) {
        if (isEmpty(str)) {
            return str;
        }
        int start = 0;
        while (start < str.length() && str.charAt(start) == c) {
            start++;
        }
        return str.substring(start);
    }

    /**
     * Removes every trailing occurrence of {@code c}: ("/a//", '/') gives "/a".
     */
    public static String trimTrailingCharacter(String str, char c) {
        if (isEmpty(str)) {
            return str;
        }
        int end = str.length();
        while (end > 0 && str.charAt(end - 1) == c) {
            end--;
        }
        return str.substring(0, end);
    }
}
