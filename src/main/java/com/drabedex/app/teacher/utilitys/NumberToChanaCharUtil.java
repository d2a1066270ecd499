/*
 * Converts ints to Chinese numerals. formatInteger splits the value into four-digit groups from
 * the low end, spells each group with formatSection and appends 万 or 亿 to it. It inserts 零 where a
 * group's leading digits are zero.
 */
package com.drabedex.app.teacher.utilitys;

/**
 * 数字转中文：formatInteger 按读法（12 → 十二，105 → 一百零五），formatFractionalPart 逐位（12 → 一二）。
 */
public class NumberToChanaCharUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String formatInteger(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + formatInteger(-number);
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        // needZero records that the group just written was under 1000, or that an empty group came
        // above it, so the next higher group is joined with 零.
        boolean needZero = false;
        while (number > 0) {
            int part = number % 10000;
            if (part != 0) {
                String text = formatSection(part);
                if (needZero) {
                    result.insert(0, DIGITS[0]);
                }
                // For 100005, group 5 gives 五 and sets needZero. Group 10 gives 一十, then 零 and 万
                // join them into 一十万零五, which is later shortened to 十万零五.
                result.insert(0, text + SECTIONS[section]);
                needZero = part < 1000;
            } else if (result.length() > 0) {
                needZero = true;
            }
            number /= 10000;
            section++;
        }
        String text = result.toString();
        if (text.startsWith("零")) {
            text = text.substring(1);
        }
        // 10-19 读作 "十X"
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    private static String formatSection(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // Walks from thousands down to units. A zero after a written digit sets a pending 零, which
        // is written only before the next nonzero digit, so 105 gives 一百零五 and 100 gives 一百.
        for (int i = 3; i >= 0; i--) {
            int unit = (int) Math.pow(10, i);
            int d = part / unit % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }

    public static String formatFractionalPart(int number) {
        // Digits come from the int's decimal text, so leading zeros cannot appear: 12 gives 一二.
        String s = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '-') {
                sb.append("负");
            } else {
                sb.append(DIGITS[c - '0']);
            }
        }
        return sb.toString();
    }
}
