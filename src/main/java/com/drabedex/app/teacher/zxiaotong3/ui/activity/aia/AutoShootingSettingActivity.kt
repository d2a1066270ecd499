/*
 * Shows and edits the automatic photo-capture settings (face check, capture duration, capture
 * interval, save-photo toggle), and is opened for a result by an Activity. Each click on a dialog
 * choice or toggle is passed to the presenter. The presenter answers through a set*Result or
 * onAuto callback. Each callback re-reads the presenter's shootPicSettingBeanEntity to refresh its
 * widget, so what shows is always what the presenter stored. The confirm button calls ensure(),
 * and the screen closes only on a successful save.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AutoShootingSettingPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeIntervalDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AutoShootingSettingView
import kotlinx.android.synthetic.main.activity_auto_shooting_setting.*

class AutoShootingSettingActivity : BaseActivity<AutoShootingSettingPresenter>(), AutoShootingSettingView, View.OnClickListener {

    companion object {
        /**
         * The caller gets this code back in its onActivityResult when this screen finishes.
         */
        val REQUEST_CODE = 8892

        /**
         * Needs an Activity rather than a Context because startActivityForResult is only defined
         * on Activity.
         */
        fun startActivity(context: Activity) {
            val intent = Intent(context, AutoShootingSettingActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    // The dataBean argument is not read; every widget is filled from the presenter's entity, so
    // the presenter must set that entity before calling this.
    override fun onAuto(dataBean: ShootPicSettingBeanEntity) {
        check_face.isChecked = presenter.shootPicSettingBeanEntity!!.checkFace
        // The same text is handed back to the duration dialog as its current value, so this format
        // also feeds that dialog.
        shoot_duration.text = presenter.getUnitTime(presenter.shootPicSettingBeanEntity!!.shootDuration, "type_minute").toString() + "分"
        shoot_interval.text = presenter.getUnitTime(presenter.shootPicSettingBeanEntity!!.shootInterval, "type_second").toString() + "秒"
        save_photo_file.isChecked = presenter.shootPicSettingBeanEntity.savePhotoFile
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setTitleName("自动抓拍设置")
    }

    override fun iPresenter(): AutoShootingSettingPresenter {
        return AutoShootingSettingPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_auto_shooting_setting
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initViewClickListeners() {
        shoot_interval_btn.setOnClickListener(this)
        shoot_duration_btn.setOnClickListener(this)
        sure_btn.setOnClickListener(this)
        check_face.setOnClickListener(this)
        tips.setOnClickListener(this)
        save_photo_file.setOnClickListener(this)
    }

    // The success flag is ignored; the toggle is set from the entity, so it shows the presenter's
    // stored value even if the click had flipped it.
    override fun setCheckResult(success: Boolean) {
        check_face.isChecked = presenter.shootPicSettingBeanEntity!!.checkFace
    }

    override fun setDurationResult(success: Boolean) {
        shoot_duration.text = presenter.getUnitTime(presenter.shootPicSettingBeanEntity!!.shootDuration, "type_minute").toString() + "分"
    }

    // The unit label is added here, and the interval dialog reads this text back as its current
    // value.
    override fun setIntervalResult(success: Boolean) {
        shoot_interval.text = presenter.getUnitTime(presenter.shootPicSettingBeanEntity!!.shootInterval, "type_second").toString() + "秒"
    }

    override fun setSavePhotoFileResult(success: Boolean) {
        save_photo_file.isChecked = presenter.shootPicSettingBeanEntity.savePhotoFile
    }

    // The toast and finish run only when the save succeeded.
    override fun setEnsureResult(success: Boolean) {
        if (success) {
            showToast("保存成功")
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v == tips) {
            val tipsDialog = TipsDialog(this)
            tipsDialog.setTitleText("提示")
            tipsDialog.setContentText("抓拍间隔设置过小，长期使用将导致手机过热，请谨慎选择抓拍间隔，通常30秒-60秒是比较合适的")
            tipsDialog.setOkBtnText("知道了")
            tipsDialog.cancelBtnHidden()
            tipsDialog.show()
        } else if (v == shoot_interval_btn) {
            val timeIntervalDialog = TimeIntervalDialog(this)
            // The chosen interval value is passed on unscaled, unlike the duration branch below.
            timeIntervalDialog.setChooseComplete { timeInterval ->
                presenter.setInterval(timeInterval.time)
            }
            timeIntervalDialog.setTimeIntervals(arrayListOf("30秒", "60秒", "90秒", "120秒"))
            timeIntervalDialog.setTimeInterval(shoot_interval.text.toString())
            timeIntervalDialog.setCyclic(false)
            timeIntervalDialog.setTitleText("请选择抓拍间隔")
            timeIntervalDialog.show()
        } else if (v == shoot_duration_btn) {
            val timeIntervalDialog = TimeIntervalDialog(this)
            // minutes are stored as seconds
            timeIntervalDialog.setChooseComplete { timeInterval ->
                presenter.setDuration(timeInterval.time * 60L)
            }
            timeIntervalDialog.setTimeIntervals(arrayListOf("10分钟", "20分钟", "30分钟", "40分钟", "50分钟", "60分钟",
                    "120分钟", "180分钟", "240分钟", "480分钟"))
            timeIntervalDialog.setTimeInterval(shoot_duration.text.toString())
            timeIntervalDialog.setCyclic(false)
            timeIntervalDialog.setTitleText("请选择连续抓拍时长")
            timeIntervalDialog.show()
        } else if (v == sure_btn) {
            presenter.ensure()
        } else if (v == check_face) {
            // The cast holds because v was just matched to check_face, and isChecked already
            // reflects the toggle made by this click.
            presenter.setCheckFace((v as ToggleButton).isChecked)
        } else if(v == save_photo_file){
            presenter.setSavePhotoFile((v as ToggleButton).isChecked)
        }
    }
}
