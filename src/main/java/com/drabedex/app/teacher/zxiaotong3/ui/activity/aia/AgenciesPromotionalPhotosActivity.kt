/*
 * Manages an institution's promotional photo grid. The presenter supplies the list through
 * getAdapterData, which inserts an empty placeholder at index 0 to serve as the add tile and binds
 * a two-column grid. Tapping that tile opens a camera-or-album menu. Either source ends in a uCrop
 * call, and its result, read under request code 69, has its file prefix stripped and goes to the
 * presenter for upload. Dragging a photo onto the delete area asks the presenter to delete it.
 * Upload and delete outcomes come back through the view callbacks, which replace the adapter data
 * and post a PhotoChangeEvent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.library.app.wrapper.media.ImageMediaInfo
import com.library.app.wrapper.storage.CompatibleUri
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.PhotoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.event.UpdataPhotoEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AgenciesPromotionalPhotosPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AgenciesPromotionalPhotosAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesPromotionalPhotosView
import com.drabedex.app.teacher.zxiaotong3.weiget.AddPhotoAdapterView
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.yalantis.ucrop.UCrop

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class AgenciesPromotionalPhotosActivity : BaseActivity<AgenciesPromotionalPhotosPresenter>(), AgenciesPromotionalPhotosView,
    View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Built once in initializationActivity; it must exist before onItemChildClick shows it, or the
     * lateinit access throws.
     */
    lateinit var phoneDialog: Dialog
    /**
     * Request code for the system camera, kept apart from 69, which onActivityResult reads as the
     * crop result.
     */
    val RESULT_SYSTEM_CAMERA = 1812
    override fun iPresenter(): AgenciesPromotionalPhotosPresenter = AgenciesPromotionalPhotosPresenter(this)

    override fun pageId(): Int {
        return 0
    }

    override fun initView(): Int {
        return R.layout.activity_agencies_promotional_photos
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sizes the padding view to the status bar height so the title bar sits below the status
        // bar.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_title).text = ("机构宣传图")
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)

        //初始化选择图片Dialog
        val instance = DownMenuDialogManager.instance(this)
        // The first menu item asks for the camera permission and opens the camera only once it is
        // granted. The second picks one image and sends it straight to cropping with the same
        // arguments the camera path uses.
        phoneDialog = instance.setMenuTextColor(Color.parseColor("#3984F4"))
            .setCancleTextColor(Color.parseColor("#3984F4"))
            .setItemDismiss(true)
            .addItem(resources.getString(R.string.shot_text_1),
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        //permission
                        Permissions.target(this@AgenciesPromotionalPhotosActivity).camera()
                            .explanation("相机权限说明", "便于您使用该功能拍摄宣传图，请您确认授权，否则无法使用该功能。").easyApply {
                                jumpToCamera()
                            }
                    }
                }).addItem(resources.getString(R.string.album_text_1),
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        //简单易用的单图选择器
                        MediaSelectors.singleImage(this@AgenciesPromotionalPhotosActivity)
                            .useFirst { info: ImageMediaInfo ->
                                utile.startUCrop(
                                    this@AgenciesPromotionalPhotosActivity,
                                    info.uri,
                                    69,
                                    68f,
                                    35f
                                )
                            }
                    }
                })
            .create()
    }

    /**
     * 跳转相机
     */
    private fun jumpToCamera() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        //创建拍照保存的文件
        val openCameraFile = Storage.Private.External.Cache.activityCoverImageSrc().get()
        // Replaces any earlier capture with a fresh empty file for the camera to write into.
        if (openCameraFile.exists()) {
            openCameraFile.delete()
        }
        openCameraFile.createNewFile()
        val file: CompatibleUri = Storage.compatUri(openCameraFile)
        // EXTRA_OUTPUT makes the camera app write the full image to this URI instead of returning
        // a thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, file.value())
        file.writable().compatIntent(intent)
        startActivityForResult(intent, RESULT_SYSTEM_CAMERA)
    }

    override fun onClick(view: View?) {
        // Only the back button is registered with this listener, so any other view is ignored.
        if (view == findViewById<ImageView>(R.id.img_back)) {
            //返回
            onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results match neither inner check and do nothing.
        if (requestCode == RESULT_SYSTEM_CAMERA) {
            //接收系统相机返回数据
            if (resultCode == Activity.RESULT_OK) {
                // Crops the file written by jumpToCamera, passing its path, whereas the album path
                // passes a URI.
                val file = Storage.Private.External.Cache.activityCoverImageSrc().get()
                utile.startUCrop(
                    this@AgenciesPromotionalPhotosActivity,
                    file.path,
                    69,
                    68f,
                    35f
                )
            }
        } else if (requestCode == 69) {
            //裁剪后的Uri
            if (resultCode == Activity.RESULT_OK) {
                // Every "file:/" occurrence is removed from the output URI string before it
                // reaches uploadAgenciesPhoto, so "file:/a/b.jpg" becomes "a/b.jpg".
                var resultUri = UCrop.getOutput(data!!).toString()
                resultUri = resultUri.replace("file:/", "")
                presenter.uploadAgenciesPhoto(resultUri)
            }
        }
    }

    override fun getAdapterData(data: ArrayList<MembersPhotoEntity>) {
        // Index 0 becomes the add tile, so 3 photos become 4 adapter items and photo i sits at
        // position i + 1. The caller's list is changed in place.
        data.add(0, MembersPhotoEntity("", "", ""))
        // Two columns, with spacing built from two 10 dp values converted by dpToPx and a white
        // color.
        findViewById<RecyclerView>(R.id.rv_promotional_photos).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_promotional_photos).addItemDecoration(
            GridDividerItemDecoration(
                dpToPx(
                    this,
                    10f
                ), dpToPx(
                    this,
                    10f
                ), resources.getColor(R.color.white)
            )
        )
        findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter = AgenciesPromotionalPhotosAdapter(
            data,
            this
        )
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter)
            .setOnRecyclerViewItemChildClickListener(this@AgenciesPromotionalPhotosActivity)

        //拖动到删除区域的监听
        findViewById<RelativeLayout>(R.id.delete).setOnDragListener { v, event ->
            println("v = [" + v + "], event = [" + event + "]")
            // Each branch parses the dragged view's tag back to an Int adapter position.
            // localState must be an AddPhotoAdapterView, or the cast throws.
            when (event!!.action) {
                // The started, entered and exited branches call changeShow(position, false); only
                // the ended branch passes true.
                DragEvent.ACTION_DRAG_STARTED -> {
                    //拖拽开始
                    val dragView = event.localState as AddPhotoAdapterView
                    findViewById<TextView>(R.id.tv_delete).text = ("拖动到此处删除")
                    (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).changeShow(
                        dragView.tag.toString().toInt(),
                        false
                    )
                }
                // Sends both the position and the entity stored there to the presenter. The list
                // refreshes later through deleteSuccess or deleteError.
                DragEvent.ACTION_DROP -> {
                    //在删除区域松手
                    val dragView = event.localState as AddPhotoAdapterView
                    findViewById<TextView>(R.id.tv_delete).text = ("拖动到此处删除")
                    presenter.deleteAgenciesPhoto(
                        dragView.tag.toString().toInt(),
                        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).data[dragView.tag.toString()
                        .toInt()]
                    )

                }
                // ACTION_DRAG_ENDED arrives after a drop here and after a release anywhere else,
                // so restoring with true covers both cases.
                DragEvent.ACTION_DRAG_ENDED -> {
                    val dragView = event.localState as AddPhotoAdapterView
                    findViewById<TextView>(R.id.tv_delete).text = ("拖动到此处删除")
                    println("结束拖动的    -----" + dragView.tag)
                    (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).changeShow(
                        dragView.tag.toString().toInt(),
                        true
                    )
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //拖拽进入
                    val dragView = event.localState as AddPhotoAdapterView
                    // Only entering the area shows the release prompt; every other branch resets
                    // the hint text.
                    findViewById<TextView>(R.id.tv_delete).text = ("松手即可删除")
                    (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).changeShow(
                        dragView.tag.toString().toInt(),
                        false
                    )
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    //拖拽退出
                    val dragView = event.localState as AddPhotoAdapterView
                    findViewById<TextView>(R.id.tv_delete).text = ("拖动到此处删除")
                    (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).changeShow(
                        dragView.tag.toString().toInt(),
                        false
                    )

                }
                else -> {
                }
            }

            // Returning true, above all for ACTION_DRAG_STARTED, keeps this view receiving the
            // later drag events, including the drop.
            return@setOnDragListener true
        }

    }

    /**
     * Replaces the whole list with the presenter's result and posts PhotoChangeEvent so other
     * subscribers can refresh.
     */
    override fun uplaodSuccess(urls: ArrayList<MembersPhotoEntity>) {
        ToastUtile.showText(this, "保存成功！")
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).setNewData(urls)
        EventBus.getDefault().post(PhotoChangeEvent())

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // Position 0 is the add tile. A size of 6 means the placeholder plus five photos, which is
        // the limit named in the toast.
        if (position == 0) {
            if ((findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).data.size >= 6) {
                ToastUtile.showText(this, "最多上传5张")
                return
            }
            phoneDialog.show()
        } else {
            // Drops entries whose resoucePath is empty before opening the viewer. position - 1
            // turns the adapter position into an index past the add tile, so tapping position 2
            // opens index 1.
            var arrayList =
                (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).data.filter { it.resoucePath.isNotEmpty() }
            AgenciesPromotionalPhotosLookActivity.startActivity(
                this,
                arrayList,
                position - 1,
                presenter.schoolId,
                presenter.address
            )
        }

    }

    /**
     * Runs on the main thread because it edits adapter data. The event's index counts photos
     * without the add tile, so index 0 replaces adapter item 1 with an entity built from the new
     * path, and then the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onUpdata(updataPhotoEvent: UpdataPhotoEvent) {
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).data.removeAt(updataPhotoEvent.index + 1)
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).data.add(
            updataPhotoEvent.index + 1,
            MembersPhotoEntity(updataPhotoEvent.path)
        )
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).notifyDataSetChanged()
    }


    /**
     * Like uplaodSuccess, loads the presenter's list into the adapter and posts PhotoChangeEvent;
     * only the toast differs.
     */
    override fun deleteSuccess(urls: ArrayList<MembersPhotoEntity>) {
        ToastUtile.showText(this, "删除成功！")
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).setNewData(urls)
        EventBus.getDefault().post(PhotoChangeEvent())
    }

    /**
     * A failed delete still reloads the list from the presenter's result and posts
     * PhotoChangeEvent, exactly as success does apart from the toast.
     */
    override fun deleteError(urls: ArrayList<MembersPhotoEntity>) {
        ToastUtile.showText(this, "删除失败！")
        (findViewById<RecyclerView>(R.id.rv_promotional_photos).adapter as AgenciesPromotionalPhotosAdapter).setNewData(urls)
        EventBus.getDefault().post(PhotoChangeEvent())
    }

    override fun onDestroy() {
        // arrayList is held on the presenter's companion and outlives this activity, so it is
        // emptied here.
        AgenciesPromotionalPhotosPresenter.arrayList.clear()
        super.onDestroy()

    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px 值
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.0, so 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    companion object {
        fun startActivity(
            context: Context,
            photos: ArrayList<String>,
            schoolId: String,
            address: String?,
        ) {
            // Puts the photo list, school id and nullable address as extras under the key
            // constants defined on AgenciesPromotionalPhotosPresenter.
            val intent = Intent(context, AgenciesPromotionalPhotosActivity::class.java)
            intent.putExtra(AgenciesPromotionalPhotosPresenter.PHOTOS, photos)
            intent.putExtra(AgenciesPromotionalPhotosPresenter.SCHOOLID, schoolId)
            intent.putExtra(AgenciesPromotionalPhotosPresenter.ADDRESS, address)
            context.startActivity(intent)
        }
    }


}
