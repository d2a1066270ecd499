/*
 * Binds a PushSettingView2 to the base presenter; it holds no state and makes no requests.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingView2;

/**
 * 设置自动推送 控制器2
 */
public class PushSettingPresenter2 extends BaseIPresenter<PushSettingView2> {


    public PushSettingPresenter2(PushSettingView2 iView) {
        super(iView);
    }
}
