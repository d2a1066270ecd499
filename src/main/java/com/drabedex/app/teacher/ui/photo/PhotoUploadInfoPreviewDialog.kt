/*
 * Shows a full-screen swipeable pager of photo upload entries, with a position counter and one
 * action button whose label and behaviour follow the current entry's upload status. show() copies
 * the caller's list into the dialog's own list, which backs the adapter, then jumps to the
 * requested page. notifyItemChanged() lets the owner push a status change for a single entry. Page
 * selection, status updates and the action button all read the shared dataList and the pager's
 * current item, so init() must have run before either public method is called.
 */
package com.drabedex.app.teacher.ui.photo

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.ui.photo.item.PhotoUploadInfoPreviewItemViewBinder

abstract class PhotoUploadInfoPreviewDialog(activity: Activity) : SimpleDialog(activity, R.style.Dialog_FullScreen) {
    private lateinit var dataList: ArrayList<PhotoUploadInfo>
    private lateinit var adapter: SimpleAdapter
    private var tvIndex: TextView? = null
    private var vp2: ViewPager2? = null
    private var tvOperation: TextView? = null

    init {
        val builder = SimpleDialog.Builder()
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .setLayoutResId(R.layout.dialog_photo_upload_info_preview)
            .setUseBarSpace(true)
            .setNavigationBarColor(Color.TRANSPARENT)
            .setStatusBarColor(Color.TRANSPARENT)
            .setWindowAnimations(com.library.app.ui.R.style.DialogWindowAnimation_MediumFade)
        // Running init from the constructor means the layout views and adapter exist before any
        // caller can reach show().
        init(activity, builder)
    }

    /**
     * Marked final because the base constructor path calls it, before any subclass fields are
     * initialised.
     */
    final override fun init(activity: Activity, builder: SimpleDialog.Builder) {
        super.init(activity, builder)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window?.decorView?.apply {
                @Suppress("DEPRECATION")
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
        val vp2 = findViewById<ViewPager2>(R.id.vp2)!!
        this.vp2 = vp2
        // ViewPager2 keeps its RecyclerView as child 0; turning off its default animator avoids
        // item animations when a single page is refreshed.
        ViewUtils.closeDefaultAnimator(vp2.getChildAt(0) as RecyclerView)
        val tvIndex = findViewById<TextView>(R.id.tv_index)
        this.tvIndex = tvIndex
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(tvIndex, ResUtils.dp2px(activity, 50f))
        ViewLocationUtils.adjustViewTopMarginByStatusBar(ivClose)
        ivClose!!.setOnClickListener(DebouncedOnClickListener {
            dismiss()
        })
        // The adapter holds this same list instance, so show() refills it in place instead of
        // replacing it.
        dataList = ArrayList()
        adapter = SimpleAdapter(dataList)
        val contract = ItemContracts.simple()
        contract.setFallbackViewBinderFactory { PhotoUploadInfoPreviewItemViewBinder() }
        adapter.setItemContract(contract)
        vp2.adapter = adapter
        tvOperation = findViewById(R.id.tv_operation)
        ViewLocationUtils.adjustViewTopMarginByStatusBar(tvOperation)
        tvOperation?.setOnClickListener(DebouncedOnClickListener {
            // The page is read at click time, so the action always targets whatever page is
            // showing.
            onCloseButtonClicked(vp2.currentItem)
        })
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tvIndex?.apply {
                    // For example, position 2 with 5 entries shows "3/5".
                    text = "${position + 1}/${dataList.size}"
                }
                val info = dataList[position]
                updateUploadStatus(info.uploadStatus)
            }
        })
    }

    private fun onCloseButtonClicked(position: Int) {
        val info = dataList[position]
        val uploadStatus = info.uploadStatus
        // Only status 3 leads to a retry; 1, 2 and any other value just dismiss.
        when (uploadStatus) {
            1 -> {
                dismiss()
            }
            2 -> {
                dismiss()
            }
            3 -> {
                onRetryUploadClicked(info)
            }
            else -> {
                dismiss()
            }
        }
    }

    /**
     * Subclasses decide what retrying an entry does; the dialog stays open when it is called.
     */
    protected abstract fun onRetryUploadClicked(info: PhotoUploadInfo)

    /**
     * A null or empty list leaves the pager empty and the counter at "0/0".
     */
    fun show(list: ArrayList<PhotoUploadInfo>?, currentItem: Int) {
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        adapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            tvIndex?.text = "0/0"
        } else {
            // The counter starts at the first page; when setCurrentItem moves to another page,
            // onPageSelected rewrites it.
            tvIndex?.text = "1/${dataList.size}"
        }
        vp2?.setCurrentItem(currentItem, false)
        show()
    }

    fun notifyItemChanged(task: PhotoUploadInfo, rawPosition: Int) {
        var position = rawPosition
        // rawPosition is trusted only if it is in range and holds an equal entry; otherwise the
        // entry is searched for with equals(). For example, rawPosition 7 with 5 entries falls
        // back to indexOf, and if that finds nothing the position stays -1 and no page is redrawn.
        if (position < 0 ||
            position >= dataList.size ||
            dataList[position] != task
        ) {
            position = -1
        }
        if (position < 0) {
            position = dataList.indexOf(task)
        }
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
        // The button label is refreshed only when the changed entry is the visible page; -1 never
        // matches a current item.
        if (position == vp2?.currentItem) {
            updateUploadStatus(task.uploadStatus)
        }
    }

    private fun updateUploadStatus(uploadStatus: Int) {
        // Status 3 gets the retry text and every other value gets the close text, mirroring the
        // branches in onCloseButtonClicked.
        when (uploadStatus) {
            0 -> {
                tvOperation?.text = "关闭"
            }
            1 -> {
                tvOperation?.text = "关闭"
            }
            3 -> {
                tvOperation?.text = "重传"
            }
            2 -> {
                tvOperation?.text = "关闭"
            }
            else -> {
                tvOperation?.text = "关闭"
            }
        }
    }
}
