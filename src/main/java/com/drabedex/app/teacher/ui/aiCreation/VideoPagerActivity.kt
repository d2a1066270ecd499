/*
 * Shows a full-screen, black-backed ViewPager2 of video pages, one page per VideoInfo, with a
 * "current/total" counter in the title bar. Callers go through start, which stores the list in a
 * static map under a random key and passes only that key in the Intent. initData then takes and
 * removes the list, wraps each entry, and jumps to the requested page. With the confirm flag set,
 * the title bar's right button posts the current page's VideoInfo as a UseVideoEvent and closes.
 * As an EventOwner, the activity forwards configuration changes and back presses to page binders
 * through a lazily created EventRegistry.
 */
package com.drabedex.app.teacher.ui.aiCreation

import com.library.app.adapter.impl.SimpleViewHolder
import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.utils.AdapterHelper
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemContracts
import com.library.app.adapter.utils.event.EventOwner
import com.library.app.adapter.utils.event.EventRegistry
import com.library.app.adapter.utils.event.OnBackPressedEvent
import com.library.app.adapter.utils.event.OnConfigurationChangedEvent
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.event.UseVideoEvent
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.ui.aiCreation.item.VideoPageViewBinder
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.EventBus

import java.util.UUID

/**
 * 视频预览页面
 */
class VideoPagerActivity : BaseActivity<BasePresenter<BaseIView>>(), EventOwner{

    companion object {
        private const val ARG_CURRENT_ITEM = "current_item"
        private const val ARG_DATA_KEY = "data_key" // 用于获取数据
        private const val ARG_SHOW_CONFIRM = "show_confirm"
        private const val ITEM_TYPE_VIDEO = 1
        /**
         * The map lives in the companion, so it outlives any one activity; entries leave it only
         * through getAndRemoveData, which means each key can be read once.
         */
        private val dataMap: HashMap<String, List<AiCreationLatestRecords.VideoInfo>> = HashMap() // 保存用于传递到当前页面的数据列表

        // 参数：数据列表、默认选中项、是否显示确定按钮
        @JvmStatic
        fun start(context : Context, currentItem: Int, data: List<AiCreationLatestRecords.VideoInfo>, showConfirm: Boolean) {
            // A fresh UUID for each launch keeps two launches from overwriting each other's list,
            // and the list itself never goes into the Intent extras.
            val dataKey = UUID.randomUUID().toString()
            setData(dataKey, data)
            context.startActivity(Intent(context, VideoPagerActivity::class.java)
                    .putExtra(ARG_CURRENT_ITEM, currentItem)
                    .putExtra(ARG_DATA_KEY, dataKey)
                    .putExtra(ARG_SHOW_CONFIRM, showConfirm))
        }

        @JvmStatic
        fun start(context : Context, data: AiCreationLatestRecords.VideoInfo, showConfirm: Boolean) {
            // Single-video case: wraps the item in a one-element list and opens at index 0.
            start(context, 0, arrayListOf(data), showConfirm)
        }

        @JvmStatic
        private fun setData(dataKey: String, data: List<AiCreationLatestRecords.VideoInfo>) {
            dataMap[dataKey] = data
        }

        @JvmStatic
        private fun getAndRemoveData(dataKey: String?): List<AiCreationLatestRecords.VideoInfo>? {
            if (dataKey == null) {
                return null
            }
            val data = dataMap[dataKey]
            dataMap.remove(dataKey)
            return data
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.BLACK)
    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)

