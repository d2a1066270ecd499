/*
 * Shows the school size options supplied by SchoolInfoUnitSizePresenter and returns the chosen
 * option's unitsize to the caller. The caller's current size goes in under MYSCHOOLUNITSIZE. The
 * presenter delivers the list through getSchoolSize, which builds a SchoolSizeAdapter from the
 * list and that size. The status bar's right button then reads the adapter's selection back out,
 * sets the result and finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolInfoUnitSizePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SchoolSizeAdapter
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolInfoUnitSizeView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import java.util.ArrayList

class SchoolSizeActivity : BaseActivity<SchoolInfoUnitSizePresenter>(), SchoolInfoUnitSizeView {

    /**
     * Each call replaces both the layout manager and the adapter. The !! holds because
     * startActivity always stores a non-null string; for example, a null size becomes "" before it
     * is put.
     */
    override fun getSchoolSize(sizes: ArrayList<SchoolScaleBean.DataBean>) {
        findViewById<RecyclerView>(R.id.data_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.data_list).adapter = SchoolSizeAdapter(sizes, intent.getStringExtra(MYSCHOOLUNITSIZE)!!)
    }


    companion object {

        var MYSCHOOLUNITSIZE = "MYSCHOOLUNITSIZE"

        /**
         * REQUESTCODE and RESULTCODE are both 1008. The result is set with RESULTCODE rather than
         * Activity.RESULT_OK, so the caller must check for 1008.
         */
        var REQUESTCODE: Int = 1008

        var RESULT: String = "RESULT"

        var RESULTCODE: Int = 1008

        fun startActivity(context: Activity, mySchoolUnitSize: String?) {
            val intent = Intent(context, SchoolSizeActivity::class.java)
            intent.putExtra(MYSCHOOLUNITSIZE, if (TextUtils.isEmpty(mySchoolUnitSize)) "" else mySchoolUnitSize)
            context.startActivityForResult(intent, REQUESTCODE)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    override fun initView(): Int {
        return R.layout.activity_school_size
    }

    override fun iPresenter(): SchoolInfoUnitSizePresenter? = SchoolInfoUnitSizePresenter(this)

    override fun initViewClickListeners() {
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            // Until getSchoolSize sets the adapter, a tap does nothing. chooseIndex must be a
            // valid index into data.
            if (findViewById<RecyclerView>(R.id.data_list).adapter == null) return@setRightBtnClickListener
            val intent = Intent()
            intent.putExtra(RESULT, (findViewById<RecyclerView>(R.id.data_list).adapter as SchoolSizeAdapter).data[(findViewById<RecyclerView>(R.id.data_list).adapter as SchoolSizeAdapter).chooseIndex].unitsize)
            // setResult must come before finish so the caller receives the RESULT extra.
            setResult(RESULTCODE, intent)
            finish()
        }
    }


}
