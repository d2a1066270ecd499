package com.drabedex.app.teacher.utils.net

/**
 * Load states of a screen; EMPTY and ERROR are kept distinct.
 */
enum class DataStatus {
    LOADING,//加载中
    DATA,//有数据
    EMPTY,//空数据
    ERROR//错误
}
