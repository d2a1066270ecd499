/*
 * Shows the current school's classes in a vertical list and the selected class's students in a
 * three-column grid, and opens a student's growth archive when a student is tapped. initData
 * creates the presenter, gives it the school id from HomePresenter and asks for classes.
 * onClassListLoadSuccess refills the class list, has the presenter reset the default selection and
 * then requests that class's students. Tapping a class changes the selection and requests students
 * again, and onStudentListLoadSuccess refills the grid. The presenter keeps the selection state,
 * and this activity only holds the two lists, refilled in place, and redraws the adapters.
 */
package com.drabedex.app.teacher.ui.archives

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.ext.BrvahLoadMoreAdapter
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickListeners
import com.wangqing.huipai.R
import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse
import com.drabedex.app.teacher.presenter.archives.ClassesAndStudentsPresenter
import com.drabedex.app.teacher.ui.archives.item.ClassViewBinder
import com.drabedex.app.teacher.ui.archives.item.StudentViewBinder
import com.drabedex.app.teacher.ui.archives.iview.ClassesAndStudentsIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.item.SimpleBrvahItemContract
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

/**
 * 成长档案：选择当前机构的人物组和人物，打开其成长档案
 */
class ClassesAndStudentsActivity : BaseActivity<ClassesAndStudentsPresenter>(), ClassesAndStudentsIView {

    /**
     * Filled only by onClassListLoadSuccess, which clears it first, so each load replaces the
     * previous classes rather than adding to them.
     */
    private val classes = ArrayList<GetArchiveClassListResponse.ClassInfo>()
    /**
     * Handed to the student adapter through setNewInstance and also indexed by the student click
     * handler, so both read the same refilled list.
     */
    private val students = ArrayList<AiStudent>()
    private val classAdapter = SimpleAdapter(classes)
    private val studentAdapter = BrvahLoadMoreAdapter<AiStudent>()

    override fun getContentResource(): Int = R.layout.activity_classes_and_students

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName("成长档案")
        classAdapter.setItemContract(object : BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>>() {
            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, SimpleViewHolder> = ClassViewBinder()
        })
        // The presenter changes the selection and reports positions to redraw through the
        // callback; the student request follows so it uses the class just chosen. While presenter
        // is null, the safe calls make the tap do nothing.
        classAdapter.setItemSharedInfo(ItemClickListeners.Builder().click { _, _, index ->
            presenter?.selectClass(index) { classAdapter.notifyItemChanged(it!!) }
            presenter?.getStudentsBySelectedClass()
        }.build())
        findViewById<RecyclerView>(R.id.rv_class).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_class).adapter = classAdapter

        studentAdapter.setNewInstance(students)
        studentAdapter.setItemContract(object : SimpleBrvahItemContract() {
            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, BrvahViewHolder> = StudentViewBinder()
        })
        // The grid position indexes students directly, and the selected class's name, or null when
        // none is selected, goes to the archive page along with the student id.
        studentAdapter.setItemSharedInfo(ItemClickListeners.Builder().click { _, _, index ->
            StudentGrowthAndArchiveActivity.start(this, students[index].id, presenter?.getSelectedClass()?.className)
        }.build())
        // Three students per row.
        findViewById<RecyclerView>(R.id.rv_student).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_student).adapter = studentAdapter
        return true
    }

    override fun initData() {
        super.initData()
        // The presenter must exist and have its schoolId before getClasses, because the class
        // request runs for that school.
        initPresenter(ClassesAndStudentsPresenter(this))
        presenter?.schoolId = HomePresenter.chooseSchoolId.toLong()
        presenter?.getClasses()
    }

    override fun onClassListLoadSuccess(classes: List<GetArchiveClassListResponse.ClassInfo>?) {
        this.classes.clear()
        // A null response leaves the list empty rather than keeping old classes.
        classes?.let { this.classes.addAll(it) }
        // Runs before notifyDataSetChanged so the rows are drawn with the new default selection,
        // and before the student request, which depends on that selection.
        presenter?.resetDefaultSelectedClass()
        classAdapter.notifyDataSetChanged()
        presenter?.getStudentsBySelectedClass()
    }

    override fun onStudentListLoadSuccess(students: List<AiStudent>?) {
        this.students.clear()
        // As with classes, null yields an empty grid.
        students?.let { this.students.addAll(it) }
        studentAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty, so no loading indicator is shown for either request.
     */
    override fun onLoadStart(tag: Int) {
    }

    /**
     * The same toast covers class and student loads; the tag is not checked.
     */
    override fun onLoadError(tag: Int, cause: Throwable) {
        ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause))
    }
}
