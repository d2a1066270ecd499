/*
 * Shows one report record, fetched by the id passed in the Intent. initView sets up a
 * loading/data/error state manager whose retry re-requests the same id, and it builds a
 * five-column image grid backed by imageList. initData creates the presenter and sends the first
 * request. The presenter callbacks then show loading, fill the text fields and refill imageList,
 * or show an error. Those callbacks use safe calls, so they do nothing if the views built in
 * initView do not exist yet. Tapping a cell opens a preview of every image, starting at the tapped
 * one.
 */
package com.drabedex.app.teacher.ui.report

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.ItemContracts
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ScreenUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.ImageUrlProvider
import com.drabedex.app.teacher.data.entity.response.ReportRecord
import com.drabedex.app.teacher.presenter.report.ReportPresenter
import com.drabedex.app.teacher.ui.aiCreation.PhotoPreviewDialog
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.report.iview.ReportDetailIView
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper

class ReportDetailActivity : BaseActivity<ReportPresenter>(), ReportDetailIView {

    companion object {
        private const val ARG_RECORD_ID = "recordId"

        @JvmStatic
        fun start(context: Context, recordId: Int) {
            val intent = Intent(context, ReportDetailActivity::class.java)
            intent.putExtra("recordId", recordId)
            context.startActivity(intent)
        }
    }

    private var stateManager: SimpleStateManager? = null
    private var dataErrorView: DataErrorView? = null
    private var imageAdapter: SimpleAdapter? = null
    private var imageList: ArrayList<String>? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        stateManager = SimpleStateManager()
        // The retry lambda reads the id again and falls back to -1 when it is missing. The first
        // component of the returned result is kept as dataErrorView, which onGetReportDetailError
        // uses to show the error message.
        dataErrorView = StateUtils.initStateManager(stateManager!!, findViewById<ConstraintLayout>(R.id.cl_root), { presenter?.getDetail(intent?.getIntExtra(ARG_RECORD_ID, -1) ?: -1) }, R.id.tv_retry, true, findViewById(R.id.sc)).component1()

        initImageList()
        return true
    }

    private fun initImageList() {
        imageList = ArrayList()
        imageAdapter = SimpleAdapter(imageList)
        val itemContract = ItemContracts.simple()
        // 5 列网格：屏幕宽度减去左右各 16dp 边距和 4 个列间距后均分
        val screenWidth = ScreenUtils.getActivityScreenInfo(this).widthPixels
        val padding = ResUtils.dp2px(this, 6f)
        // Example: suppose the screen is 1080px wide, 16dp is 48px and 6dp is 18px. Then (1080 -
        // 96 - 72) / 5 = 182.4, which truncates to a 182px square cell.
        val itemSize = ((screenWidth - ResUtils.dp2px(this, 16f) * 2 - padding * 4) / 5).toInt()

        // The factory ignores the item data, so every cell uses the same binder and the same size.
        itemContract.setFallbackViewBinderFactory { data -> ImageItemViewBinder(itemSize) }
        imageAdapter?.setItemContract(itemContract)
        // The "shared_listeners" key must match the one that ImageItemViewBinder.onCreate reads,
        // or the click handler is never bound.
        imageAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put("shared_listeners",
                ItemClickListeners.Builder().click { _, _, position ->
                    showPreviewDialog(position)
                }.build())
        )

        findViewById<RecyclerView>(R.id.rv_images).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.rv_images).addItemDecoration(GridSpacingItemDecoration(5, padding.toInt(), false))
        findViewById<RecyclerView>(R.id.rv_images).adapter = imageAdapter
    }

    private fun showPreviewDialog(currentIndex: Int) {
        val images = imageList
        // With no images there is nothing to preview, so no dialog is built.
        if (images == null || images.isEmpty()) return
        val providers = ArrayList<ImageUrlProvider>()
        // Providers are added in the same order as imageList, so the grid position passed in as
        // currentIndex selects the tapped image.
        imageList?.forEach { providers.add(ImageUrlProvider.Impl(it)) }
        val builder = PhotoPreviewDialog.createBuilder()
        val dialog = PhotoPreviewDialog<ImageUrlProvider>(this, builder)
        dialog.show(providers, currentIndex)
    }

    override fun initData() {
        super.initData()
        initPresenter(ReportPresenter(this))
        // A missing extra becomes -1, and that value is still sent to the presenter.
        val recordId = intent?.getIntExtra(ARG_RECORD_ID, -1) ?: -1
        presenter?.getDetail(recordId)
    }

    override fun onGetReportDetailStart() {
        stateManager?.showLoading()
    }

    override fun onGetReportDetailSuccess(record: ReportRecord) {
        stateManager?.showData()

        findViewById<TextView>(R.id.tv_reason).text = record.getReasonStr() ?: "暂无"
        findViewById<TextView>(R.id.tv_desc).text = record.getDescription() ?: "暂无"
        findViewById<TextView>(R.id.tv_time).text = record.getCreateTime() ?: "暂无"

        // The list is cleared first, so a second success (for example after a retry) replaces the
        // images instead of appending to them. A null or empty image list hides both the title and
        // the grid.
        imageList?.clear()
        if (record.getImages().isNullOrEmpty()) {
            ViewUtils.gone(findViewById(R.id.tv_image_title))
            ViewUtils.gone(findViewById(R.id.rv_images))
        } else {
            ViewUtils.visible(findViewById(R.id.tv_image_title))
            ViewUtils.visible(findViewById(R.id.rv_images))
            // The non-null assertion depends on the isNullOrEmpty check above, and getImages is
            // called a second time here.
            imageList?.addAll(record.getImages()!!)
        }
        // The grid is redrawn only through this notify after the list has changed.
        imageAdapter?.notifyDataSetChanged()

        // Example: a status of "done" and a result of "ok" render as "[done] ok".
        findViewById<TextView>(R.id.tv_result).text = "[${record.getProcessStatus()}] ${record.getProcessResult()}"
    }

    override fun onGetReportDetailError(e: Throwable) {
        stateManager?.showError()
        // "请求失败" is the fallback text when ResponseHelper gives no message for the throwable.
        dataErrorView?.setText(ResponseHelper.getErrorMessage(e, "请求失败"))
    }

    override fun getContentResource(): Int {
        return R.layout.activity_report_detail
    }

    /**
     * Forces each cell to a square of itemSize, which is computed once from the screen width.
     */
    private class ImageItemViewBinder(val itemSize: Int) : BaseItemViewBinder<String, SimpleViewHolder>() {
        override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
            super.onCreate(holder, sharedInfo)
            val lp = holder.itemView.layoutParams

            lp.width = itemSize
            lp.height = itemSize

            // The changed params are assigned back so the view takes the new size.
            holder.itemView.layoutParams = lp


            // 绑定点击事件
            val listeners = sharedInfo.get<Any>("shared_listeners")
            val adapter = getAdapter(sharedInfo)
            // The click listener stored in the shared info is attached to this holder, and the
            // position comes from PositionProvider.DEFAULT.
            ItemClickUtils.bindItemClick(holder, listeners, adapter, PositionProvider.DEFAULT)
        }

        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            // Each item is a URL string that is loaded into the cell's image view.
            val url = castData(itemDataInfo.itemData)
            ImageLoaders.def().loadRemote(holder.getView<ImageView>(R.id.iv_image), url)
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_report_detail_image
        }
    }
}
