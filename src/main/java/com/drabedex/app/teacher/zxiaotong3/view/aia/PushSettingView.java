/*
 * A BaseIView contract whose settings callbacks often pair a response DataBean with a boolean
 * partner, as with onPicSetting, onPushFeedback and onNotePush. onNetContent and onNetError both
 * pass a Boolean array.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCountPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiSettingImgResponse;

/**
 * 推送设置
 */
public interface PushSettingView extends BaseIView {
    void onAuto(GetPushWayResponse.DataBean pushWay);

    /**
     * The array is a boxed Boolean[] rather than boolean[], so its elements may be null.
     */
    void onNetContent(Boolean[] success);

    void onNetError(Boolean[] success);

    void onPicSetting(SelectAiSettingImgResponse.DataBean data);

    /**
     * This overloads the method above; which one runs depends on the static argument type,
     * DataBean or boolean.
     */
    void onPicSetting(boolean data);

    void onOneDaySetting(boolean selectStatus);

    void onPushFeedback(GetPushFeedbackSettingResponse.DataBean data);

    void onNotePush(GetCountPushSettingResponse.DataBean countData);

    void onNotePushSetting(boolean data);

    void onPushFeedbackSetting(boolean data);

    void onCheckFrom(CheckWorkPushMsgModleResponse.DataBean dataBean);

    void onSetToParent(boolean payType);
}
