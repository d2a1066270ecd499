package com.drabedex.app.teacher.utils.net

/**
 * 空返回数据异常
 */
class NullResponseException() : Exception("响应数据为null")
