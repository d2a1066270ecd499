/*
 * Extends BaseIView with one callback receiving a list of title strings and a list of Fragments.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai

import androidx.fragment.app.Fragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface TeachFragmentView : BaseIView {
    fun data(
        titles: ArrayList<String>,
        couponsPagers: ArrayList<Fragment>
    )
}
