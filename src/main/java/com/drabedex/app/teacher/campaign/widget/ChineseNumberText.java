/*
 * Spells a non-negative decimal integer string in Chinese numerals, digit by digit. Any unparsable
 * or negative input is returned unchanged.
 */
package com.drabedex.app.teacher.campaign.widget;

/**
 * 阿拉伯数字转中文
 */
public class ChineseNumberText {
    public static String toChinese(String inputStr) {
        int inputInt;
        try {
            inputInt = Integer.parseInt(inputStr);
        } catch (Exception e) {
            return inputStr;
        }
        if (inputInt < 0) {
            return inputStr;
        }
        String[] arrInt = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] arrTrillion = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        int inputLength = inputStr.length(); // 输入数字的长度
        String txtNum = "";
        for (int i = 0; i < inputLength; i++) {
            // Subtracting 48, the character code of '0', gives the digit's value.
            int nPosCode = inputStr.charAt(i) - 48;// 数字对应第几位的code
            if (nPosCode == 0) {
                // 零 only before a non-zero digit, or when the whole number is zero
                if (i == inputLength - 1 ? txtNum.isEmpty() : inputStr.charAt(i + 1) != '0') {
                    txtNum += arrInt[nPosCode];
                }
            } else if (i == inputLength - 1) {
                txtNum += arrInt[nPosCode];
            } else {
                // A non-last digit takes the unit arrTrillion[inputLength - 2 - i]. For "105", the
                // 1 gets 百, the 0 gives 零 because a 5 follows, and the result is 一百零五.
                txtNum += (arrInt[nPosCode] + arrTrillion[inputLength - 2 - i]);
            }
        }
        return txtNum;
    }
}
