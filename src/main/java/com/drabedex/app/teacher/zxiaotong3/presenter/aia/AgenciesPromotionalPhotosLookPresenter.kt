/*
 * Lets the user view a school's promotional photos and replace one of them. The photo list, school
 * id and address come from the launching intent at start. uploadAgenciesPhoto records which photo
 * is selected and uploads the picked file, and the uploader then calls complete, which posts the
 * whole updated photo set to the server. Only after a 200 reply is the local list changed and
 * handed back to the view with the selected index.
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
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesPromotionalPhotosLookView
import com.drabedex.app.teacher.zxiaotong3.weiget.FileUploadSchoolManager

import java.io.File

class AgenciesPromotionalPhotosLookPresenter(var v: AgenciesPromotionalPhotosLookView) :
        BaseIPresenter<AgenciesPromotionalPhotosLookView>(v), FileUploadManager.UploadFileComplete {

    /**
     * Position in data of the photo being replaced; set by uploadAgenciesPhoto before the upload
     * and read again when the save reply arrives.
     */
    private var currentItem: Int = 0
    lateinit var data: ArrayList<MembersPhotoEntity>
    lateinit var schoolId: String
    lateinit var address: String

    companion object {
        val PUSHENTITY = "PUSHENTITY"
        val INDEX = "INDEX"
        var SCHOOLID = "SCHOOLID"
        var ADDRESS="ADDRESS"
    }

    override fun initPresenter() {
        // The keys come from AgenciesPromotionalPhotosPresenter, not this class's companion; a
        // missing extra throws here because of the non-null assertion.
        schoolId = intent.getStringExtra(AgenciesPromotionalPhotosPresenter.SCHOOLID)!!
        address = intent.getStringExtra(AgenciesPromotionalPhotosPresenter.ADDRESS)!!
        getAdapterData()
    }

    private fun getAdapterData() {
        data = intent.getSerializableExtra(PUSHENTITY) as ArrayList<MembersPhotoEntity>
        v.getAdapterData(data)
    }

    //修改上传图片
    fun updataAgenciesPhotoUrls(urls: List<String>?) {
        val netLodingDialog = NetLodingDialog(activity)
        val map = HashMap<String, String>()

        val photos = ArrayList<String>()

        // photos is built from all of data, empty paths included, so that currentItem indexes the
        // same entries as data.
        data.forEach {
            photos.addAll(arrayListOf(it.resoucePath)) //将数据添加集合
        }

        photos.removeAt(currentItem)
        // Only the first uploaded url goes into the form. Example: resource paths ["a", "", "c"]
        // with currentItem 1 and urls ["x"] give ["a", "x", "c"], sent as image1=a, image2=x,
        // image3=c.
        photos.add(currentItem, urls!![0])

        // Empty or null paths are dropped before numbering, so the imageN keys stay consecutive
        // from 1 whatever gaps data has.
        val filterPhoto = ArrayList<String>()
        photos.forEach {
            if (!it.isNullOrEmpty()) {
                filterPhoto.add(it)
            }
        }
        filterPhoto.forEachIndexed { index: Int, s: String ->
            map["image${index + 1}"] = s
        }

        map["userId"] = getUserId().toString()
        map["id"] = schoolId
        map["schoolAddress"] = address

        OkGo.post<String>(Urls2_0.UPDATA_SCHOOL)
                .params(map)
                .execute(object : AbsCallback<String>() {
                    override fun onSuccess(response: Response<String>?) {
                        netLodingDialog.dismiss()
                        if (response != null) {
                            Log.e(TAG + "123", "onSuccess123: " + response.body())
                            val schoolPicSaveBean = Gson().fromJson(response.body(), SchoolPicSaveBean::class.java)
                            // Any other code only dismisses the dialog, with no message and no
                            // change to data.
                            if (schoolPicSaveBean.code == 200) {
                                //保存成功
                                ToastUtile.showText(activity, "保存成功！")
                                urls?.forEach { s: String ->
                                    data.removeAt(currentItem)
                                    // After the removal, currentItem equal to the size means the
                                    // replaced photo was the last one, so the new entity is
                                    // appended at the end.
                                    if (currentItem == data.size) {
                                        data.add(MembersPhotoEntity(s))
                                    } else {
                                        data.add(currentItem, MembersPhotoEntity(s))
                                    }
                                    println("上传的 图片" + s)
                                }
                                v.uplaodSuccess(data, currentItem)
                            }
                        }
                    }

                    // Hands the raw body text to onSuccess; a response without a body throws at
                    // the assertion.
                    override fun convertResponse(response: okhttp3.Response): String {
                        return response.body()!!.string()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        netLodingDialog.dismiss()
                        ToastUtile.showText(activity, "保存失败！")
                    }

                })
    }


    override fun complete(urls: List<String>?) {
        println("上传的图片 " + urls!![0])
        updataAgenciesPhotoUrls(urls)
    }

    /**
     * Must run before complete, since the position stored here decides which entry is replaced
     * once the upload returns.
     */
    fun uploadAgenciesPhoto(path: String, currentItem: Int) {
        this.currentItem = currentItem
        val fileList = ArrayList<File>()
        fileList.add(File(path))
        FileUploadSchoolManager.instance(activity, fileList, this).startUpload()
    }
}
