/*
 * Keeps a school's archive class list and the chosen class, and asks the AI API for classes or for
 * the students of one class. Each request is passed with the caller's tag and callback to the base
 * repository's enqueue. This class never fills classes from a response, so selectClass and
 * selectedClass only have an effect once classes has been assigned.
 */
package com.drabedex.app.teacher.data.source

import androidx.core.util.Consumer

import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse
import com.drabedex.app.teacher.data.entity.response.GetArchiveStudentListResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

class ArchiveClassesAndStudentsRepository :
    BaseRepository(BaseRemoteDataSource()) {
    var classes: List<GetArchiveClassListResponse.ClassInfo>? = null

    /**
     * 选择的班级的索引
     */
    private var selectedClassIndex = -1

    fun getClasses(
        tag: Int,
        schoolId: Long,
        callback: BaseNetCallBack<GetArchiveClassListResponse>?
    ) {
        val observable = getAiApi().getArchiveClassList(schoolId)

        enqueue(tag, observable, callback)
    }

    /**
     * The index is stored before the null check, so it is kept even while classes is empty. Each
     * item whose flag disagrees with the index is flipped, and the callback gets that item's
     * position. For example, flags [true,false,false] with index 2 give accept(0) and then
     * accept(2). An index such as -1 clears every flag.
     */
    fun selectClass(index: Int, onClassSelectChanged: Consumer<Int?>?) {
        selectedClassIndex = index

        // The mutable property is copied to a local value so that the null and empty check below
        // applies to the list being looped over.
        val realClasses = classes

        if (realClasses.isNullOrEmpty()) {
            return
        }

        realClasses.forEachIndexed { i, aClass ->
            if (aClass.isSelected) {
                if (selectedClassIndex != i) {
                    aClass.isSelected = false
                    onClassSelectChanged?.accept(i)
                }
            } else {
                if (selectedClassIndex == i) {
                    aClass.isSelected = true
                    onClassSelectChanged?.accept(i)
                }
            }
        }
    }

    /**
     * The isSelected flags decide the result, not the index. The item at selectedClassIndex is
     * returned only if it is flagged. Otherwise the first flagged item is returned, or null if no
     * item is flagged.
     */
    val selectedClass: GetArchiveClassListResponse.ClassInfo?
        get() {
            val realClasses = classes

            if (realClasses.isNullOrEmpty()) {
                return null
            }

            if (selectedClassIndex in realClasses.indices) {
                if (realClasses[selectedClassIndex].isSelected) {
                    return realClasses[selectedClassIndex]
                }
            }

            for (aClass in realClasses) {
                if (aClass.isSelected) {
                    return aClass
                }
            }

            return null
        }

    fun getStudents(
        tag: Int,
        classId: Long,
        callback: BaseNetCallBack<GetArchiveStudentListResponse>?
    ) {
        val observable = getAiApi().getArchiveStudentList(classId)

        enqueue(tag, observable, callback)
    }

    companion object {
        /**
         * 当前选中班级中的学生
         */
        @JvmStatic
        var studentsInSelectedClass: List<AiStudent>? = null
    }
}
