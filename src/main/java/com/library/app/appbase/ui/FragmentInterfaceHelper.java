package com.library.app.appbase.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>针对 {@link FragmentInterface} 自定义的工具类.</p>
 *
 * 这个工具类很单薄, 为调用接口方法的中间方法, 几个方法之间还是建议保持必要的顺序.
 *
 * <hr/>
 *
 * 实际的功能性尽藏于 {@link FragmentInterface} 的使用方式中.
 *
 * @see ActivityInterfaceHelper
 */
public class FragmentInterfaceHelper {

    /**
     * <p>执行 {@code Fragment} 创建视图时的通用逻辑.</p>
     *
     * <hr/>
     *
     * 已经实现的逻辑:
     * <ul>
     *     <li>1、创建内容视图;</li>
     *     <li>2、内容视图不为 {@code null} 时调用 {@link UserInterface#findView(View)};</li>
     * </ul>
     *
     * @param fragmentInterface {@link FragmentInterface} 实现接口.
     * @param inflater 由 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 中传入的参数.
     * @param container 由 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 中传入的参数.
     *
     * @return 由 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 中返回的对象.
     */
    public static View onCreateView(final FragmentInterface fragmentInterface, final LayoutInflater inflater, final ViewGroup container) {
        final View contentView;
        final int contentResId = fragmentInterface.getContentResource();
        if (0 != contentResId) {
            // Passing false keeps the view out of container, because the Fragment attaches the
            // returned view itself. The container still supplies the layout params for the
            // inflated root.
            contentView = inflater.inflate(contentResId, container, false);
        } else {
            // createContentView is reached only when the resource id is 0.
            contentView = fragmentInterface.createContentView(inflater, container);
        }

        // Unlike the Activity path, findView here always receives the real root view, never null.
        // A null view skips findView and is returned as is, which leaves the fragment without a
        // view.
        if (null != contentView) {
            fragmentInterface.findView(contentView);
        }

        return contentView;
    }

    /**
     * <p>执行 {@code Fragment} 启动时的通用逻辑.</p>
     *
     * <hr/>
     *
     * 已经实现的逻辑:
     * <ul>
     *     <li>1、如果 {@link UserInterface#initView(Bundle)} 返回 {@code true}, 则调用 {@link UserInterface#initData()}.</li>
     * </ul>
     *
     * @param fragmentInterface {@link FragmentInterface} 实现接口.
     * @param savedInstanceState 由 {@code Fragment.onActivityCreated(Bundle)} 中传入的参数.
     */
    public static void onActivityCreated(final FragmentInterface fragmentInterface, Bundle savedInstanceState) {
        // This runs after onCreateView, so the views held by findView exist when initView runs.
        // initData runs only when initView returns true.
        if (fragmentInterface.initView(savedInstanceState)) {
            fragmentInterface.initData();
        }
    }

    /**
     * <p>执行 {@code Fragment} 释放视图时的通用逻辑.</p>
     *
     * <hr/>
     *
     * 已经实现的逻辑:
     *     1、调用 {@link UserInterface#releaseView()}.
     *
     * @param userInterface {@link UserInterface} 实现接口.
     */
    public static void onDestroyView(final UserInterface userInterface) {
        userInterface.releaseView();
    }
}
