/*
 * Two states of expandable text: expanded or contracted.
 */
package com.library.app.expandable.text;

public enum StatusType {
    /**
     * 展开
     */
    STATUS_EXPAND,
    /**
     * 收起
     */
    STATUS_CONTRACT
}
