/*
 * Full-screen video player screen started with a video URL, a cover URL and a duration. initView
 * builds a GsyVideoPlayerHelper over player_view and attaches cover, state and controller views.
 * initData then resets those views, adjusts the controller's fullscreen button and duration text,
 * sets the video source and loads the cover. Playback pauses in onPause, and the helper is
 * destroyed before the base class's onDestroy runs.
 */
package com.drabedex.app.teacher.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.frame.mvp.core.IView
import com.library.app.player.video.common.ConsumerViewUtils
import com.library.app.player.video.common.VideoPlayerCoverView
import com.library.app.player.video.gsy.GsyVideoPlayerHelper
import com.library.app.player.video.gsy.GsyVideoPlayerView
import com.library.app.utils.ResUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoControllerView
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoStateView
import com.drabedex.app.teacher.utils.image.StaticUrlImageLoader

class PlayVideoActivity : BaseActivity<BasePresenter<IView>>() {
    companion object {
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_COVER_URL = "cover_url"
        /**
         * The duration is passed as a Long? and read back with getLongExtra using -1 as the
         * default.
         */
        private const val ARG_VIDEO_DURATION_MILLIS = "video_duration_millis"

        @JvmStatic
        fun start(context: Context, videoUrl: String?, coverUrl: String?, videoDurationMillis: Long?) {
            val intent = Intent(context, PlayVideoActivity::class.java)
                .putExtra(ARG_VIDEO_URL, videoUrl)
                .putExtra(ARG_COVER_URL, coverUrl)
                .putExtra(ARG_VIDEO_DURATION_MILLIS, videoDurationMillis)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_play_video
    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        // super runs first so these black bars with light icons replace the base class's
        // transparent status bar and dark icons.
        config.statusBarColor = Color.BLACK
        config.navigationBarColor = Color.BLACK
        config.isStatusBarTextColorDark = false
        config.isNavigationBarIconDark = false
    }

    private var videoPlayerHelper: GsyVideoPlayerHelper? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        initPlayer()
        return true
    }

    private fun initPlayer() {
        videoPlayerHelper = GsyVideoPlayerHelper(this, findViewById<GsyVideoPlayerView>(R.id.player_view), false)
        // initialize is called right after construction and before the related views are attached.
        videoPlayerHelper!!.initialize()
        videoPlayerHelper?.addPlayerRelatedViews(
            VideoPlayerCoverView.Factory(),
            GalleryVideoStateView.Factory(),
            GalleryVideoControllerView.Factory()
        )
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback while the screen is not in the foreground.
        videoPlayerHelper?.pause()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy destroys the presenter and unregisters
        // from EventBus.
        videoPlayerHelper?.destroy()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()

        // When initPlayer did not set the helper, this and the safe calls below do nothing.
        videoPlayerHelper?.resetDefaultRelatedViews()

        //调整控制条按钮
        (ConsumerViewUtils.findView(
            videoPlayerHelper?.videoPlayer,
            GalleryVideoControllerView.Factory.DEFAULT_ID
        ) as GalleryVideoControllerView?)?.run {
            // The fullscreen toggle is narrowed to 12dp and made INVISIBLE, so it still takes up
            // those 12dp in the layout instead of collapsing as GONE would.
            findViewById<View>(R.id.iv_toggle_fullscreen)?.run {
                layoutParams?.width = ResUtils.dp2px(this@PlayVideoActivity, 12f)
                visibility = View.INVISIBLE
            }

            // A missing extra gives -1; for example, 125000L is passed on as the Int 125000, and
            // -1 selects the placeholder below.
            val duration = intent?.getLongExtra(ARG_VIDEO_DURATION_MILLIS, -1) ?: -1
            if (duration != -1L) {
                setDurationText(duration.toInt())
            } else {
                setDurationText("--:--")
            }
        }

        // A missing video URL becomes an empty string.
        videoPlayerHelper?.setDataSource(intent?.getStringExtra(ARG_VIDEO_URL) ?: "")

        val coverUrl = intent?.getStringExtra(ARG_COVER_URL) ?: ""
        val ivCover = findViewById<ImageView>(R.id.cover_view)
        // Only this one fixed cover URL goes through StaticUrlImageLoader with
        // R.color.transparent; every other value, including an empty string, goes through the
        // default loader with asDrawable(false).
        if ("https://assets.example/systemImg/AIGC/AIGC-videoCover.jpg" == coverUrl) {
            StaticUrlImageLoader.load(ivCover,coverUrl,R.color.transparent)
        }else{
            ImageLoaders.def().loadRemote(
                ivCover, coverUrl, ImageConfigurators
                    .asDrawable(false)
            )
        }
    }
}
