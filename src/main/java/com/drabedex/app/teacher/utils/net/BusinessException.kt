package com.drabedex.app.teacher.utils.net

/**
 * 业务异常(由于服务器响应失败而产生的异常)
 */
class BusinessException(//错误编码
    var code: Int = 0,//业务使用的message
    override var message: String?, //响应数据
    var data: Any? = null
) : Exception(message)
