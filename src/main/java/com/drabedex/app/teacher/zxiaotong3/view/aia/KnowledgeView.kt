/*
 * Declares one callback that takes a list of title strings and a list of Fragment pages.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

import java.util.ArrayList

interface KnowledgeView : BaseIView {
    fun data(titles: ArrayList<String>, couponsPagers: ArrayList<Fragment>)
}
