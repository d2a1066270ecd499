/*
 * Shows a full-screen pager of baby performance photos built from the shared YearMoonView.beans
 * list, with each page's value and time, and offers download, delete and share for entries that
 * are not check marks. initializationActivity reads the intent extras and builds a local list, and
 * it must set graphMode before the first onPageSelected call. Every page change posts a
 * PreviewChangeEvent tagged with the caller's code. A delete removes the entry only in the
 * deleteSuccess callback, and leaving after a delete broadcasts the remaining list. When the
 * screen is finally destroyed, the shared list is reset.
 */
package com.dalbenor.app.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.library.app.wrapper.download.impl.DownloadTask
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.dalbenor.app.base.BaseActivity
import com.dalbenor.app.event.BabyEmotionDataChangeEvent
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.event.MonthMoonDataDeleteEvent
import com.dalbenor.app.event.PreviewChangeEvent
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.module.bean.entity.DeleteImagsEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.presenter.other.BabyMoonBoxPhotoPreviewPresenter
import com.dalbenor.app.ui.adapter.PhotoPreviewAdapter
import com.dalbenor.app.ui.dialog.ShareDialog
import com.dalbenor.app.view.home.YearMoonView
import com.dalbenor.app.view.other.BabyMoonBoxPhotoPreviewView
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_baby_moonbox_photo_preview.*
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Also acts as its own ViewPager listener, and only onPageSelected does any work.
 */
class BabyMoonBoxPhotoPreviewActivity : BaseActivity<BabyMoonBoxPhotoPreviewPresenter>(), BabyMoonBoxPhotoPreviewView, ViewPager.OnPageChangeListener {

