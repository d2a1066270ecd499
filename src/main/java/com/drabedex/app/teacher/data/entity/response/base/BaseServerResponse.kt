package com.drabedex.app.teacher.data.entity.response.base

import com.drabedex.app.teacher.utils.net.ServerResponse
import java.io.Serializable

/**
 * 服务器统一响应：{code, msg, data}。code 为 200 (ServerStatusCodes.SUCCESS) 时成功；
 * ResponseHelper.checkSuccess 通过 ServerResponse 读取它们。
 */
open class BaseServerResponse<T> : ServerResponse<T?>, Serializable {

    /** 状态码 */
    var code: Int = 0

    /** 提示信息 */
    var msg: String? = null

    /** 数据 */
    var data: T? = null

    override val responseCode: Int
        get() = code

    override val responseMsg: String
        get() = msg ?: ""

    override val responseData: T?
        get() = data
}
