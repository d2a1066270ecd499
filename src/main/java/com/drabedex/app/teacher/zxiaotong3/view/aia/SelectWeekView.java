package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 选择星期
 */
public interface SelectWeekView extends BaseIView {
}
