/*
 * Runs a camera screen that takes photos by hand or on a timed automatic cycle, stamps each one
 * with a watermark, optionally checks for faces, and uploads it through CameraSecondPresenter.
 * Setup runs in order: initializationActivity loads the shooting log and requests permissions, and
 * only when all are granted does initCamera build CameraControl and ShotProcessControl. Captured
 * frames go from CameraControl.invShot through the face checks to the presenter upload. The
 * presenter then reports back through progress, networkSpeed, onPhotoComplete, findUploadNum and
 * findUoloaditeration, which update the shared secondUploadInfoBean and the shooting log. A daily
 * quota check guards both the shot button and each completed upload.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.google.gson.Gson
import com.library.app.wrapper.io.BytesReader
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.FaceCheck
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.WatermarkBitmap
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AddStudentEvent
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SecondUploadInfoBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CameraSecondPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.CameraSecondView
import com.drabedex.app.teacher.zxiaotong3.weiget.camera.CameraProcessing
import com.drabedex.app.teacher.zxiaotong3.weiget.camera.ShotProcessControl
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.NewbieGuide
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.GuidePage
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighLight
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighlightOptions
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.RelativeGuide
import com.dalbenor.videodemo.pubgapp.camera.CameraControl

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_camera_second.*

import java.io.File
import java.io.FileInputStream
import java.util.Date
import java.util.Locale

/**
 * Screen class. It is both the view the presenter calls back into and the click listener for every
 * control button.
 */
@Deprecated("原有的AI随意拍功能被照片分拣功能替换了")
class CameraSecondActivity : BaseActivity<CameraSecondPresenter>(), CameraSecondView {

  /**
   * Draws face boxes on the face_tracking overlay by mapping sensor active-array coordinates onto
   * the texture view, with the axes rotated. Example: a 4000x3000 array, a 1920x1080 preview and a
   * 1080x1920 view give surplusWidth 1920/4000*3000-1080 = 360, faceRange 2640,
   * heightViewProportion 0.48 and widthViewProportion about 0.409. A face with top 1000 then gets
   * tempflot of about 223.6 and left of about 762.
   */
  @Throws(CameraAccessException::class)
  fun initFaceTrack(cameraControlhelp: CameraControl?) {
    val p = Paint().apply {
      color = Color.BLUE
      style = Paint.Style.STROKE
      strokeWidth = 2.0f
    }

    var widthViewProportion = 0f
    var heightViewProportion = 0f
    var textureWidth = 0f
    var textureHeight = 0f
    var cameraPreviewWidth = 0f
    var cameraPreviewHeight = 0f
    var surplusWidth = 0f
    var faceRange = 0f

    // Requires a non-null CameraControl. A missing active-array size falls back to 0 for both
    // dimensions.
    val dWidth = cameraControlhelp!!.getCameraCharacteristics().get(
        CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)?.right
        ?: 0
    val dHeight = cameraControlhelp.getCameraCharacteristics().get(
        CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)?.bottom
        ?: 0


    // The sizes are read only after layout has run. Until this posted block runs, every proportion
    // stays 0, so any rectangle drawn earlier collapses to the view edge.
    texture_view.post {
      textureWidth = texture_view.width.toFloat()
      textureHeight = texture_view.height.toFloat()
      // Preview width and height are swapped here, so the preview is treated as portrait.
      cameraPreviewWidth = cameraControlhelp.previewSize!!.height.toFloat()
      cameraPreviewHeight = cameraControlhelp.previewSize!!.width.toFloat()

      heightViewProportion = textureHeight / dWidth.toFloat()

      surplusWidth = cameraPreviewHeight / dWidth.toFloat() * dHeight.toFloat() - cameraPreviewWidth

      faceRange = dHeight.toFloat() - surplusWidth
      Log.d("initFaceTrack", "faceRange:" + faceRange)

      widthViewProportion = textureWidth / faceRange
    }

    // Skips drawing while paused. Each callback clears the whole overlay before drawing the new
    // boxes, so stale boxes never remain.
    cameraControlhelp.faceTrackingListener = {
      if (!isPause) {
        val canvas = faceTrackingHolder.lockCanvas()
        if (canvas != null && it != null) {

          canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
          it.forEach {
            Log.d("FACE_POSITION", it.toString())

            // Offset that grows as the face's top approaches 0 and shrinks to 0 at faceRange. It
            // shifts horizontal positions into the visible part of the sensor area.
            val tempflot = surplusWidth - it.bounds.top / faceRange * surplusWidth
            val rect = RectF().apply {
              top = it.bounds.left * heightViewProportion
              bottom = it.bounds.right * heightViewProportion

              left = textureWidth - (it.bounds.top - tempflot) * widthViewProportion
              right = textureWidth - (it.bounds.bottom - tempflot) * widthViewProportion

            }
            canvas.drawRect(rect, p)

            info_text.text = "FACE_CV:" + rect + " \nbounds top:" + it.bounds.top +
                " \nbounds bottom:" + it.bounds.bottom + " \npSizeWidth:" + tempflot

          }
          // Checked after the loop, so an empty list replaces the debug text instead of leaving
          // the last face's values on screen.
          if (it.isEmpty()) {
            info_text.text = "NO HAVE FACE"
          }

          // Every successful lockCanvas is matched by this unlock, which posts the frame.
          faceTrackingHolder.unlockCanvasAndPost(canvas)
        }
      }
    }
  }

