/*
 * Connects the campus safety view to the base presenter; it adds no requests or state of its own.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaCampusSafetyView;

public class AiaCampusSafetyPresenter extends BaseIPresenter<AiaCampusSafetyView> {

    public AiaCampusSafetyPresenter(AiaCampusSafetyView iView) {
        super(iView);
    }

}
