/*
 * Runs a camera screen that takes photos, either one at a time or in a timed automatic mode, and
 * queues each photo for upload while showing upload speed and progress. The activity acts as the
 * view: user actions go to UploadPhotoByCameraPresenter, and the presenter calls back through
 * UploadPhotoByCameraIView methods to update buttons, timers, progress and dialogs. A
 * CameraXManager owns the preview and capture. It is built in initCamera, opens a camera only once
 * it reports it is prepared and camera permission is granted, and reports each capture through
 * TakePictureListener. Captured files come from takePictureOutputFileProvider, may be copied to
 * the public album, and are then handed to the presenter's upload queue.
 */
package com.drabedex.app.teacher.ui.photo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ScreenUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.library.app.wrapper.io.BytesReader
import com.library.app.wrapper.storage.PublicFileCompact
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.PictureType
import com.drabedex.app.teacher.presenter.photo.UploadPhotoByCameraPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.photo.iview.UploadPhotoByCameraIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.camera.ICameraManager
import com.drabedex.app.teacher.utils.camera.toFile
import com.drabedex.app.teacher.utils.camerax.CameraXManager
import com.drabedex.app.teacher.utils.camerax.CameraXUtils
import com.drabedex.app.teacher.utils.camerax.CameraXZoomAndFocusHelper
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AutoShootingSettingActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.NewbieGuide
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.GuidePage
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighLight
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighlightOptions
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.RelativeGuide

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_upload_photo_by_camera.*

import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements the presenter's view contract and receives capture results directly from the camera
 * manager, so capture callbacks skip the presenter until onTakePictureSucceeded or
 * onTakePictureFailed forwards them.
 */
class UploadPhotoByCameraActivity : BaseActivity<UploadPhotoByCameraPresenter>(), UploadPhotoByCameraIView, ICameraManager.TakePictureListener {

