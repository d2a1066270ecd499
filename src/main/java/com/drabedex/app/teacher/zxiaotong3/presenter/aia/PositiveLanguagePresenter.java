/*
 * Ties a PositiveLanguageView to the base presenter through its constructor and holds no state of
 * its own.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PositiveLanguageView;

/**
 * 正能量 控制器
 */
public class PositiveLanguagePresenter extends BaseIPresenter<PositiveLanguageView> {


    public PositiveLanguagePresenter(PositiveLanguageView iView) {
        super(iView);
    }


    /**
     * 获取自己夸夸话
     */
    public void voiceHomeGood(String text) {

    }
}
