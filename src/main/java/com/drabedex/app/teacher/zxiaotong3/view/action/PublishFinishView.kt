/*
 * Adds no members, so implementers only need to satisfy BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface PublishFinishView : BaseIView {
}
