/*
 * Contract a presenter's view must meet: showing a toast message.
 */
package com.drabedex.app.teacher.zxiaotong3.base;

public interface BaseIView {
    /**
     * 抽取的通用方法
     */
    void showToast(String msg);

}
