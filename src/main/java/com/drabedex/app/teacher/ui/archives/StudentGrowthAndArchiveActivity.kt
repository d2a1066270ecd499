/*
 * Shows one student's growth archive and lets the teacher step to the previous or next student in
 * the selected class. The student list is read once from ArchiveClassesAndStudentsRepository in
 * initView, and currentStudentIndex selects the entry that the header, the MoonlightBoxFragment
 * and the report button all use. The fragment is added once; later moves only push a new
 * BabyInfoEvent into it and refresh it. The fragment's LiveData decides whether the
 * download-report button is shown and whether it can be clicked.
 */
package com.drabedex.app.teacher.ui.archives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.imageview.ShapeableImageView
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.utils.ViewUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.IntAndInt
import com.drabedex.app.teacher.data.source.ArchiveClassesAndStudentsRepository
import com.drabedex.app.teacher.presenter.archives.StudentGrowthAndArchivePresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.ui.growth.MoonlightBoxFragment

import java.io.Serializable
import java.util.Calendar

/**
 * 学生成长档案详情Activity，可切换到上一个/下一个学生。
 */
class StudentGrowthAndArchiveActivity : BaseActivity<StudentGrowthAndArchivePresenter>() {

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        // Tints the status bar with the note theme colour after the base configuration has been
        // applied.
        config.setStatusBarColor(ContextCompat.getColor(this, R.color.theme_note))
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The list is shared through the repository rather than passed in the Intent, so the
        // screen closes if nothing was selected beforehand.
        students = ArchiveClassesAndStudentsRepository.studentsInSelectedClass
        if (students.isNullOrEmpty()) {
            ToastUtile.showText(this, "该人物组暂无人物")
            finish()
            return false
        }

        // A missing intent or a missing extra gives -1 or null, so no student matches and the
        // search returns -1.
        val selectedStudentId = intent?.getIntExtra(SELECTED_STUDENT_ID, -1)
        val selectedStudentIndex = findStudentIndexByStudentId(selectedStudentId, students)
        // If the requested ID is not in the list, the screen falls back to the first student
        // rather than failing.
        currentStudentIndex = if (selectedStudentIndex >= 0) {
            selectedStudentIndex
        } else {
            0
        }

        initNaviBar()

        // The list was checked to be non-empty above, and the index is either a found position or
        // 0, so both lookups are in range.
        updateStudentInfo(students!![currentStudentIndex])
        addMoonlightBoxContent(students!![currentStudentIndex])

        // Debounced listeners keep a fast double tap from moving two students at once.
        findViewById<ImageView>(R.id.iv_previous)
            .setOnClickListener(DebouncedOnClickListener {
                changeToPreviousStudent()
            })
        findViewById<ImageView>(R.id.iv_next)
            .setOnClickListener(DebouncedOnClickListener {
                changeToNextStudent()
            })

