package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 设置自动推送2
 */
public interface PushSettingView2 extends BaseIView {
}
