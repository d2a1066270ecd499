package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 校园安全
 */
public interface AiaCampusSafetyView extends BaseIView {
}