  /**
   * Shown by initCamera when CameraControl reports no camera id. Only the OK button is visible.
   */
  private val exDialog by lazy {
    TipsDialog(this).apply {
      setContentText("非常抱歉,未能查询到手机的后置相机")
      cancelBtnHidden()
    }
  }

  override fun initViewClickListeners() {
    setting_btn.setOnClickListener(this)
    information_btn.setOnClickListener(this)
    shot_btn.setOnClickListener(this)
    manual_btn.setOnClickListener(this)
    auto_btn.setOnClickListener(this)
    complete_btn.setOnClickListener(this)
    change_camera_btn.setOnClickListener(this)
  }

  /**
   * Falls back to the currently chosen school's id when the intent carries none. Reading it
   * therefore needs HomePresenter.chooseSchoolEntity to be set.
   */
  private val schoolId: Int by lazy {
    intent.getIntExtra(SCHOOL_ID, HomePresenter.chooseSchoolEntity!!.mySchoolId)
  }

  /**
   * Both camera objects stay null until initCamera succeeds, which is why later callers use safe
   * calls.
   */
  private var cameraControl: CameraControl? = null

  private var shotMode: Int = ShotProcessControl.SHOT_MODE_MANUAL

  private var secondUploadInfoBean = SecondUploadInfoBean()

  private var shotProcessControl: ShotProcessControl? = null

  /**
   * Loaded when the activity object is constructed, before onCreate. It is reloaded after
   * returning from the settings screen.
   */
  private var shootPicSettingBeanEntity: ShootPicSettingBeanEntity = getCameraSetting()

  /**
   * Filled in initializationActivity. The callbacks below dereference it with !!.
   */
  private var shootPicLoggingBeanEntity: ShootPicLoggingDBEntity? = null

  override fun progress(value: Float) {
    runOnUiThread {
      corner_progress.progress = value * 100
    }
  }

  /**
   * Bar colour reflects upload speed only while progress is between 5 and 95. Example: a value of
   * 60000 falls in the 51200–102399 band and turns the bar yellow. Outside that progress range the
   * bar is always green.
   */
  override fun networkSpeed(value: Long) {
    runOnUiThread {
      secondUploadInfoBean.uploadSpeed = value
      uploadInfoTextRefresh()
      if (corner_progress.progress in 5f..95f) {
        if (value >= 100 * 1024) {
          corner_progress.progressColor = Color.parseColor("#FF48A936")
        } else if (value >= 50 * 1024) {
          corner_progress.progressColor = Color.parseColor("#FFF5B60B")
        } else {
          corner_progress.progressColor = Color.parseColor("#FFFF3535")
        }
      } else {
        corner_progress.progressColor = Color.parseColor("#FF48A936")
      }
    }
  }

