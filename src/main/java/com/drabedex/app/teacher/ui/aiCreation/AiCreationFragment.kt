/*
 * Shows a header banner with the school name over a one-tab indicator and a ViewPager2 that holds
 * a single DailyNewMediaFragment, and switches between that content state and an empty state with
 * an intro video and a login or start button. initView sizes the header from the status bar height
 * and wires the indicator to the pager. onLazyLoad and the EventBus handlers all call refresh.
 * refresh saves the school id and name back into the arguments bundle, so a later onLazyLoad
 * starts from the last values shown. A positive school id selects the content state and forwards
 * the id to the child fragment.
 */
package com.drabedex.app.teacher.ui.aiCreation

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.image.RatioImageView
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.library.app.utils.adaption.immersive.StatusBarCompat
import com.library.app.utils.fragment.vp2.SimpleFragmentStateAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent
import com.drabedex.app.teacher.data.entity.event.SchoolChosenEvent
import com.drabedex.app.teacher.login.LoginActivity
import com.drabedex.app.teacher.ui.base.BaseFragment
import com.drabedex.app.teacher.ui.common.PlayVideoActivity
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.image.StaticUrlImageLoader
import com.drabedex.app.teacher.utils.tab.IndicatorBuilder
import com.drabedex.app.teacher.utils.tab.TabDataProvider
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import net.lucode.hackware.magicindicator.MagicIndicator

class AiCreationFragment : BaseFragment<BasePresenter<BaseIView>>() {

