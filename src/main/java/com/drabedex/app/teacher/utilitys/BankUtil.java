/*
 * Maps a bank name to an icon and a card background through three parallel arrays of 15 entries
 * each, all indexed by the position found in BANK_NAMES.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

import com.wangqing.huipai.R;

/**
 * 银行名称对应的图标与卡片背景（与 SupportBankListActivity 的支持银行相同）。
 */
public class BankUtil {

    /**
     * Order matters: indexOf returns the first name contained in the input.
     */
    public static final String[] BANK_NAMES = {"中国银行", "工商银行", "中信银行", "北京银行", "建设银行", "兴业银行",
            "招商银行", "华夏银行", "广发银行", "平安银行", "民生银行", "交通银行", "浦发银行", "上海银行", "光大银行"};
    private static final int[] BANK_ICS = {R.drawable.ic_bank01, R.drawable.ic_bank02, R.drawable.ic_bank03,
            R.drawable.ic_bank04, R.drawable.ic_bank05, R.drawable.ic_bank06, R.drawable.ic_bank07, R.drawable.ic_bank08,
            R.drawable.ic_bank09, R.drawable.ic_bank10, R.drawable.ic_bank11, R.drawable.ic_bank12, R.drawable.ic_bank13,
            R.drawable.ic_bank14, R.drawable.ic_bank17};
    /** 卡片底色：红、蓝、绿 */
    private static final int[] BANK_BGS = {R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_red,
            R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_blue,
            R.drawable.bg_bank_card_blue, R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_red,
            R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_red, R.drawable.bg_bank_card_green,
            R.drawable.bg_bank_card_blue, R.drawable.bg_bank_card_blue, R.drawable.bg_bank_card_blue,
            R.drawable.bg_bank_card_red};

    /**
     * Matching uses contains, so "中国工商银行" contains "工商银行" and gives index 1, and "招商银行信用卡" gives
     * 6. Null or empty input gives −1.
     */
    private static int indexOf(String bankName) {
        if (TextUtils.isEmpty(bankName)) {
            return -1;
        }
        for (int i = 0; i < BANK_NAMES.length; i++) {
            if (bankName.contains(BANK_NAMES[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int getBankic(String bankName) {
        int i = indexOf(bankName);
        // An unmatched name gets ic_bank_default.
        return i < 0 ? R.drawable.ic_bank_default : BANK_ICS[i];
    }

    public static int getBankbg(String bankName) {
        int i = indexOf(bankName);
        // An unmatched name gets the blue background; for example, "光大银行" gives index 14 and the
        // red one.
        return i < 0 ? R.drawable.bg_bank_card_blue : BANK_BGS[i];
    }
}
