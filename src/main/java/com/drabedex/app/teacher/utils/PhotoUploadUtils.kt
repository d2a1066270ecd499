/*
 * Gathers the dialogs of the photo and video upload flow and opens the input stream for an upload.
 * The entry menu offers camera, album photo and album video. Each choice goes through the picture
 * type dialog, whose confirm callback starts the matching upload activity with NORMAL or MAKEUP,
 * except that a stored per-school flag first routes camera users to a welcome screen. Other
 * helpers confirm leaving a page with uploads in progress, confirm an upload until the user opts
 * out, and send the user to school creation or face library entry. State lives only in preferences
 * and in the static selected-school fields of the presenters, which must be set before the camera
 * and add-student paths run.
 */
package com.drabedex.app.teacher.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.data.entity.response.PictureType
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog
import com.drabedex.app.teacher.ui.photo.UploadPhotoByAlbumActivity
import com.drabedex.app.teacher.ui.photo.UploadPhotoByCameraActivity
import com.drabedex.app.teacher.ui.photo.UploadVideoByAlbumActivity
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.TryExperienceClassStudentDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.WelcomeSecondActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import java.io.FileInputStream
import java.io.InputStream

/**
 * 功能描述：拍摄照片或选择照片上传
 */
object PhotoUploadUtils {

