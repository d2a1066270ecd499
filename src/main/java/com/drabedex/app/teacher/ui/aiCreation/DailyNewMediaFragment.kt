/*
 * Drives a screen with up to three sections: the latest AI-written text (only when AppConfigs
 * enables text generation), a row of recommended images, and the latest generated video. The
 * presenter loads everything and reports back through onRefreshStart, onRefreshSuccess and
 * onRefreshError, plus the three onGetRecommendedImages callbacks, while
 * RecommendedImageViewHelper owns the image row. The school id is kept in the arguments bundle, in
 * schoolId, in the helper and in the presenter, and refresh(schoolId) updates all four. Saving and
 * sharing download the image or video URLs through DownloadHelpers, and sharing hands the finished
 * files to the share utilities.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.expandable.text.action.TextAction
import com.library.app.expandable.text.action.strategies.content.Auto
import com.library.app.expandable.text.action.strategies.layout.SameLine
import com.library.app.expandable.widget.ExpandableTextView
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.image.RatioImageView
import com.library.app.ui.text.DrawableCheckBox
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ScreenUtils
import com.library.app.wrapper.download.DownloadHelper
import com.library.app.wrapper.download.StateInfo
import com.library.app.wrapper.download.TaskStateInfo
import com.library.app.wrapper.download.impl.DownloadTask
import com.library.app.wrapper.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.AppConfigs
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.event.UseTextRecordEvent
import com.drabedex.app.teacher.data.entity.event.UseVideoEvent
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.presenter.aiCreation.DailyNewMediaPresenter
import com.drabedex.app.teacher.ui.aiCreation.iview.DailyNewMediaIView
import com.drabedex.app.teacher.ui.base.BaseFragment
import com.drabedex.app.teacher.ui.common.PlayVideoActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.ViewUtils2
import com.drabedex.app.teacher.utils.image.StaticUrlImageLoader
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.share.DouYinShareUtils
import com.drabedex.app.teacher.utils.share.WeChatShareUtils
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.utils.wrapper.download.DownloadingAlertDialog
import com.drabedex.app.teacher.utils.wrapper.download.OkHttpInputStreamProvider
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import de.greenrobot.event.Subscribe
import java.io.File

/**
 * A lazily loaded fragment: the presenter is only created in onLazyLoad, so any presenter?. call
 * before that does nothing. It also subscribes to the event bus (isEventBusEnabled) for text and
 * video picked on other screens.
 */
class DailyNewMediaFragment : BaseFragment<DailyNewMediaPresenter>(), DailyNewMediaIView {

    /**
     * Error view returned by StateUtils.initStateManager. onRefreshError writes the error message
     * into it before switching the state manager to its error state.
     */
    private var dataErrorView: DataErrorView? = null

