/*
 * Loads the classes of a school, keeps the selected class in the repository, and loads the
 * students of that class, reporting each list to the view. Calls follow the order getClasses, then
 * selectClass or resetDefaultSelectedClass, then getStudentsBySelectedClass, because the student
 * request reads the repository's selection. Each request first runs the login check under its own
 * tag and stops there if it reports not logged in.
 */
package com.drabedex.app.teacher.presenter.archives

import androidx.core.util.Consumer
import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse
import com.drabedex.app.teacher.data.entity.response.GetArchiveStudentListResponse
import com.drabedex.app.teacher.data.source.ArchiveClassesAndStudentsRepository
import com.drabedex.app.teacher.ui.archives.iview.ClassesAndStudentsIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.net.ResponseHelper

class ClassesAndStudentsPresenter(view: ClassesAndStudentsIView) : BasePresenter<ClassesAndStudentsIView>(view) {
    private val repository = ArchiveClassesAndStudentsRepository()

    var schoolId: Long? = null

    /**
     * 获取当前班级列表
     */
    fun getClasses() {
        if (ResponseHelper.isNotLogin(ClassesAndStudentsIView.TAG_CLASS_LIST, view)) {
            return
        }
        // A null schoolId is sent as 0.
        this.repository.getClasses(ClassesAndStudentsIView.TAG_CLASS_LIST, schoolId ?: 0, object : CommonCallback<GetArchiveClassListResponse>(ClassesAndStudentsIView.TAG_CLASS_LIST, this@ClassesAndStudentsPresenter) {
            override fun onLoadSuccess(response: GetArchiveClassListResponse) {
                // The list is stored in the repository first and then read back from it for the
                // view, so the view and later selections use what the repository holds.
                this@ClassesAndStudentsPresenter.repository.classes = response.responseData
                view?.onClassListLoadSuccess(this@ClassesAndStudentsPresenter.repository.classes)
            }
        })
    }


    /**
     * 将选中的班级设为第一个班级
     */
    fun resetDefaultSelectedClass() {
        this.selectClass(0)
    }

    /**
     * 切换班级
     *
     * @param classIndex
     */
    fun selectClass(classIndex: Int, consumer: Consumer<Int?>? = null) {
        this.repository.selectClass(classIndex, consumer)
    }

    /**
     * 获取切换班级后的学生列表
     */
    fun getStudentsBySelectedClass() {
        if (ResponseHelper.isNotLogin(ClassesAndStudentsIView.TAG_STUDENT_LIST, view)) {
            return
        }

        // With no class selected the method returns without a request or any view callback.
        val selectedClass = this.repository.selectedClass ?: return
        repository.getStudents(ClassesAndStudentsIView.TAG_STUDENT_LIST,
            selectedClass.classId ?: 0, object : CommonCallback<GetArchiveStudentListResponse>(ClassesAndStudentsIView.TAG_STUDENT_LIST, this@ClassesAndStudentsPresenter) {
            override fun onLoadSuccess(response: GetArchiveStudentListResponse) {
                // The students are stored on the repository class itself, not on this presenter's
                // instance, so they are shared beyond this presenter's own repository.
                ArchiveClassesAndStudentsRepository.studentsInSelectedClass = response.responseData
                view?.onStudentListLoadSuccess(response.responseData)
            }
        })
    }

    override fun destroy() {
        this.repository.release()
        super.destroy()
    }

    /**
     * 获取选中班级信息
     */
    fun getSelectedClass() = this.repository.selectedClass
}