        config.setStatusBarTextColorDark(false)
        // Drawing under both bars lets pages fill the screen; initView pushes the title bar down
        // by the status bar height so it stays visible.
        config.setDrawUnderStatusBar(true)
        config.setDrawUnderNavigationBar(true)
    }

    private var adapter: SimpleAdapter? = null
    private var dataList: ArrayList<SimpleMultiTypeItem<*>>? = null

    private var eventRegistry: EventRegistry? = null
    /**
     * Created on first request; onConfigurationChanged, onBackPressed and onDestroy use the
     * nullable field, so they do nothing until something has asked for the registry.
     */
    override fun getEventRegistry(): EventRegistry {
        if (eventRegistry == null) {
            eventRegistry = EventRegistry(this)
        }

        return eventRegistry!!
    }

    override fun getContentResource(): Int {
        return R.layout.activity_ai_creation_video_pager
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        ViewLocationUtils.adjustViewTopMarginByStatusBar(findViewById<ThemeStatusBarView>(R.id.title_bar))

        initViewPager()

        // The right button acts only when the caller passed showConfirm true; otherwise its text
        // is blanked.
        if (intent?.getBooleanExtra(ARG_SHOW_CONFIRM, false) == true) {
            findViewById<ThemeStatusBarView>(R.id.title_bar)
                .setRightBtnClickListener(DebouncedOnClickListener { v ->
                    if (dataList.isNullOrEmpty()) {
                        ToastUtile.showText(v.context, "暂无视频")
                    } else {
                        // The item is picked by the pager's current position; the cast holds
                        // because initData only adds VideoInfo entries.
                        val data = dataList!![findViewById<ViewPager2>(R.id.vp).currentItem].data as AiCreationLatestRecords.VideoInfo
                        EventBus.getDefault().post(UseVideoEvent(data)) // 将选中的数据通过EventBus传递出去
                        finish()
                    }
                })
        } else {
            findViewById<ThemeStatusBarView>(R.id.title_bar).setRightText("")
        }

        return true
    }

    private fun initViewPager() {
        // The first child of ViewPager2 is its inner RecyclerView, and a null child skips the
        // block.
        findViewById<ViewPager2>(R.id.vp).getChildAt(0).let { it as RecyclerView? }?.apply {
            // ViewPager2内的RecyclerView去掉滑动到边缘的渐变效果
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // ViewPager2 内的RecyclerView 在分离时回收子视图
            AdapterHelper.setRecycleChildrenOnDetach(this)
        }

        dataList = ArrayList()
        adapter = SimpleAdapter(dataList)
        adapter!!.setItemContract(ItemContracts.simple().apply {
            // Every view type falls back to VideoPageViewBinder, so ITEM_TYPE_VIDEO needs no
            // registration of its own.
            setFallbackViewBinderFactory(Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> { _ ->
                VideoPageViewBinder()
            })
        })
        // Binders can reach this activity as lifecycle owner and event owner through these keys;
        // onDestroy clears this shared info.
        adapter!!.setItemSharedInfo(DefaultItemSharedInfo().put("shared_lifecycle_owner", this).put("shared_event_owner", this))

        findViewById<ViewPager2>(R.id.vp).setAdapter(adapter)
        findViewById<ViewPager2>(R.id.vp)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, selecting position 2 of 5 pages shows "3/5".
                updateIndexText(position)
            }
        })
    }

    override fun initData() {
        super.initData()

        // Clearing first ensures the list holds only the data for this launch.
        dataList?.clear()
        getAndRemoveData(intent?.getStringExtra(ARG_DATA_KEY))?.forEach {
            dataList?.add(SimpleMultiTypeItem(ITEM_TYPE_VIDEO, it))
        }

        adapter?.notifyDataSetChanged()
        // The counter starts at the first page; if setCurrentItem then moves elsewhere,
        // onPageSelected corrects it, so starting at item 3 of 5 shows "1/5" and then "4/5".
        updateIndexText(0)

        findViewById<ViewPager2>(R.id.vp).setCurrentItem(intent?.getIntExtra(ARG_CURRENT_ITEM, 0) ?: 0, false)
    }

    private fun updateIndexText(position: Int) {
        // An empty list shows "1/0".
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName("${position + 1}/${dataList?.size ?: 0}")
    }

    /*------------------------------------- event -------------------------------------*/

    /**
     * ##### 生命周期与事件分发 #####
     */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        eventRegistry?.dispatchEvent(OnConfigurationChangedEvent(newConfig))
    }

    override fun onBackPressed() {
        val event = OnBackPressedEvent()
        // A binder can mark the event consumed to stop the default back handling, which would
        // otherwise finish the activity.
        eventRegistry?.dispatchEvent(event)
        if (!event.isConsumed) {
            super.onBackPressed()
        }
    }

    /*------------------------------------- other -------------------------------------*/

    override fun onDestroy() {
        // 去掉ViewPager2里的RecycleView适配器
        findViewById<ViewPager2>(R.id.vp).getChildAt(0).let { it as RecyclerView? }?.apply {
            // Detaching the adapter lets the RecyclerView release its page views before the
            // registry and the shared info are torn down.
            this.adapter = null
        }

        eventRegistry?.destroy()

        // This drops the references to this activity that were stored in initViewPager.
        adapter?.sharedInfo?.clear()

        super.onDestroy()
    }


}
