/*
 * Deprecated view that receives a list of title strings alongside a list of fragments, both as
 * ArrayLists.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

import java.util.ArrayList

@Deprecated("", ReplaceWith("removeAt(index)"))
interface TeachView : BaseIView {
    fun data(titles: ArrayList<String>, couponsPagers: ArrayList<Fragment>)
}
