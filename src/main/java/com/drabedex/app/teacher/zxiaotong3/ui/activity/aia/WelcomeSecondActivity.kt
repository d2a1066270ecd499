/*
 * Shows a welcome screen for one school, identified by the school id passed in the start intent.
 * Tapping the camera button clears that school's stored welcome flag and opens a picture-source
 * dialog. A choice from that dialog starts UploadPhotoByCameraActivity with the school id, and the
 * dialog's other callback closes this screen. The screen also closes when a sticky
 * CameraSecondCompleterEvent is delivered.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.photo.UploadPhotoByCameraActivity
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.WelcomeSecondPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.WelcomeSecondView
import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.activity_welcome_second.*

class WelcomeSecondActivity : BaseActivity<WelcomeSecondPresenter>(), WelcomeSecondView {
    override fun iPresenter(): WelcomeSecondPresenter = WelcomeSecondPresenter(this)

    companion object {
        const val SCHOOLNAME = "SCHOOLNAME"
        const val SCHOOL_ID = "SCHOOL_ID"

        fun startActivity(context: Context, schoolId: Int, schoolName: String) {
            context.startActivity(Intent(context, WelcomeSecondActivity::class.java)
                    .apply {
                        putExtra(SCHOOL_ID, schoolId)
                        putExtra(SCHOOLNAME, schoolName)
                    })
        }
    }

    override fun initView(): Int {
        return R.layout.activity_welcome_second
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            open_camera_btn -> {
                // The id falls back to 0 when the extra is missing, so the flag and upload would
                // then use school 0.
                val schoolId = intent.getIntExtra(SCHOOL_ID, 0)
                // The flag is cleared before the dialog opens, so it stays cleared even if the
                // user backs out.
                MySPreferences.putBoolean(MySPreferences.showWelcomeSecond(schoolId), false)
                PhotoUploadUtils.showChoosePictureTypeDialog(this, true, false, {
                    UploadPhotoByCameraActivity.start(this, schoolId, it)
                }) {
                    finish()
                }
                // The analytics event is recorded on every tap, whatever the user then picks.
                MobclickAgent.onEvent(this, "FIND_CLICK_17")
            }
        }
    }

    // Because the subscription is sticky, the most recent event is still delivered if it was
    // posted before this subscriber registered.
    @Subscribe(sticky = true)
    fun onEvent(event: CameraSecondCompleterEvent) {
        finish()
    }

    // The button is routed through onClick, where it is matched by view reference.
    override fun initViewClickListeners() {
        open_camera_btn.setOnClickListener(this)
        status_bar.setBackBtnClickListener { onBackPressed() }
    }

}