    companion object {
        private const val ARG_SCHOOL_ID = "school_id"

        @JvmStatic
        fun newInstance(): DailyNewMediaFragment {
            val fragment = DailyNewMediaFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initView and switched between loading, data and error by the refresh callbacks.
     */
    private var stateManager: SimpleStateManager? = null
    /**
     * Owns the recommended image row. It is null until initView runs, so every use before that is
     * skipped by the safe calls.
     */
    private var helper: RecommendedImageViewHelper? = null
    /**
     * Blocking progress HUD shown while recommended images are fetched.
     * onGetRecommendedImagesStart reuses it while it is showing, and both result callbacks dismiss
     * it.
     */
    private var loadingDialog: KProgressHUD? = null
    /**
     * Null until onLazyLoad or refresh(schoolId) sets it. When it is used as a preferences key and
     * is still null, it falls back to -1.
     */
    private var schoolId: Int? = null
    override fun getContentResource() = R.layout.fragment_daily_new_media
    override fun isEventBusEnabled() = true

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The result launcher has to be registered here, before the fragment is started, because
     * registerForActivityResult may not be called later. The callback only acts on RESULT_OK and
     * adds a non-empty "selected_images" list to the helper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher?.unregister()
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The list comes back as a Serializable extra and is cast unchecked. A null or
                // empty list is ignored, so cancelling the picker leaves the row unchanged.
                val images: ArrayList<SimpleImage>? =
                    result.data?.getSerializableExtra("selected_images") as ArrayList<SimpleImage>?
                if (!images.isNullOrEmpty()) {
                    helper?.addImages(images)
                }
            }
        }
    }

    /**
     * Wires every section once per view creation. Data arrives later through onRefreshSuccess.
     * Returning false is passed back to BaseFragment unchanged.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        val context = requireContext()
        val radius = ResUtils.dp2px(context, 5f)

        if (AppConfigs.isAiTextGenerationEnabled()) {
            // 最新生成的文字区
            ViewUtils.clipToRoundRect(requireView().findViewById<View>(R.id.ll_latest_text), radius.toFloat(), true)
            val textView = requireView().findViewById<ExpandableTextView>(R.id.tv_latest_text)
            // Expanded mode is read from textView.action() rather than tracked by the strategy, so
            // the layout follows whatever mode the action reports.
            val layoutStrategy = object : SameLine(textView) {
                override fun isInExpandedMode(): Boolean {
                    return textView.action().currentMode == 1
                }
            }
            layoutStrategy.actionGravity = 0
            // Content strategy Auto and layout SameLine are combined into one TextAction. Its text
            // colour is the theme colour, and it is installed on the view's helper.
            val action = TextAction(layoutStrategy, Auto(textView), textView)
            action.setTextColor(ContextCompat.getColor(context, R.color.theme))
            textView.helper.setAction(action)

            requireView().findViewById<View>(R.id.tv_copy_latest_text)
                .setOnClickListener(DebouncedOnClickListener {
                    presenter?.copyLatestText()
                })

            requireView().findViewById<View>(R.id.tv_start_auto_write)
                .setOnClickListener(DebouncedOnClickListener {
                    // The school id is read from the arguments at click time. That is the value
                    // refresh(schoolId) stores, or 0 if none was ever stored.
                    TextWritingActivity.start(context, arguments?.getInt(ARG_SCHOOL_ID))
                })

            requireView().findViewById<View>(R.id.tv_text_history)
                .setOnClickListener(DebouncedOnClickListener {
                    TextRecordsActivity.start(context, arguments?.getInt(ARG_SCHOOL_ID), true)
                })
        } else {
            // With text generation off, the whole text section is hidden. The later
            // onRefreshSuccess and onEvent(UseTextRecordEvent) checks keep it untouched.
            ViewUtils.gone(requireView().findViewById(R.id.tv_latest_text_title))
            ViewUtils.gone(requireView().findViewById(R.id.tv_text_history))
            ViewUtils.gone(requireView().findViewById(R.id.tv_copy_latest_text))
            ViewUtils.gone(requireView().findViewById(R.id.ll_latest_text))
        }

        // 最新创作作品区
        ViewUtils.clipToRoundRect(requireView().findViewById<View>(R.id.cl_select_photo), radius.toFloat(), true)
        // The width available to the image row is the activity's screen width minus the horizontal
        // padding of cl_content and cl_select_photo. For example, 1080 px minus 30+30 and 24+24
        // gives 972 px, which is passed to the helper.
        @Suppress("DEPRECATION") val screenWidth =
            ScreenUtils.getActivityScreenInfo(activity).widthPixels -
                    requireView().findViewById<View>(R.id.cl_content).paddingLeft -
                    requireView().findViewById<View>(R.id.cl_content).paddingRight -
                    requireView().findViewById<View>(R.id.cl_select_photo).paddingLeft -
                    requireView().findViewById<View>(R.id.cl_select_photo).paddingRight
        helper = RecommendedImageViewHelper(
            requireView().findViewById(R.id.rv_photo),
            screenWidth
        )

        // Deleting an image depends on the manual checkbox. When it is checked, the slot is only
        // cleared. Otherwise the presenter fetches a replacement for that index, which arrives in
        // onGetRecommendedImagesSuccess and goes through replaceImage.
        helper!!.onDeleteClicked = { index: Int ->
            if (requireView().findViewById<DrawableCheckBox>(R.id.cb_select_photo_manually).isChecked) {
                helper?.replaceImage(index, null)
            } else {
                presenter?.getRecommendedImages(index)
            }
        }

        // Opens the school image picker for the tapped slot, using the current schoolId. The
        // picked images return through the launcher registered in onCreate.
        helper?.onAddImageClicked = { index: Int ->
            activityResultLauncher?.launch(SchoolImagesActivity.newIntent(requireActivity(), schoolId, index))
        }


        // 最新生成的视频区
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                // A pull-to-refresh goes straight to the presenter. onRefreshStart then sees
                // isRefreshing and skips the full-screen loading state.
                presenter?.refresh()
            }

        ViewUtils.clipToRoundRect(
            requireView().findViewById<View>(R.id.iv_intro_video_cover),
            ResUtils.dp2px(context, 5F).toFloat(),
            true
        )
        // The intro video cover always plays the same fixed video and cover URLs, starting at
        // position 0.
        requireView().findViewById<RatioImageView>(R.id.iv_intro_video_cover).setOnClickListener(
            DebouncedOnClickListener {
                PlayVideoActivity.start(
                    it.context,
                    "https://media.example/systemImg/AIGC/AIGC-video.mp4",
                    "https://media.example/systemImg/AIGC/AIGC-videoCover.jpg",
                    0L
                )
            })

        ViewUtils.clipToRoundRect(requireView().findViewById<View>(R.id.cl_video), radius.toFloat(), true)

        // Both branches hand the state manager cl_content, a retry listener and the section views.
        // The only difference is that the text-section views are left out when text generation is
        // off. The retry listener calls presenter.refresh, and .first keeps the returned error
        // view.
        stateManager = SimpleStateManager()
        if (AppConfigs.isAiTextGenerationEnabled()) {
            dataErrorView = StateUtils.initStateManager(
                stateManager!!,
                requireView().findViewById(R.id.cl_content),
                View.OnClickListener { presenter?.refresh() },
                true,
                requireView().findViewById(R.id.tv_latest_text_title),
                requireView().findViewById<TextView?>(R.id.tv_text_history),
                requireView().findViewById<TextView?>(R.id.tv_copy_latest_text),
                requireView().findViewById<LinearLayout?>(R.id.ll_latest_text),

                requireView().findViewById<DrawableTextView?>(R.id.tv_photo_title),
                requireView().findViewById<TextView?>(R.id.tv_change_photo),
                requireView().findViewById<TextView?>(R.id.tv_latest_photo),
                requireView().findViewById<ConstraintLayout?>(R.id.cl_select_photo),

                requireView().findViewById<DrawableTextView?>(R.id.tv_video_title),
                requireView().findViewById<View?>(R.id.cl_video),
                requireView().findViewById<TextView?>(R.id.tv_all_videos)
            ).first
        } else {
            dataErrorView = StateUtils.initStateManager(
                stateManager!!,
                requireView().findViewById(R.id.cl_content),
                View.OnClickListener { presenter?.refresh() },
                true,
                requireView().findViewById<DrawableTextView?>(R.id.tv_photo_title),
                requireView().findViewById<TextView?>(R.id.tv_change_photo),
                requireView().findViewById<TextView?>(R.id.tv_latest_photo),
                requireView().findViewById<ConstraintLayout?>(R.id.cl_select_photo),

                requireView().findViewById<DrawableTextView?>(R.id.tv_video_title),
                requireView().findViewById<View?>(R.id.cl_video),
                requireView().findViewById<TextView?>(R.id.tv_all_videos)
            ).first
        }
        return false
    }

    /**
     * Runs on first visibility. It takes the school id from the arguments only if
     * refresh(schoolId) has not already set one, creates the presenter, passes the id on and
     * loads.
     */
    override fun onLazyLoad() {
        if (schoolId == null) {
            schoolId = arguments?.getInt(ARG_SCHOOL_ID)
        }
        helper?.schoolId = schoolId
        initPresenter(DailyNewMediaPresenter(this))
        presenter?.setSchoolId(schoolId)
        refresh()
    }

    /**
     * Can be called from outside before or after lazy loading. The id is written to the arguments
     * too, so onLazyLoad and the text buttons pick it up. Loading happens only when the fragment
     * is visible; otherwise the lazy load will do it.
     */
    fun refresh(schoolId: Int) {
        arguments?.putInt(ARG_SCHOOL_ID, schoolId)
        this.schoolId = schoolId
        helper?.schoolId = schoolId
        // Before onLazyLoad the presenter is still null, so this call is skipped. onLazyLoad sets
        // the id on the new presenter instead.
        presenter?.setSchoolId(schoolId)
        if (isVisible) {
            refresh()
        }
    }

    private fun refresh() {
        presenter?.refresh()
    }

    /**
     * The full-screen loading state is shown only for loads the user did not start by pulling, so
     * the pull spinner and loading view never show together.
     */
    override fun onRefreshStart() {
        if (!requireView().findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
            stateManager?.showLoading()
        }
    }

    /**
     * Ends any pull-refresh, then shows content. The latest text is filled only when text
     * generation is enabled.
     */
    override fun onRefreshSuccess(data: AiCreationLatestRecords?) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                .finishRefresh()
        }
        stateManager?.showData()

        // 最新文字内容
        if (AppConfigs.isAiTextGenerationEnabled()) {
            requireView().findViewById<ExpandableTextView>(R.id.tv_latest_text)
                .setText(data?.text)
        }

        // 最新图片内容
        val images: List<SimpleImage>? = data?.recommendedImageList
        // With no recommended images, the image editor is swapped for the intro video cover and
        // the "no recommended image" text. With images, the reverse happens, the row leaves edit
        // mode, and the helper receives the list.
        if (images.isNullOrEmpty()) {
            ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.cl_select_photo))
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_change_photo))
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_latest_photo))

            ViewUtils.visible(requireView().findViewById<RatioImageView>(R.id.iv_intro_video_cover))
            ViewUtils.visible(requireView().findViewById<DrawableTextView>(R.id.tv_play_intro_video))
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_no_recommended_image))

            StaticUrlImageLoader.load(
                requireView().findViewById<RatioImageView>(R.id.iv_intro_video_cover),
                "https://media.example/systemImg/AIGC/AIGC-videoCover.jpg",
                R.color.white
            )
        } else {
            ViewUtils.gone(requireView().findViewById<RatioImageView>(R.id.iv_intro_video_cover))
            ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_play_intro_video))
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_no_recommended_image))

            ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.cl_select_photo))
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_change_photo))
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_latest_photo))

            // Leaving edit mode first also rebinds tv_change_photo, the save and share buttons,
            // and the "last chosen" shortcut before the helper is filled.
            switchImageEditMode(false)
            helper?.updateImageList(data?.recommendedImageList)
        }

        // 最新视频内容
        showVideoInfo(data?.video)
    }

    /**
     * Toggles between edit mode and view mode. cb_select_photo_manually, tv_change_batch and
     * tv_confirm_photo are passed isInEditMode, while the four save and share buttons are passed
     * its negation, so the two groups always flip in opposite directions. Click listeners are
     * re-set on every call so they match the current mode, and the helper is told the mode last.
     */
    private fun switchImageEditMode(isInEditMode: Boolean) {
        ViewUtils.gone(requireView().findViewById<DrawableCheckBox>(R.id.cb_select_photo_manually), isInEditMode)
        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_change_batch), isInEditMode)
        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_confirm_photo), isInEditMode)
        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_save_or_share_photo), !isInEditMode)

        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_save_all), !isInEditMode)
        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_share_to_wechat), !isInEditMode)
        ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_share_to_douyin), !isInEditMode)

        if (isInEditMode) {
            // In edit mode tv_change_photo reads "cancel". Cancelling leaves edit mode and
            // restores the presenter's chosenImages, discarding any unconfirmed edits in the
            // helper.
            requireView().findViewById<TextView>(R.id.tv_change_photo)
                .setText(R.string.cancel)
            requireView().findViewById<View>(R.id.tv_change_photo)
                .setOnClickListener(DebouncedOnClickListener {
                    switchImageEditMode(false)
                    helper?.updateImageList(presenter?.chosenImages)
                })

            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_latest_photo))

            requireView().findViewById<View>(R.id.tv_confirm_photo)
                .setOnClickListener(DebouncedOnClickListener {
                    // Confirming saves the helper's images as JSON under a preference key for this
                    // school, but only when the list is non-empty. The list, empty or not, is
                    // passed to the presenter as the new chosen images.
                    val imageList = helper?.getImages()
                    if (!imageList.isNullOrEmpty()) {
                        MySPreferences.setStringData(
                            MySPreferences.aiCreationLastChosenImages(schoolId ?: -1),
                            Gson().toJson(imageList)
                        )
                    }
                    presenter?.updateChosenImages(imageList)
                    switchImageEditMode(false)
                })

            // Passing a null index asks for a whole new batch. onGetRecommendedImagesSuccess then
            // replaces the full list instead of one slot.
            requireView().findViewById<View>(R.id.tv_change_batch)
                .setOnClickListener(DebouncedOnClickListener { presenter?.getRecommendedImages(null) })
        } else {
            // In view mode tv_change_photo reads "select photo" and enters edit mode.
            requireView().findViewById<TextView>(R.id.tv_change_photo)
                .setText(R.string.select_photo)
            requireView().findViewById<View>(R.id.tv_change_photo)
                .setOnClickListener(DebouncedOnClickListener {
                    switchImageEditMode(true)
                })

            // 设置进入编辑模式前的最后一次选择
            val myLastMediaContent = MySPreferences.getStringData(
                MySPreferences.aiCreationLastChosenImages(schoolId ?: -1)
            )
            val gson = Gson()
            if (!TextUtils.isEmpty(myLastMediaContent)) {
                if (!TextUtils.equals(
                        myLastMediaContent,
                        gson.toJson(presenter?.chosenImages ?: "")
                    )
                ) {
                    ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_latest_photo))
                    requireView().findViewById<View>(R.id.tv_latest_photo)
                        .setOnClickListener(DebouncedOnClickListener {
                            switchImageEditMode(true)

                            // The stored JSON is parsed back into an ArrayList of SimpleImage,
                            // using a TypeToken for the generic type.
                            val originImages: ArrayList<SimpleImage>? =
                                gson.fromJson<ArrayList<SimpleImage>?>(
                                    myLastMediaContent,
                                    object :
                                        TypeToken<ArrayList<SimpleImage?>?>() {}.type
                                )
                            helper?.updateImageList(originImages)
                        })
                } else {
                    ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_latest_photo))
                }
            } else {
                ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_latest_photo))
            }

            // All four save and share listeners act on the helper's original image URLs at click
            // time.
            requireView().findViewById<View>(R.id.tv_save_all)
                .setOnClickListener(DebouncedOnClickListener { saveImages() })
            val shareClickListener =
                DebouncedOnClickListener { shareImages(it) }
            requireView().findViewById<View>(R.id.tv_share_to_wechat)
                .setOnClickListener(shareClickListener)
            requireView().findViewById<View>(R.id.tv_share_to_douyin)
                .setOnClickListener(shareClickListener)
        }
        helper?.switchImageEditMode(isInEditMode)
    }

    /**
     * Does nothing when the helper has no original URLs. Otherwise it asks for permission to write
     * new media and, once granted, downloads each URL into the public album, with one task per URL
     * indexed by its position.
     */
    private fun saveImages() {
        val imageUrls = helper?.getOriginalImageUrls()
        if (imageUrls.isNullOrEmpty()) {
            return
        }

        val activity = requireActivity()
        Permissions.target(activity)
            .writeNewMedia()
            .easyApply {
                DownloadHelpers.basic()
                    .addTasks(imageUrls) { index: Int, url: String ->
                        DownloadTask.Builder(index).input(
                            OkHttpInputStreamProvider(url)
                        ).output(
                            Storage.Public.External.Files.Album.fsdImage(index, url)
                        ).build()
                    }
                    .onStateChanged(DownloadingAlertDialog(activity))
                    .onStateChanged { downloadHelper: DownloadHelper<DownloadTask>, state: StateInfo ->
                        if (state.isStopped) {
                            val summary = downloadHelper.statistics()
                            if (summary.isAllSucceeded) {
                                Toaster.show("已保存至相册")
                            } else {
                                Toaster.show("保存至相册，成功" + summary.successCount + "，失败" + summary.errorCount)
                            }
                        }
                    }
                    .onTaskStateChanged { _: DownloadHelper<DownloadTask>?, task: DownloadTask, state: TaskStateInfo ->
                        if (state.isFailed) {
                            // Each failed task also gets its own toast naming its index and
                            // carrying the latest error.
                            Toaster.create("第" + task.index + "张图片保存时出错了")
                                .error(state.latestError()).show()
                        }
                    }
                    .build().start()
            }
    }

    /**
     * The install check for the target app runs before any download, so a missing app stops the
     * flow with nothing fetched. Any other view id skips both checks.
     */
    private fun shareImages(view: View) {
        when (view.id) {
            R.id.tv_share_to_douyin -> {
                if (!DouYinShareUtils.checkAppInstalled()) return
            }

            R.id.tv_share_to_wechat -> {
                if (!WeChatShareUtils.checkAppInstalled()) return
            }
        }

        val imageUrls = helper?.getOriginalImageUrls()
        if (imageUrls.isNullOrEmpty()) {
            return
        }

        val activity = requireActivity()
        // Cache paths are added as each task is built, in URL order. The list is therefore
        // complete before any download ends, and it is used only when every task succeeded.
        val imagePathList: MutableList<String> = ArrayList<String>()
        DownloadHelpers.basic()
            .addTasks(
                imageUrls
            ) { index: Int, url: String ->
                val cacheFile: File = Storage.Private.External.Cache.shareDailyNewMedia(index, url, false).get()
                imagePathList.add(cacheFile.absolutePath)
                return@addTasks DownloadTask.Builder(index).input(
                    OkHttpInputStreamProvider(url)
                ).output(cacheFile).autoScan(false).build()
            }
            .onStateChanged(DownloadingAlertDialog(activity))
            .onStateChanged { downloadHelper: DownloadHelper<DownloadTask>, state: StateInfo ->
                if (state.isStopped) {
                    val summary = downloadHelper.statistics()
                    if (summary.isAllSucceeded) {
                        // The button id picks the target. DouYinShareUtils receives the
                        // presenter's latestText alongside the files, while WeChatShareUtils
                        // receives a fixed activity class name and an empty string.
                        when (view.id) {
                            R.id.tv_share_to_douyin -> DouYinShareUtils.share(
                                requireActivity(),
                                presenter?.latestText,
                                imagePathList
                            )

                            R.id.tv_share_to_wechat -> WeChatShareUtils.share(
                                view.context,
                                "com.tencent.mm.ui.tools.ShareImgUI",
                                "",
                                imagePathList
                            )
                        }
                    }
                }
            }
            .onTaskStateChanged { _: DownloadHelper<DownloadTask>?, task: DownloadTask, state: TaskStateInfo ->
                if (state.isFailed) {
                    Toaster.create("第" + task.index + "张图片保存时出错了")
                        .error(state.latestError()).show()
                }
            }
            .build().start()
    }

    /**
     * A null video hides every video control and shows tv_no_video. Otherwise the controls are
     * shown and bound, and the save, share and cover listeners capture this particular video
     * object. UseVideoEvent also calls this method, so these listeners are replaced on every call.
     */
    private fun showVideoInfo(video: AiCreationLatestRecords.VideoInfo?) {
        if (video == null) {
            ViewUtils2.gone(
                requireView().findViewById<RatioImageView?>(R.id.iv_video_cover),
                requireView().findViewById<ImageView?>(R.id.iv_play_video),
                requireView().findViewById<TextView?>(R.id.tv_video_duration),
                requireView().findViewById<TextView?>(R.id.tv_save_or_share_video),
                requireView().findViewById<TextView?>(R.id.tv_video_time),
                requireView().findViewById<DrawableTextView?>(R.id.tv_save_video),
                requireView().findViewById<DrawableTextView?>(R.id.tv_share_video_to_wechat),
                requireView().findViewById<DrawableTextView?>(R.id.tv_share_video_to_douyin)
            )

            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_no_video))
        } else {
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_no_video))

            ViewUtils2.visible(
                requireView().findViewById<RatioImageView?>(R.id.iv_video_cover),
                requireView().findViewById<ImageView?>(R.id.iv_play_video),
                requireView().findViewById<TextView?>(R.id.tv_video_duration),
                requireView().findViewById<TextView?>(R.id.tv_save_or_share_video),
                requireView().findViewById<TextView?>(R.id.tv_video_time),
                requireView().findViewById<DrawableTextView?>(R.id.tv_save_video),
                requireView().findViewById<DrawableTextView?>(R.id.tv_share_video_to_wechat),
                requireView().findViewById<DrawableTextView?>(R.id.tv_share_video_to_douyin)
            )
            // A missing cover URL is passed as an empty string so the loader always gets a
            // non-null value.
            ImageLoaders.def().loadRemote(
                requireView().findViewById<RatioImageView>(R.id.iv_video_cover),
                video.videoCoverUrl ?: ""
            )
            requireView().findViewById<TextView>(R.id.tv_video_time).setText(video.createTime)
            requireView().findViewById<TextView>(R.id.tv_video_duration).setText(video.videoDuration)
            requireView().findViewById<View>(R.id.tv_save_video)
                .setOnClickListener(DebouncedOnClickListener { saveVideo(video.videoUrl) })
            val shareClickListener =
                DebouncedOnClickListener { shareVideo(it, video.videoUrl) }
            requireView().findViewById<View>(R.id.tv_share_video_to_wechat)
                .setOnClickListener(shareClickListener)
            requireView().findViewById<View>(R.id.tv_share_video_to_douyin)
                .setOnClickListener(shareClickListener)
            requireView().findViewById<View>(R.id.iv_video_cover)
                .setOnClickListener(DebouncedOnClickListener {
                    VideoPagerActivity.start(it.context, video, false)
                })
        }
        // Bound in both branches. The lambda reads the schoolId property when clicked, so it
        // follows later refresh(schoolId) calls.
        requireView().findViewById<TextView>(R.id.tv_all_videos).setOnClickListener(DebouncedOnClickListener {
            SchoolVideosActivity.start(
                it.context,
                schoolId
            )
        })
    }

    /**
     * A null or empty URL does nothing. Otherwise, once write permission is granted, one task
     * downloads the video into the public album at index 0. Success and failure are reported from
     * that single task's state.
     */
    private fun saveVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            return
        }

        val activity = requireActivity()
        Permissions.target(activity)
            .writeNewMedia()
            .easyApply {
                DownloadHelpers.basic()
                    .addTask(
                        DownloadTask.Builder()
                            .input(OkHttpInputStreamProvider(videoUrl))
                            .output(Storage.Public.External.Files.Album.fsdVideo(0, videoUrl))
                            .build()
                    )
                    .onStateChanged(DownloadingAlertDialog(activity))
                    .onTaskStateChanged { _: DownloadHelper<DownloadTask>?, _: DownloadTask?, state: TaskStateInfo ->
                        if (state.isSucceeded) {
                            Toaster.show("已保存至相册")
                        } else if (state.isFailed) {
                            Toaster.create("保存失败").error(state.latestError()).show()
                        }
                    }
                    .build().start()
            }
    }

    /**
     * Same order as shareImages: the app install check comes first, then the URL check. After
     * that, one video is downloaded into the private cache without a media scan.
     */
    private fun shareVideo(view: View, videoUrl: String?) {
        when (view.id) {
            R.id.tv_share_video_to_douyin -> {
                if (!DouYinShareUtils.checkAppInstalled()) return
            }

            R.id.tv_share_video_to_wechat -> {
                if (!WeChatShareUtils.checkAppInstalled()) return
            }
        }

        if (videoUrl.isNullOrEmpty()) {
            return
        }

        val activity = requireActivity()
        val files: MutableList<String> = ArrayList<String>()
        // The cache file is resolved before the download starts, so its path is already in files
        // when the share runs after every task has succeeded.
        val cacheFile: File = Storage.Private.External.Cache.shareDailyNewMedia(0, videoUrl, true).get()
        files.add(cacheFile.absolutePath)
        DownloadHelpers.basic()
            .addTask(
                DownloadTask.Builder()
                    .input(OkHttpInputStreamProvider(videoUrl))
                    .output(cacheFile)
                    .autoScan(false)
                    .build()
            )
            .onStateChanged(DownloadingAlertDialog(activity))
            .onStateChanged { downloadHelper: DownloadHelper<DownloadTask>, state: StateInfo ->
                if (state.isStopped) {
                    if (downloadHelper.statistics().isAllSucceeded) {
                        when (view.id) {
                            R.id.tv_share_video_to_douyin -> DouYinShareUtils.shareVideo(
                                requireActivity(),
                                presenter?.latestText,
                                files
                            )

                            R.id.tv_share_video_to_wechat ->
                                WeChatShareUtils.shareVideo(
                                    view.context,
                                    "com.tencent.mm.ui.tools.ShareImgUI",
                                    files
                                )
                        }
                    }
                }
            }
            .onTaskStateChanged { _: DownloadHelper<DownloadTask>?, _: DownloadTask?, state: TaskStateInfo ->
                if (state.isFailed) {
                    Toaster.create("保存失败").error(state.latestError()).show()
                }
            }
            .build().start()
    }

    /**
     * A failed pull-refresh keeps the current content and shows a toast. A failed full load shows
     * the error state with the message, and its retry view calls presenter.refresh.
     */
    override fun onRefreshError(e: Throwable) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                .finishRefresh()
            ToastUtile.showText(
                MyApplication.getAppContext(),
                ResponseHelper.getErrorMessage(e)
            )
        } else {
            dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
            stateManager?.showError()
        }
    }

    /**
     * Overlapping requests reuse the visible HUD instead of stacking a second one. The HUD cannot
     * be cancelled, so the user waits for the success or error callback to dismiss it.
     */
    override fun onGetRecommendedImagesStart(imageIndex: Int?) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        loadingDialog = KProgressHUD.create(
            context
        )
        loadingDialog?.setCancellable(false)
        loadingDialog?.show()
    }

    /**
     * A null imageIndex means a full batch was requested (tv_change_batch), so the whole list is
     * replaced. An index comes from a single deleted slot, and only that slot is replaced.
     */
    override fun onGetRecommendedImagesSuccess(
        imageIndex: Int?,
        recommendedImages: List<SimpleImage>?
    ) {
        loadingDialog?.dismiss()
        if (imageIndex == null) {
            helper?.updateImageList(recommendedImages)
        } else {
            helper?.replaceImage(imageIndex, recommendedImages)
        }
    }

    /**
     * The error message from ResponseHelper is shown as a toast using the application context. The
     * images already in the row are left as they were.
     */
    override fun onGetRecommendedImagesError(imageIndex: Int?, e: Throwable) {
        loadingDialog?.dismiss()
        ToastUtile.showText(
            MyApplication.getAppContext(),
            ResponseHelper.getErrorMessage(e)
        )
    }

    /**
     * Fires when a text record is chosen on another screen. Updating the presenter as well matters
     * because latestText becomes the caption in the DouYinShareUtils share paths. Ignored when
     * text generation is off.
     */
    @Subscribe
    fun onEvent(event: UseTextRecordEvent) {
        if (AppConfigs.isAiTextGenerationEnabled()) {
            val text = event.text
            val tvLatestText = requireView().findViewById<ExpandableTextView>(R.id.tv_latest_text)
            tvLatestText?.text = text
            presenter?.updateLatestText(text)
        }
    }

    /**
     * Fires when a video is chosen elsewhere. It rebinds the video section, including its save and
     * share listeners, to that video.
     */
    @Subscribe
    fun onEvent(event: UseVideoEvent) {
        showVideoInfo(event.videoInfo)
    }

    /**
     * Releases the helper and the result launcher, and dismisses a showing HUD, before the base
     * class tears down.
     */
    override fun onDestroy() {
        helper?.destroy()
        activityResultLauncher?.unregister()
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        super.onDestroy()
    }
}
