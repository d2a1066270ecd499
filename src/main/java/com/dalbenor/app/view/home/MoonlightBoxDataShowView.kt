/*
 * Callback contract for the data display screen: chart-ready radar, line and bar data are pushed
 * to it, and it supplies the student id and type mode.
 */
package com.dalbenor.app.view.home

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.RadarData
import com.dalbenor.app.base.BaseIView
import com.dalbenor.app.ui.fragment.home.MoonlightBoxDataShowFragment

interface MoonlightBoxDataShowView : BaseIView {
    //月光盒接口返回的
    fun findInterest(radarData: RadarData,courses:ArrayList<String>)

    /**
     * Emotion and absorbed results both arrive as line chart data, through separate callbacks.
     */
    fun findEmotion(lineData: LineData)

    fun findAbsorbed(lineData: LineData)

    /**
     * courses accompanies the bar data.
     */
    fun findCourse(barData: BarData, courses: ArrayList<String>)

    //学生id
    fun getStudentIdN(): Int

    //类型
    fun getTypeModeState(): MoonlightBoxDataShowFragment.TypeMode
}
