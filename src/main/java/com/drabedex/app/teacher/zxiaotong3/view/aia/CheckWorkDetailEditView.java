/*
 * A BaseIView contract with three setters: a type string, an initial text string and an int count.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 考勤详情 编辑
 */
public interface CheckWorkDetailEditView extends BaseIView {
    void setInitType(String type);

    void setInitText(String text);

    void setTextCount(int count);
}
