/*
 * Converts strings to and from a percent escape form. Letters and digits pass through unchanged,
 * other characters become %hh or %uhhhh in lowercase hex, and unescape reads those sequences back.
 */
package com.drabedex.app.teacher.campaign.widget;

public class EscapeUnescape {

    /**
     * 编码字符串
     *
     */
    public static String escape(String src) {
        StringBuffer tmp = new StringBuffer();
        // Six characters per input character covers the longest output form, %uhhhh.
        tmp.ensureCapacity(src.length() * 6);
        for (int i = 0; i < src.length(); i++) {
            char j = src.charAt(i);
            // Character's letter tests also accept non-ASCII cased letters such as é, which are
            // kept as they are. Other characters below 256 become %hh, so a space gives %20 and a
            // newline gives %0a.
            if (Character.isDigit(j) || Character.isLowerCase(j)
                    || Character.isUpperCase(j))
                tmp.append(j);
            else if (j < 256) {
                tmp.append("%");
                if (j < 16)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            } else {
                // Characters from 256 upward use four hex digits, padded with one zero when below
                // 0x1000, so 0x100 gives %u0100.
                tmp.append("%u");
                if (j < 0x1000)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            }
        }
        return tmp.toString();
    }

    /**
     * 解码字符串
     *
     */
    public static String unescape(String src) {
        StringBuffer tmp = new StringBuffer();
        tmp.ensureCapacity(src.length());
        int lastPos = 0;
        int pos;
        while (lastPos < src.length()) {
            pos = src.indexOf("%", lastPos);
            char ch;
            // Each % must start a complete sequence, or substring or parseInt throws. For a%20b,
            // the a is copied, %20 becomes a space, and then b is copied to the end.
            if (pos == lastPos) {
                if (src.charAt(pos + 1) == 'u') {
                    ch = (char) Integer.parseInt(src.substring(pos + 2, pos + 6), 16);
                    tmp.append(ch);
                    lastPos = pos + 6;
                } else {
                    ch = (char) Integer.parseInt(src.substring(pos + 1, pos + 3), 16);
                    tmp.append(ch);
                    lastPos = pos + 3;
                }
            } else {
                if (pos == -1) {
                    tmp.append(src.substring(lastPos));
                    lastPos = src.length();
                } else {
                    tmp.append(src.substring(lastPos, pos));
                    lastPos = pos;
                }
            }
        }
        return tmp.toString();
    }
}