    companion object {

        /**
         * Keys for the intent extras that startActivity writes and that initializationActivity and
         * onClick read back.
         */
        val CURRENT_INDEX = "CURRENT_INDEX"
        val ENTITYS = "ENTITYS"
        val GRAPH_MODE = "GRAPH_MODE"
        val CALL_BACK = "CALL_BACK"
        val IS_SIMPLE = "IS_SIMPLE"
        val BABYINFOEVENT = "BABYINFOEVENT"

        /**
         * Opens the preview with the first page to show, the graph mode, a callback code and
         * whether the data is sample data. GraphMode and BabyInfoEvent are passed as Serializable,
         * so the casts throw ClassCastException if either type does not implement it.
         */
        fun startActivity(
                context: Activity,
                currentIndex: Int,
                entity: ArrayList<BabyPerformanceDataEntity>,
                graphMode: GraphMode,
                callBackCode: Long,
                isSimple: Boolean,
                babyInfoEvent: BabyInfoEvent
        ) {
            val intent = Intent(context, BabyMoonBoxPhotoPreviewActivity::class.java)
            intent.putExtra(CURRENT_INDEX, currentIndex)
            intent.putExtra(GRAPH_MODE, graphMode as Serializable)
            intent.putExtra(CALL_BACK, callBackCode)
            intent.putExtra(IS_SIMPLE, isSimple)
            intent.putExtra(BABYINFOEVENT, babyInfoEvent as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Index of the page to open first; after setup, the pager's currentItem is what the click
     * handlers and deleteSuccess use.
     */
    var currentIndex = 0
    /**
     * Sent with every PreviewChangeEvent alongside the page index.
     */
    var callBackCode: Long = 0
    /**
     * Local list backing the adapter; deletions change it but not YearMoonView.beans, which it was
     * built from.
     */
    lateinit var entity: ArrayList<BabyPerformanceDataEntity>
    lateinit var shareDialog: ShareDialog
    lateinit var graphMode: GraphMode
    lateinit var babyInfoEvent: BabyInfoEvent
    /**
     * Set once any delete succeeds, and onBackPressed then posts the remaining list.
     */
    var isDelete = false

    override fun initView(): Int = R.layout.activity_baby_moonbox_photo_preview

    override fun pageId(): Int = 0

    override fun iPresenter(): BabyMoonBoxPhotoPreviewPresenter = BabyMoonBoxPhotoPreviewPresenter(this)

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(false)
        shareDialog = ShareDialog(this)

        // A missing extra makes this cast to a non-null type throw.
        babyInfoEvent = intent.getSerializableExtra(BABYINFOEVENT) as BabyInfoEvent

        // Moves the title bar below the status bar and sizes the spacer view to exactly the status
        // bar's height.
        var layoutParams = title_body.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        layoutParams = bar_title_view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        // Wraps each shared bean in a new BabyPerformanceDataEntity. Kotlin's flatMap builds an
        // ArrayList, so the cast holds, and removing items here leaves the shared list unchanged.
        entity = YearMoonView.beans.flatMap { arrayListOf(BabyPerformanceDataEntity(it)) } as ArrayList<BabyPerformanceDataEntity>
        currentIndex = intent.getIntExtra(CURRENT_INDEX, 0)
        callBackCode = intent.getLongExtra(CALL_BACK, 0)
        graphMode = intent.getSerializableExtra(GRAPH_MODE) as GraphMode

        // The adapter holds this same list instance, so removals made in deleteSuccess appear
        // after notifyDataSetChanged.
        pagers.adapter = PhotoPreviewAdapter(this, entity, babyInfoEvent)
        pagers.transitionName = "img"
        pagers.currentItem = currentIndex
        pagers.addOnPageChangeListener(this)
        // Called directly so the labels and buttons are set for the first page, since currentItem
        // is set before the listener is attached. It reads graphMode, so it must come
        // after graphMode is set.
        onPageSelected(currentIndex)

        // For EMOTION this replaces the text that onPageSelected just set, so the first page shows
        // the resource string until the page changes.
        when (graphMode) {
            GraphMode.ABSORBED -> value_text.setText(R.string.absorbed_value)
            GraphMode.EMOTION -> value_text.setText(R.string.emotion_value)
            else -> {
            }
        }

        // Show the first/last page hints after a short delay
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    tips_first_chapter.visibility = View.VISIBLE
                    tips_the_last_one.visibility = View.VISIBLE
                }

    }

    /**
     * Returns the same fixed label whatever value is passed.
     */
    fun valueEmotionText(value: Float): String {
        return "情绪指数"
    }

    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)
        download_btn.setOnClickListener(this)
        delete_btn.setOnClickListener(this)
        share_btn.setOnClickListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Refreshes the label, value, time and action buttons from entity[position]. It is called by
     * the pager, once directly during setup and by deleteSuccess, so position must be a valid
     * index into entity.
     */
    override fun onPageSelected(position: Int) {
        when (graphMode) {
            GraphMode.ABSORBED -> value_text.setText(R.string.absorbed_value)
            GraphMode.EMOTION -> value_text.text = valueEmotionText(entity[position].absorbed)
            else -> {
            }
        }

        // Shows the raw Float, so 3.5f appears as "3.5"; the label above decides whether it reads
        // as an absorbed or an emotion value.
        value_value.text = entity[position].absorbed.toString()
        time_value.text = DateTimeFromatUtil.toCustomTime(entity[position].dateTime, "yyyy-MM-dd HH:mm")
        // Posted on every selection, including the direct call during setup and the calls from
        // deleteSuccess.
        EventBus.getDefault().post(PreviewChangeEvent(callBackCode, position))

        // Check-mark entries get no download, delete or share buttons.
        if (entity[position].isCheckMark) {
            download_btn.visibility = View.GONE
            delete_btn.visibility = View.GONE
            share_btn.visibility = View.GONE
        } else {
            download_btn.visibility = View.VISIBLE
            delete_btn.visibility = View.VISIBLE
            share_btn.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back_btn -> {
                onBackPressed()
            }

            download_btn -> {
                // Sample data (IS_SIMPLE) blocks each of the three actions with a toast before any
                // work starts.
                if (intent.getBooleanExtra(IS_SIMPLE, false)) {
                    showToast("示例数据 不能操作")
                    return
                }
                // The task is built only after the write permission is granted and reads the
                // current page at that moment, so a swipe during the permission prompt changes
                // which photo is saved.
                Permissions.target(this).writeNewMedia().easyApply {
                    DownloadHelpers
                            .basic()
                            .addTask(
                                    DownloadTask
                                            .Builder()
                                            .input(entity[pagers.currentItem].imgUrl)
                                            .output(Storage.Public.External.Files.Album.moonBoxImage(
                                                    entity[pagers.currentItem].id,
                                                    entity[pagers.currentItem].dateTime,
                                                    entity[pagers.currentItem].course, entity[pagers.currentItem].baseIndex)).build()
                            )
                            .onTaskStateChanged { _, _, info ->
                                if (info.isSucceeded) {
                                    // The result comes from the task's state changes: success
                                    // shows a toast, and failure shows the latest error.
                                    Toaster.show("图片已保存至相册")
                                } else if (info.isFailed) {
                                    Toaster.create("图片保存失败").error(info.latestError()).show()
                                }
                            }
                            .build()
                            .start()
                }

            }

            delete_btn -> {
                if (intent.getBooleanExtra(IS_SIMPLE, false)) {
                    showToast("示例数据 不能操作")
                    return
                }
                // Sends a one-item list holding the page's id and custom value; the local list
                // stays untouched until deleteSuccess.
                presenter.deleteStudentData(arrayListOf(DeleteImagsEntity(entity[pagers.currentItem].id, entity[pagers.currentItem].custom)))
            }

            share_btn -> {
                if (intent.getBooleanExtra(IS_SIMPLE, false)) {
                    showToast("示例数据 不能操作")
                    return
                }
                // The bitmap arrives in a callback; null means loading failed and the dialog is
                // not shown.
                GlideUtil.getBitmap(this, entity[pagers.currentItem].imgUrl) {
                    if (it == null) {
                        showToast("操作失败")
                    } else {
                        shareDialog.show(it)
                    }
                }
            }
        }
    }