        return true
    }

    /**
     * 标题栏直接使用ThemeStatusBarView，右侧按钮打开当前学生的基本信息。
     */
    private fun initNaviBar() {
        val titleBar = findViewById<ThemeStatusBarView>(R.id.title_bar)
        titleBar.setRightBtnClickListener(DebouncedOnClickListener {
            students?.let {
                // Repeats the bounds check because the index may have changed since setup, and a
                // stale value must not open the wrong student or go out of range.
                if (it.isNotEmpty() && currentStudentIndex >= 0 && currentStudentIndex < students!!.size) {
                    val currentStudent = students!![currentStudentIndex]
                    StudentBasicInformationActivity.start(
                        this@StudentGrowthAndArchiveActivity,
                        currentStudent.getId().toLong(),
                        currentStudent.childName
                    )
                }
            }
        })
    }

    /**
     * Linear search that returns the position of the first student whose ID matches, so with
     * duplicate IDs the earliest one wins. It returns -1 for a null ID, an empty or null list, or
     * no match.
     */
    private fun findStudentIndexByStudentId(
        selectedStudentId: Int?,
        students: List<AiStudent>?,
    ): Int {
        if (selectedStudentId == null || students.isNullOrEmpty()) {
            return -1
        }

        for (i in students.indices) {
            val student = students[i]
            val studentId = student.id
            if (studentId == selectedStudentId) {
                return i
            }
        }

        return -1
    }

    /**
     * Only the header is refreshed here. A null student or null image URL is passed to the loader
     * as an empty string, and the name is set to null.
     */
    private fun updateStudentInfo(student: AiStudent?) {
        // 设置学生头像
        ImageLoaders.def().loadRemote(findViewById<ShapeableImageView>(R.id.iv_avatar), student?.imgUrl ?: "")
        // 设置学生名字
        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.setText(student?.childName)
    }

    /**
     * 增加月光盒内容
     */
    private fun addMoonlightBoxContent(student: AiStudent?) {
        // Called once from initView. The observers below are bound to the activity's lifecycle and
        // stay valid for every later student switch, because the same fragment instance is kept.
        moonlightBoxFragment = MoonlightBoxFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment_container, moonlightBoxFragment!!, "moonlight_box")
            .commit()

        moonlightBoxFragment!!.getMonthListVisibleStatus()
            .observe(this) { visible: Boolean ->
                setDownloadReportButtonVisible(
                    visible
                )
            }
        // Example: a month earlier in the current year, or any month of an earlier year, enables
        // the button. The current month and any later month disable it.
        moonlightBoxFragment!!.getSelectedYearAndMonth()
            .observe(this) { yearAndMonth: IntAndInt ->
                // 只有早于当前月份的年月才能下载报告
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so 1 is added to compare against a 1–12 month.
                val currentMonth = calendar.get(Calendar.MONTH) + 1

                // A null part defaults to the current value. If both parts are null the result is
                // the current month, which keeps the button disabled.
                val year = if (yearAndMonth.int1 != null) yearAndMonth.int1!! else currentYear
                val month = if (yearAndMonth.int2 != null) yearAndMonth.int2!! else currentMonth
                if (year > currentYear) {
                    setDownloadReportButtonClickable(false)
                } else if (year < currentYear) {
                    setDownloadReportButtonClickable(true)
                } else {
                    if (month >= currentMonth) {
                        setDownloadReportButtonClickable(false)
                    } else {
                        setDownloadReportButtonClickable(true)
                    }
                }
            }

        if (student == null) {
            setDownloadReportButtonVisible(false)
            setDownloadReportButtonClickable(false)
        } else {
            setDownloadReportButtonVisible(true)
            // The button stays disabled until the selected-month observer reports a month that
            // qualifies.
            setDownloadReportButtonClickable(false)

            // Passes true only on the first load. Student navigation passes false.
            updateMoonlightBoxByStudent(student, true)
        }
    }

    /**
     * Builds the event from the student, plus the class name from the launch Intent and the school
     * held statically in HomePresenter. The school type defaults to 0 when no school entity is
     * set.
     */
    private fun updateMoonlightBoxByStudent(student: AiStudent, resetYearAndMonth: Boolean) {
        // 用当前学生的信息构造BabyInfoEvent交给月光盒
        val mockBabyInfo = BabyInfoEvent()
        mockBabyInfo.setId(student.id)
        mockBabyInfo.setChildName(student.childName)
        mockBabyInfo.setImgUrl(student.imgUrl)
        mockBabyInfo.setClassId(student.classId)
        mockBabyInfo.setClassName(intent?.getStringExtra(SELECTED_CLASS_NAME))
        mockBabyInfo.setSchoolId(HomePresenter.chooseSchoolId)
        val chooseSchoolEntity: HomeSchoolEntity? = HomePresenter.chooseSchoolEntity
        mockBabyInfo.setSchoolName(chooseSchoolEntity?.getName())
        mockBabyInfo.setSchoolType(chooseSchoolEntity?.getSchoolType() ?: 0)
        // Always sets -1 here, whatever the student's data holds.
        mockBabyInfo.setVipType(-1)

        if (moonlightBoxFragment != null) {
            moonlightBoxFragment!!.updateStudent(mockBabyInfo, resetYearAndMonth)
        }
    }

    /**
     * Stops with a toast at index 0. Otherwise it decrements the index before reading, so the
     * shared index and the displayed student stay in step.
     */
    private fun changeToPreviousStudent() {
        students?.let {
            if (it.isEmpty()) {
                return
            }
            if (currentStudentIndex <= 0) {
                ToastUtile.showText(this, "已经是第一个了")
                return
            }
            val previousStudent = students!![--currentStudentIndex]
            // 更新学生信息
            updateStudentInfo(previousStudent)
            // 更新月光盒内容
            updateMoonlightBoxByStudent(previousStudent, false)

            // Refreshing after updateStudent makes the fragment reload with the new student's
            // data.
            moonlightBoxFragment?.refreshData()
        }
    }

    /**
     * Created once in addMoonlightBoxContent and null before that, so callers null-check it.
     */
    private var moonlightBoxFragment: MoonlightBoxFragment? = null
    /**
     * Index into students shared by navigation, the title-bar button and the report button. Kept
     * within 0..size-1 by the navigation guards.
     */
    private var currentStudentIndex = 0
    /**
     * Set once in initView from the repository and not reassigned afterwards.
     */
    private var students: List<AiStudent>? = null

    private fun changeToNextStudent() {
        students?.let {
            if (it.isEmpty()) {
                return
            }
            // On the last index it shows a toast instead of incrementing, so the pre-increment
            // below never goes past size-1.
            if (currentStudentIndex >= it.size - 1) {
                ToastUtile.showText(this, "已经是最后一个了")
                return
            }
            val nextStudent = it[++currentStudentIndex]
            // 更新学生信息
            updateStudentInfo(nextStudent)
            // 更新月光盒内容
            updateMoonlightBoxByStudent(nextStudent, false)

            moonlightBoxFragment?.refreshData()
        }
    }

    /**
     * Returns null for a null or empty list or an out-of-range index, so the report click handler
     * can bail out.
     */
    private fun getCurrentSelectedStudent(): AiStudent? {
        if (students == null || students!!.isEmpty()) {
            return null
        } else if (currentStudentIndex >= 0 && currentStudentIndex < students!!.size) {
            return students!![currentStudentIndex]
        } else {
            return null
        }
    }

    /**
     * The button and its shadow view are always shown or hidden together.
     */
    private fun setDownloadReportButtonVisible(visible: Boolean) {
        if (visible) {
            ViewUtils.visible(findViewById<CommonCommitButton>(R.id.btn_download_report))
            ViewUtils.visible(findViewById<View>(R.id.shadow_of_btn_download_report))
        } else {
            ViewUtils.gone(findViewById<View>(R.id.shadow_of_btn_download_report))
            ViewUtils.gone(findViewById<CommonCommitButton>(R.id.btn_download_report))
        }
    }

    /**
     * Rebinding the listener each time is harmless. The click handler reads the current student
     * and the fragment's chosen year and month at click time, so it reflects later navigation.
     * Disabling both clears the listener and sets enabled to false.
     */
    private fun setDownloadReportButtonClickable(clickable: Boolean) {
        if (clickable) {
            findViewById<CommonCommitButton>(R.id.btn_download_report).setOnClickListener(
                DebouncedOnClickListener {
                    val curStudent = getCurrentSelectedStudent()
                    val fragment = moonlightBoxFragment
                    if (curStudent != null && fragment != null) {
                        StudentPaperyAnalysisReportActivity.start(
                            this@StudentGrowthAndArchiveActivity,
                            curStudent.getId(),
                            curStudent.childName,
                            fragment.getChosenYear(),
                            fragment.getChosenMonth(),
                        )
                    }
                })
            findViewById<CommonCommitButton>(R.id.btn_download_report).setEnabled(true)
        } else {
            findViewById<CommonCommitButton>(R.id.btn_download_report).setOnClickListener(null)
            findViewById<CommonCommitButton>(R.id.btn_download_report).setEnabled(false)
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    override fun getContentResource(): Int {
        return R.layout.activity_student_growth_and_archive
    }

    companion object {
        private const val SELECTED_CLASS_NAME = "selected_class_name"
        private const val SELECTED_STUDENT_ID = "selected_student_id"

        @JvmStatic
        fun start(context: Context, selectedStudentId: Int?, selectedClassName: String?) {
            // The only documented entry point. The class name is read back in
            // updateMoonlightBoxByStudent each time a student is shown.
            val starter =
                Intent(context, StudentGrowthAndArchiveActivity::class.java).apply {
                    // The nullable ID is put as a Serializable so that null is allowed. A null
                    // value is read back by getIntExtra as the -1 default, which falls back to the
                    // first student.
                    putExtra(SELECTED_STUDENT_ID, selectedStudentId as Serializable?)
                    putExtra(SELECTED_CLASS_NAME, selectedClassName)
                }

            context.startActivity(starter)
        }
    }
}