    private var dailyNewMediaFragment: DailyNewMediaFragment? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The header is 50dp plus the status bar. cl_banner gets that as its minimum height, so
        // when it collapses with EXIT_UNTIL_COLLAPSED it stops at the title area instead of
        // scrolling fully away.
        val height = ResUtils.dp2px(context, 50f)
        ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(requireView().findViewById<TextView>(R.id.tv_school_name), height)
        val statusBarHeight = StatusBarCompat.getStatusBarHeight(context)
        requireView().findViewById<ConstraintLayout>(R.id.cl_banner).minimumHeight = statusBarHeight + height
        initIndicator()
        initViewPager()
        return false
    }

    private fun initIndicator() {
        IndicatorBuilder(requireView().findViewById<MagicIndicator>(R.id.indicator)).apply {
            common(object : TabDataProvider {
                // There is one title here, matching the one page added in initViewPager. Keep both
                // lists the same length when adding tabs.
                private val list = arrayListOf(
                    "日常新媒体",
                )

                override fun getDataSize(): Int {
                    return list.size
                }

                override fun getTabText(index: Int): String {
                    return list[index]
                }

            })
        }.build(requireView().findViewById<ViewPager2>(R.id.vp))
    }

    private fun initViewPager() {
        requireView().findViewById<ViewPager2>(R.id.vp).run {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = SimpleFragmentStateAdapter(this@AiCreationFragment).apply {
                val fragments = ArrayList<Fragment>()
                // The reference is kept so refresh can pass the school id to this page.
                DailyNewMediaFragment.newInstance().let { fragments.add(it) ; dailyNewMediaFragment = it }
                setFragments(fragments)
            }
        }
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_ai_creation
    }

    override fun onLazyLoad() {
        // After newInstance the bundle is empty, so these first read 0 and null. They only become
        // -1 below if arguments itself is null. Example: with no school chosen anywhere,
        // refresh(0, null) runs and shows the empty state.
        var schoolId = arguments?.getInt(ARG_SCHOOL_ID)
        var schoolName = arguments?.getString(ARG_SCHOOL_NAME)
        // When HomePresenter holds a chosen school, its id and name override the values stored in
        // the arguments.
        HomePresenter.chooseSchoolEntity?.run {
            schoolId = mySchoolId
            schoolName = mySchoolName
        }
        refresh(schoolId ?: -1, schoolName)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(event: SchoolChosenEvent) {
        refresh(event.schoolId, event.schoolName)
    }

    @Subscribe
    fun onEvent(event: LoginOutEvent) {
        // -1 forces the empty state, which then shows either the logged-out or the no-organization
        // text.
        refresh(-1, null)
    }

    /**
     * Must run while the view exists, because every lookup uses requireView. It also applies to
     * events that arrive through EventBus. The values are stored only if arguments is non-null.
     */
    fun refresh(schoolId: Int, schoolName: String?) {
        arguments?.putInt(ARG_SCHOOL_ID, schoolId)
        arguments?.putString(ARG_SCHOOL_NAME, schoolName)

        // The banner image is loaded in both states, before the branch.
        StaticUrlImageLoader.load(
            requireView().findViewById<RatioImageView>(R.id.iv_banner),
            "https://cdn.example/systemImg/AIGC/AIGC-head.jpg",
            R.color.view_bg
        )
        // Any school id of zero or below shows the empty state.
        if (schoolId <= 0) {
            // The login flag is read once per refresh. The click listener below captures it, so
            // the button acts on the state as of this refresh, not as of the click.
            val isLogin = MySPreferences.getBoolean("login")
            if (isLogin) {
                requireView().findViewById<TextView>(R.id.tv_school_name)?.text = "暂无机构"
                requireView().findViewById<TextView>(R.id.tv_start_using)?.text = getString(R.string.start_using)

            } else {
                requireView().findViewById<TextView>(R.id.tv_school_name)?.text = "未登录"
                requireView().findViewById<TextView>(R.id.tv_start_using)?.text = getString(R.string.goto_login)
            }
            ViewUtils.gone(requireView().findViewById<ViewPager2>(R.id.vp))
            ViewUtils.gone(requireView().findViewById<MagicIndicator>(R.id.indicator))
            ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.cl_no_data))
            // Rounds the video cover's corners by 8dp.
            ViewUtils.clipToRoundRect(requireView().findViewById<RatioImageView>(R.id.iv_video_cover), ResUtils.dp2px(context, 8f).toFloat())
            (requireView().findViewById<ConstraintLayout>(R.id.cl_banner).layoutParams as AppBarLayout.LayoutParams).run {
                // Flags of 0 pin the banner so it does not collapse while the pager is hidden. The
                // params are set again so the change takes effect.
                scrollFlags = (0)
                requireView().findViewById<ConstraintLayout>(R.id.cl_banner).layoutParams = this
            }
            StaticUrlImageLoader.load(
                requireView().findViewById<RatioImageView>(R.id.iv_video_cover),
                "https://cdn.example/systemImg/AIGC/AIGC-videoCover.jpg",
                R.color.colorImagePlaceHolder
            )
            requireView().findViewById<RatioImageView>(R.id.iv_video_cover).setOnClickListener(DebouncedOnClickListener {
                PlayVideoActivity.start(it.context,
                    "https://cdn.example/systemImg/AIGC/AIGC-video.mp4",
                    "https://cdn.example/systemImg/AIGC/AIGC-videoCover.jpg",
                    0
                )
            })
            requireView().findViewById<TextView>(R.id.tv_start_using).setOnClickListener(DebouncedOnClickListener {
                if (isLogin) {
                    // A logged-in user with no school posts MainPageEvent(0) for another screen to
                    // handle.
                    EventBus.getDefault().post(MainPageEvent(0))
                } else {
                    val loginIntent = Intent(context, LoginActivity::class.java)
                    // NEW_TASK is set on the login intent, which is started from the fragment's
                    // context.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(loginIntent)
                }
            })

            // Returns early so the content-state code below is skipped.
            return
        }

        requireView().findViewById<TextView>(R.id.tv_school_name)?.text = schoolName
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.cl_no_data))
        ViewUtils.visible(requireView().findViewById<MagicIndicator>(R.id.indicator))
        ViewUtils.visible(requireView().findViewById<ViewPager2>(R.id.vp))
        (requireView().findViewById<ConstraintLayout>(R.id.cl_banner).layoutParams as AppBarLayout.LayoutParams).run {
            // Lets the banner scroll away with the content down to its minimum height.
            scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
            requireView().findViewById<ConstraintLayout>(R.id.cl_banner).layoutParams = this
        }
        // This is a no-op if the pager has not been set up yet, since the reference is still null.
        dailyNewMediaFragment?.refresh(schoolId)
    }

    companion object {
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_SCHOOL_NAME = "school_name"

        @JvmStatic
        fun newInstance() =
            AiCreationFragment().apply {
                // The empty bundle gives refresh a place to store the id and name. Without it the
                // puts do nothing and onLazyLoad falls back to -1.
                val args = Bundle().apply { }
                arguments = args
            }
    }
}
