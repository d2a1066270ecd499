package com.dalbenor.app.integration.statistics;

/**
 * Activity/Fragment 的id类型
 * 添加规则: ①按模块分，②按事件类型分
 */
public interface PageId {
    /**
     * Fallback id, 0, for pages that have no id of their own.
     */
    int OTHER = 0;
}
