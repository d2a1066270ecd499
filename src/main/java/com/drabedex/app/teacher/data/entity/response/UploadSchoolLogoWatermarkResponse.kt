/*
 * Response to uploading a school logo watermark; its Data returns the resulting watermark image
 * URL.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

/**
 * 上传学校logo水印
 *
 */
class UploadSchoolLogoWatermarkResponse :
    BaseServerResponse<UploadSchoolLogoWatermarkResponse.Data>() {

    class Data {
        var schoolLogoWatermarkUrl: String? = null
    }
}
