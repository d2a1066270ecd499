/*
 * Hosts an AiaExpressionScreeningFragment built for one school id and passes the activity results
 * this screen receives on to it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.FiltratePushPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaExpressionScreeningFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.FiltratePushView

class FiltratePushActivity : BaseActivity<FiltratePushPresenter>(), FiltratePushView {

    /**
     * Set in initializationActivity; onActivityResult relies on it having been assigned first.
     */
    lateinit var aiaExpressionScreeningFragment: AiaExpressionScreeningFragment


    companion object {
        val SCHOOL_ID = "SCHOOL_ID"

        /**
         * Opens the screen without expecting a result; the school id is the only extra.
         */
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, FiltratePushActivity::class.java).apply {
                //传值
                putExtra(SCHOOL_ID, schoolId)
            }
            context.startActivity(intent)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

        statusBarMode(true)
        // A missing SCHOOL_ID extra gives the fragment 0.
        aiaExpressionScreeningFragment = AiaExpressionScreeningFragment.instance(intent.getIntExtra(SCHOOL_ID,0))
        replaceFragment(R.id.aia_expression, aiaExpressionScreeningFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result received here, so the fragment can handle requests that complete
        // through this activity.
        aiaExpressionScreeningFragment.onActivityResult(requestCode,resultCode,data)
    }

    override fun iPresenter(): FiltratePushPresenter = FiltratePushPresenter(this)

    override fun initView(): Int = R.layout.activity_filtrate_push

}
