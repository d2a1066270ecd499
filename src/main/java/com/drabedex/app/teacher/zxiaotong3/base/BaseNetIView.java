/*
 * Adds callbacks that receive a network result string on success or error.
 */
package com.drabedex.app.teacher.zxiaotong3.base;

public interface BaseNetIView extends BaseIView {

    void onNetSuccess(String result);

    void onNetError(String result);
}
