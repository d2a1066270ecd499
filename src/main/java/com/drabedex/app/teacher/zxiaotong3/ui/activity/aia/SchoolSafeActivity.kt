/*
 * Hosts AiaCampusSafetyFragment for the school id passed in the intent and forwards activity
 * results to that fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaCampusSafetyFragment

class SchoolSafeActivity : BaseActivity<BaseIPresenter<BaseIView?>?>() {
    companion object {

        val SCHOOL_ID = "SCHOOL_ID"

        /**
         * Stores the school id under SCHOOL_ID and starts this screen.
         */
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, SchoolSafeActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        val intent = intent
        // A missing extra yields school id 0, which the fragment receives as is.
        aiaCampusSafetyFragment = AiaCampusSafetyFragment.instance(intent.getIntExtra(SCHOOL_ID, 0))
        replaceFragment(R.id.aia_expression, aiaCampusSafetyFragment)


    }

    /**
     * Assigned in initializationActivity; onActivityResult relies on that having run first.
     */
    private lateinit var aiaCampusSafetyFragment: AiaCampusSafetyFragment

    override fun iPresenter(): BaseIPresenter<BaseIView?>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_school_safe
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the fragment after the base activity has handled it.
        aiaCampusSafetyFragment.onActivityResult(requestCode, resultCode, data)
    }
}
