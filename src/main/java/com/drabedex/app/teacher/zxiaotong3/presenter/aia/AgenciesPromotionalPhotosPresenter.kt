/*
 * Keeps the photo list of one school's promotional page in step with the server. initPresenter
 * reads the school id, address and photo paths from the intent, copies the paths into the shared
 * arrayList and gives it to the view. Deleting and adding both send the complete list of remaining
 * image paths to UPDATA_SCHOOL, never a single change. Adding goes through
 * FileUploadSchoolManager: uploadAgenciesPhoto starts the upload, and complete passes the returned
 * URLs on to updataAgenciesPhotoUrls. initPresenter must run first, because the request methods
 * read schoolId and address.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.util.Log
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.drabedex.app.teacher.campaign.widget.FileUploadManager
import com.drabedex.app.teacher.http.Urls2_0
import com.drabedex.app.teacher.my.r2_0.bean.SchoolPicSaveBean
import com.drabedex.app.teacher.my.recruit.dialog.NetLodingDialog
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesPromotionalPhotosView
import com.drabedex.app.teacher.zxiaotong3.weiget.FileUploadSchoolManager
import java.io.File

/**
 * arrayList lives in the companion object, so every instance shares it and it outlives this
 * presenter; initPresenter refills it with the photos each open is handed.
 */
class AgenciesPromotionalPhotosPresenter(var v: AgenciesPromotionalPhotosView) : BaseIPresenter<AgenciesPromotionalPhotosView>(v), FileUploadManager.UploadFileComplete {

    companion object {
        var PHOTOS: String = "PHOTOS"
        var SCHOOLID: String = "SCHOOLID"
        var ADDRESS: String = "ADDRESS"
        var arrayList: ArrayList<MembersPhotoEntity> = ArrayList()
    }

