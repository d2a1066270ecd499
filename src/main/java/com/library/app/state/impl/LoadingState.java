package com.library.app.state.impl;

/**
 * The four states a {@link BaseStateManager} shows; each value is the id of its registered state.
 */
public enum LoadingState {
    /** 数据 */
    DATA(1),
    /** 加载中 */
    LOADING(2),
    /** 空数据 */
    EMPTY(3),
    /** 错误 */
    ERROR(4);

    private final int value;

    LoadingState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
