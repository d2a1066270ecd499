package com.library.app.appbase.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

/**
 * <h3>针对 {@link ActivityInterface} 自定义的工具类.</h3>
 *
 * 在 {@link Activity} 的对应生命周期方法中调用本类的静态方法, 按固定顺序调用 {@link ActivityInterface} 的接口方法.
 *
 * <hr/>
 *
 * <p>实际的功能性尽藏于 {@link ActivityInterface} 的使用方式中.</p>
 *
 */
public class ActivityInterfaceHelper {

    /**
     * <p>执行 {@link Activity} 创建时的通用逻辑.</p>
     *
     * <hr/>
     *
     * 已经实现的逻辑:
     * <pre>
     *     1、显示背景.
     *     2、显示内容, 并调用 {@link UserInterface#findView(View)}.
     *     3、初始化状态/导航栏样式.
     *     4、如果 {@link UserInterface#initView(Bundle)} 返回 {@code true}, 则调用 {@link UserInterface#initData()}.
     * </pre>
     *
     * @param activity {@link Activity} 实例对象.
     * @param userInterface {@link ActivityInterface} 实现接口.
     * @param savedInstanceState 由 {@link Activity#onCreate(Bundle)} 中传入的参数.
     */
    public static void onActivityCreate(final Activity activity, final ActivityInterface userInterface, final Bundle savedInstanceState) {
        // Background resource/drawable active when onCreate called.
        final Drawable backgroundDrawable = userInterface.getBackgroundDrawable();
        // The background is applied before any content is set, so the window shows it from the
        // first frame. A null drawable leaves the theme's window background unchanged.
        if (null != backgroundDrawable) {
            activity.getWindow().setBackgroundDrawable(backgroundDrawable);
        }

        final int contentResId = userInterface.getContentResource();
        if (0 != contentResId) {
            activity.setContentView(contentResId);
            // When content comes from a resource id, findView receives null, and implementations
            // look up their views on the activity instead.
            userInterface.findView(null);
        } else {
            final View contentView = userInterface.createContentView(activity);
            // If createContentView returns null, no content is set and findView is skipped, but
            // setupBars and initView still run.
            if (null != contentView) {
                activity.setContentView(contentView);
                userInterface.findView(contentView);
            }
        }

        userInterface.setupBars();

        // initData runs only when initView returns true. It always comes after setupBars and the
        // content steps above.
        if (userInterface.initView(savedInstanceState)) {
            userInterface.initData();
        }
    }

    /**
     * <p>执行 {@link Activity} 释放时的通用逻辑.</p>
     *
     * <hr/>
     *
     * 已经实现的逻辑:
     * <pre>
     *     1、调用 {@link UserInterface#releaseView()}.
     * </pre>
     *
     * @param userInterface {@link ActivityInterface} 实现接口.
     */
    public static void onActivityDestroy(final ActivityInterface userInterface) {
        userInterface.releaseView();
    }
}
