package com.dalbenor.app.integration.net;

public enum NetStatus {
    SUCCESS,                //请求成功
    /**
     * BaseNetCallBack's status mapping never produces this value.
     */
    NO_NET,                     //无网络连接
    OVERTIME,                   //连接超时
    STATE_500,                    // 错误status
    STATE_404,                    // 链接稀释404状态
    UNKNOWN_HOST,           //未知网络
    NOTE_CONNECTION_SERVICE, // 连接不到服务器
    OTHER_ERROR,                 //其他错误
}
