/*
 * Authorization history entry that records who authorized, the picked baby, the status, the times
 * and the picture links. getAuthorizationStatusText turns the numeric status into display text.
 */
package com.drabedex.app.teacher.data.entity.response

class AuthorizedPerson {
    
    /**
     * The id and authorizedStatus fields default to 0, not null, unlike the other fields.
     */
    var id: Long? = 0
    
    var authorizationPersonId: Long? = null
    
    var authorizationPersonName: String? = null
    var pickedBabyId: String? = null
    var pickedBabyName: String? = null
    var authorizedTime: String? = null
    var authorizedStatus: Int? = 0
    var authorizedName: String? = null
    var authorizedBaseImgUrl: String? = null
    var delStat: Int? = null
    var seeYouPic: String? = null
    var seeYouTime: String? = null
    var meetAgainPic: String? = null
    var meetAgainTime: String? = null
    
    fun getAuthorizationStatusText(): String {
        // Only status 1 reads as authorized. Null, 0 and any other value fall through to the
        // not-authorized text.
        return when (authorizedStatus) {
            1 -> "授权成功"
            else -> "未授权"
        }
    }
    
}
