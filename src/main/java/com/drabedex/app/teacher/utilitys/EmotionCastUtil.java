/*
 * Maps an emotion code to its Chinese label.
 */
package com.drabedex.app.teacher.utilitys;

/**
 * 表情类别（1 开心，2 平静，3 不开心，5 好奇，与 AiaScreeningPushActivity 的分页相同）。
 */
public class EmotionCastUtil {

    public static String chooseEmotionSelection(int emotion) {
        switch (emotion) {
            case 1:
                return "开心";
            case 2:
                return "平静";
            case 3:
                return "不开心";
            case 5:
                return "好奇";
            // Codes other than 1, 2, 3 and 5, including 4, all map to "其他".
            default:
                return "其他";
        }
    }
}
