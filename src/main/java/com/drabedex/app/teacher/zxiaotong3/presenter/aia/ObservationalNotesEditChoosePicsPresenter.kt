/*
 * Presenter for choosing observation-note pictures. Its only state is a companion mode, NOMAL by
 * default and shared across instances, that marks normal choosing versus single-picture editing.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditChoosePicsView

class ObservationalNotesEditChoosePicsPresenter(var v: ObservationalNotesEditChoosePicsView) : BaseIPresenter<ObservationalNotesEditChoosePicsView>(v){
    companion object {
        var mode = Mode.NOMAL
        enum class Mode{
            NOMAL,//正常选择
            EDIT//单张编辑
        }
    }
}
