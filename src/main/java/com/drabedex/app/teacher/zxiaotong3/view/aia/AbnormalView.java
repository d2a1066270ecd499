/*
 * A BaseIView contract that adds one no-argument callback, delOver.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 异常儿童
 */
public interface AbnormalView extends BaseIView {
    void delOver();
}
