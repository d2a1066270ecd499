/*
 * Shows one sent student record as a two-tab screen, an album page and a lesson-comment page, in a
 * ViewPager2 with a rounded-rectangle tab indicator. initView binds the indicator and an empty
 * pager adapter. initData then reads the record from the intent, sets the title, fills the shared
 * fragments list and notifies the adapter, so it must run after initView. The title bar's right
 * button toggles edit mode on the album page, and an intent flag can open the comment tab at once.
 * The two start functions build the launching intent, one from a list record and one from page
 * params.
 */
package com.drabedex.app.teacher.ui.aia

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.library.app.utils.ResUtils
import com.library.app.utils.fragment.vp2.SimpleFragmentStateAdapter
import com.library.app.utils.input.KeyBoardUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AlbumCommentPageParams
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.tab.IndicatorBuilder
import com.drabedex.app.teacher.utils.tab.TabDataProvider
import com.drabedex.app.teacher.utils.tab.ext.RoundRectNavigatorAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import java.io.Serializable
import kotlin.jvm.JvmStatic

class AiaHasBeenSentActivityV2 : BaseActivity<BasePresenter<BaseIView>>() {
    private var pagerAdapter: SimpleFragmentStateAdapter? = null
    private var fragments: ArrayList<Fragment>? = null

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        //改变导航颜色为底色
        config.setNavigationBarColor(Color.parseColor("#F7F7F7"))
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        initIndicator(findViewById(R.id.vp2))
        initViewPager(findViewById(R.id.vp2))
        return true
    }

    private fun initIndicator(vp: ViewPager2) {
        val builder = IndicatorBuilder(findViewById(R.id.indicator))
        val adapter = RoundRectNavigatorAdapter(object : TabDataProvider {
            override fun getDataSize(): Int {
                // Fixed at two tabs to match the two fragments added in initData, so the else
                // label below is never shown for indices 0 and 1.
                return 2
            }

            override fun getTabText(index: Int): String {
                return when (index) {
                    0 -> "相册"
                    1 -> "课评"
                    else -> "未知"
                }
            }
        }, builder.onTabClickListener)
        // Sizes are given in dp and converted to pixels for the device, e.g. 30dp at density 2
        // gives 60px.
        adapter.indicatorHeight = ResUtils.dp2px(this, 30f)
            .toFloat()
        adapter.indicatorYOffset = ResUtils.dp2px(this, 7f).toFloat()
        adapter.indicatorColor = ContextCompat.getColor(this, R.color.theme_yellow)
        builder.adapter(adapter)
        builder.build(vp)
    }

    private fun initViewPager(vp: ViewPager2) {
        (vp.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        fragments = ArrayList()
        pagerAdapter = SimpleFragmentStateAdapter(this)
        // The adapter keeps this same list instance, which stays empty until initData fills it and
        // calls notifyDataSetChanged.
        pagerAdapter!!.setFragments(fragments)
        vp.adapter = pagerAdapter
    }

    override fun initData() {
        super.initData()
        // The record is null if the extra is missing or was put as null; the title then falls back
        // to "-".
        val dataBean: PushDetailResponse.DataBean.PageInfoBean.ListBean? = intent?.getSerializableExtra(EXTRA_STUDENT_INFO) as PushDetailResponse.DataBean.PageInfoBean.ListBean?
        var headTitle = "-"
        when (dataBean) {
            null -> {
                findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName(headTitle) // 默认-
            }
            else -> {
                // Builds "date·weekday" from viewDate, then prefixes the child name, giving
                // "name·date·weekday".
                headTitle = (DateTimeFromatUtil.toCustomTime(dataBean.viewDate, "yyyy-MM-dd") + "·" + DateTimeFromatUtil.toCoustomWeekCN(dataBean.viewDate, "yyyy-MM-dd"))
                findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName("${dataBean.childName ?: "-"}·$headTitle")
            }
        }


        // Clearing first keeps a repeated initData call from adding the two pages twice.
        fragments?.clear()
        fragments?.add(AiaHasBeenSentFragmentV2.newInstance(dataBean)) // 教学相册
        // With a null record, null class id, id and date are passed through to the comment page.
        fragments?.add(AlbumCommentFragment.newInstance(dataBean?.classId, dataBean?.id, dataBean?.viewDate))
        pagerAdapter?.notifyDataSetChanged()
        // 相册页的撤回：选择照片后撤回
        val titleBar = findViewById<ThemeStatusBarView>(R.id.title_bar)
        titleBar.setRightText("撤回")
        // Moves to the album tab first so the edit mode being toggled is on the visible page.
        titleBar.setRightBtnClickListener {
            findViewById<ViewPager2>(R.id.vp2).currentItem = 0
            // The cast requires the album fragment at index 0. A true result from switchEditing
            // shows "取消" (cancel), false restores "撤回" (withdraw).
            titleBar.setRightText(if ((fragments!![0] as AiaHasBeenSentFragmentV2).switchEditing()) "取消" else "撤回")
        }
        val autoDisplayComments =
            intent?.getBooleanExtra(EXTRA_AUTO_DISPLAY_COMMENTS, false) == true // 是否需要自动展示课程评语
        // Opens the comment tab only when the flag is set and that page exists.
        if (autoDisplayComments && (fragments?.size ?: 0) > 1) {
            findViewById<ViewPager2>(R.id.vp2).currentItem = 1
        }
    }


    override fun onDestroy() {
        // Closes the keyboard before the base class tears the activity down.
        KeyBoardUtils.closeKeyboardIfNeed(this)
        super.onDestroy()
    }

    /**
     * Returning false opts this screen out of the base class's close-keyboard-on-touch handling.
     */
    override fun enableTouchCloseKeyboard(): Boolean {
        return false
    }

    override fun getContentResource(): Int {
        return R.layout.activity_has_been_sent_v2
    }

    companion object {
        private const val EXTRA_STUDENT_INFO = "student_info"
        private const val EXTRA_AUTO_DISPLAY_COMMENTS = "auto_display_comments"

        @JvmStatic
        fun start(
            context: Context,
            data: PushDetailResponse.DataBean.PageInfoBean.ListBean?,
            autoDisplayComments: Boolean,
        ) {
            val intent = Intent(context, AiaHasBeenSentActivityV2::class.java)
            intent.putExtra(EXTRA_STUDENT_INFO, data as Serializable?)
            intent.putExtra(EXTRA_AUTO_DISPLAY_COMMENTS, autoDisplayComments)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // a tapped push (JPushEvent 210) starts it from the receiver
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, params: AlbumCommentPageParams?) {
            if (params == null) {
                ToastUtile.showText(context, "参数为空，无法跳转")
                return
            }
            // isComplete is checked before the non-null assertions on studentId and classId below.
            if (!params.isComplete()) {
                ToastUtile.showText(context, "参数不完整，无法跳转")
                return
            }
            val dataBean = PushDetailResponse.DataBean.PageInfoBean.ListBean()
            // The student id is stored as the record's id, which the comment page receives as its
            // second argument.
            dataBean.id = params.studentId!!
            dataBean.childName = params.studentName
            dataBean.classId = params.classId!!
            dataBean.viewDate = params.viewDate
            dataBean.weekDay = params.weekDay
            // Always passes true, so launches from params open on the comment tab.
            start(context, dataBean, true)
        }
    }
}
