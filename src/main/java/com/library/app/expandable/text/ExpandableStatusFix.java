package com.library.app.expandable.text;

/**
 * 展开、收回状态改变
 */
public interface ExpandableStatusFix {

    /**
     * 获取当前状态，{@link StatusType#STATUS_EXPAND}|{@link StatusType#STATUS_CONTRACT}
     *
     * @return 当前状态，{@link StatusType#STATUS_EXPAND}|{@link StatusType#STATUS_CONTRACT}
     */
    StatusType getStatus();

    /**
     * 设置状态 {@link StatusType#STATUS_EXPAND}|{@link StatusType#STATUS_CONTRACT}
     *
     * @param status
     */
    void setStatus(StatusType status);

}
