/*
 * Response to uploading a school QR code; its Data carries the resulting QR code URL.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

/**
 * 上传学校二维码
 *
 */
class UploadSchoolQrCodeResponse :
    BaseServerResponse<UploadSchoolQrCodeResponse.Data>() {

    class Data {
        var qrcodeUrl: String? = null
    }
}
