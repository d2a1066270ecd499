/*
 * Shows a full-screen, swipeable preview of baby photo entries taken from YearMoonView.beans, with
 * a value label, a timestamp and download, delete and share actions for the page on screen.
 * initializationActivity reads the launch extras, builds the entry list, finds the starting page
 * and wires up the pager. onPageSelected refreshes the labels and buttons each time the page
 * changes. Deletion goes through the presenter; its deleteSuccess callback drops the page locally,
 * posts a MonthMoonDataDeleteEvent and flags the list as changed, so leaving the screen posts
 * BabyEmotionDataChangeEvent with the remaining entries.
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
import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity
import com.dalbenor.app.module.bean.entity.DeleteImagsEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.presenter.other.BabyMoonBoxPhotoPreviewPresenter
import com.dalbenor.app.ui.adapter.PhotoPreviewAdapter
import com.dalbenor.app.ui.dialog.ShareDialog
import com.dalbenor.app.view.home.YearMoonView
import com.dalbenor.app.view.other.BabyMoonBoxPhotoPreviewView
import com.dalbenor.app.weiget.FlexibleViewPager
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_baby_moonbox_photo_preview.*
import java.util.concurrent.TimeUnit

class BabyMonthMoonBoxPhotoPreviewActivity : BaseActivity<BabyMoonBoxPhotoPreviewPresenter>(), BabyMoonBoxPhotoPreviewView , ViewPager.OnPageChangeListener {

    /**
     * Read from the CALL_BACK extra and defaults to 0 when the extra is absent.
     */
    var callBackCode: Long = 0
    /**
     * Index in entity of the page to open on; stays 0 when no entry matches the requested id and
     * status.
     */
    var currentIndex = 0
    lateinit var entity: ArrayList<BabyPerformanceDataEntity>
    lateinit var graphMode: GraphMode
    /**
     * Set only by deleteSuccess; onBackPressed checks it to decide whether to post the change
     * event.
     */
    var isDelete = false

    lateinit var shareDialog: ShareDialog
    lateinit var babyInfoEvent: BabyInfoEvent

    companion object {
        val PARENT_INDEX = "PARENT_INDEX"
        val CURRENT_ID = "CURRENT_ID"
        val CURRENT_STATUS = "CURRENT_STATUS"
        val ENTITYS = "ENTITYS"
        val GRAPH_MODE = "GRAPH_MODE"
        val CALL_BACK = "CALL_BACK"
        val IS_SIMPLE = "IS_SIMPLE"
        val BABYINFOEVENT = "BABYINFOEVENT"
        /**
         * Puts the id, status, graph mode, callback code, sample flag and baby info into the
         * intent under the keys above, then starts this screen.
         */
        fun startActivity(context: Activity, currentId: Int,status: Int, entity: ArrayList<BabyPerformanceDataEntity>
                            , graphMode: GraphMode, callBackCode: Long,isSimple:Boolean,babyInfoEvent: BabyInfoEvent) {
            val intent = Intent(context, BabyMonthMoonBoxPhotoPreviewActivity::class.java)
            intent.putExtra(CURRENT_ID, currentId)
            intent.putExtra(CURRENT_STATUS, status)
            intent.putExtra(GRAPH_MODE, graphMode)
            intent.putExtra(CALL_BACK, callBackCode)
            intent.putExtra(IS_SIMPLE, isSimple)
            intent.putExtra(BABYINFOEVENT, babyInfoEvent)
            context.startActivity(intent)
        }
    }


    override fun initView(): Int = R.layout.activity_baby_moonbox_photo_preview

    override fun iPresenter(): BabyMoonBoxPhotoPreviewPresenter = BabyMoonBoxPhotoPreviewPresenter(this)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Shows the value, formatted time and buttons for entity[position], so position must be a
     * valid index into entity.
     */
    override fun onPageSelected(position: Int) {
        // In EMOTION mode the label comes from valueEmotionText, while value_value shows the
        // absorbed field in both modes.
        if(graphMode == GraphMode.ABSORBED){
            value_text.setText(R.string.absorbed_value)
        }else if (graphMode == GraphMode.EMOTION){
            value_text.text = valueEmotionText(entity[position].absorbed)
        }
        value_value.text = entity[position].absorbed.toString()
        time_value.text = DateTimeFromatUtil.toCustomTime(entity[position].dateTime, "yyyy-MM-dd HH:mm")
        // Entries with isCheckMark set hide all three action buttons; any other entry shows them
        // again, so moving between pages never leaves them hidden.
        if(entity[position].isCheckMark){

            download_btn.visibility = View.GONE
            delete_btn.visibility = View.GONE
            share_btn.visibility = View.GONE

        }else{
            download_btn.visibility = View.VISIBLE
            delete_btn.visibility = View.VISIBLE
            share_btn.visibility = View.VISIBLE

        }
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(false)
        shareDialog = ShareDialog(this)


        babyInfoEvent = intent.getSerializableExtra(BABYINFOEVENT) as BabyInfoEvent

        // Pushes the title bar below the status bar and sizes the spacer view to the status bar
        // height.
        val titleBarLP = title_body.layoutParams as RelativeLayout.LayoutParams
        titleBarLP.topMargin = StatusBarUtil.getStatusBarHeight(this)
        val titleBarViewLP = bar_title_view.layoutParams as RelativeLayout.LayoutParams
        titleBarViewLP.height = StatusBarUtil.getStatusBarHeight(this)



        // The pages come from YearMoonView.beans, each wrapped in a
        // BabyPerformanceDataEntity, not from an intent extra.
        entity = arrayListOf()
        val d = YearMoonView.beans
        for(data in d){
            val e = arrayListOf<BabyPerformanceDataEntity>()
            e.add(BabyPerformanceDataEntity(data))
            entity.addAll(e)
        }


        // Matches both id and custom against the CURRENT_ID and CURRENT_STATUS extras, each
        // defaulting to 0; only the first match is used.
        val finds = entity.filter { e -> e.id == intent.getIntExtra(CURRENT_ID, 0) && e.custom == intent.getIntExtra(CURRENT_STATUS, 0) }
        if(finds.isNotEmpty()){
            currentIndex = entity.indexOf(finds[0])
        }

        callBackCode = intent.getLongExtra(CALL_BACK, 0)
        // graphMode has to be set before the onPageSelected call below, which reads it and would
        // fail on an uninitialized lateinit.
        graphMode = intent.getSerializableExtra(GRAPH_MODE) as GraphMode
        pagers.adapter = PhotoPreviewAdapter(this, entity, babyInfoEvent)
        pagers.transitionName = "img"
        pagers.addOnPageChangeListener(this)
        pagers.currentItem = currentIndex
        // The listener does not fire for the initial page, so the labels for the first page are
        // filled in by hand.
        onPageSelected(currentIndex)

        // Runs after onPageSelected, so in EMOTION mode the first page shows the emotion_value
        // string; later swipes switch to valueEmotionText.
        when (graphMode) {
            GraphMode.ABSORBED -> value_text.setText(R.string.absorbed_value)

            GraphMode.EMOTION -> value_text.setText(R.string.emotion_value)

        }

        // Show the first/last page hints after a short delay
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            tips_first_chapter.visibility = View.VISIBLE
            tips_the_last_one.visibility = View.VISIBLE
        }


    }

    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)
        download_btn.setOnClickListener(this)
        delete_btn.setOnClickListener(this)
        share_btn.setOnClickListener(this)
    }


    override fun pageId(): Int = 0

    override fun onClick(v: View) {
        super.onClick(v)
        when {
            v == back_btn -> onBackPressed()
            v == download_btn -> {

                // Each action first checks the IS_SIMPLE launch flag; when it is set, it shows a
                // toast and does nothing else.
                if(intent.getBooleanExtra(IS_SIMPLE,false)) {
                    showToast("示例数据 不能操作")
                    return
                }

                // The current page is read inside the permission callback, so the file saved is
                // the one on screen when permission is granted. The album path is built from its
                // id, dateTime, course and baseIndex.
                Permissions.target(this).writeNewMedia().easyApply {
                    DownloadHelpers.basic()
                            .addTask(DownloadTask.Builder().input(entity[pagers.currentItem].imgUrl).output(Storage.Public.External.Files.Album.moonBoxImage(entity[pagers.currentItem].id,entity[pagers.currentItem].dateTime,entity[pagers.currentItem].course,entity[pagers.currentItem].baseIndex)).build())
                            .onTaskStateChanged { _, _, info ->
                                when {
                                    info.isSucceeded -> Toaster.show("图片已保存至相册")
                                    info.isFailed -> Toaster.create("图片保存失败").error(info.latestError()).show()
                                }
                            }.build().start()
                }

            }
            v == delete_btn -> {

                if(intent.getBooleanExtra(IS_SIMPLE,false)) {
                    showToast("示例数据 不能操作")
                    return
                }

                // Sends a one-item list with the entry's id and custom value; deleteSuccess
                // handles the local update.
                presenter.deleteStudentData(arrayListOf(DeleteImagsEntity(entity[pagers.currentItem].id,entity[pagers.currentItem].custom)))

            }
            v == share_btn -> {

                if(intent.getBooleanExtra(IS_SIMPLE,false)) {
                    showToast("示例数据 不能操作")
                    return
                }

                // The bitmap is loaded asynchronously; a null result shows a failure toast instead
                // of the share dialog.
                GlideUtil.getBitmap(this, entity[pagers.currentItem].imgUrl) { bitmap ->
                    if (bitmap == null) {
                        showToast("操作失败")
                    } else {
                        shareDialog.show(bitmap)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The activity is finishing at this point; hiding the tips and posting the event still run
        // afterwards.
        super.onBackPressed()
        tips_first_chapter.visibility = View.GONE
        tips_the_last_one.visibility = View.GONE


        if(isDelete) {
            EventBus.getDefault().post(BabyEmotionDataChangeEvent(entity))
        }
    }

    override fun deleteSuccess() {
        // Posted before the removal, while the id and index still refer to the deleted entry.
        EventBus.getDefault().post(MonthMoonDataDeleteEvent(entity[pagers.currentItem].id,pagers.currentItem))
        // remove(element) drops the first entry equal to the one on screen.
        entity.remove(entity[pagers.currentItem])
        pagers.adapter?.notifyDataSetChanged()
        isDelete = true
        // With no pages left, the screen closes through onBackPressed; because isDelete is already
        // true, the change event is posted.
        if(entity.size == 0){
            onBackPressed()
        } else {
            // If the pager still reports an index equal to the new size, the last page was
            // removed. For example, with 3 pages and index 2 deleted, the size is 2, so the labels
            // are refreshed from index 1.
            if (pagers.currentItem == entity.size) {
                onPageSelected(pagers.currentItem - 1)
            }else{

                onPageSelected(pagers.currentItem)
            }
        }

    }

    fun valueEmotionText(value: Float): String = "情绪指数"
}
