/*
 * The envelope's data is the package list; quotaMode defaults to -1, so an absent value stays
 * distinct from 0 or 1, and quotaModeDesc holds text keyed by mode.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

/**
 * 照片分析额度套餐，以及学校当前的额度模式（0 免费，1 不免费）。
 */
class PhotoAnalyseQuotaPackageResponse :
    BaseServerResponse<ArrayList<PhotoAnalyseQuotaPackageResponse.PhotoAnalyseQuotaPackage>>(), Serializable {

    /** 额度模式 */
    var quotaMode: Int = -1

    /** 各模式的说明 */
    var quotaModeDesc: Map<String, String>? = null

    class PhotoAnalyseQuotaPackage : Serializable {
        /**
         * A boxed Int, so a missing id stays null rather than 0.
         */
        var id: Int? = null

        var packageName: String? = null

        /** 价格（元） */
        var packagePrice: String? = null
    }
}
