/*
 * Shows a full-screen, swipeable viewer for a list of picture and video items, with a page
 * counter, an original-photo toggle and a download button for the current page. start parks the
 * list in a static field and puts the start index in the Intent. initViewPager builds the adapter
 * over an empty dataList, and initData then copies the parked items in and jumps to the index. The
 * adapter's shared info carries the click listener, this activity as lifecycle and event owner,
 * and the original-photo flag. Configuration and back-press events are forwarded through a lazily
 * created EventRegistry, and onDestroy detaches the adapter and clears the shared info.
 */
package com.drabedex.app.teacher.ui.aia

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.utils.AdapterHelper
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.adapter.utils.event.EventOwner
import com.library.app.adapter.utils.event.EventRegistry
import com.library.app.adapter.utils.event.OnBackPressedEvent
import com.library.app.adapter.utils.event.OnConfigurationChangedEvent
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.text.DrawableCheckBox
import com.library.app.utils.ViewUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.library.app.wrapper.download.impl.DownloadTask
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.aia.item.PicturePageViewBinder
import com.drabedex.app.teacher.ui.aia.item.VideoPageViewBinder
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.utils.wrapper.download.DownloadingAlertDialog
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

class AiaPictureLookActivityV2 : BaseActivity<BasePresenter<BaseIView>>(), OnItemChildClickListener, EventOwner {

    companion object {
        /**
         * Intent extra key for the zero-based page to open first; read in initData, where a
         * missing extra means page 0.
         */
        private const val ARG_CURRENT_ITEM = "current_item"
        // 是否显示原图
        const val KEY_SHOW_ORIGINAL_PHOTO = "show_original_photo"

        /**
         * The item list is passed through this static field rather than the Intent; initData
         * copies its elements into dataList.
         */
        private var tempData: ArrayList<SimpleMultiTypeItem<*>>? = null

        @JvmStatic
        fun start(
            context: Context,
            data: ArrayList<SimpleMultiTypeItem<*>>,
            currentItem: Int
        ) {
            // Set before startActivity so the list is already in place when the new activity runs
            // initData.
            tempData = data
            val intent = Intent(context, AiaPictureLookActivityV2::class.java)
            intent.putExtra(ARG_CURRENT_ITEM, currentItem)
            context.startActivity(intent)
        }

    }

    /**
     * The same list instance is handed to SimpleAdapter, so clear/addAll followed by
     * notifyDataSetChanged is what refreshes the pages.
     */
    private var dataList: ArrayList<SimpleMultiTypeItem<*>>? = null
    private var adapter: SimpleAdapter? = null
    /**
     * Created only by getEventRegistry; the dispatches below use safe calls, so before anything
     * asks for it those events reach no one.
     */
    private var eventRegistry: EventRegistry? = null

    override fun getContentResource(): Int {
        return R.layout.activity_aia_picture_look_v2
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.BLACK)
    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        // Light status-bar text, to stand out against the black window background from
        // getBackgroundDrawable.
        config.setStatusBarTextColorDark(false)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ThemeStatusBarView>(R.id.title_bar).apply {
            setBackBtnClickListener {
                finish()
            }
        }

        // The page index is read from the pager at click time, so the download always targets the
        // page currently shown.
        findViewById<TextView>(R.id.tv_download).setOnClickListener(DebouncedOnClickListener {
            startDownload(findViewById<ViewPager2>(R.id.vp).currentItem)
        })

        initViewPager()

        findViewById<DrawableCheckBox>(R.id.cb_original_photo).setOnClickListener(DebouncedOnClickListener {
            // isChecked is read after the click has toggled it, so the stored flag matches what
            // the box now shows.
            adapter?.sharedInfo?.put(
                KEY_SHOW_ORIGINAL_PHOTO,
                findViewById<DrawableCheckBox>(R.id.cb_original_photo).isChecked
            )
            // A full rebind is used so every bound page, not just the visible one, sees the new
            // flag.
            adapter?.notifyDataSetChanged()
        })

