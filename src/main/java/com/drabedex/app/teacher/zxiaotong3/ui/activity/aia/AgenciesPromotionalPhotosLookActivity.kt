/*
 * Shows the promotional photos passed in through the launch intent in a swipeable pager, and lets
 * the user replace the photo on screen with a camera shot or an album pick. Both paths end in a
 * crop started with request code 69. onActivityResult sends the cropped file to the presenter
 * together with the pager's current position. When the upload succeeds, the presenter calls back
 * into uplaodSuccess, which broadcasts the new path and swaps that entry in the adapter's list.
 * The menu dialog is built in initializationActivity, so it must run before the edit button can be
 * used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.UpdataPhotoEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AgenciesPromotionalPhotosLookPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AgenciesPromotionalPhotosLookAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesPromotionalPhotosLookView
import com.yalantis.ucrop.UCrop
import de.greenrobot.event.EventBus
import java.io.Serializable

class AgenciesPromotionalPhotosLookActivity : BaseActivity<AgenciesPromotionalPhotosLookPresenter>(),
    AgenciesPromotionalPhotosLookView, View.OnClickListener {
    /**
     * Holds the camera/album menu. It is assigned only in initializationActivity, and onClick
     * shows it without checking, so the edit button depends on that setup having run first.
     */
    lateinit var phoneDialog: Dialog

    /**
     * Called by the presenter with the photo list. It builds the adapter, attaches it to the pager
     * and jumps to the INDEX extra, which defaults to 0 when the extra is absent. Storing the
     * adapter in the field lets uplaodSuccess edit its list later.
     */
    override fun getAdapterData(data: java.util.ArrayList<MembersPhotoEntity>) {
        aiaPictureAdapter = AgenciesPromotionalPhotosLookAdapter(data, this)
        findViewById<ViewPager>(R.id.page_body).adapter = aiaPictureAdapter
        findViewById<ViewPager>(R.id.page_body).currentItem =
            intent.getIntExtra(AgenciesPromotionalPhotosLookPresenter.INDEX, 0)
        findViewById<ViewPager>(R.id.page_body).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // True only while the user is dragging. It is set on DRAGGING, cleared on IDLE, and
            // cleared after the toast so the message appears once per drag.
            var flag = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        flag = true
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        flag = false
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (flag) {
                    // Reads the list from the launch intent rather than from the adapter. Uploads
                    // replace entries without changing the count, so the sizes match. With 3
                    // photos, dragging while the pager is at position 2 shows the "no more
                    // pictures" toast.
                    var pushEntity =
                        intent.getSerializableExtra(AgenciesPromotionalPhotosLookPresenter.PUSHENTITY) as List<MembersPhotoEntity>
                    if (position == pushEntity.size - 1) {
                        ToastUtile.showText(this@AgenciesPromotionalPhotosLookActivity, "没有更多图片了")
                        flag = false
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    /**
     * Uses the entry at currentItem from the presenter's list and posts its path with the index
     * over EventBus. It then replaces the adapter's entry at the same position by removing it and
     * putting the new one back. With 4 items and currentItem 3, the size after removal is 3, so
     * the entry is appended. Otherwise it is inserted back at currentItem.
     */
    override fun uplaodSuccess(
        urls: java.util.ArrayList<MembersPhotoEntity>,
        currentItem: Int
    ) {
        var bean = urls[currentItem]
        EventBus.getDefault().post(UpdataPhotoEvent(currentItem, bean.resoucePath))
        aiaPictureAdapter.pushEntities.removeAt(currentItem)
        if (currentItem == aiaPictureAdapter.pushEntities.size) {
            aiaPictureAdapter.pushEntities.add(bean)
        } else {
            aiaPictureAdapter.pushEntities.add(
                currentItem,
                bean
            )
        }
        // The adapter's list was changed in place, so the pager only redraws after this call.
        aiaPictureAdapter.notifyDataSetChanged()
    }

    override fun deleteSuccess(index: Int) {
    }

    /**
     * Assigned in getAdapterData. uplaodSuccess touching it before the presenter has delivered
     * data would throw, because it is lateinit.
     */
    lateinit var aiaPictureAdapter: AgenciesPromotionalPhotosLookAdapter

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Gives the spacer view the status bar's height, so the title bar sits below the
        // translucent status bar that is enabled further down.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(this)
        )
        findViewById<View>(R.id.view_xian).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.tv_title).text = "园所宣传图"
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_compile).text = "修改"
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The first item shows a camera-permission explanation through Permissions and hands
        // jumpToCamera to easyApply. The second item picks a single image. setItemDismiss(true) is
        // set on the builder for both items.
        val curlPhotoManager = DownMenuDialogManager.instance(this)
            .setMenuTextColor(Color.parseColor("#3984F4"))
            .setCancleTextColor(Color.parseColor("#3984F4"))
            .setItemDismiss(true)
            .addItem(
                resources.getString(R.string.shot_text_1),
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        Permissions
                            .target(this@AgenciesPromotionalPhotosLookActivity)
                            .camera()
                            .explanation(
                                "相机权限说明",
                                "便于您使用该功能拍摄宣传图，请您确认授权，否则无法使用该功能。"
                            )
                            .easyApply { jumpToCamera() }
                    }
                })
            .addItem(resources.getString(R.string.album_text_1),
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        // Only the first selected item's uri is used. It goes to the same crop
                        // call as the camera path (request code 69, same arguments), so both
                        // choices finish in the same onActivityResult branch.
                        MediaSelectors
                            .singleImage(this@AgenciesPromotionalPhotosLookActivity)
                            .useFirst { item ->
                                utile.startUCrop(
                                    this@AgenciesPromotionalPhotosLookActivity,
                                    item.uri,
                                    69,
                                    68f,
                                    35f
                                )
                            }
                    }
                })
            .create()
        phoneDialog = curlPhotoManager
    }

    override fun initView(): Int {
        return R.layout.activity_agencies_promotional_photos_look
    }

    override fun iPresenter(): AgenciesPromotionalPhotosLookPresenter {
        return AgenciesPromotionalPhotosLookPresenter(this)
    }

    override fun pageId(): Int {
        return 0
    }

    /**
     * Matches the clicked view against fresh findViewById lookups. Any other view falls through
     * and does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        } else if (v == findViewById<TextView>(R.id.tv_compile)) {
            phoneDialog.show()
        }
    }

    /**
     * Camera request code. It differs from 69, the crop code, so onActivityResult can tell the two
     * results apart.
     */
    val RESULT_SYSTEM_CAMERA = 1812
    private fun jumpToCamera() {
        val intent = Intent()
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        // Deletes any file left at the cache path and creates an empty one. The camera then writes
        // into a fresh file, and onActivityResult reads back the same path from
        // activityCoverImageSrc().
        val photo = Storage.Private.External.Cache.activityCoverImageSrc().get()
        if (photo.exists()) {
            photo.delete()
        }
        photo.createNewFile()

        // The wrapped uri supplies EXTRA_OUTPUT, and writable().compatIntent adjusts the intent
        // before it is launched.
        val uri = Storage.compatUri(photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri.value());
        uri.writable().compatIntent(intent);
        startActivityForResult(intent, RESULT_SYSTEM_CAMERA);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera result other than RESULT_OK is ignored. On success, the file written to the
        // cache path is sent to crop.
        if (requestCode == RESULT_SYSTEM_CAMERA) {
            if (RESULT_OK == resultCode) {
                val photo = Storage.Private.External.Cache.activityCoverImageSrc().get()
                utile.startUCrop(
                    this@AgenciesPromotionalPhotosLookActivity,
                    photo.path,
                    69,
                    68f,
                    35f
                )
            }
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            var output = "" + UCrop.getOutput(data!!)
            output = output.replace("file:/", "")
            // The pager's current position at upload time becomes the currentItem later passed
            // back to uplaodSuccess.
            presenter.uploadAgenciesPhoto(
                output,
                findViewById<ViewPager>(R.id.page_body).currentItem
            )
        }
    }

    companion object {
        /**
         * Stores the list as Serializable along with the index, school id and address, all under
         * the presenter's keys. The scroll listener reads PUSHENTITY back from this same intent.
         */
        fun startActivity(
            context: Context,
            data: List<MembersPhotoEntity>,
            index: Int,
            schoolId: String,
            address: String
        ) {
            Intent(context, AgenciesPromotionalPhotosLookActivity::class.java).let {
                it.putExtra(AgenciesPromotionalPhotosLookPresenter.PUSHENTITY, data as Serializable)
                it.putExtra(AgenciesPromotionalPhotosLookPresenter.INDEX, index)
                it.putExtra(AgenciesPromotionalPhotosLookPresenter.SCHOOLID, schoolId)
                it.putExtra(AgenciesPromotionalPhotosLookPresenter.ADDRESS, address)
                context.startActivity(it)
            }
        }
    }

}
