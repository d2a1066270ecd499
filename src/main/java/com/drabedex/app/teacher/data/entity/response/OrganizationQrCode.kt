/*
 * Serializable organization QR code data, with a URL field and a Base64 string field alongside
 * paging and bookkeeping fields.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class OrganizationQrCode : Serializable {
    var createTime: String? = null

    var currentPage: Any? = null

    var delSign: Any? = null

    var id: Int? = null

    var ids: Any? = null

    var needBase64: Boolean? = null

    var pageSize: Any? = null

    var qrCodeBase64: String? = null

    var qrcodeUrl: String? = null

    var updateTime: Any? = null

    var organizationId: Int? = null

    constructor()
    /**
     * Sets only organizationId, leaving every other field null.
     */
    constructor(organizationId: Int?) {
        this.organizationId = organizationId
    }


}
