package com.library.app.expandable.core;

import android.graphics.Canvas;
import android.util.Size;

/**
 * 动作，指消息内容区域的点击动作，如：查看更多、查看图片等
 *
 * @see com.library.app.expandable.core
 */
public interface Action {

    /**
     * 布局策略，取得Action的布局位置
     *
     * @return
     */
    LayoutStrategy getLayoutStrategy();

    /**
     * 布局，设置Action的位置
     *
     * @param bounds
     */
    void onLayout(ActionBounds bounds);

    /**
     * 测量大小
     *
     * @return
     */
    Size onMeasure();

    /**
     * 绘制
     *
     * @param canvas
     */
    void onDraw(Canvas canvas);

    /**
     * 设置点击事件监听
     *
     * @param listener
     */
    void setOnClickListener(OnClickListener listener);

    /**
     * 内容保持约束策略
     *
     * @return
     */
    ContentRestrictionStrategy getContentRestrictionStrategy();

    /**
     * 执行点击操作
     *
     * @return
     */
    boolean performClick();

    /**
     * 是否可点击
     *
     * @return
     */
    boolean isEnabled();

    /**
     * 获取当前模式
     *
     * @return
     */
    int getCurrentMode();

    /**
     * 设置当前模式
     *
     * @return
     */
    boolean setCurrentMode(int currentMode);

    /**
     * 切换当前模式
     *
     * @return
     */
    boolean switchCurrentMode();


    /**
     * 点击事件监听
     */
    interface OnClickListener {

        /**
         * 点击事件回调
         *
         * @param action Action对象
         * @return true：事件已处理；false：事件未处理
         */
        boolean onActionClick(Action action);

    }

    /**
     * 布局策略，获取 Action 布局位置
     */
    interface LayoutStrategy {

        /**
         * 获取 Action 布局位置
         *
         * @param measureSize 大小
         * @return Action 布局位置
         */
        ActionBounds makeBounds(Size measureSize);

    }

    /**
     * 内容保持约束策略
     */
    interface ContentRestrictionStrategy {
        /**
         * 应用
         *
         * @param action 当前的 Action
         * @return true：允许当前模式；false：不允许当前模式，这时 Action 将回退到上一个模式
         */
        boolean apply(Action action);

    }

}
