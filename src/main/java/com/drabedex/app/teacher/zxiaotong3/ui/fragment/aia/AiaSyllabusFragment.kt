/*
 * Shows one week's courses for a class in a RecyclerView and lets the user add, edit or delete
 * lessons. setData turns the course list into adapter rows, putting an add-lesson row after each
 * course that ends before the next one starts. Button taps in rows go through onItemChildClick.
 * Add and edit open AppendCurriculumTableActivity with a CourseEntity, while delete goes to the
 * presenter, whose completion runs the refresh callback given to instance(). classId and week come
 * from instance() and are read back from the arguments when the view is set up.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.entity.MultiItemEntity
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaSyllabusPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AppendCurriculumTableActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaSyllabusAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSyllabusView
import kotlinx.android.synthetic.main.fragment_aia_syllabus.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class AiaSyllabusFragment : BaseFragment<AiaSyllabusPresenter>(), AiaSyllabusView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    override fun iPresenter(): AiaSyllabusPresenter {
        return AiaSyllabusPresenter(this as AiaSyllabusView)
    }

    override fun initView(): Int {
        return R.layout.fragment_aia_syllabus
    }

    /**
     * Created on first use with an empty list; setData later replaces all its rows with
     * setNewData, so the adapter holds only beans built there.
     */
    private val aiaSyllabusAdapter by lazy {
        AiaSyllabusAdapter(arrayListOf())
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        // Copies classId and week back from the arguments, so a recreated fragment still builds
        // new lessons for the right class and week; with no arguments the fields keep their
        // current values.
        arguments?.let { classId = it.getInt("classId"); week = it.getInt("week") }
        aiaSyllabusAdapter.setOnRecyclerViewItemChildClickListener(this)
        syllabus_recycler.layoutManager = LinearLayoutManager(context)
        syllabus_recycler.isNestedScrollingEnabled = false
        syllabus_recycler.adapter = aiaSyllabusAdapter
    }

    /**
     * These are set only by instance(), which also keeps classId and week in the arguments, so a
     * fragment the system recreates gets them back. The callback can't be kept there, so such a
     * fragment's deletes refresh nothing; a fragment built any other way keeps 0, 0 and null.
     */
    private var classId:Int = 0
    private var week:Int = 0
    private var invRefsh:( ()->Unit)? = null

    /**
     * Input must be in time order, because each course is compared only with the one right after
     * it. Example: a course ending at 09:40 followed by one starting at 09:50 gives the rows
     * [course, add(09:40, 09:50), course]. The last course never gets an add row because it has no
     * successor, and an empty list clears the adapter.
     */
    fun setData(cus: ArrayList<CourseEntity>) {
        val datas = arrayListOf<MultiCourseItemBean>()
        val csize = cus.size
        for (i in cus.indices) {
            val itemCourseEntity = cus[i]
            datas.add(MultiCourseItemBean(itemCourseEntity))

            var nextCourseEntity:CourseEntity? = null
            if ((i + 1) < csize) {
                nextCourseEntity = cus[i + 1]
            }
            // i+1存在下一节课，判断本节课与下节课之间是否还存在缺课
            val findFreetime = isThereFreeTimeBetweenCourses(itemCourseEntity, nextCourseEntity)
            if (findFreetime) {
                //  存在缺课就插入一个添加补课内容的item字段
                val addCourseItemBean = AddCourseItemBean(itemCourseEntity.courseEndTime, nextCourseEntity?.courseStartTime)
                datas.add(addCourseItemBean)
            }
        }
        aiaSyllabusAdapter.setNewData(datas)
    }

    /**
     * 课程表数据类型
     */
    open class MultiCourseItemBean(courseEntity:CourseEntity?) : MultiItemEntity() {
        var courseEntity:CourseEntity? = courseEntity

        init {
            if (courseEntity != null) {
                // A course with id -2 gets view type 0 and every other course gets type 1;
                // AddCourseItemBean below uses type 2, so the adapter can tell all three row kinds
                // apart.
                this.itemType = if (courseEntity.id == -2) 0 else 1
            }
        }
    }

    /**
     * Carries no CourseEntity, so the edit and delete branches of onItemChildClick do nothing for
     * these rows.
     */
    class AddCourseItemBean(var startTime: String?, var endTime: String?)
        : MultiCourseItemBean(null) {
        init {
            this.itemType = 2
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, v: View, position: Int) {
        when (v.id) {
            R.id.append_btn -> {
                val item = aiaSyllabusAdapter.data[position]
                if(item is AddCourseItemBean) {
                    var courseEntity: CourseEntity
                    // Builds a new lesson for this fragment's class and week that spans the free
                    // time; the two -1 arguments are passed as they stand.
                    courseEntity = CourseEntity(classId, -1, week, -1, item.startTime, item.endTime)
                    AppendCurriculumTableActivity.startActivity(activity, courseEntity)
                }
            }
            R.id.edit_btn -> {
                val itemcurriculum =  (aiaSyllabusAdapter.data[position] as MultiCourseItemBean).courseEntity
                if (itemcurriculum != null) {
                    AppendCurriculumTableActivity.startActivity(activity, itemcurriculum)
                }
            }
            R.id.del_btn -> {
                // Only asks the presenter to delete by id; the row stays until the list is set
                // again, which deleteComplete leaves to the callback from instance().
                val itemcurriculum =  (aiaSyllabusAdapter.data[position] as MultiCourseItemBean).courseEntity
                if (itemcurriculum != null) {
                    presenter.deleteClassCurriculum(itemcurriculum.id.toString())
                }
            }
        }
    }

    /**
     * 删除后回调
     */
    override fun deleteComplete() {
        this.invRefsh?.invoke()
    }

    /**
     * Returns true only when both times are present, both parse with the pattern below, and the
     * first ends strictly before the second starts; a parse failure is printed and counts as no
     * gap.
     */
    private fun isThereFreeTimeBetweenCourses(firstCourse: CourseEntity?, secondCourse: CourseEntity?): Boolean {

        val firstCourseEndTime = firstCourse?.courseEndTime
        val secondStartTime = secondCourse?.courseStartTime

        //1.空值判断
        if (TextUtils.isEmpty(firstCourseEndTime) || TextUtils.isEmpty(secondStartTime)) {
            return false
        }

        //2.空课时间校验
        try {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            val dateFormat = SimpleDateFormat.getDateTimeInstance() as SimpleDateFormat
            dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss")

            //课程结束时间
            val date = dateFormat.parse(firstCourseEndTime)
            calendar.time = date
            // Overwrites the parsed date with today's date, so only the time of day is compared,
            // even for two courses stored with different dates.
            calendar.set(Calendar.YEAR, currentYear)
            calendar.set(Calendar.MONTH, currentMonth)
            calendar.set(Calendar.DAY_OF_MONTH, currentDay)
            val time1 = calendar.timeInMillis


            // secondCourse开课时间
            val date2 = dateFormat.parse(secondStartTime)
            calendar.time = date2
            calendar.set(Calendar.YEAR, currentYear)
            calendar.set(Calendar.MONTH, currentMonth)
            calendar.set(Calendar.DAY_OF_MONTH, currentDay)
            val time2 = calendar.timeInMillis

            //开课时间大于结束时间，表示课程存在空课时间
            if (time1 < time2) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        /**
         * The only place the refresh callback is set; it also writes classId and week into the
         * arguments so they survive recreation.
         */
        fun instance(classId: Int, week: Int, invRefsh:( ()->Unit) ): AiaSyllabusFragment {
            val ft = AiaSyllabusFragment()
            ft.classId = classId
            ft.week = week
            ft.invRefsh = invRefsh
            ft.arguments = Bundle().apply { putInt("classId", classId); putInt("week", week) }
            return ft
        }
    }

}