        return true
    }

    private fun initViewPager() {
        // ViewPager2's first child is its internal RecyclerView; the nullable cast lets the tweaks
        // below be skipped if it is absent.
        val recyclerView: RecyclerView? =
            findViewById<ViewPager2>(R.id.vp).getChildAt(0) as RecyclerView?
        recyclerView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        if (recyclerView != null) {
            AdapterHelper.setRecycleChildrenOnDetach(recyclerView)
        }

        dataList = ArrayList()
        adapter = SimpleAdapter(dataList)
        // Each item's itemViewType selects the binder; onPageSelected and startDownload branch on
        // the same values 1 and 2.
        val contract = ItemContracts.simple()
        // 1: 图片, 2: 视频
        contract.register(1) { PicturePageViewBinder() }
        contract.register(2) { VideoPageViewBinder() }
        adapter!!.setItemContract(contract)
        adapter!!.setItemSharedInfo(
            DefaultItemSharedInfo()
                .put(
                    "shared_listeners",
                    ItemClickListeners.Builder()
                        .childClick(this)
                        .build()
                )
                .put("shared_lifecycle_owner", this)
                .put("shared_event_owner", this)
                .put("shared_event_owner", this)
                .put(KEY_SHOW_ORIGINAL_PHOTO, false)   // 显示原图
        )

        findViewById<ViewPager2>(R.id.vp).adapter = adapter

        findViewById<ViewPager2>(R.id.vp).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndexText(position)
                    // position comes from the pager, so it lies within the adapter's count, which
                    // is dataList's size.
                    val item = dataList?.get(position)
                    // The original-photo toggle is shown only on type-1 pages; type 2 or any other
                    // type hides it.
                    when (item?.itemViewType) {
                        1 -> {
                            ViewUtils.visible(findViewById<DrawableCheckBox>(R.id.cb_original_photo))
                        }
                        else -> {
                            ViewUtils.gone(findViewById<DrawableCheckBox>(R.id.cb_original_photo))
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // Clearing first keeps a repeated initData from duplicating items.
        dataList?.clear()
        tempData?.apply {
            dataList?.addAll(this)
        }

        adapter?.notifyDataSetChanged()
        // Shows "1/N" right away; moving to another start index fires onPageSelected, which
        // rewrites it, e.g. 5 items opened at index 3 ends at "4/5".
        updateIndexText(0)

        val currentItem = intent?.getIntExtra(ARG_CURRENT_ITEM, 0) ?: 0

        // false jumps to the page without a scroll animation.
        findViewById<ViewPager2>(R.id.vp).setCurrentItem(currentItem, false)
    }

    private fun updateIndexText(position: Int) {
        // Shown one-based: position 2 of a 5-item list reads "3/5".
        findViewById<TextView>(R.id.tv_index).text =
            "${position + 1}/${dataList?.size ?: 0}"
    }

    /**
     * Only a tap on a page's photo_view closes the viewer; any other child id is ignored.
     */
    override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        when (view.id) {
            R.id.photo_view -> {
                finish()
            }
        }
    }

    /**
     * 下载当前视图中的文件
     */
    private fun startDownload(currentItem: Int) {
        // Negative, empty or out-of-range indices return silently, with no toast.
        if (currentItem < 0) return
        val currentPageData = dataList
        if (currentPageData.isNullOrEmpty()) return
        if (currentItem >= currentPageData.size) return

        val item = currentPageData[currentItem]
        when (item.itemViewType) {
            1 -> {
                // Type-1 items carry a PushEntity; notResizedPicUrl is the download source, and a
                // null entity or empty URL ends in a toast instead.
                val data: PushEntity? = item.data as PushEntity?
                val dowloadUrl: String? = data?.notResizedPicUrl
                if (dowloadUrl.isNullOrEmpty()) {
                    Toaster.show("链接为空，无法下载")
                } else {
                    DownloadHelpers.downloadFsd(this, dowloadUrl, true)
                }
            }
            2 -> {
                // Type-2 items carry a VideoInfo whose videoUrl is downloaded.
                val data: StuPushDetailResponse.DataBean.VideoInfo? =
                    item.data as StuPushDetailResponse.DataBean.VideoInfo?
                val dowloadUrl: String? = data?.videoUrl
                if (dowloadUrl.isNullOrEmpty()) {
                    Toaster.show("链接为空，无法下载")
                } else {
                    // The download starts only inside the permission callback. The target file
                    // comes from the album video path built from the URL. Failure shows the task's
                    // latest error, success shows a saved toast, and DownloadingAlertDialog is
                    // attached as the overall state listener.
                    Permissions.target(this).writeNewMedia().easyApply {
                        DownloadHelpers.basic()
                            .addTask(
                                DownloadTask.Builder()
                                    .input(dowloadUrl)
                                    .output(
                                        Storage.Public.External.Files.Album.videoFile(
                                            0,
                                            dowloadUrl
                                        )
                                    )
                                    .build()
                            )
                            .onTaskStateChanged { helper, task, info ->
                                if (info.isFailed)
                                    Toaster.create("视频保存失败")
                                        .error(info.latestError()).show()
                                else if (info.isSucceeded)
                                    Toaster.show("视频已保存至相册")
                            }
                            .onStateChanged(DownloadingAlertDialog(this))
                            .build()
                            .start()
                    }
                }
            }
        }
    }

    /**
     * Created on first request and reused afterwards, so every owner registers with the same
     * instance.
     */
    override fun getEventRegistry(): EventRegistry {
        if (eventRegistry == null) {
            eventRegistry = EventRegistry(this);
        }
        return eventRegistry!!;
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        eventRegistry?.dispatchEvent(OnConfigurationChangedEvent(newConfig));
    }

    override fun onBackPressed() {
        // A page can mark the event consumed to keep the activity open; only an unconsumed event
        // falls through to the default back handling.
        val event = OnBackPressedEvent()
        eventRegistry?.dispatchEvent(event);
        if (!event.isConsumed) {
            super.onBackPressed();
        }
    }

    override fun onDestroy() {
        // Clearing the internal RecyclerView's adapter detaches the pages before the registry and
        // shared info, which both reference this activity, are torn down.
        findViewById<ViewPager2>(R.id.vp).getChildAt(0).let { rv ->
            (rv as? RecyclerView)?.let { it.adapter = null }
        }
        eventRegistry?.destroy();
        adapter?.sharedInfo?.clear();
        super.onDestroy();
    }

}
