/*
 * An input filter that first applies a maximum length and then drops any inserted text that does
 * not fully match a regular expression. The factory methods default the length to
 * Integer.MAX_VALUE and wrap the filter in a one-element array for setFilters.
 */
package com.library.app.utils.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 限制输入法
 *
 *
 * <p>Usage
 *
 * <pre><code>
 * <strong class="highlight">LimitInputFilter.newArray(LimitInputFilter.NO_CHINESE_CHARACTER, 10)</strong>
 * </code></pre>
 */
public class LimitInputFilter extends InputFilter.LengthFilter {

    public static final String NO_CHINESE_CHARACTER = "^[^\u4e00-\u9fa5]+$";
    public static final String LETTER_AND_CHINESE_CHARACTER = "^[a-zA-Z\u4e00-\u9fa5]+$";

    private static final String REPLACE = "";

    private String regex;

    /**
     * 长度无限制
     * @param regex 输入内容需匹配的正则
     * @return 过滤器数组
     */
    public static InputFilter[] newArray(String regex) {
        return newArray(regex, Integer.MAX_VALUE);
    }

    public static LimitInputFilter newInstance(String regex) {
        return newInstance(regex, Integer.MAX_VALUE);
    }

    public static InputFilter[] newArray(String regex, int max) {
        return new InputFilter[] { newInstance(regex, max) };
    }

    public static LimitInputFilter newInstance(String regex, int max) {
        return new LimitInputFilter(regex, max);
    }

    private LimitInputFilter(String regex, int max) {
        super(max);
        this.regex = regex;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 先按长度限制过滤
        CharSequence result = super.filter(source , start, end, dest, dstart, dend);
        // A non-null result means the length limit cut or rejected the input, and that result
        // takes precedence over the regex check.
        if (result != null) {
            return result;
        }

        if (!TextUtils.isEmpty(regex) && !TextUtils.isEmpty(source)) {
            // Pattern.matches tests the whole source sequence, so with NO_CHINESE_CHARACTER a
            // single typed letter is kept, while a string holding any character in the excluded
            // range is dropped.
            if (Pattern.matches(regex, source)) { // 符合规则则保留输入
                return null;
            }
            return REPLACE;
        }

        return null;
    }
}
