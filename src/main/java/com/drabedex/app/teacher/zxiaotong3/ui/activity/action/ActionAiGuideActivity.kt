/*
 * Shows a guide screen with a header for the currently chosen school, a long scrolling guide tied
 * to a four-step progress indicator, and an embedded video player. Scroll position drives the
 * indicator through onTitleProgressChange, and tapping a step scrolls to its heading using the
 * same 30-pixel offset. Video starts when the view callback videoInfo hands over an id. It then
 * gets a VideoService from the application, loads the player list, and plays with the first
 * player's id. Landscape hides the guide content and stretches the video, and portrait restores
 * the margins saved in videoMargin.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.cc.android.sdk.callback.ResponseListener
import cn.cc.android.sdk.impl.SimplePlayerProperty

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.campaign.ActionTakeYouAllActivity
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.video.VideoService
import com.drabedex.app.teacher.view.dianbo.VideoView
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.SimpleActionAiEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActionAiGuidePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActionAiGuideView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.Subscribe

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class ActionAiGuideActivity : BaseActivity<ActionAiGuidePresenter>(), ActionAiGuideView {

    companion object {

        /**
         * Intent extra key for an automatic scroll on resume. A missing extra or -1 means no
         * scroll, and onResume acts only on the value 2.
         */
        val PAGE_SCROLL_INDEX = "PAGE_SCROLL_INDEX"

        fun startActivity(context: Context, pageIndex: Int) {
            val intent = Intent(context, ActionAiGuideActivity::class.java)
            intent.putExtra(PAGE_SCROLL_INDEX, pageIndex)
            context.startActivity(intent)
        }

    }

    /**
     * Lazy, so the presenter's chosen school is read once on first access and kept for the life of
     * this activity, null included.
     */
    val schoolEntity: HomeSchoolEntity? by lazy {
        HomePresenter.chooseSchoolEntity
    }

    private val mApplication: MyApplication by lazy {
        application as MyApplication
    }

    /**
     * Null until the application delivers the service in videoInfo. Until then initPlayer does
     * nothing and play passes a null manager.
     */
    private var mVideoService: VideoService? = null
    /**
     * Filled by initPlayer. play uses only the first entry's id, and an empty list means nothing
     * plays.
     */
    private var mPlayerList = ArrayList<SimplePlayerProperty>()
    /**
     * Holds the layout's original left margin of video_body. visiScrollChildView reapplies it to
     * all four sides when leaving landscape, because landscape sets the margins to zero.
     */
    var videoMargin = 0
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Must be read here, before any orientation change, while the layout still holds its own
        // margin.
        videoMargin = (findViewById<RelativeLayout>(R.id.video_body).layoutParams as LinearLayout.LayoutParams).leftMargin
        mApplication.onActivityCreate()
        // A tag of 4 is treated as authenticated: the badge shows and the authenticate button
        // hides. A schoolType of 0 hides the AI badge. If the school is unauthenticated with
        // schoolType 0, neither badge is shown, so the name is centred vertically.
        schoolEntity?.apply {
            GlideUtil.loadHeaderPlaceholder(this@ActionAiGuideActivity, this.mySchoolImage1, findViewById(R.id.school_head_img))
            findViewById<TextView>(R.id.school_name_text).text = this.mySchoolName
            findViewById<TextView>(R.id.authentication_tag).visibility = if (this.tag== 4)  View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.dont_authentication_btn).visibility = if (this.tag != 4)  View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.open_ai_tag).visibility = if (this.schoolType == 0)  View.GONE else View.VISIBLE
            if (this.tag != 4){
                if (this.schoolType == 0){
                    val param = findViewById<TextView>(R.id.school_name_text).layoutParams as RelativeLayout.LayoutParams
                    param.addRule(RelativeLayout.CENTER_VERTICAL)
                    findViewById<TextView>(R.id.school_name_text).layoutParams = param
                }
            }


        }?:let {
            findViewById<CircleImageView>(R.id.school_head_img).setImageResource(R.drawable.ic_default_head)
            findViewById<TextView>(R.id.school_name_text).text = "暂无机构"
            findViewById<TextView>(R.id.authentication_tag).visibility = View.GONE
            findViewById<TextView>(R.id.open_ai_tag).visibility = View.GONE
            val param = findViewById<TextView>(R.id.school_name_text).layoutParams as RelativeLayout.LayoutParams
            param.addRule(RelativeLayout.CENTER_VERTICAL)
            findViewById<TextView>(R.id.school_name_text).layoutParams = param
            findViewById<TextView>(R.id.create_school_btn).visibility = View.VISIBLE
        }

        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
            ) {
                // Adds 30 pixels so a section counts as reached slightly before its heading
                // touches the top. onClick and onResume scroll to heading top minus 30, so a jump
                // lands exactly on the threshold. Example: subject_name_4.top = 800, scrollTo(0,
                // 770) gives _scrollY = 800, which is >= 800, so step 2.
                val _scrollY = scrollY + 30
                // The checks run in order and later calls overwrite earlier ones. Past
                // subject_name_5, the code calls step 2 and then step 3, so the indicator ends on
                // the highest step reached.
                if (_scrollY >= findViewById<TextView>(R.id.subject_name_4).top) {
                    onTitleProgressChange(2)
                } else {
                    onTitleProgressChange(1)
                }
                if (_scrollY >= findViewById<TextView>(R.id.subject_name_5).top){
                    onTitleProgressChange(3)
                }
                // Also marks step 4 when the content's bottom is reached, covering content too
                // short to scroll subject_name_6 up to the threshold.
                val childView = v!!.getChildAt(0)
                if(_scrollY >= findViewById<TextView>(R.id.subject_name_6).top ||
                        (childView != null && childView.measuredHeight == v.scrollY + v.height )){
                    onTitleProgressChange(4)
                }
            }
        })

        // Posted so it runs after layout and the page opens at the top.
        findViewById<NestedScrollView>(R.id.scroll_view).post {
            findViewById<NestedScrollView>(R.id.scroll_view).scrollY = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Only index 2 is handled. The heading top is read after a 500 ms wait on a background
        // thread, then the scroll runs on the UI thread. The extra is reset to -1 there, so later
        // resumes do not scroll again.
        if (intent.getIntExtra(PAGE_SCROLL_INDEX,-1) != -1){
            if(intent.getIntExtra(PAGE_SCROLL_INDEX,-1) == 2){
                Thread {
                    Thread.sleep(500)
                    this@ActionAiGuideActivity.runOnUiThread {
                        findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0,findViewById<TextView>(R.id.subject_name_4).top - 30)
                        onTitleProgressChange(2)
                        intent.putExtra(PAGE_SCROLL_INDEX,-1)
                    }
                }.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        findViewById<VideoView>(R.id.videoView).pause()
    }


    override fun initView(): Int {
        return R.layout.activity_action_ai_guide
    }

    /**
     * The players response must be a JSON array whose elements are strings, each parsed with Gson.
     * The list is cleared first so repeated calls do not pile up entries. A JSONException skips
     * play, and a request failure is ignored.
     */
    private fun initPlayer(videoId: String) {
        mVideoService?.getAllPlayers(object : ResponseListener {
            override fun onSuccess(response: String) {
                try {
                    mPlayerList.clear()
                    val list = JSONArray(response)
                    val len = list.length()
                    for (i in 0 until len) {
                        val detail = list.getString(i)
                        val player = Gson().fromJson(detail, SimplePlayerProperty::class.java)
                        mPlayerList.add(player)
                    }
                    play(videoId)
                } catch (e: JSONException) {
                    // 解析失败
                    e.printStackTrace()
                }
            }
            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Two independent async paths. The VideoService arrives through the application callback and
     * then starts loading players. The cover image loads without a transition and is converted to
     * a bitmap used as the VideoView background.
     */
    override fun videoInfo(videoId: String, videoImgUrl: String) {
        mApplication.getVideoService {
            videoService: VideoService ->  mVideoService = videoService
            initPlayer(videoId)
        }
        Glide.with(this).load(videoImgUrl).transition(DrawableTransitionOptions().dontTransition()).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                findViewById<VideoView>(R.id.videoView).setMyBackground(utile.drawableToBitmap(resource))
            }
        })
    }

    /**
     * Returns without showing the progress bar when no player has been loaded.
     */
    private fun play(videoId: String) {
        val manager = mVideoService?.videoManager
        val id = mPlayerList.firstOrNull()?.id ?: return
        findViewById<VideoView>(R.id.videoView).showProgressBar(true)
        findViewById<VideoView>(R.id.videoView).playVideo(manager, videoId, id, "ANDROID_HD")
    }


    /**
     * In landscape, back first sets the rotate status and shrinks the video to mini screen instead
     * of leaving. The activity finishes only from portrait.
     */
    override fun onBackPressed() {
        val mConfiguration = this.resources.configuration
        val ori = mConfiguration.orientation
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            findViewById<VideoView>(R.id.videoView).setRotateStatus(true)
            findViewById<VideoView>(R.id.videoView).toMiniScreen()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Toggles the guide content for the new orientation first. It then returns if the VideoView
     * reports the rotation came from its own button. Otherwise it switches the video between full
     * and mini screen to match. Any exception is only printed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 检测屏幕的方向：纵向或横向
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //当前为横屏
            visiScrollChildView(View.GONE)
        } else {
            //非横屏
            visiScrollChildView(View.VISIBLE)
        }

        try {
            if (findViewById<VideoView>(R.id.videoView) != null) {
                if (findViewById<VideoView>(R.id.videoView).rotatedFromBtn()) {
                    return
                } else {
                    if (findViewById<VideoView>(R.id.videoView).isFullScreen) {
                        findViewById<VideoView>(R.id.videoView).toMiniScreen()
                    } else {
                        findViewById<VideoView>(R.id.videoView).toFullScreen()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * In landscape every guide element is hidden, margins are zeroed, the background goes black
     * and the video is sized to the display's width and height. Portrait restores the white
     * background and the saved margins, but this method does not reset the video's size.
     */
    private fun visiScrollChildView(visibility:Int){
        findViewById<ThemeStatusBarView>(R.id.status_bar).visibility = visibility
        findViewById<RelativeLayout>(R.id.progress_bar).visibility = visibility
        findViewById<RelativeLayout>(R.id.experience_btn).visibility = visibility
        findViewById<TextView>(R.id.subject_name_1).visibility = visibility
        findViewById<TextView>(R.id.subject_name_3).visibility = visibility
        findViewById<TextView>(R.id.subject_name_4).visibility = visibility
        findViewById<TextView>(R.id.subject_name_5).visibility = visibility
        findViewById<TextView>(R.id.subject_name_6).visibility = visibility
        findViewById<TextView>(R.id.content_text_1).visibility = visibility
        findViewById<TextView>(R.id.content_text_3).visibility = visibility
        findViewById<TextView>(R.id.content_text_4).visibility = visibility
        findViewById<TextView>(R.id.content_text_5).visibility = visibility
        findViewById<TextView>(R.id.content_text_6).visibility = visibility
        findViewById<TextView>(R.id.content_text_7).visibility = visibility
        findViewById<TextView>(R.id.content_text_8).visibility = visibility
        findViewById<TextView>(R.id.content_text_9).visibility = visibility
        findViewById<RelativeLayout>(R.id.btn_control_1).visibility = visibility
        findViewById<TextView>(R.id.customer_service_btn).visibility = visibility
        findViewById<ImageView>(R.id.image_guide_1).visibility = visibility
        findViewById<ImageView>(R.id.image_guide_2).visibility = visibility
        findViewById<ImageView>(R.id.image_guide_3).visibility = visibility
        findViewById<ImageView>(R.id.image_guide_4).visibility = visibility
        findViewById<RelativeLayout>(R.id.bottom_layout_body).visibility = visibility
        val param = findViewById<RelativeLayout>(R.id.video_body).layoutParams as LinearLayout.LayoutParams
        if (visibility==View.VISIBLE){
            findViewById<LinearLayout>(R.id.guide_body).setBackgroundColor(Color.parseColor("#FFFFFF"))
            param.setMargins(videoMargin,videoMargin,videoMargin,videoMargin)
        }else{
            param.setMargins(0,0,0,0)
            findViewById<LinearLayout>(R.id.guide_body).setBackgroundColor(Color.parseColor("#000000"))
            findViewById<VideoView>(R.id.videoView).layoutParams.height = windowManager.defaultDisplay.height
            findViewById<VideoView>(R.id.videoView).layoutParams.width = windowManager.defaultDisplay.width
        }
    }


    override fun iPresenter(): ActionAiGuidePresenter {
        return ActionAiGuidePresenter(this)
    }


    /**
     * Highlight colour pair for the connector lines: gray for steps not yet reached, yellow for
     * reached ones.
     */
    val gray = Color.parseColor("#E5E5E5")
    val yellow = Color.parseColor("#FFF100")

    /**
     * Bounds are set because setCompoundDrawables draws a drawable using its own bounds. Lazy, so
     * each drawable is created once and shared by every circle that shows it.
     */
    val titleChooseDraw by lazy {
        var drawable = resources.getDrawable(R.drawable.ic_guide_title_choose)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }

    val titleunChooseDraw by lazy {
        var drawable = resources.getDrawable(R.drawable.shape_circular_ash_size)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }
    /**
     * Step 1 has no line or circle to change. Each later step N colours line N-1 and circle N as
     * chosen when scroller >= N. Example: scroller 3 gives line_1 and line_2 yellow and circles 2
     * and 3 chosen, while line_3 is gray and circle 4 unchosen.
     */
    private fun onTitleProgressChange(scroller: Int) {
        if (scroller >= 2) {
            findViewById<View>(R.id.line_1_view).setBackgroundColor(yellow)
            findViewById<TextView>(R.id.circular_2_view).setCompoundDrawables(null,titleChooseDraw,null,null)
        } else {
            findViewById<View>(R.id.line_1_view).setBackgroundColor(gray)
            findViewById<TextView>(R.id.circular_2_view).setCompoundDrawables(null,titleunChooseDraw,null,null)
        }
        if (scroller >= 3){
            findViewById<View>(R.id.line_2_view).setBackgroundColor(yellow)
            findViewById<TextView>(R.id.circular_3_view).setCompoundDrawables(null,titleChooseDraw,null,null)
        }else{
            findViewById<View>(R.id.line_2_view).setBackgroundColor(gray)
            findViewById<TextView>(R.id.circular_3_view).setCompoundDrawables(null,titleunChooseDraw,null,null)
        }
        if (scroller >= 4){
            findViewById<View>(R.id.line_3_view).setBackgroundColor(yellow)
            findViewById<TextView>(R.id.circular_4_view).setCompoundDrawables(null,titleChooseDraw,null,null)
        }else{
            findViewById<View>(R.id.line_3_view).setBackgroundColor(gray)
            findViewById<TextView>(R.id.circular_4_view).setCompoundDrawables(null,titleunChooseDraw,null,null)
        }
    }




    /**
     * Matches the clicked view by equality against each looked-up view. A circle tap scrolls to
     * its heading minus 30, and the scroll listener then updates the indicator. Circle 1 targets
     * subject_name_1, while circles 2 to 4 target subject_name_4 to 6.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v){
            findViewById<TextView>(R.id.circular_1_view)->{
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, findViewById<TextView>(R.id.subject_name_1).top - 30)
            }
            findViewById<TextView>(R.id.circular_2_view)->{
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, findViewById<TextView>(R.id.subject_name_4).top - 30)
            }
            findViewById<TextView>(R.id.circular_3_view)->{
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, findViewById<TextView>(R.id.subject_name_5).top - 30)
            }
            findViewById<TextView>(R.id.circular_4_view)->{
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, findViewById<TextView>(R.id.subject_name_6).top - 30)
            }
            findViewById<TextView>(R.id.dont_authentication_btn)->{
                //去认证
                val intent = Intent(this, CompileSchoolIFActivity::class.java)
                // Passes the chosen school's id so the edit screen opens on that school. The
                // create-school branch below starts the same screen without an id.
                intent.putExtra("schoolId",schoolEntity!!.mySchoolId)
                startActivity(intent)
            }
            findViewById<TextView>(R.id.create_school_btn)->{
                //创建机构
                val intent = Intent(this, CompileSchoolIFActivity::class.java)
                startActivity(intent)
            }

            findViewById<TextView>(R.id.customer_service_btn)->{
                //联系客服
                CustomerServiceUtils.startCustomerService(this)
            }

            // Opens ActionTakeYouAllActivity with index 2.
            findViewById<TextView>(R.id.prompt_text_btn)->{
                ActionTakeYouAllActivity.startActivity(this, 2)
            }
        }
    }

    /**
     * Event-bus subscriber: any SimpleActionAiEvent closes this screen.
     */
    @Subscribe
    fun onEvent(event: SimpleActionAiEvent) {
        finish()
    }

    /**
     * Registers this activity as the click listener for each view handled in onClick. The
     * status-bar back button goes through onBackPressed, so the landscape handling there applies
     * as well.
     */
    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.circular_1_view).setOnClickListener (this)
        findViewById<TextView>(R.id.circular_2_view).setOnClickListener (this)
        findViewById<TextView>(R.id.circular_3_view).setOnClickListener (this)
        findViewById<TextView>(R.id.circular_4_view).setOnClickListener (this)
        findViewById<TextView>(R.id.dont_authentication_btn).setOnClickListener (this)
        findViewById<TextView>(R.id.create_school_btn).setOnClickListener (this)
        findViewById<TextView>(R.id.customer_service_btn).setOnClickListener (this)
        findViewById<TextView>(R.id.prompt_text_btn).setOnClickListener(this)
        findViewById<ThemeStatusBarView>(R.id.status_bar).setBackBtnClickListener{onBackPressed()}
    }
}
