/*
 * Lets the user pick one image from a bottom menu and uploads it as a school's QR code, passing
 * the returned URL to onUploadSuccessListener. showDialog stores the activity and school id and
 * opens the menu. Choosing the album item runs the media selector, and its first result goes to
 * startUploadImage. That method checks its inputs, opens a stream for the image, and sends a
 * multipart request with the organization id and the file through the repository, behind a loading
 * dialog the user cannot cancel. destroy releases the repository, closes the menu and clears the
 * stored activity.
 */
package com.drabedex.app.teacher.utils

import android.app.Activity
import android.app.Dialog
import com.library.app.utils.ViewUtils
import com.library.app.utils.file.FileUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.data.entity.response.UploadSchoolQrCodeResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import java.io.InputStream
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 学校二维码选择/上传
 */
class ChooseAndUploadSchoolQrUtils {

    /**
     * Set by showDialog and cleared by destroy. startUploadImage does nothing while it is null.
     */
    private var context: Activity? = null

    /**
     * Sent as the organizationId field. startUploadImage stops with a toast when it is null or
     * empty.
     */
    private var schoolId: String? = null

    /**
     * The menu currently shown. Calling showDialog again dismisses the previous menu first.
     */
    private var dialog: Dialog? = null

    //上传成功回调
    var onUploadSuccessListener: ((url: String) -> Unit)? = null

    //数据请求仓库
    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())

    fun showDialog(context: Activity?, schoolId: String?) {
        // The context is stored before the null check, so passing null also clears an activity
        // stored earlier.
        this.context = context
        if (context == null) return
        this.schoolId = schoolId
        ViewUtils.dismissDialog(dialog)
        dialog = DownMenuDialogManager.instance(context)
            .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
            .setItemDismiss(true)
            .addItem(
                context.resources.getString(R.string.album_text_1),
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        //选择图片
                        MediaSelectors.singleImage(context).useFirst {
                            // Only the first selected item is used. Its name later decides the
                            // MIME type.
                            startUploadImage(it.name, it.uri)
                        }
                    }

                }
            )
            .create()
        dialog?.show()
    }

    /**
     * 上传图片
     * @param imageName String  图片名称
     * @param imageUri String? 图片uri
     */
    fun startUploadImage(imageName: String, imageUri: String?) {
        // Returns silently after destroy, or when showDialog was never called or was given null.
        this.context ?: return
        if (imageUri.isNullOrEmpty()) {
            ToastUtile.showText(this.context, "图片Uri为空")
            return
        }
        if (schoolId.isNullOrEmpty()) {
            ToastUtile.showText(this.context, "schoolId为空")
            return
        }
        // If the stream cannot be opened, a toast is shown and the method returns before any
        // request is made.
        val inputStream: InputStream?
        try {
            inputStream = PhotoUploadUtils.getFileInputStream(imageUri)
        } catch (e: Exception) {
            ToastUtile.showText(this.context, "无法读取图片")
            e.printStackTrace()
            return
        }
        val callback =
            object : BaseNetCallBack<UploadSchoolQrCodeResponse>() {
                override fun onNext(response: UploadSchoolQrCodeResponse) {
                    // A response that fails checkSuccess goes through onError, the same path as a
                    // network failure.
                    val error = ResponseHelper().checkSuccess(response)
                    if (error != null) {
                        onError(error)
                        return
                    }
                    onUploadSuccessListener?.let {
                        // A missing qrcodeUrl passes an empty string to the listener rather than
                        // skipping the call.
                        val url = response.data?.qrcodeUrl ?: ""
                        it.invoke(url)
                    }
                }

                override fun onError(cause: Throwable) {
                    super.onError(cause)
                    // On failure the image stream is closed here, and runCatching swallows any
                    // error thrown by close.
                    runCatching { inputStream?.close() }
                    ToastUtile.showText(context, ResponseHelper.getErrorMessage(cause))
                }
            }.openLoadingDialog(this.context)
        // The loading dialog cannot be cancelled, so it stays up until the request finishes.
        callback.netloadingDialog?.setCancellable(false)
        // The school id is sent as a plain-text part. The !! relies on the non-empty check above.
        val params = HashMap<String, RequestBody>().apply {
            put(
                "organizationId",
                RequestBody.create(MediaType.parse("text/plain"), this@ChooseAndUploadSchoolQrUtils.schoolId!!)
            )
        }
        //根据扩展名获取mimetype
        val mimeType = FileUtils.getMimeTypeByFileName(imageName.toLowerCase(Locale.getDefault()))
        // The MIME type comes from the file name in lower case, so photo.PNG is looked up as
        // photo.png. The body reads from the stream opened above.
        val part = MultipartBody.Part.createFormData(
            "file", imageName,
            StreamRequestBody(MediaType.parse(mimeType), inputStream)
        )
        // The request goes through the same repository that destroy releases.
        repository.enqueue(
            0,
            repository.getHuiPaiApi().uploadSchoolQrCode(params, part),
            callback
        )
    }

    /**
     * 释放请求并关闭弹窗
     */
    fun destroy() {
        repository.release()
        ViewUtils.dismissDialog(dialog)
        // After this call, startUploadImage returns at once until showDialog stores an activity
        // again.
        this.context = null
    }
}
