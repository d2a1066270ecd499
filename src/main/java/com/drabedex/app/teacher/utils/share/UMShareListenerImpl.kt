/*
 * Implements every UMShareListener callback with an empty body, so subclasses of this open class
 * override only the callbacks they need.
 */
package com.drabedex.app.teacher.utils.share

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

open class UMShareListenerImpl : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onResult(platform: SHARE_MEDIA?) {
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
    }


}