  /**
   * Copies the temp photo into a new uniquely named public album image and scans it with this
   * context, but only when the saved settings ask for it. Failures are printed and ignored.
   */
  override fun onSavePhotoToAlbum(file: File) {
    if (shootPicSettingBeanEntity.savePhotoFile) {
      val newImage = Storage.Public.External.Files.Album.newUuidImage()
      try {
        BytesReader.copy(FileInputStream(file), newImage.openOutputStream(false))
        newImage.scan(this)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Quota is checked first. Example: a count of 50 with uploadNumb 50 shows the quota dialog and
   * stops the timer. A count of -1 skips the check.
   */
  override fun onPhotoComplete(value: Boolean) {


    runOnUiThread {
      if (secondUploadInfoBean.currentUploadCount != -1 && secondUploadInfoBean.currentUploadCount <= shootPicLoggingBeanEntity!!.uploadNumb!!) {
        quotaTipsDialog.show()
        shotProcessControl?.stopTimeHeart()
        return@runOnUiThread
      }
      // Lets the shot process continue before the result is handled.
      shotProcessControl?.netCallBack()
      if (value) {
        val loggingBeanEntity = shootPicLoggingBeanEntity!!
        // The start time is set only once, on the first successful upload. The end time moves
        // forward on every success, and both are saved through the presenter.
        if (TextUtils.isEmpty(loggingBeanEntity.startTime)) {
          loggingBeanEntity.startTime = DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss")
        }
        loggingBeanEntity.endTime = DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss")

        presenter?.setCameraInformation(loggingBeanEntity)
      } else {
        shotProcessControl?.stopTimeHeart()
        netTipsDialog.show()
      }
      // Resets the corner bar whatever the outcome, ready for the next upload.
      corner_progress.progress = 0f
    }
  }

  /**
   * Called once per upload iteration. It adds one to the shot count, records the server's upload
   * number and saves the log.
   */
  override fun findUoloaditeration(num: Int) {
    val shootLog = shootPicLoggingBeanEntity!!
    shootLog.shootNumb = shootLog.shootNumb!! + 1
    secondUploadInfoBean.currentUploadNum = shootLog.shootNumb!!

    shootLog.uploadNumb = num
    presenter.setCameraInformation(shootLog)
    uploadInfoTextRefresh()
  }

  /**
   * Receives the quota count from the server, which the shot button and onPhotoComplete compare
   * against uploadNumb. It also persists the updated log.
   */
  override fun findUploadNum(data: SelectSchoolUploadCountResponse.DataBean) {
    secondUploadInfoBean.currentUploadCount = data.count
    secondUploadInfoBean.currentUploadNum = shootPicLoggingBeanEntity!!.shootNumb!!

    val shootLog = shootPicLoggingBeanEntity!!
    shootLog.uploadNumb = data.uploadCount
    presenter.setCameraInformation(shootLog)
    uploadInfoTextRefresh()
  }

  /**
   * The on-screen text is whatever secondUploadInfoBean.toString produces.
   */
  private fun uploadInfoTextRefresh() {
    runOnUiThread {
      upload_information_text.text = secondUploadInfoBean.toString()
    }
  }

  /**
   * Request code that lets onActivityResult tell the return from the app settings page apart from
   * other results.
   */
  private val PERMISSION_REQUEST = 2201

  /**
   * Flash effect that fades shot_mask in and back out.
   */
  private val shotAnimation by lazy {
    ObjectAnimator.ofFloat(shot_mask, "alpha", 0f, 1f, 0f)
  }


  /**
   * Set in onPause and cleared in onResume. The face overlay listener reads it to stop drawing
   * while the screen is hidden.
   */
  private var isPause = false
  override fun onResume() {
    super.onResume()
    isPause = false
  }

  /**
   * Plays the flash once, then creates the camera. When no camera id is found it shows exDialog
   * and leaves both controllers null.
   */
  private fun initCamera() {
    photographEffect()
    cameraControl = CameraControl(this, texture_view)

    if (cameraControl?.cameraId == null) {
      exDialog.show()
      return
    }

    // Receives each captured bitmap. The face list is captured before the watermark and save, so
    // the check uses the faces present at shot time.
    cameraControl?.invShot = {
      val realFaces = cameraControl!!.realFaces
      val shotTime = Date()
      it.let {
        val shotPicFile = cameraProcessing.saveBitmap(watermarkBitmap.draw(it, shotTime))
        // When face checking is on, a photo is uploaded only if a face exists and passes
        // FaceCheck.checkFaceSize with 100. Otherwise netCallBack keeps the cycle going and a
        // toast explains the skip, so the unsent file is simply dropped from the flow.
        if (shootPicSettingBeanEntity.checkFace) {
          if (FaceCheck.checkExist(realFaces)) {
            if (FaceCheck.checkFaceSize(realFaces!!, 100)) {
              val shotTimeStr = DateTimeFromatUtil.toCustomTime(shotTime, "yyyy-MM-dd")
              presenter?.uploadFile(shotPicFile, shotTimeStr)
            } else {
              shotProcessControl?.netCallBack()
              runOnUiThread {
                Toast.makeText(this@CameraSecondActivity, "人脸过小", Toast.LENGTH_SHORT).show()
              }
            }
          } else {
            shotProcessControl?.netCallBack()
            Log.d("CAMERA_CONTROL", "netCallBack")
            runOnUiThread {
              Toast.makeText(this@CameraSecondActivity, "未检测到人脸", Toast.LENGTH_SHORT).show()
            }
          }
        } else {
          val shotTimeStr = DateTimeFromatUtil.toCustomTime(shotTime, "yyyy-MM-dd")
          presenter?.uploadFile(shotPicFile, shotTimeStr)
        }
      }
    }

    // ShotProcessControl drives timing. It receives the same settings object that onActivityResult
    // later replaces.
    shotProcessControl = ShotProcessControl(cameraControl)
    shotProcessControl?.run {
      shootPicSettingBeanEntity = this@CameraSecondActivity.shootPicSettingBeanEntity
      photographListener = {
        photographEffect()
      }
      // Only in auto mode: a true value greys out the switch, setting and information buttons
      // while shooting runs. This matches the onClick guards that ignore those buttons during
      // execution.
      cameraShotInv = {
        if (this@CameraSecondActivity.shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
          if (it) {
            change_camera_btn.setImageResource(R.drawable.ic_camera_second_change_hui)
            shot_btn.setImageDrawable(resources.getDrawable(R.drawable.ic_camera_recoding_ing))
            val drawableSetting = resources.getDrawable(R.drawable.ic_camera_stting_enabel).apply {
              setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setting_btn.setCompoundDrawables(null, drawableSetting, null, null)

            val drawablecamera = resources.getDrawable(R.drawable.ic_camera_information_enabel).apply {
              setBounds(0, 0, minimumWidth, minimumHeight)
            }
            information_btn.setCompoundDrawables(null, drawablecamera, null, null)
            setting_btn.setTextColor(Color.parseColor("#FF999999"))
            information_btn.setTextColor(Color.parseColor("#FF999999"))

          } else {
            change_camera_btn.setImageResource(R.drawable.ic_camera_second_change)
            shot_btn.setImageDrawable(resources.getDrawable(R.drawable.ic_camera_shot_recoding))
            val drawableSetting = resources.getDrawable(R.drawable.ic_camera_stting).apply {
              setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setting_btn.setCompoundDrawables(null, drawableSetting, null, null)

            val drawablecamera = resources.getDrawable(R.drawable.ic_camera_information).apply {
              setBounds(0, 0, minimumWidth, minimumHeight)
            }
            information_btn.setCompoundDrawables(null, drawablecamera, null, null)
            setting_btn.setTextColor(Color.parseColor("#FFFFFFFF"))
            information_btn.setTextColor(Color.parseColor("#FFFFFFFF"))
          }
        }
      }

      // Formats elapsed seconds. Example: 75 gives 00:01:15 and 3725 gives 01:02:05.
      photograpTimerhListener = {
        camera_time_text.text = if (it < 60) String.format(Locale.getDefault(), "00:00:%02d", it % 60)
        else if (it < 3600) String.format(Locale.getDefault(), "00:%02d:%02d", it / 60, it % 60)
        else String.format(Locale.getDefault(), "%02d:%02d:%02d", it / 3600, it % 3600 / 60, it % 60)
      }
    }
  }

  private val cameraProcessing by lazy {
    CameraProcessing()
  }

  /**
   * The overlay holder is drawn into by initFaceTrack's listener.
   */
  private val faceTrackingHolder by lazy {
    face_tracking.holder as SurfaceHolder
  }

  override fun initializationActivity(savedInstanceState: Bundle?) {
    statusBarMode(false)
    // Loads the shooting log for the intent's school id, defaulting to 0. Unlike schoolId, it does
    // not fall back to the chosen school.
    shootPicLoggingBeanEntity = presenter.getCameraInformation(intent.getIntExtra(SCHOOL_ID, 0))
    window.setFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Puts the face overlay surface above the preview with a transparent format, so only the drawn
    // boxes are visible.
    face_tracking.setZOrderOnTop(true)
    face_tracking.holder.setFormat(PixelFormat.TRANSPARENT)
    initFunctionalGuidance()
    // The camera opens only when every requested permission is granted. Otherwise the settings
    // dialog appears.
    kotlin.run {
      Permissions.target(this)
          .camera()
          .readImage()
          .writeNewMedia()
          .apply {
            if (it.isAllGranted) {
              initCamera()
            } else {
              permissionDialog.show()
            }
          }
    }
  }

  val watermarkBitmap by lazy {
    WatermarkBitmap()
  }

  /**
   * Sends the user to this app's system details page with PERMISSION_REQUEST. Cancelling closes
   * the screen.
   */
  private val permissionDialog by lazy {
    TipsDialog(this).apply {
      setContentText("无法打开相机,请在设置中允许APP使用储存与相机的权限。")
      setOkBtnText("去设置")
      setOkClickListener {
        val localIntent = Intent()
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        localIntent.data = Uri.parse("package:$packageName")
        startActivityForResult(localIntent, PERMISSION_REQUEST)
      }
      setCancelClickListener {
        finish()
      }
      setCancelText("退出")
    }
  }

  /**
   * Reads the settings JSON from preferences. When nothing is stored, it builds defaults (interval
   * 15, duration 120*60 = 7200, face check on) and writes them back, so later reads find a stored
   * value.
   */
  fun getCameraSetting(): ShootPicSettingBeanEntity {
    var shootSetingEntity = MySPreferences.getStringData("SP_SHOOTING_PIC_SETTING")
    return if (!TextUtils.isEmpty(shootSetingEntity)) {
      Gson().fromJson(shootSetingEntity, ShootPicSettingBeanEntity::class.java)
    } else {
      val shootingPicSettingBeanEntity = ShootPicSettingBeanEntity().apply {
        shootInterval = 15   //拍摄间隔
        shootDuration = 120 * 60 //累计拍摄时长
        checkFace = true
      }
      MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(shootingPicSettingBeanEntity))
      shootingPicSettingBeanEntity
    }
  }

  /**
   * Intent extra keys shared by startActivity and the readers in this screen.
   */
  companion object {
    var SCHOOL_ID = "SCHOOL_ID"
    var SCHOOLNAME = "SCHOOLNAME"

    fun startActivity(context: Context, schoolId: Int, schoolName: String) {
      val intent = Intent(context, CameraSecondActivity::class.java)
      intent.putExtra(SCHOOL_ID, schoolId)
      intent.putExtra(SCHOOLNAME, schoolName)
      context.startActivity(intent)
    }
  }

  /**
   * Returning from the settings page re-runs the permission check.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (PERMISSION_REQUEST == requestCode) {
      kotlin.run {
        Permissions.target(this)
            .camera()
            .readImage()
            .writeNewMedia()
            .apply {
              if (it.isAllGranted) {
                initCamera()
              } else {
                permissionDialog.show()
              }
            }
      }
    }

    // Returning from the automatic shooting settings screen reloads the saved settings and hands
    // the new object to the running shot controller.
    if (AutoShootingSettingActivity.REQUEST_CODE == requestCode) {
      shootPicSettingBeanEntity = getCameraSetting()
      shotProcessControl?.shootPicSettingBeanEntity = shootPicSettingBeanEntity
    }
  }

  override fun iPresenter(): CameraSecondPresenter {
    return CameraSecondPresenter(this)
  }

  /**
   * Cleanup runs in order: temp files, camera, then the shot controller. An exception is printed
   * and the remaining steps are skipped.
   */
  override fun onDestroy() {
    super.onDestroy()
    try {
      cameraProcessing.clearAllFile()
      cameraControl?.closeCamera()
      shotProcessControl?.onDestroy()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private val sdkDialog by lazy {
    TipsDialog(this).apply {
      setOkBtnText("退出")
      setOkClickListener {
        finish()
      }
      cancelBtnHidden()
      setContentText("非常抱歉,您的手机系统版本低于Android5.0,无法调用相机功能。")
    }
  }

  override fun onStart() {
    super.onStart()
    cameraControl?.onStart()
  }

  /**
   * While auto shooting runs, the camera switch, settings and information buttons do nothing.
   */
  override fun onClick(v: View?) {
    super.onClick(v)
    when (v) {
      change_camera_btn -> {
        if (shotProcessControl?.execution == true && shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
          return
        }
        cameraControl?.changeCamera()
      }
      setting_btn -> {
        if (shotProcessControl?.execution == true && shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
          return
        }
        AutoShootingSettingActivity.startActivity(this)
      }
      information_btn -> {
        if (shotProcessControl?.execution == true && shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
          return
        }
        ShootingDetailsActivity.startActivity(this, AiHomePresenter.chooseAiSchool!!.schoolType ?: 1, intent.getIntExtra(SCHOOL_ID, 0), intent.getStringExtra(SCHOOLNAME)!!)
      }

      // Before starting, checks that the network is up, that the person face library has entries
      // (or was waived) and that the daily quota is not used up. Each failing check shows its
      // dialog.
      shot_btn -> {
        if (!presenter.netUnobstructed) {
          netTipsDialog.show()
          return
        }

        if (!presenter.ifEnterStudentImg) {
          depotTipsDialog.show()
          return
        }
        if (secondUploadInfoBean.currentUploadCount != -1 && secondUploadInfoBean.currentUploadCount <= shootPicLoggingBeanEntity!!.uploadNumb!!) {
          quotaTipsDialog.show()
          return
        }

        // Analytics events are recorded by mode after the start call.
        shotProcessControl?.start(shotMode)
        if (shotMode == ShotProcessControl.SHOT_MODE_MANUAL) {
          MobclickAgent.onEvent(this, "FIND_CLICK_18")
        } else if (shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
          MobclickAgent.onEvent(this, "FIND_CLICK_19")
        }
      }
      manual_btn -> {
        changeShotMode(ShotProcessControl.SHOT_MODE_MANUAL)
      }
      auto_btn -> {
        changeShotMode(ShotProcessControl.SHOT_MODE_AUTO)
      }
      // Leaves this screen and opens the main activity. The sticky MainPageEvent(2) stays
      // available to subscribers that register later.
      complete_btn -> {
        onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        EventBus.getDefault().postSticky(MainPageEvent(2))
        EventBus.getDefault().post(CameraSecondCompleterEvent())
      }
    }
  }

  /**
   * Pauses only a running auto session by stopping its timer heartbeat. Manual mode and idle
   * sessions are left untouched.
   */
  override fun onPause() {
    super.onPause()
    isPause = true
    shotProcessControl ?: return
    if (shotProcessControl!!.shotMode == ShotProcessControl.SHOT_MODE_AUTO) {
      if (shotProcessControl!!.execution) {
        Toast.makeText(this, "切换至后台,已暂停拍摄.", Toast.LENGTH_SHORT).show()
        shotProcessControl?.stopTimeHeart()
      }
    }
  }

  override fun initView(): Int {
    return R.layout.activity_camera_second
  }

  /**
   * Cancel ("go enter") first switches back if the front camera is active, then routes by
   * adminType: null or non-zero opens the trial class student details, and 0 opens the manage
   * center. OK sets ifEnterStudentImg, so the next shot passes the library check.
   */
  private val depotTipsDialog by lazy {
    TipsDialog(this).apply {
      setTitleText("提醒")
      setContentText("当前人物组人物人脸库为空，拍摄到的照片无法进行人脸识别，请先录入人物人脸库")
      setOkBtnText("暂不添加")
      setCancelText("去录入")
      setCancelBtnTextSize(14f)
      setCancelClickListener {


        if (cameraControl?.isFrontCamera!!) {
          cameraControl?.changeCamera()
        }
        val adminType = AiHomePresenter.chooseAiSchool!!.adminType
        if (null == adminType || adminType != 0) {
          TryExperienceClassStudentDetailsActivity.startActivity(this@CameraSecondActivity, ClassManagerShouResponse.DataBean.ListBean(presenter.trialClassId, presenter.trialClassName))
        } else {
          ManageCenterActivity.startActivity(this@CameraSecondActivity, schoolId, AiHomePresenter.chooseAiSchool!!.adminType)
        }
      }
      setOkClickListener {
        presenter.ifEnterStudentImg = true
      }
    }
  }
  /**
   * Shown when the presenter reports no network, or when an upload completes unsuccessfully.
   */
  private val netTipsDialog by lazy {
    TipsDialog(this).apply {
      setTitleText("提醒")
      setContentText("无法连接互联网，请检查网络")
      cancelBtnHidden()
    }
  }

  /**
   * Text is built from the chosen school's type once, when the dialog is first used.
   */
  private val quotaTipsDialog by lazy {
    TipsDialog(this).apply {
      setTitleText("提醒")
      setContentText("您当前为${AiHomePresenter.chooseAiSchool!!.schoolTypeText}用户，每日限额已满")
      setOkBtnText("查看详情")
      setOkClickListener {
        ShootingDetailsActivity.startActivity(this@CameraSecondActivity, AiHomePresenter.chooseAiSchool!!.schoolType
            ?: 1, intent.getIntExtra(SCHOOL_ID, 0), intent.getStringExtra(SCHOOLNAME)!!)
      }
      cancelBtnHidden()
    }
  }


  /**
   * Refuses to switch while a session executes. The selected mode gets green 15sp text and the
   * other white 14sp, and the timer is visible only in auto mode.
   */
  private fun changeShotMode(mode: Int) {
    if (null != shotProcessControl && shotProcessControl!!.execution) {
      showToast("请停止拍摄后在进行切换")
      return
    }
    shotMode = mode
    val cFFFFFFFF = Color.parseColor("#ffffff")
    val cFF48A936 = Color.parseColor("#48a936")

    if (ShotProcessControl.SHOT_MODE_MANUAL == mode) {
      shot_btn.setImageDrawable(resources.getDrawable(R.drawable.ic_camera_start_shot))

      manual_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
      auto_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
      camera_time_text.visibility = View.GONE

      manual_btn.setTextColor(cFF48A936)
      auto_btn.setTextColor(cFFFFFFFF)
    }

    if (ShotProcessControl.SHOT_MODE_AUTO == mode) {
      shot_btn.setImageDrawable(resources.getDrawable(R.drawable.ic_camera_shot_recoding))

      auto_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
      manual_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
      camera_time_text.visibility = View.VISIBLE

      manual_btn.setTextColor(cFFFFFFFF)
      auto_btn.setTextColor(cFF48A936)
    }

  }

  /**
   * Adding a person triggers a fresh upload-count query, whose answer arrives in findUploadNum.
   */
  @Subscribe
  fun onEvent(event: AddStudentEvent) {
    presenter.findUploadCount()
  }

  /**
   * A 300 ms flash that is not restarted if it is still running, so rapid shots do not stack
   * animations.
   */
  fun photographEffect() {
    runOnUiThread {
      shotAnimation.apply {
        duration = 300
        if (!isRunning) {
          start()
        }
      }
    }
  }

  /**
   * Highlights the settings button with a dashed circle and a guide layout above it, but only when
   * the button is visible. The page is added and shown under a fixed label.
   */
  private fun initFunctionalGuidance() {
    val controller = NewbieGuide.with(this) // activity
        .setLabel("camera2219119")
    val page = GuidePage.newInstance()
    setting_btn?.takeIf { it.visibility == View.VISIBLE }?.apply {
      page.addHighLightWithOptions(setting_btn, HighLight.Shape.CIRCLE_DASH, 0, 10, HighlightOptions.Builder().setRelativeGuide(RelativeGuide(R.layout.view_guide_camera_awoow, Gravity.TOP, 12)).setOnClickListener { }.build())
    }
    controller.addGuidePage(page)
    controller.show()
  }
}
