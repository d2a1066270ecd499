/*
 * A registration form screen that reuses the parent form, retitles the name column label and puts
 * a large photo header above the list in registrationAdapter. Callers start it for a result and
 * pass their form data as a string extra.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.RegistrationFormActivity

class AiRegistrationFormActivity : RegistrationFormActivity() {
    companion object {
        /**
         * The extra key "FROM_DATA" must match the key the parent activity reads.
         */
        fun startActivity(context: Activity, requestCode: Int, fromData: String) {
            val intent = Intent(context, AiRegistrationFormActivity::class.java)
            intent.putExtra("FROM_DATA", fromData)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.table_name).text = "人物姓名"
        registrationAdapter.addHeaderView(
            LayoutInflater.from(this).inflate(R.layout.layout_student_big_photo, null)
        )
    }
}
