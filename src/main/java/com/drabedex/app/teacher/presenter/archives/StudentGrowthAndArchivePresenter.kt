/*
 * Ties the growth and archive view to the base presenter and adds no behaviour of its own.
 */
package com.drabedex.app.teacher.presenter.archives

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.ui.archives.iview.StudentGrowthAndArchiveIView

class StudentGrowthAndArchivePresenter(view: StudentGrowthAndArchiveIView) : BasePresenter<StudentGrowthAndArchiveIView>(view) {
}
