package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * AI 升级申请
 */
public interface AiUpdataView extends BaseIView {
    /**
     * Fills the form with the user's name and phone and the school name.
     */
    void onAuto(String userName, String phone, String schoolName);

    void onSendSuccess();
}
