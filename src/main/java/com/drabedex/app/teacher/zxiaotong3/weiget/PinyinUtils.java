/*
 * Converts the CJK ideographs in a string to lowercase toneless pinyin with pinyin4j, keeping
 * every other character unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class PinyinUtils {

    /**
     * 把字符串中的汉字转成小写无声调拼音，其他字符原样保留。例如 "美术1" -> "meishu1"
     */
    public static String getPingYin(String inputString) {
        if (inputString == null) {
            // Null input gives an empty string rather than an exception.
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyins = null;
            // Only characters from U+4E00 to U+9FA5 are looked up; letters, digits and other
            // symbols are appended as they are.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings uses only the first one pinyin4j returns; if
                // the lookup fails or returns nothing, the character itself is kept.
                output.append(pinyins[0]);
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }
}