    /**
     * Set only in initPresenter; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schoolId: String
    lateinit var address: String

    override fun initPresenter() {
        // The !! throws if the extra is absent, so callers must always put SCHOOLID and ADDRESS.
        schoolId = intent.getStringExtra(SCHOOLID)!!
        address = intent.getStringExtra(ADDRESS)!!
        getAdapterData()
    }

    private fun getAdapterData() {
        // A missing PHOTOS extra makes this cast throw, since null cannot be cast to a non-null
        // ArrayList.
        val photos = intent.getSerializableExtra(PHOTOS) as ArrayList<String>
        // Cleared first because the list is shared and would otherwise keep photos from an earlier
        // open.
        arrayList.clear()
        photos.forEach { path -> arrayList.add(MembersPhotoEntity(path)) }
        v.getAdapterData(arrayList)
    }

    fun deleteAgenciesPhoto(index: Int, membersPhotoEntity: MembersPhotoEntity) {
        val deleteList: MutableList<MembersPhotoEntity> = mutableListOf<MembersPhotoEntity>()
        // Snapshot of the shared list; index refers to positions in arrayList, which stays
        // unchanged until the server answers.
        arrayList.forEach { item -> deleteList.addAll(arrayListOf(item)) }
        deleteAgenciesPhotoUrls(deleteList, index)
    }

    fun deleteAgenciesPhotoUrls(urls: List<MembersPhotoEntity>?, index: Int) {
        val weight = NetLodingDialog(activity)
        val params = HashMap<String, String>()
        val listUrls = mutableListOf<MembersPhotoEntity>()
        // keep every photo except the one being deleted
        urls?.withIndex()?.forEach { (i, entity) ->
            if (i != index) {
                listUrls?.add(entity)
            }
        }

        // Empty paths are dropped before numbering, so the image keys have no gaps. For example,
        // [a, "", c] with index 0 removed becomes ["", c], then [c], giving image1=c.
        val nonNullList: List<MembersPhotoEntity> = listUrls.filter { !it.resoucePath.isNullOrEmpty() }
        for ((i, item) in nonNullList.withIndex()) {
            params["image${i + 1}"] = item.resoucePath ?: ""
        }
        params["userId"] = userId.toString()
        params["id"] = schoolId
        params["schoolAddress"] = address
        OkGo.post<String>(Urls2_0.UPDATA_SCHOOL)
                .params(params)
                .execute(object : AbsCallback<String>() {
                    override fun onSuccess(response: Response<String>?) {
                        weight.dismiss()
                        if (response != null) {
                            Log.e(TAG + "123", "onSuccess123: ${response.body()}")
                            val mSchoolPicSaveBean = Gson().fromJson(response.body(), SchoolPicSaveBean::class.java)
                            if (mSchoolPicSaveBean.code == 200) {
                                // Removal happens only on code 200 and uses the same index that
                                // built the request.
                                arrayList.removeAt(index)
                                v.deleteSuccess(arrayList)
                            } else {
                                // Any other code leaves the list as it was and hands it back to
                                // the view.
                                v.deleteError(arrayList)
                            }
                        }
                    }

                    override fun convertResponse(response: okhttp3.Response): String {
                        // The raw body is read as text for Gson; the !! throws if the body is
                        // null.
                        return response.body()!!.string()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        // On failure only the dialog is closed; the view gets no callback.
                        weight.dismiss()
                    }
                })
    }

    fun updataAgenciesPhotoUrls(urls: List<String>?) {
        val weight = NetLodingDialog(activity)
        val params = HashMap<String, String>()
        val stringArrayList = ArrayList<String?>()
        val listUrls = mutableListOf<String?>()
        // Existing paths go first and newly uploaded URLs after them. For example, [a, b] plus [c]
        // sends image1=a, image2=b, image3=c.
        arrayList.forEach { listUrls.add(it.resoucePath) }
        val filterList = listUrls.filter { !it.isNullOrEmpty() }
        stringArrayList.addAll(filterList)
        // This cast throws if urls is null or is some other List type.
        stringArrayList.addAll(urls as ArrayList<String>)
        val nonNullList: List<String?> = stringArrayList.filter { !it.isNullOrEmpty() }
        for ((index, item) in nonNullList.withIndex()) {
            params["image${index + 1}"] = item ?: ""
        }
        params["userId"] = userId.toString()
        params["id"] = schoolId
        params["schoolAddress"] = address

        OkGo.post<String>(Urls2_0.UPDATA_SCHOOL)
                .params(params)
                .execute(object : AbsCallback<String>() {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        weight.dismiss()
                        if (response != null) {
                            Log.e(TAG + "123", "onSuccess123: ${response.body()}")
                            val mSchoolPicSaveBean = Gson().fromJson(response.body(), SchoolPicSaveBean::class.java)
                            if (mSchoolPicSaveBean.code == 200) {
                                ToastUtile.showText(activity, "保存成功！")

                                // New URLs enter arrayList only after the server confirms with
                                // code 200. Other codes produce no toast and no view update.
                                urls?.forEach { item ->
                                    arrayList.add(MembersPhotoEntity(item))
                                    println("上传的 图片${item}")
                                }
                                v.uplaodSuccess(arrayList)
                            }
                        }
                    }

                    override fun convertResponse(response: okhttp3.Response): String {
                        return response.body()!!.string()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        weight.dismiss()
                        ToastUtile.showText(activity, "保存失败！")
                    }
                })
    }

    /**
     *
     * 获取 文件上传的返回  的URL  集合是一
     */
    override fun complete(urls: List<String>?) {
        // Throws if urls is null or empty, before any request is sent.
        println("上传的图片 ${urls!![0]}")
        updataAgenciesPhotoUrls(urls)
    }

    fun uploadAgenciesPhoto(path: String) {
        // Wraps the single path in a one-file list. Passing this makes the manager report back
        // through complete.
        FileUploadSchoolManager.instance(activity, arrayListOf(File(path)), this).startUpload()
    }

}
