/*
 * Shows a gate screen saying the user's institution must be created or certified before AI can be
 * enabled, with one button whose target depends on the school type extra. Callers launch it
 * through the companion starter, which puts the school id and type into the intent. Setup sets the
 * shared auto-open flag, posts a user-behavior entity on the default EventBus, and then fills in
 * the text and button. The flag is set during setup and cleared in onDestroy.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserBehaviorDBEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView

import de.greenrobot.event.EventBus

class OpeningAiActivity : BaseActivity<BaseIPresenter<BaseIView>>() {
    companion object {

        val SCHOOL_TYPE = "SCHOOL_TYPE"
        val SCHOOL_ID = "SCHOOL_ID"
        /**
         * Process-wide flag that lives on the companion rather than the instance, so with two
         * instances open, destroying either one clears it.
         */
        var IS_AUTO_OPENED_AI = false

        fun startActivity(context: Context, schoolId: Int, schoolType: Int) {
            val intent = Intent(context, OpeningAiActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(SCHOOL_TYPE, schoolType)
            context.startActivity(intent)
        }
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_opening_ai
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        IS_AUTO_OPENED_AI = true
        EventBus.getDefault().post(UserBehaviorDBEntity(1, "", "", 0))

        // A missing type defaults to 1, the create-and-certify branch. Any value other than 1 or 2
        // leaves the layout's own text in place and the button without a listener.
        val type = intent.getIntExtra(SCHOOL_TYPE, 1)

        when (type) {
            1 -> {
                findViewById<TextView>(R.id.center_text).setText("您尚未建立并认证机构\n请先建立机构")
                findViewById<ThemeLargeButtonView>(R.id.go_next_page_btn).setText("新建机构并认证")
                findViewById<ThemeLargeButtonView>(R.id.go_next_page_btn).setOnClickListener {
                    startActivity(Intent(this@OpeningAiActivity,CompileSchoolIFActivity::class.java))
                }
            }

            2 -> {
                findViewById<TextView>(R.id.center_text).setText("您的机构尚未认证\n请先认证机构，认证完成自动开通AI功能")
                findViewById<ThemeLargeButtonView>(R.id.go_next_page_btn).setText("去认证")
                findViewById<ThemeLargeButtonView>(R.id.go_next_page_btn).setOnClickListener {
                    startActivity(Intent(this@OpeningAiActivity, MySchoolInfoActivity::class.java).apply {
                        // Inside apply, intent still resolves to this activity's launch intent, so
                        // the school id given to startActivity is forwarded as "id", defaulting to
                        // 1 when absent.
                        this.putExtra("id",intent.getIntExtra(SCHOOL_ID,1))
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag after the base teardown has run.
        IS_AUTO_OPENED_AI = false
    }
}
