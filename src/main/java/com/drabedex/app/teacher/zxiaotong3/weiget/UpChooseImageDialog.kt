/*
 * Lets the user take a photo or pick one from the album, crops it square with UCrop, uploads it
 * and passes each returned URL to OnLoadImageListener. The constructor builds the two-item menu
 * dialog once, and show() displays it. The hosting activity must forward its onActivityResult
 * here. A camera result is sent on to cropping. A crop result is wrapped in a one-element file
 * list and handed to FileUploadSchoolManager with this object as the completion callback, so
 * upload results arrive in complete().
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity

import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.campaign.widget.FileUploadManager
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.yalantis.ucrop.UCrop

import java.io.File

class UpChooseImageDialog(var context: Activity, var onLoadImageListener: OnLoadImageListener?) : FileUploadManager.UploadFileComplete {
    lateinit var headPhotoDialog: Dialog

    init {
        initPhotoDialog()
    }


    private fun initPhotoDialog() {
        headPhotoDialog = DownMenuDialogManager.instance(context).setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(context.resources.getString(R.string.shot_text), object : DownMenuDialogManager.OnMenuItemClickListener() { override fun onClick(item: String) {
                    // The capture intent is built and started only after the camera permission is
                    // granted, with the explanation text shown first.
                    Permissions.target(context)
                            .camera().explanation("相机权限说明", "便于您使用该功能拍摄照片，请您确认授权，否则无法使用该功能。")
                            .easyApply {
                                val intent = Intent()
                                intent.action = MediaStore.ACTION_IMAGE_CAPTURE
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                // onActivityResult reads this same cache file back, so both places
                                // must resolve to the same path.
                                val captureFile = Storage.Private.External.Cache.activityCoverImageSrc().get() // 创建临时文件
                                // Deleting and recreating the file leaves the camera an empty
                                // target rather than the previous capture.
                                if (captureFile.exists()) {
                                    captureFile.delete()
                                }
                                captureFile.createNewFile()
                                val contentUri = Storage.compatUri(captureFile)
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri.value())
                                contentUri.writable().compatIntent(intent)
                                context.startActivityForResult(intent, RESULT_SYSTEM_CAMERA)
                            }
                } }).addItem(context.resources.getString(R.string.album_text), object : DownMenuDialogManager.OnMenuItemClickListener() { override fun onClick(item: String) {
                    // The album path skips the camera request code and goes straight to a 3:3
                    // crop, so its result comes back as UCrop.REQUEST_CROP.
                    MediaSelectors.singleImage(context).useFirst { t -> utile.startUCrop(context, t.uri, UCrop.REQUEST_CROP, 3f, 3f) }
                } }).create()
    }

    /**
     * This is declared after the init block, but it is only read in click handlers and
     * onActivityResult, which run after construction, so it already holds 1812 there. It must
     * differ from UCrop.REQUEST_CROP for the branches below to stay apart.
     */
    val RESULT_SYSTEM_CAMERA = 1812

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_SYSTEM_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                val captureFile = Storage.Private.External.Cache.activityCoverImageSrc().get()
                // The cast requires the dialog's Activity to be an AppCompatActivity; any other
                // Activity throws here.
                utile.startUCrop(context as AppCompatActivity, captureFile.path, UCrop.REQUEST_CROP, 3f, 3f)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            val path = "" + UCrop.getOutput(data!!)
            val s = path.replace("file:/", "")
            val file: File = File(s)
            val fileList: ArrayList<File> = ArrayList()
            fileList.add(file)
            FileUploadSchoolManager.instance(context, fileList, this)
                    .startUpload()
        }
    }

    /**
     * The listener is called once per URL; a null list triggers no callback.
     */
    override fun complete(urls: List<String>?) {
        urls?.forEach {
            onLoadImageListener?.onUpComplete(it)
        }
    }


    fun show() {
        headPhotoDialog.show()
    }

    interface OnLoadImageListener {
        fun onUpComplete(url: String)
    }
}
