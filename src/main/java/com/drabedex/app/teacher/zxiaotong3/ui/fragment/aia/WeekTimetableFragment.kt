/*
 * Shows one week's course list in a vertical RecyclerView, backed by a WeekTimetablePresenter that
 * gets this fragment as its view. The week number travels through the arguments bundle and is
 * re-read in initializationActivity. That method must run before setData, because setData casts
 * the adapter installed there.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.WeekTimetablePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.WeekTimetableAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.WeekTimetableView
import kotlinx.android.synthetic.main.fragment_week_timetable.*

/**
 * 周课程表 fragment
 */
class WeekTimetableFragment
/**
 * The week passed in is kept on the instance and in the fragment's arguments, which a fragment the
 * system recreates through the no-argument constructor gets back.
 */
constructor(var week: Int) : BaseFragment<WeekTimetablePresenter?>(), WeekTimetableView {

    // Gives week 0 until initializationActivity reads the value back from the arguments.
    constructor() : this(0)

    init {
        // The key must match the one read in initializationActivity, or the week comes back as 0.
        arguments = Bundle().apply { putInt("week", week) }
    }

    companion object {
        fun instance(week: Int): WeekTimetableFragment {
            return WeekTimetableFragment(week)
        }
    }

    override fun iPresenter(): WeekTimetablePresenter? {
        // A new presenter is built on each call, with this fragment passed as its view.
        return WeekTimetablePresenter(this)
    }

    override fun initView(): Int {
        return R.layout.fragment_week_timetable
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        week = requireArguments().getInt("week")
        // Lets the list scroll together with an enclosing scrolling parent instead of scrolling on
        // its own.
        data_list_week.isNestedScrollingEnabled = false
        data_list_week.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        data_list_week.adapter = WeekTimetableAdapter(arrayListOf())
    }

    // Needs the adapter from initializationActivity; the cast fails if a different adapter type is
    // set.
    fun setData(courses: ArrayList<CourseEntity>){
        (data_list_week.adapter as WeekTimetableAdapter).setNewData(courses)
    }

}
