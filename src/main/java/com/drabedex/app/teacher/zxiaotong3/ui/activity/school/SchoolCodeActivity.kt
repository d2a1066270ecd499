/*
 * Displays a school's code with a copy button and a button that opens that school's info screen.
 * The presenter supplies the code through getSchoolCode, which switches between the code panel and
 * an empty-state view. The school id for the info screen is read from the SCHOOLID extra, a string
 * that startActivity stores.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolCodePresenter
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolCodeView
import kotlinx.android.synthetic.main.activity_school_code.*

class SchoolCodeActivity : BaseActivity<SchoolCodePresenter>(), SchoolCodeView {
    override fun iPresenter(): SchoolCodePresenter {
        return SchoolCodePresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_school_code
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    override fun getSchoolCode(schoolCode: String?) {
        // A null or empty code shows no_school_code and hides ll_content; otherwise the text is
        // filled in and the two visibilities swap.
        if (schoolCode.isNullOrEmpty()) {
            no_school_code.visibility = View.VISIBLE
            ll_content.visibility = View.GONE
        } else {
            school_code.text = schoolCode
            no_school_code.visibility = View.GONE
            ll_content.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // Both buttons share this listener, which initViewClickListeners registers, and the two
        // are told apart by view identity.
        if (v == find_institution_btn) {
            if (!TextUtils.isEmpty(intent.getStringExtra(SchoolCodeView.SCHOOLID))) {
                // The id travels as a String extra and is parsed here; a non-numeric value such as
                // "12a" makes parseInt throw, while a null or empty value falls to the toast
                // branch.
                var schoolId = Integer.parseInt(intent.getStringExtra(SchoolCodeView.SCHOOLID)!!)

                MySchoolInfoActivity.startActivity(this,  schoolId)
            } else {
                ToastUtile.showText(this, "园所数据有误，请退出重试！")
            }

        } else if (v == copy_btn) {
            // Copies whatever text the code view currently shows.
            CopyUtil.copy(this, school_code.text.toString())
        }
    }

    override fun initViewClickListeners() {
        find_institution_btn.setOnClickListener(this)
        copy_btn.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to ShareUtile after the base class handles them.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        fun startActivity(context: Context, schoolCode: String?, schoolId: String?, schoolName: String?) {
            val intent = Intent(context, SchoolCodeActivity::class.java)

            intent.putExtra(SchoolCodeView.SCHOOLCODE, schoolCode)
            intent.putExtra(SchoolCodeView.SCHOOLID, schoolId)
            intent.putExtra(SchoolCodeView.SCHOOL_NAME, schoolName)

            context.startActivity(intent)
        }
    }
}
