/*
 * Drives one video page in a list, with one video player per view holder. onCreate wraps the
 * page's player view in a GsyVideoPlayerHelper with cover, state and controller views, registers
 * with the shared lifecycle owner, then stores sharedInfo. onBind loads the item's URL, duration
 * and cover. While attached, the binder receives back-press and configuration events from the
 * shared event registry. Detaching pauses the player, recycling stops it, and lifecycle pause,
 * stop or destroy pause or destroy it.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.event.EventObserver
import com.library.app.adapter.utils.event.EventOwner
import com.library.app.adapter.utils.event.EventRegistry
import com.library.app.adapter.utils.event.OnBackPressedEvent
import com.library.app.adapter.utils.event.OnConfigurationChangedEvent
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.player.video.common.ConsumerViewUtils
import com.library.app.player.video.common.VideoPlayerCoverView
import com.library.app.player.video.gsy.GsyVideoPlayerHelper
import com.library.app.player.video.gsy.GsyVideoPlayerView
import com.library.app.utils.ResUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoControllerView
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoStateView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.ActivityUtils
import com.drabedex.app.teacher.utils.ViewLocationUtils2

class VideoPageViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<AiCreationLatestRecords.VideoInfo>, SimpleViewHolder>(),
	LifecycleEventObserver,
	EventObserver {

	/**
	 * Set in onBind and cleared in onViewRecycled; while it is null, onEvent never treats this
	 * page as the active one.
	 */
	private var itemPosition: Int? = null
	/**
	 * Built once per holder in initPlayerView; every use is a null-safe call, so player calls do
	 * nothing before onCreate.
	 */
	private var videoPlayerHelper: GsyVideoPlayerHelper? = null
	/**
	 * Assigned only at the end of onCreate; attach, detach and onEvent read shared keys from it
	 * and do nothing while it is null.
	 */
	private var sharedInfo: ItemSharedInfo? = null

	/**
	 * Runs once per holder: player setup must come before the controller lookup below, which
	 * searches inside the helper's player.
	 */
	override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
		initPlayerView(holder.getView(R.id.player_view))

		// ----- lifecycle listener -----
		val sharedLifecycleOwner = sharedInfo.get<LifecycleOwner>("shared_lifecycle_owner")
		// Removing before adding keeps this binder registered only once with the shared owner if
		// onCreate runs again.
		sharedLifecycleOwner?.lifecycle?.removeObserver(this)
		sharedLifecycleOwner?.lifecycle?.addObserver(this)

		// The controller is found by its factory's default id; if it is missing or of another
		// type, the safe cast gives null and the next three lines are skipped.
		val videoControllerView = ConsumerViewUtils.findView(videoPlayerHelper?.videoPlayer, GalleryVideoControllerView.Factory.DEFAULT_ID) as? GalleryVideoControllerView
		videoControllerView?.setToggleFullScreenVisible(false)
		videoControllerView?.setBackgroundResource(R.drawable.shadow_color_30000000_00000000_angle_270)
		// 40 dp is converted to pixels for the device density (120 px at density 3.0) before it is
		// passed to the navigation-bar layout helper.
		ViewLocationUtils2.adjustViewHeightAndBottomPaddingByNavigationBar(videoControllerView, ResUtils.dp2px(holder.itemView.context, 40F))

		this.sharedInfo = sharedInfo
	}

	/**
	 * The activity is resolved from the view's context. The helper is initialized before the Wi-Fi
	 * interceptor and the cover, state and controller factories are added.
	 */
	private fun initPlayerView(playerView: GsyVideoPlayerView?) {
		val activity = ActivityUtils.findActivity(playerView?.context)

		videoPlayerHelper = GsyVideoPlayerHelper(activity, playerView, false)
		videoPlayerHelper?.initialize()
		videoPlayerHelper?.addWifiTipsInterceptor(activity, MySPreferences.getSp())
		videoPlayerHelper?.addPlayerRelatedViews(
			VideoPlayerCoverView.Factory(),
			GalleryVideoStateView.Factory(),
			GalleryVideoControllerView.Factory()
		)
	}

	/**
	 * The data is cast with as, not as?, so item data of another type throws ClassCastException.
	 */
	override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
		itemPosition = itemDataInfo.itemPosition

		val videoInfo = castData(itemDataInfo.itemData).data as AiCreationLatestRecords.VideoInfo

		videoPlayerHelper?.setDataSource(videoInfo.videoUrl)
		// The holder's player is reused across items, so every bind sets the new source and resets
		// the related views.
		videoPlayerHelper?.resetDefaultRelatedViews()

		(ConsumerViewUtils.findView(videoPlayerHelper?.videoPlayer, GalleryVideoControllerView.Factory.DEFAULT_ID) as? GalleryVideoControllerView)
			?.setDurationText(videoInfo.videoDuration)

		// A null cover URL is replaced so that loadRemote always receives a non-null string.
		ImageLoaders.def().loadRemote(holder.getView(R.id.cover_view), videoInfo.videoCoverUrl ?: "", ImageConfigurators.asDrawable(false))
	}

	override fun onViewAttachedToWindow(holder: SimpleViewHolder) {
		super.onViewAttachedToWindow(holder)
		// Event registration follows attachment, so only pages on screen take part in back-press
		// and configuration handling.
		sharedInfo?.get<EventOwner>("shared_event_owner")?.eventRegistry?.addEventObserver(this)
	}

	override fun onViewDetachedFromWindow(holder: SimpleViewHolder) {
		sharedInfo?.get<EventOwner>("shared_event_owner")?.eventRegistry?.removeEventObserver(this)
		super.onViewDetachedFromWindow(holder)

		// A detached page is only paused; onViewRecycled later stops it and clears its position.
		videoPlayerHelper?.pause()
	}

	override fun onViewRecycled(holder: SimpleViewHolder) {
		super.onViewRecycled(holder)
		itemPosition = null
		videoPlayerHelper?.stop()
	}

	/**
	 * Pause and stop both pause playback. Destroy releases the player and unregisters, because the
	 * observer was added in onCreate. Other events are ignored.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
				videoPlayerHelper?.pause()
			}

			Lifecycle.Event.ON_DESTROY -> {
				videoPlayerHelper?.destroy()
				source.lifecycle.removeObserver(this)
			}

			else -> {

			}
		}
	}

	override fun onEvent(source: EventOwner?, event: EventRegistry.Event<*, *>?) {
		if (event is OnConfigurationChangedEvent) {
			// The event is forwarded only when this page is the active one. For example, with
			// shared_active_position 3, the page bound at 3 forwards it, while pages at 2 or with
			// a null position do not.
			if (itemPosition != null && sharedInfo?.get<Int>("shared_active_position") == itemPosition) {
				videoPlayerHelper?.onConfigurationChanged(event.input)
			}
		} else if (event is OnBackPressedEvent) {
			// The event is marked consumed only when the helper reports true; with no helper, it
			// is set to false.
			event.setConsumed(videoPlayerHelper?.onBackPressed() == true)
		}
	}

	override fun getLayoutResource(): Int {
		return R.layout.item_ai_creation_video_page
	}

}
