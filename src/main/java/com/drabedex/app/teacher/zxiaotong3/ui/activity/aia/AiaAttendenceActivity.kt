/*
 * Hosts AiaAttendanceFragment in R.id.aia_expression for the school id passed as an extra, with no
 * presenter of its own. Every activity result is handed to the fragment, so screens it started
 * still report back to it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaAttendanceFragment

class AiaAttendenceActivity : BaseActivity<BaseIPresenter<BaseIView>>() {
    /**
     * Assigned in initializationActivity; onActivityResult relies on that having run first, or
     * lateinit access throws.
     */
    private lateinit var aiaAttendanceFragment: AiaAttendanceFragment

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        aiaAttendanceFragment = AiaAttendanceFragment.instance(
                intent.getIntExtra(SCHOOL_ID, 0))
        replaceFragment(R.id.aia_expression, aiaAttendanceFragment)
    }

    override fun initView(): Int {
        return R.layout.activity_attendance
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, unfiltered; the fragment itself decides which request codes
        // matter.
        aiaAttendanceFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        val SCHOOL_ID = "SCHOOL_ID"

        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, AiaAttendenceActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }


}
