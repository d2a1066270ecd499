/*
 * Lets the user pick photos from five swipeable pages: a recommended page plus four pages, each
 * built with a different mode number and shown under its own tab. A selection limit comes in
 * through the launching Intent, and -1 means no limit. Every tap goes through the shared
 * EmotionChooseManager singleton, which records the choice and the running count. The other pages
 * are then refreshed so they show the same selection, and the preview button's label shows the
 * count. The preview button opens the preview screen with everything chosen. A result code of 102
 * coming back with REQUEST_CODE is passed on to this screen's caller.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.PhotoSelectionRequest
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditChoosePicsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.PhotoSelectionFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.RecommendPhotoSelectionFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditChoosePicsView
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionChooseManager
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout

import de.greenrobot.event.Subscribe

class ObservationalNotesEditChoosePicsActivity : BaseActivity<ObservationalNotesEditChoosePicsPresenter>(), ObservationalNotesEditChoosePicsView {


    /**
     * The five page fragments in tab order. It is filled once during initialization and read by
     * the tap handlers, the event handler and the refresh helper.
     */
    private var fragments: MutableList<Fragment>? = null
    /**
     * Callback handed to every page so it can report back. It is built before the fragments
     * because each fragment's factory call needs it.
     */
    private var returnJourney: (() -> Unit)? = null
    /**
     * Counts calls to returnJourney and is never reset. The refresh fires only on the call that
     * makes the count equal the number of pages (the fifth here); later calls do nothing.
     */
    private var rjNum = 0

    override fun initializationActivity(savedInstanceState: Bundle?) {
        // Clears earlier selections in the singleton, so the count starts from zero for this
        // screen.
        EmotionChooseManager.getInstance().resetData()
        statusBarMode(true)
        findViewById<View>(R.id.view_padding).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        // The unchecked cast throws if the extra is missing or has another type; startACtivity
        // below always puts it.
        val fragmentPushs = intent.getSerializableExtra(CHOOSEPUSHENTITYALL) as ArrayList<PushEntity>
        findViewById<TextView>(R.id.share_btn).text = "预览"
        findViewById<TextView>(R.id.share_btn).visibility = View.VISIBLE
        fragments = mutableListOf()
        val request = intent.getSerializableExtra(PHOTOSELECTIONREQUEST) as PhotoSelectionRequest


        // once every fragment has reported back, refresh all photo lists
        returnJourney = {
            rjNum++
            if (rjNum == fragments!!.size) {
                for (fragment in fragments!!) {
                    if (fragment is PhotoSelectionFragment) {
                        fragment.notifyDataSetChanged()
                    }
                }

            }
        }

        // The recommended page uses mode 6 and, unlike the other four, is given the callback with
        // a non-null assertion.
        fragments!!.add(
            RecommendPhotoSelectionFragment.instance(
                6,
                request,
                fragmentPushs, returnJourney!!, intent.getIntExtra(CHOOSE_LIMIT, 0)
            )
        )

        fragments!!.add(PhotoSelectionFragment.instance(1, request, fragmentPushs, returnJourney, intent.getIntExtra(CHOOSE_LIMIT, 0)))
        fragments!!.add(PhotoSelectionFragment.instance(2, request, fragmentPushs, returnJourney, intent.getIntExtra(CHOOSE_LIMIT, 0)))
        fragments!!.add(PhotoSelectionFragment.instance(5, request, fragmentPushs, returnJourney, intent.getIntExtra(CHOOSE_LIMIT, 0)))
        fragments!!.add(PhotoSelectionFragment.instance(3, request, fragmentPushs, returnJourney, intent.getIntExtra(CHOOSE_LIMIT, 0)))
        // Labels are matched to fragments by position, so this order must follow the adds above.
        val labelStr = arrayListOf("推荐", "开心", "平静", "好奇", "不开心")

        val fragmentAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, labelStr)
        findViewById<ViewPager>(R.id.aisystem_ban_viewpage).adapter = fragmentAdapter
        findViewById<XTabLayout>(R.id.aisystem_tablayout).setupWithViewPager(findViewById(R.id.aisystem_ban_viewpage))
        if (intent.getIntExtra(CHOOSE_LIMIT, 0) == -1) {
            findViewById<TextView>(R.id.title_tips).text = "可自由选择推送照片数量哦~"
        } else {
            findViewById<TextView>(R.id.title_tips).text = "此时间段下最多可以选择${intent.getIntExtra(CHOOSE_LIMIT, 0)}张照片"
        }
        // Keeps every page's fragment attached when off screen, so cross-page refreshes reach live
        // fragments.
        findViewById<ViewPager>(R.id.aisystem_ban_viewpage).offscreenPageLimit = 99
        for (fragment in fragments!!) {
            if (fragment is PhotoSelectionFragment) {
                // The limit is read again on each tap, with 0 as the default. Example with a limit
                // of 3 and 3 already chosen: tapping a chosen photo sets isChoose false and
                // records the removal. Tapping an unchosen photo shows the toast, leaves it
                // unchosen and records nothing.
                fragment.setOnItemCheck {
                    var isAller = true
                    var choose = false

                    if (intent.getIntExtra(CHOOSE_LIMIT, 0) == -1) {
                        it.isChoose = !it.isChoose
                    } else {
                        // While under the limit, this branch just toggles the item, because choose
                        // is true only when the item was unchosen.
                        if (EmotionChooseManager.getInstance().getChooseNum() < intent.getIntExtra(CHOOSE_LIMIT, 0)) {
                            if (!it.isChoose) {
                                choose = true
                            }
                            it.isChoose = choose
                        } else {
                            if (!it.isChoose) {
                                showToast("已经超过选择上限,只可以选择${intent.getIntExtra(CHOOSE_LIMIT, 0)}张图片")
                                isAller = false
                            }
                            it.isChoose = choose
                        }
                    }

                    if (isAller) {
                        // Records the item under this page's mode, refreshes every page with a
                        // different mode, updates the count, then relabels the button.
                        EmotionChooseManager.getInstance().chooseSingle(fragment.mode, it)
                        fragmentAdapterRefresh(it, fragment.mode)
                        EmotionChooseManager.getInstance().setChooseNum(it.isChoose)
                        choosePreviewText(EmotionChooseManager.getInstance().getChooseNum())
                    }

                    return@setOnItemCheck true
                }
            }

        }
        // The initial label uses the size of the incoming list, not the manager's count, which was
        // just reset.
        choosePreviewText(fragmentPushs.size)

    }

    @Subscribe
    fun onEvent(event: PushEntityPictureChooseEvent) {
        EmotionChooseManager.getInstance().chooseSingle((fragments!![findViewById<ViewPager>(R.id.aisystem_ban_viewpage).currentItem] as PhotoSelectionFragment).mode, event.pushEntity)
        for (entity in (fragments!![findViewById<ViewPager>(R.id.aisystem_ban_viewpage).currentItem] as PhotoSelectionFragment).getData()) {
            if (entity.getEmotion() == event.pushEntity.getEmotion() && entity.getId() == event.pushEntity.getId()) {
                entity.setChoose(event.pushEntity.isChoose())
            }
        }

        // Passes -1 as the mode, which none of the modes created above uses, so no page is
        // skipped.
        fragmentAdapterRefresh(event.pushEntity, -1)
        EmotionChooseManager.getInstance().setChooseNum(event.pushEntity.isChoose())
        choosePreviewText(EmotionChooseManager.getInstance().getChooseNum())

    }

    /**
     * Empty or negative counts show the plain label. A count of 3 appends it in full-width
     * parentheses, giving "预览（3）".
     */
    private fun choosePreviewText(choseNum: Int) {
        if (findViewById<TextView>(R.id.share_btn) == null) {
            return
        }
        if (choseNum <= 0)
            findViewById<TextView>(R.id.share_btn).text = "预览"
        else
            findViewById<TextView>(R.id.share_btn).text = "预览（" + choseNum + "）"
    }

    /**
     * Skips the page whose mode equals the source mode, since that page already shows the change.
     */
    private fun fragmentAdapterRefresh(event: PushEntity, mode: Int) {
        fragments?.let { list ->
            for (fragment in list) {
                if (fragment is PhotoSelectionFragment) {
                    if (fragment.getMode() != mode) {
                        fragment.notifyDataSetChanged(event)
                    }
                }
            }
        }

    }


    override fun iPresenter(): ObservationalNotesEditChoosePicsPresenter {
        return ObservationalNotesEditChoosePicsPresenter(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            findViewById<ImageView>(R.id.back_btn) ->
                onBackPressed()

            findViewById<TextView>(R.id.share_btn) -> {
                // Blocks the preview when nothing is chosen. Otherwise it sends the chosen list,
                // the CUSTOM string (the assertion throws if that extra is missing) and the
                // original request.
                if (EmotionChooseManager.getInstance().pushEntityChooseAll.size == 0) {
                    showToast("请选择图片")
                    return
                }

                val request = intent.getSerializableExtra(PHOTOSELECTIONREQUEST) as PhotoSelectionRequest

                ObservationalNotesEditChoosePicsPreviewActivity.startActivity(
                    this,
                    intent.getStringExtra(CUSTOM)!!,
                    EmotionChooseManager.getInstance().pushEntityChooseAll as ArrayList<PushEntity>,
                    request
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE -> {
                // 102 is the only result acted on. It is forwarded with its data and this screen
                // closes, so the caller of startACtivity receives it.
                if (resultCode == 102) {
                    setResult(102, data)
                    finish()
                }
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.share_btn).setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.activity_observational_notes_edit_choose_pics
    }


    companion object {
        /**
         * Request code used by startACtivity and checked in onActivityResult.
         */
        val REQUEST_CODE = 101

        val PHOTOSELECTIONREQUEST = "PHOTOSELECTIONREQUEST"

        val CHOOSEPUSHENTITYALL = "CHOOSEPUSHENTITYALL"

        val CUSTOM = "CUSTOM"
        val CHOOSE_LIMIT = "CHOOSE_LIMIT"

        /**
         * Puts all four extras that initializationActivity reads and starts this screen for a
         * result, so a 102 forwarded from here reaches the caller's onActivityResult.
         */
        fun startACtivity(context: Activity, photoSelectionRequest: PhotoSelectionRequest, pushall: ArrayList<PushEntity>, custom: String,limitNum:Int) {
            val intent = Intent(context, ObservationalNotesEditChoosePicsActivity::class.java)
            intent.putExtra(PHOTOSELECTIONREQUEST, photoSelectionRequest)
            intent.putExtra(CHOOSEPUSHENTITYALL, pushall)
            intent.putExtra(CUSTOM, custom)
            intent.putExtra(CHOOSE_LIMIT,limitNum)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
