/*
 * Contract that presenters use to show short messages through their view, either as text or as a
 * string resource id.
 */
package com.dalbenor.app.base;

/**
 * 这边可以自定义一些方法，用来做通用的事情，防止不适需要继承多个父类
 */
public interface BaseIView {


    /**
     * 自定义Toast
     */


    void showToast(String tips);

    void showToast(int id);


}
