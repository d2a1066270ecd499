package com.library.app.expandable.text.action;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.utils.OriginalTextAware;

/**
 * 用于可扩展文本的动作，可用自定义 Action 实现，如：查看全文、查看图片、提示小标签等
 */
public interface BaseAction extends Action, OriginalTextAware {

    /**
     * 获取 Layout 策略
     */
    @Override
    LayoutStrategy getLayoutStrategy();

}
