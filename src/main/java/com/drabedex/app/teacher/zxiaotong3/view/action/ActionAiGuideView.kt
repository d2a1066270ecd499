/*
 * Adds to BaseIView one callback that receives a video id and image URL.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface ActionAiGuideView : BaseIView {
    fun videoInfo(videoId: String, videoImgUrl: String)
}
