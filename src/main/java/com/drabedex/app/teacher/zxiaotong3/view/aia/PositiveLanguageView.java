package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 正向语言
 */
public interface PositiveLanguageView extends BaseIView {
}
