/*
 * Camera screen that is started for a result. It requests camera permission and opens
 * CameraPreview once the permission callback runs. The user can then switch cameras or take one
 * photo, which is written as a JPEG to the FILE_PATH path from the launching intent. The
 * isCameraOpened flag gates switching, shooting and onResume, so none of them touch the preview
 * before the permission callback has opened it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.dalbenor.app.ui.activity.CameraPreview

import com.library.app.wrapper.io.BitmapWriter
import com.library.app.wrapper.toast.Toaster

import java.io.FileOutputStream

/**
 * Camera screen that writes one JPEG to the caller's path and returns RESULT_OK, or
 * RESULT_CANCELED on back or when the write fails.
 */
class FaceSweepCameraActivity : BaseActivity<BaseIPresenter<BaseIView>>(){


	/**
	 * Set to true only inside the easyApply callback. Until then, the switch, shoot and resume
	 * paths all skip the preview.
	 */
	private var isCameraOpened: Boolean = false


	override fun initView(): Int  = R.layout.activity_face_sweep_camera


	override fun initializationActivity(savedInstanceState: Bundle?) {
		statusBarMode(false)
		isCameraOpened = false
		val time = System.currentTimeMillis()
		Permissions.target(this).camera()
				.explanation("相机权限说明", "便于您使用该功能拍摄照片，请您确认授权，否则无法使用该功能。")
				.easyApply {
					// The time since the permission request decides how the preview opens. For
					// example, a callback after 1200 ms uses openAndTriggerSurfaceCreated, while
					// one after 50 ms uses open.
					val current = (System.currentTimeMillis() - time) > 500
					if (current) {
						findViewById<CameraPreview>(R.id.camera_preview).openAndTriggerSurfaceCreated()
					} else {
						findViewById<CameraPreview>(R.id.camera_preview).open()
					}
					isCameraOpened = true
				}
		findViewById<ImageView>(R.id.back_btn).setOnClickListener {
			onBackPressed()
		}
		findViewById<ImageView>(R.id.camera_change_btn).setOnClickListener {
			if (isCameraOpened) {
				findViewById<CameraPreview>(R.id.camera_preview).changeCamera()
			}
		}
		findViewById<ImageView>(R.id.camera_photo_btn).setOnClickListener {
			if (isCameraOpened) {
				findViewById<CameraPreview>(R.id.camera_preview).photograph { bitmap ->
					try {
						// A missing FILE_PATH extra throws at !! inside the try block. It
						// therefore lands in the catch like a failed write: an error toast,
						// RESULT_CANCELED, then finish.
						BitmapWriter.jpg(bitmap)
								.target(FileOutputStream(intent.getStringExtra(FILE_PATH)!!))
								.write()
						setResult(RESULT_OK)
					} catch (e: Exception) {
						Toaster.create("保存失败").error(e).show()
						setResult(RESULT_CANCELED)
					}
					// finish runs on both the success and failure paths, so the screen closes
					// after the first photo attempt.
					finish()
				}
			}
		}
		findViewById<ImageView>(R.id.back_btn).setOnClickListener {
			onBackPressed()
		}
	}


	/**
	 * Sets RESULT_CANCELED before the default back handling finishes the activity. The back_btn
	 * click also routes here.
	 */
	override fun onBackPressed() {
		setResult(RESULT_CANCELED)
		super.onBackPressed()
	}

	override fun onResume() {
		super.onResume()
		if (isCameraOpened) {
			findViewById<CameraPreview>(R.id.camera_preview).onResume()
		}
	}

	override fun iPresenter(): BaseIPresenter<BaseIView>? = null


	companion object {
		private const val FILE_PATH = "FILE_PATH"

		/**
		 * 启动活动
		 *
		 * @param context
		 */
		fun startActivity(context: Activity, filePath: String, resultCode: Int) {
			val intent = Intent(context, FaceSweepCameraActivity::class.java)
			intent.putExtra(FILE_PATH, filePath)
			// The parameter named resultCode is passed as the request code, which the caller's
			// onActivityResult receives back.
			context.startActivityForResult(intent, resultCode)
		}
	}
}
