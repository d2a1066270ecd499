/*
 * Shape checked by ResponseHelper: a numeric code, a message and typed data.
 */
package com.drabedex.app.teacher.utils.net

interface ServerResponse<D> {
    val responseCode: Int
    val responseMsg: String
    val responseData: D
}