    /**
     * 显示拍摄照片或选择照片的Dialog
     *
     * @param context  方便Activity调用，不能传Application
     * @param schoolId 学校主键
     */
    @JvmStatic
    fun showTakePhotosOrSelectPhotosDialog(context: Context, schoolId: Int) {
        // A non-Activity context, such as the Application, makes this a silent no-op.
        if (context !is Activity) return
        DownMenuDialogManager.instance(context)
                .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem("拍摄照片", object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(s: String) {
                        // The per-school key defaults to true, so a school with nothing stored
                        // sees the welcome screen instead of the camera flow; this method never
                        // clears the flag.
                        val showWelcome = MySPreferences.getBoolean(MySPreferences.showWelcomeSecond(schoolId), true)
                        if (showWelcome) {
                            // Requires HomePresenter.chooseSchoolEntity to be set; its
                            // mySchoolName is passed along with the school id.
                            WelcomeSecondActivity.startActivity(context, schoolId, HomePresenter.chooseSchoolEntity!!.mySchoolName)
                        } else {
                            // With isCamera true the dialog shows the shooting wording; the
                            // confirmed type reaches UploadPhotoByCameraActivity together with
                            // schoolId.
                            showChoosePictureTypeDialog(context, true, false, { type -> UploadPhotoByCameraActivity.start(context, schoolId, type) })
                        }
                        // The analytics event is sent on both branches, after navigation has been
                        // started.
                        MobclickAgent.onEvent(context, "FIND_CLICK_16")
                    }
                })
                .addItem("选择照片", object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(s: String) {
                        // Album photos use the default upload wording, because both flags are
                        // false.
                        showChoosePictureTypeDialog(context, false, false, { type -> UploadPhotoByAlbumActivity.start(context, schoolId, type) })
                    }
                })
                .addItem("选择视频", object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(s: String) {
                        // With isVideo true, both the radio labels and the tip text switch to the
                        // video wording.
                        showChoosePictureTypeDialog(context, false, true, { type -> UploadVideoByAlbumActivity.start(context, schoolId, type) })
                    }
                })
                .create().show()
    }


    /**
     * 显示照片类型选择Dialog
     *
     * @param isCamera  是否相机拍照
     * @param onConfirm 确定回调
     */
    fun showChoosePictureTypeDialog(activity: Activity, isCamera: Boolean, isVideo: Boolean, onConfirm: (type: PictureType) -> Unit, onDismiss: (() -> Unit)? = null) {
        // The fixed 280x190 dp box is converted to pixels for this activity's density. Back or an
        // outside touch closes it without calling onConfirm.
        val dialog = SimpleDialog.Builder()
                .setWidth(ResUtils.dp2px(activity, 280f))
                .setHeight(ResUtils.dp2px(activity, 190f))
                .setLayoutResId(R.layout.dialog_choose_picture_type)
                .setWindowAnimations(android.R.style.Animation_Dialog)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .buildDef(activity)
        // Both radio buttons come from dialog_choose_picture_type; their checked state is read
        // only when OK is pressed.
        val normalRb = dialog.findViewById<RadioButton>(R.id.rb_type_normal)
        val makeupRb = dialog.findViewById<RadioButton>(R.id.rb_type_makeup)
        //修改内容
        when {
            // Branches are tested in order, so isCamera wins when both flags are true, while the
            // tip text below still follows isVideo.
            isCamera -> {
                normalRb.text = "准备拍摄无妆/淡妆照片"
                makeupRb.text = "准备拍摄浓妆照片"
            }
            isVideo -> {
                normalRb.text = "准备上传无妆/淡妆视频"
                makeupRb.text = "准备上传浓妆视频"
            }
            else -> {
                normalRb.text = "准备上传无妆/淡妆照片"
                makeupRb.text = "准备上传浓妆照片"
            }
        }
        dialog.findViewById<TextView>(R.id.tv_tips).run {
            if (isVideo) {
                text = "浓妆视频有较低几率误识别，如有必要上传完成后请检查识别结果。"
            } else {
                text = "浓妆照片有较低几率误识别，如有必要上传完成后请检查识别结果。"
            }
        }
        //默认勾选无妆/淡妆
        normalRb.isChecked = true
        // Debounced so that quick repeated taps do not call onConfirm twice.
        dialog.findViewById<View>(R.id.tv_ok).setOnClickListener(DebouncedOnClickListener {
            // Any state other than the makeup button being checked yields NORMAL, which matches
            // the preselected default. The dialog is dismissed only after onConfirm returns.
            if (makeupRb.isChecked) {
                onConfirm.invoke(PictureType.MAKEUP)
            } else {
                onConfirm.invoke(PictureType.NORMAL)
            }
            dialog.dismiss()
        })
        // The dismiss listener is set only when a callback is given. It is attached to the dialog,
        // not to the OK button, so it is not limited to the confirm path.
        if (onDismiss != null) {
            dialog.setOnDismissListener {
                onDismiss.invoke()
            }
        }
        dialog.show()
    }

    /**
     * 显示关闭上传中的提示弹窗
     */
    @JvmStatic
    fun showCloseUploadingAlertDialog(activity: Activity, listener: View.OnClickListener?) {
        // The caller's listener is wired to OK only, and what OK does is up to the caller; no
        // cancel listener is set here.
        TipsDialog(activity).run {
            setTitleText("提示")
            setContentText("关闭本页面后未上传成功的任务将被取消，是否关闭本页面？")
            setOkBtnText("确定")
            setCancelText("取消")
            setOkClickListener(listener)
            show()
        }
    }

    /**
     * 显示确认上传Dialog
     *
     * @param onConfirmClick 确定点击事件回调
     */
    @JvmStatic
    fun showConfirmUploadDialog(activity: Activity, onConfirmClick: (() -> Unit)?) {
        // 不再提醒
        val onlyShowOnce = MySPreferences.getBoolean("show_photo_upload_tips", true)
        // The flag defaults to true. Once it has been stored as false, the callback runs at once
        // with no dialog, and a null callback makes the call do nothing.
        if (!onlyShowOnce) {
            onConfirmClick?.invoke()
            return
        }

        SimpleTipsDialog(activity).run {
            hideTitle()
            tvContent.text = "上传后经过识别，将直接推送到对应家长小程序中"
            btnConfirm.text = "确定上传"
            // The order is dismiss, then persist the opt-out if the box is checked, then run the
            // callback, so the preference is written before the callback runs.
            setOnConfirmClickListener(DebouncedOnClickListener {
                dismiss()
                if (isNoMoreAlertChecked()) {
                    MySPreferences.putBoolean("show_photo_upload_tips", false)
                }
                onConfirmClick?.invoke()
            })
            show()
        }
    }


    /** 显示新建学校提示Dialog */
    @JvmStatic
    fun showCreateSchoolTipsDialog(activity: Activity) {
        // Builds a full-width, wrap-height dialog on a transparent dark-dim theme; both close
        // views only dismiss it.
        SimpleDialog.Builder()
                .setThemeResId(com.library.app.ui.R.style.Dialog_Transparent_DarkDim)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLayoutResId(R.layout.dialog_create_school_tips)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setClickListener(R.id.view_close1, { dialog, _ -> dialog?.dismiss() })
                .setClickListener(R.id.view_close2, { dialog, _ -> dialog?.dismiss() })
                .setClickListener(R.id.view_create_school, { dialog, _ ->
                    val intent = Intent(activity, CompileSchoolIFActivity::class.java)
                    intent.putExtra("PUBLISH_CAMPAIGN", false)//是否是发布活动
                    intent.putExtra("NEWLY_CREATE", true)//是否是新建学校
                    // Opens CompileSchoolIFActivity with the new-school extra set and the campaign
                    // extra cleared, then closes the tip.
                    activity.startActivity(intent)
                    dialog?.dismiss()
                })
                .build(activity)
                .show()
    }

    /**
     * 显示添加学生提示Dialog
     *
     * @param onButtonClick 按钮点击回调，true为去录入
     */
    @JvmStatic
    fun showAddStudentTipsDialog(activity: Activity, schoolId: Int, trialClassId: Int, trialClassName: String, onButtonClick: ((Boolean) -> Unit)?) {
        TipsDialog(activity).run {
            setTitleText("提醒")
            setContentText("当前人物组人物人脸库为空，拍摄到的照片无法进行人脸识别，请先录入人物人脸库")
            setOkBtnText("去录入")
            setOkClickListener {
                dismiss()
                // Requires AiHomePresenter.chooseAiSchool to be set. A null adminType or any value
                // other than 0 goes to the trial class student details, built from trialClassId
                // and trialClassName; only 0 opens ManageCenterActivity for schoolId.
                val adminType = AiHomePresenter.chooseAiSchool!!.adminType
                if (adminType == null || adminType != 0) {
                    TryExperienceClassStudentDetailsActivity.startActivity(activity, ClassManagerShouResponse.DataBean.ListBean(trialClassId, trialClassName))
                } else {
                    ManageCenterActivity.startActivity(activity, schoolId, AiHomePresenter.chooseAiSchool!!.adminType)
                }
                // The callback reports true after navigation has started, and the cancel button
                // reports false.
                onButtonClick?.invoke(true)
            }
            setCancelClickListener {
                dismiss()
                onButtonClick?.invoke(false)
            }
            // Back and outside touches are disabled, so the user leaves only through a button, and
            // each button reports to onButtonClick.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * 获取上传文件的输入流
     *
     * @param localPath 本地文件路径
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getFileInputStream(localPath: String?): InputStream {
        // isNullOrEmpty also smart-casts localPath to non-null for the checks below.
        if (localPath.isNullOrEmpty()) throw IllegalArgumentException("文件路径为空")
        // The prefix picks the opener. Content URIs go through the application's ContentResolver,
        // file URIs and absolute paths open the file directly, and anything else, such as a
        // relative path, is rejected.
        val inputStream = when {
            localPath.startsWith("content://") -> MyApplication.getAppContext().contentResolver.openInputStream(Uri.parse(localPath))
            localPath.startsWith("file://") -> FileInputStream(localPath.substring(7))
            localPath.startsWith("/") -> FileInputStream(localPath)
            else -> throw IllegalArgumentException("不支持的文件路径" + localPath)
        }
        // Only the ContentResolver branch can yield null here; a missing file instead makes
        // FileInputStream throw FileNotFoundException.
        if (inputStream == null) {
            throw NullPointerException("创建文件输入流失败")
        }
        // The caller owns the returned stream and must close it.
        return inputStream
    }
}