    override fun deleteSuccess() {
        // Posted before removal, so the event carries the deleted entry's id and the index it had
        // at that time.
        EventBus.getDefault().post(MonthMoonDataDeleteEvent(entity[pagers.currentItem].id, pagers.currentItem))
        entity.remove(entity[pagers.currentItem])
        pagers.adapter?.notifyDataSetChanged()
        isDelete = true
        // Deleting the only entry closes the screen, and onBackPressed then posts the empty list
        // because isDelete is already true.
        if (entity.size == 0) {
            onBackPressed()
            return
        }
        // If currentItem now equals the new size, the deleted entry was the last one, so the
        // labels are refreshed for the previous index. For example, deleting index 2 of 3 leaves
        // size 2 and shows index 1. Otherwise the entry that moved into the current index is
        // shown.
        if (pagers.currentItem == entity.size) {
            onPageSelected(pagers.currentItem - 1)
        } else {
            onPageSelected(pagers.currentItem)
        }

    }

    override fun onBackPressed() {
        // super finishes the screen first; the tips are hidden and the event is posted afterwards.
        super.onBackPressed()
        tips_first_chapter.visibility = View.GONE
        tips_the_last_one.visibility = View.GONE
        if (isDelete) {
            // Carries the local list, which no longer holds any deleted entry.
            EventBus.getDefault().post(BabyEmotionDataChangeEvent(entity))
        }
    }

    override fun onDestroy() {
        // Empties the shared list so the next screen that reads it starts empty, unless this
        // screen is being recreated and its new instance still reads it.
        if (!isChangingConfigurations) {
            YearMoonView.beans = ArrayList()
        }
        super.onDestroy()
    }

}
