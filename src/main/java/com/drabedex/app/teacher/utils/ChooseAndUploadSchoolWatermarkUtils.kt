/*
 * Lets the user pick one image from the album through a bottom menu dialog, then uploads it with
 * the school id as a multipart request and passes the returned watermark URL to
 * onUploadSuccessListener. showDialog must run first, because it stores the activity and schoolId
 * that startUploadImage reads. destroy releases the repository, dismisses the dialog and clears
 * the activity, so any later upload attempt returns early.
 */
package com.drabedex.app.teacher.utils

import android.app.Activity
import android.app.Dialog

import com.library.app.utils.ViewUtils
import com.library.app.utils.file.FileUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.data.entity.response.UploadSchoolLogoWatermarkResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors

import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChooseAndUploadSchoolWatermarkUtils {

    private var context: Activity? = null
    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())
    private var dialog: Dialog? = null
    private var schoolId: String? = null
    var onUploadSuccessListener: ((schoolWaterMarkUrl: String) -> Unit)? = null

    fun showDialog(context: Activity?, schoolId: String?) {
        this.context = context
        // The field is assigned before this check, so a call with a null activity also clears the
        // stored one and later uploads do nothing.
        context ?: return
        this.schoolId = schoolId
        // A menu left open by an earlier call is dismissed first, so repeated calls never stack
        // two menus.
        ViewUtils.dismissDialog(dialog)
        val dialog = DownMenuDialogManager.instance(context)
            .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
            .setItemDismiss(true)
            .addItem(context.resources.getString(R.string.album_text_1), object : DownMenuDialogManager.OnMenuItemClickListener() {
                override fun onClick(content: String) {
                    // Only the first picked image is used, and the upload starts from the picker
                    // callback rather than here.
                    MediaSelectors.singleImage(context).useFirst {
                        startUploadImage(it.name, it.uri)
                    }
                }
            }).create()
        this.dialog = dialog
        dialog?.show()
    }

    internal fun startUploadImage(imageName: String, imageUri: String?) {
        val context = this.context ?: return
        if (imageUri.isNullOrEmpty()) {
            ToastUtile.showText(context, "图片路径为空")
            return
        }
        // This check is what keeps the non-null assertion on schoolId further down from throwing.
        if (schoolId.isNullOrEmpty()) {
            ToastUtile.showText(context, "schoolId为空")
            return
        }
        // The stream is opened before any request exists, so when reading fails there is no
        // loading dialog and nothing is sent.
        val inputStream = try {
            PhotoUploadUtils.getFileInputStream(imageUri)
        } catch (e: Exception) {
            ToastUtile.showText(context, "无法读取图片")
            e.printStackTrace()
            return
        }
        val subscriber =
            object : BaseNetCallBack<UploadSchoolLogoWatermarkResponse>() {
                override fun onNext(response: UploadSchoolLogoWatermarkResponse) {
                    // A response that arrives but reports failure is sent through onError, so it
                    // gets the same toast and stream close as a network failure.
                    val error = ResponseHelper().checkSuccess(response)
                    if (error != null) {
                        onError(error)
                        return
                    }
                    // When data or the URL is missing, the listener still runs, with an empty
                    // string.
                    onUploadSuccessListener?.invoke(response.data?.schoolLogoWatermarkUrl ?: "")
                }

                override fun onError(cause: Throwable) {
                    super.onError(cause)
                    // StreamRequestBody closes the stream once written; a request that failed
                    // before that leaves it open.
                    runCatching { inputStream.close() }
                    ToastUtile.showText(this@ChooseAndUploadSchoolWatermarkUtils.context, ResponseHelper.getErrorMessage(cause))
                }
            }.openLoadingDialog(context)
        // The loading dialog cannot be cancelled, so the user waits until the upload finishes or
        // fails.
        subscriber.netloadingDialog?.setCancellable(false)

        val parameters = HashMap<String, RequestBody>()
        parameters["schoolId"] = RequestBody.create(MediaType.parse("text/plain"), schoolId!!)
        // The name is lowercased first, so "LOGO.PNG" and "logo.png" get the same MIME type.
        val mimeType = FileUtils.getMimeTypeByFileName(imageName.lowercase(Locale.getDefault()))
        //文件部分
        val filePart = MultipartBody.Part.createFormData(
            "file",
            imageName,
            StreamRequestBody(MediaType.parse(mimeType), inputStream)
        )
        repository.enqueue(0, repository.getAiApi().uploadSchoolLogoWatermark(parameters, filePart), subscriber)
    }

    fun destroy() {
        // The dialog is closed and the activity reference dropped here, so this object keeps no
        // screen alive after destroy.
        repository.release()
        ViewUtils.dismissDialog(dialog)
        context = null
    }

}