    /**
     * Built on the first capture and reused for every later one, then cancelled and cleared in
     * onDestroy.
     */
    private var shootAnimation: ObjectAnimator? = null

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.isDrawUnderStatusBar = true
        config.statusBarColor = Color.TRANSPARENT
        config.isStatusBarTextColorDark = false
    }

    override fun getContentResource() = R.layout.activity_upload_photo_by_camera

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Keeps the display awake so that a long automatic shooting session is not cut off when
        // the screen times out.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewLocationUtils.adjustViewTopMarginByStatusBar(iv_back)
        iv_back.setOnClickListener(DebouncedOnClickListener {
            onBackPressed()
        })
        tv_complete.setOnClickListener(DebouncedOnClickListener {
            // The comparison is with false rather than a negation, so a missing presenter (null)
            // falls into the else branch and shows the toast instead of leaving the screen.
            if (getPresenter()?.isAutoShooting == false) {
                onBackPressed()

                // Posted as sticky so that a page subscribing after this screen closes still
                // receives the MainPageEvent.
                EventBus.getDefault().postSticky(MainPageEvent(2))
                EventBus.getDefault().post(CameraSecondCompleterEvent())
            } else {
                toast("请停止拍摄后再进行尝试")
            }
        })
        // Progress values from updateUploadProgress are read against this max of 1000, so a value
        // of 500 fills half the bar.
        upload_progress.max = 1000f
        return true
    }

    override fun initData() {
        super.initData()
        initPresenter(
            UploadPhotoByCameraPresenter(
                this,
                intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1,
                intent?.getStringExtra(ARG_PICTURE_TYPE)
            )
        )
        getPresenter()?.initialize(this)
    }

    override fun toast(msg: String) {
        ToastUtile.showText(this, msg)
    }

    override fun onCheckHasStudentResult(hasStudent: Boolean, schoolId: Int, trialClassId: Int, trialClassName: String) {
        if (hasStudent) {
            // With students present, the flow goes straight to requesting upload permits.
            // Otherwise the tips dialog's callback decides: true closes the screen, and false
            // continues to the same permit request.
            getPresenter()?.getUploadPermits(this)
        } else {
            PhotoUploadUtils.showAddStudentTipsDialog(this, schoolId, trialClassId, trialClassName) { finish ->
                if (finish) {
                    finishActivity()
                } else {
                    getPresenter()?.getUploadPermits(this)
                }
            }
        }
    }

    private var cameraManager: CameraXManager? = null

    /**
     * Set from onPrepared and reused by onAutoShootStopped, so that re-enabling the switch button
     * never enables it on a single-camera device.
     */
    private var switchCameraAvailable = false

    override fun finishActivity() {
        finish()
    }


    override fun initCamera() {
        initCameraManager()
        tv_switch_camera.setOnClickListener(DebouncedOnClickListener {
            // Switching is ignored during automatic shooting and before the manager is
            // initialized. The camera permission is checked again before the other camera id is
            // opened.
            if (getPresenter()?.isAutoShooting == false && cameraManager?.isInitialized() == true) {
                Permissions.target(this)
                    .camera()
                    .explanation("相机权限说明", "便于您使用该功能拍摄照片，请您确认授权，否则无法使用该功能。")
                    .easyApply {
                        this.cameraManager?.openCamera(CameraXManager.switchCameraId(this.cameraManager))
                    }
            }
        })
        // The same button stops automatic shooting when it is running. Otherwise it asks the
        // presenter to take one picture, but only after the camera reports it is open.
        btn_shot.setOnClickListener(DebouncedOnClickListener {
            if (cameraManager?.isInitialized() == true) {
                if (getPresenter()?.isAutoShooting == true) {
                    getPresenter()?.stopAutoShoot()
                } else if (cameraManager?.isCameraOpened() == true) {
                    getPresenter()?.takePicture(this)
                } else {
                    ToastUtile.showText(this, "相机还未打开")
                }
            }
        })
        tv_manual_shoot.setOnClickListener(DebouncedOnClickListener {
            getPresenter()?.changeShootMode(1)
        })
        tv_auto_shoot.setOnClickListener(DebouncedOnClickListener {
            getPresenter()?.changeShootMode(2)
        })
        tv_setting.setOnClickListener(DebouncedOnClickListener {
            if (getPresenter()?.isAutoShooting == false) {
                AutoShootingSettingActivity.startActivity(this)
            }
        })
        initFunctionalGuidance()
    }

    private fun initCameraManager() {
        // Disabled until onPrepared reports whether more than one camera exists.
        tv_switch_camera.setEnabled(false)
        val screenInfo = ScreenUtils.getActivityScreenInfo(this)
        cameraManager = CameraXManager(
            previewView = preview_view,
            screenAspectRatio = CameraXUtils.aspectRatio(
                screenInfo.widthPixels,
                screenInfo.heightPixels
            ),
            targetResolution = Size(1080, 1920),
            enableFaceDetect = getPresenter()?.getCameraSetting()?.checkFace ?: false,
            lifecycleOwner = this
        ).apply {
            setCameraManagerListener(listener = object : ICameraManager.CameraManagerListener {
                override fun onCameraStateChanged(state: Int, msg: String) {  }

                // Camera id 1 is opened only after permission is fully granted. Refusal shows a
                // toast and closes the screen, because the screen has nothing to do without a
                // camera.
                override fun onPrepared(hasMultiCameras: Boolean) {
                    switchCameraAvailable = hasMultiCameras
                    tv_switch_camera.setEnabled(hasMultiCameras)
                    Permissions.target(this@UploadPhotoByCameraActivity)
                        .camera()
                        .explanation("相机权限说明", "便于您使用该功能拍摄照片，请您确认授权，否则无法使用该功能。")
                        .apply { results ->
                            if (results.isAllGranted) {
                                this@UploadPhotoByCameraActivity.cameraManager?.openCamera(1)
                            } else {
                                ToastUtile.showText(applicationContext, "相机权限未被允许")
                                this@UploadPhotoByCameraActivity.finishActivity()
                            }
                        }
                }
                override fun onCameraError(code: Int, msg: String) {
                    ToastUtile.showText(applicationContext, msg)
                }
            })
            // Assigned before init() so that the helper is in place when initialization runs.
            zoomAndFocusHelper = CameraXZoomAndFocusHelper(applicationContext)
            init()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        cameraManager?.onConfigurationChanged()
    }

    /**
     * 功能引导
     */
    private fun initFunctionalGuidance() {
        // The guide is keyed by this label. The page is added and shown even when tv_setting is
        // hidden, in which case it has no highlight.
        val builder = NewbieGuide.with(this).setLabel("camera2219119")
        val page = GuidePage.newInstance()
        tv_setting?.takeIf { it.visibility == View.VISIBLE }?.let { view1 ->
            page.addHighLightWithOptions(
                view1, HighLight.Shape.CIRCLE_DASH, 0, 10,
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.view_guide_camera_awoow,
                            Gravity.TOP,
                            12
                        )
                    )
                    .setOnClickListener {  }
                    .build()
            )
        }
        builder.addGuidePage(page).show()
    }

    override fun onAutoShootStarted() {
        btn_shot.setBackgroundResource(R.drawable.ic_camera_recoding_ing)
        tv_setting.setEnabled(false)
        tv_switch_camera.setEnabled(false)
        val textColor = Color.parseColor("#FF999999")
        tv_setting.setTextColor(textColor)
        tv_switch_camera.setTextColor(textColor)
        // Index 1 of compoundDrawables is the top drawable (left, top, right, bottom), so the icon
        // above each label is greyed out together with its text.
        tv_setting.compoundDrawables[1].setTint(textColor)
        tv_switch_camera.compoundDrawables[1].setTint(textColor)
    }

    override fun onAutoShootElapsedTimeTicked(elapsedTimeMillis: Long) {
        tv_camera_time.text = elapsedTimeMillis.millisToHms()
    }

    /**
     * Integer division turns milliseconds into hours, minutes and seconds. For example, 3723000
     * becomes 3723 s, shown as "01:02:03". Hours are not wrapped, and %02d only sets a minimum
     * width, so more than 99 hours prints more digits.
     */
    private fun Long.millisToHms(delimiter: String = ":") =
        String.format("%02d".plus(delimiter).plus("%02d").plus(delimiter).plus("%02d"),
            this / 1000 / 60 / 60,//时
            this / 1000 / 60 % 60,//分
            this / 1000 % 60//秒
        )

    override fun onAutoShootStopped() {
        btn_shot.setBackgroundResource(R.drawable.ic_camera_shot_recoding)
        tv_setting.setEnabled(true)
        // Restores the switch button only if the device reported several cameras. The setting
        // button is always re-enabled.
        tv_switch_camera.setEnabled(switchCameraAvailable)
        val textColor = Color.WHITE
        tv_setting.setTextColor(textColor)
        tv_switch_camera.setTextColor(textColor)
        tv_setting.compoundDrawables[1].setTintList(null)
        tv_switch_camera.compoundDrawables[1].setTintList(null)
    }

    /**
     * Mode 1 matches tv_manual_shoot and mode 2 matches tv_auto_shoot. The selected label is drawn
     * larger and green, and the elapsed-time view is shown only in mode 2. Any other value leaves
     * the views unchanged.
     */
    override fun onShootModeChanged(shootMode: Int) {
        when(shootMode) {
            1->{
                btn_shot.setBackgroundResource(R.drawable.ic_camera_start_shot)
                tv_camera_time.visibility = View.GONE
                tv_manual_shoot.textSize = 15f
                tv_auto_shoot.textSize = 14f
                tv_manual_shoot.setTextColor(Color.parseColor("#FF48A936"))
                tv_auto_shoot.setTextColor(Color.WHITE)
            }
            2->{
                btn_shot.setBackgroundResource(R.drawable.ic_camera_shot_recoding)
                tv_camera_time.visibility = View.VISIBLE
                tv_auto_shoot.textSize = 15f
                tv_manual_shoot.textSize = 14f
                tv_auto_shoot.setTextColor(Color.parseColor("#FF48A936"))
                tv_manual_shoot.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * This is the view-side step that actually captures a frame. The flash animation starts right
     * away instead of waiting for the capture result.
     */
    override fun realTakePicture() {
        cameraManager?.takePicture(takePictureOutputFileProvider, this)
        startShootAnimation()
    }

    private fun startShootAnimation() {
        if (shootAnimation == null) {
            // Fades the mask from invisible to opaque and back over 300 ms, producing a shutter
            // flash.
            shootAnimation = ObjectAnimator.ofFloat(shoot_mask, "alpha",
                0f, 1f, 0f).setDuration(300)
            shootAnimation?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The mask is hidden both on normal end and on cancel, so cancelling in
                    // onDestroy also leaves it hidden.
                    ViewUtils.gone(shoot_mask)
                }
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    ViewUtils.gone(shoot_mask)
                }
            })
        }
        // A shot taken while the flash is still running does not restart it, which avoids a
        // flicker on rapid captures.
        if (shootAnimation!!.isRunning == false) {
            ViewUtils.visible(shoot_mask)
            shootAnimation?.start()
        }
    }

    override fun onTakePictureSucceeded(pictureFileUri: Uri) {
        // Presenter and view work is moved onto the UI thread before anything else happens.
        runOnUiThread {
            if (getPresenter()?.getCameraSetting()?.savePhotoFile == true) {
                // When the setting asks for it, the temporary capture is copied into the public
                // album and a media scan is run. Any failure is only printed, and the upload below
                // is still queued.
                try {
                    val pictureFile = pictureFileUri.toFile()
                    val storageFile = Storage.Public.External.Files.Album.aiCameraPhoto(pictureFile.name)
                        .needWrite()
                        .get() as PublicFileCompact
                    BytesReader.copy(FileInputStream(pictureFile), storageFile.openOutputStream(false))
                    storageFile.scan(MyApplication.getAppContext())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            getPresenter()?.enqueueUploadTask(pictureFileUri)
        }
    }

    override fun onTakePictureFailed(failureType: Int, msg: String) {
        runOnUiThread {
            ToastUtile.showText(applicationContext, msg)
            // Informs the presenter that the pending capture is over, even though it produced no
            // file.
            getPresenter()?.afterTaskAllDone()
        }
    }

    override fun onNetSpeedChanged(isQualityChanged: Boolean, quality: Int, speed: String) {
        // The bar colour changes only when the quality level changes: 1 is green, 2 is amber, 3 is
        // red, and any other value falls back to green. The speed text is updated on every call.
        if (isQualityChanged) {
            when (quality) {
                1-> upload_progress.progressColor = Color.parseColor("#FF48A936")
                2-> upload_progress.progressColor = Color.parseColor("#FFF5B60B")
                3-> upload_progress.progressColor = Color.parseColor("#FFFF3535")
                else-> upload_progress.progressColor = Color.parseColor("#FF48A936")
            }
        }
        tv_upload_information.text = "照片上传速度 ${speed}K/s"
    }

    override fun updateUploadProgress(uploadProgress: Int) {
        upload_progress.progress = uploadProgress.toFloat()
    }

    override fun alertUploadInterrupted(msg: String) {
        // The cancel button is hidden, so the interruption notice offers only confirmation.
        TipsDialog(this).apply {
            setTitleText("提醒")
            setContentText(msg)
            cancelBtnHidden()
        }.show()
    }


    @Deprecated(message = "onActivityResult方法已废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After returning from AutoShootingSettingActivity, the presenter reloads the setting.
            // Face-detection changes then reach the camera through onCameraSettingChanged.
            AutoShootingSettingActivity.REQUEST_CODE-> {
                // 自动拍摄设置的返回结果
                getPresenter()?.updateCameraSetting()
            }
            else-> { }
        }
    }

    override fun onCameraSettingChanged(faceDetectEnabled: Boolean) {
        cameraManager?.setFaceDetectEnabled(faceDetectEnabled)
    }

    override fun onPause() {
        super.onPause()
        // Automatic shooting is stopped whenever the screen leaves the foreground. The toast
        // appears only when stopAutoShoot returns true.
        if (getPresenter()?.stopAutoShoot() == true) {
            toast("切换至后台，已暂停拍摄。")
        }
    }

    @Deprecated(message = "onBackPressed方法已废弃", replaceWith = ReplaceWith("todo"))
    override fun onBackPressed() {
        // Leaving the screen while uploads are still pending needs confirmation in a dialog. With
        // no presenter, the default back behaviour runs immediately.
        getPresenter()?.apply {
            if (hasUnfinishedTask()) {
                PhotoUploadUtils.showCloseUploadingAlertDialog(this@UploadPhotoByCameraActivity) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        // The animation is cancelled and its listeners removed before the camera is released. Its
        // cancel listener hides the mask.
        shootAnimation?.cancel()
        shootAnimation?.removeAllListeners()
        shootAnimation = null
        cameraManager?.destroy()
        super.onDestroy()
    }

    /**
     * Each call to outputFile creates a new name in the private external cache: "hp-ai-", then a
     * 17-digit timestamp in the form yyyyMMddHHmmssSSS, then ".jpg". Names are distinct only down
     * to the millisecond, so two captures in the same millisecond would share a file.
     */
    private val takePictureOutputFileProvider by lazy {
        object : ICameraManager.OutputFileProvider {
            private val filename = "yyyyMMddHHmmssSSS"
            private val photoExtension = ".jpg"
            override fun outputFile(): File {
                val file =  Storage.Private.External.Cache.tempPhoto(
                    "hp-ai-${SimpleDateFormat(filename, Locale.getDefault()).format(System.currentTimeMillis())}$photoExtension"
                )
                return file.get()
            }
        }
    }

    companion object {
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_PICTURE_TYPE = "picture_type"

        @JvmStatic
        fun start(
            context: Context,
            schoolId: Int,
            pictureType: PictureType
        ) {
            // The activity is launched only from inside the permission callback, after write
            // access for new media is handled. The picture type is stored through its value and
            // read back in initData with getStringExtra.
            Permissions.target(context).writeNewMedia().easyApply {
                context.startActivity(
                    Intent(context, UploadPhotoByCameraActivity::class.java).apply {
                        putExtra(ARG_SCHOOL_ID, schoolId)
                        putExtra(ARG_PICTURE_TYPE, pictureType.value)
                    }
                )
            }
        }
    }
}
