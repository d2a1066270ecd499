package com.library.app.utils.nullsafe;

/**
 * Object判非 - 工具类库
 */
public class ObjectNullSafe {

    /**
     * String 为 null 时返回 ""
     *
     * @param str String
     * @return str, or "" if str is null
     */
    public static String nonnull(String str) {
        // Lets callers use the result without a null check.
        return str != null ? str : "";
    }

}
