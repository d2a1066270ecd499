/*
 * Shows a contact-request form whose name, phone and organization fields are filled in through the
 * onAuto view callback, and lets the user submit it, dial a number or open customer service. Other
 * screens launch it through startActivity, which puts a school id, a school name and a title into
 * the Intent; of these, this class reads only the title. Tapping sure_btn hands off to the
 * presenter. onSendSuccess then posts a finish event for AiVersionExplainActivity and closes this
 * screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AIUpdataPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiUpdataView
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_ai_updata.*

class AIUpdataActivity : BaseActivity<AIUpdataPresenter>() ,AiUpdataView {

    // Extra keys shared by the launcher and any code that reads the Intent; both sides must use
    // the same strings.
    companion object {
        var SCHOOLID: String = "SCHOOLID"
        var SCHOOLNAME: String = "SCHOOLNAME"
        var TITLENAME: String = "TITLENAME"
        /**
         * schoolId is stored as an Int extra, so a reader must use getIntExtra with this key.
         */
        fun startActivity(context: Activity, schoolId: Int, schoolName: String, titleName: String) {
            val intent = Intent(context, AIUpdataActivity::class.java)
            intent.putExtra(SCHOOLID, schoolId)
            intent.putExtra(SCHOOLNAME, schoolName)
            intent.putExtra(TITLENAME, titleName)
            context.startActivity(intent)
        }
    }

    override fun initView(): Int = R.layout.activity_ai_updata
    override fun pageId(): Int = 0
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // getStringExtra gives null when the activity was started without a TITLENAME extra.
        status_bar.setTitleName(intent.getStringExtra(TITLENAME))
        // The button starts in the unselected state.
        sure_btn.isSelected=false
        sure_btn.setText("请联系我")
    }

    override fun initViewClickListeners() {
        // All three views use this activity as their listener, and onClick tells them apart by
        // identity.
        sure_btn.setOnClickListener(this)
        iv_customer_service.setOnClickListener(this)
        call_phone_btn.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (v == call_phone_btn) {
            val intent = Intent(Intent.ACTION_DIAL)
            // The tel: URI is built by joining the numeric literal to the scheme. ACTION_DIAL
            // opens the dialer with the number filled in but does not place the call.
            val data = Uri.parse("tel:" + 13800000000)
            intent.data = data
            startActivity(intent)
        } else if (v == sure_btn) {
            // The result comes back through onSendSuccess.
            presenter.ensure()
        } else if (v == iv_customer_service) {
            CustomerServiceUtils.startCustomerService(this)
        }

    }

    override fun iPresenter(): AIUpdataPresenter = AIUpdataPresenter(this)
    override fun onAuto(userName: String, phone: String, schoolName: String) {
        name_text.text=userName
        phone_text.text=phone
        organization_name_text.text=schoolName
    }

    override fun onSendSuccess() {
        // The event names AiVersionExplainActivity so that a subscriber matching that class can
        // close it. This screen then finishes itself.
        EventBus.getDefault().post(ActivityFinishEvent(AiVersionExplainActivity::class.java))
        finish()
    }


}
