/*
 * Binds a list item that plays one VideoInfo entry in an embedded player and ties that player to
 * the host lifecycle and the adapter's event registry. onCreate builds the player helper, observes
 * the lifecycle owner found in shared info and hooks the full-screen toggle. onBind loads the
 * video URL, duration and cover for each bind. Attach and detach add and remove the binder from
 * the event registry and pause playback, and recycling stops it. Shared info also stores the
 * position whose full-screen toggle was last clicked, so only that item reacts to configuration
 * changes.
 */
package com.drabedex.app.teacher.ui.aia.item

import android.view.View
import android.widget.ImageView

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
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoControllerView
import com.drabedex.app.teacher.ui.common.widget.player.GalleryVideoStateView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.ActivityUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse

typealias VideoInfo = StuPushDetailResponse.DataBean.VideoInfo

class VideoPageViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<VideoInfo>, SimpleViewHolder>()
        , LifecycleEventObserver
        , EventObserver {

    // Keys into ItemSharedInfo; of these, this binder writes only SHARED_ACTIVE_POSITION and only
    // reads the two owners.
    companion object {
        private const val SHARED_LIFECYCLE_OWNER = "shared_lifecycle_owner"

        private const val SHARED_EVENT_OWNER = "shared_event_owner"

        private const val SHARED_ACTIVE_POSITION = "shared_active_position"
    }

    // Stays null until onCreate, so before that the attach, detach and event handlers do nothing.
    private var sharedInfo: ItemSharedInfo? = null

    // Set on every bind and cleared on recycle; while null, configuration events are ignored.
    private var itemPosition: Int? = null

    private var videoPlayerHelper: GsyVideoPlayerHelper? = null

    override fun getLayoutResource(): Int {
        return R.layout.item_aia_look_video_page
    }

    override fun onCreate(
        holder: SimpleViewHolder,
        sharedInfo: ItemSharedInfo,
    ) {
        initPlayerView(holder.getView<GsyVideoPlayerView>(R.id.video_player_view))
        // If the entry is missing the cast yields null and no lifecycle observer is registered.
        val lifecycleOwner = sharedInfo.get(SHARED_LIFECYCLE_OWNER) as LifecycleOwner?
        // Re-register so the binder is observed only once
        lifecycleOwner
            ?.lifecycle
            ?.removeObserver(this)
        lifecycleOwner
            ?.lifecycle
            ?.addObserver(this)
        // this.sharedInfo is assigned inside also, which runs even when no controller view is
        // found.
        val tempPlayer = videoPlayerHelper?.videoPlayer
        (ConsumerViewUtils.findView(tempPlayer as View?, GalleryVideoControllerView.Factory.DEFAULT_ID) as GalleryVideoControllerView?)
            .also { this.sharedInfo = sharedInfo }
            ?.setOnToggleFullScreenClickListener({
                // layoutPosition is read at click time, so the stored position matches where the
                // item sits when full screen is toggled.
                sharedInfo.put(
                    SHARED_ACTIVE_POSITION, holder.layoutPosition)
            }, true)
    }

    // Related views are added after initialize; the controller factory's DEFAULT_ID is later used
    // to look up the controller inside the player.
    private fun initPlayerView(playerView: GsyVideoPlayerView?) {
        val context = playerView?.context
        val activity = ActivityUtils.findActivity(context)
        videoPlayerHelper = GsyVideoPlayerHelper(activity, playerView, true)
            .also { it.initialize() }
        videoPlayerHelper?.addWifiTipsInterceptor(activity, MySPreferences.getSp())
        videoPlayerHelper?.addPlayerRelatedViews(
            VideoPlayerCoverView.Factory(),
            GalleryVideoStateView.Factory(),
            GalleryVideoControllerView.Factory())
    }

    override fun onBind(
        holder: SimpleViewHolder,
        itemDataInfo: ItemDataInfo,
    ) {
        itemPosition = itemDataInfo.itemPosition
        // Every step below runs inside apply, so videoUrl, duration and notResizedPicUrl resolve
        // against the bound VideoInfo.
        castData(itemDataInfo.itemData).let { it.data }.apply {
            videoPlayerHelper?.setDataSource(videoUrl)
            // Runs after the new source is set, so a reused holder does not keep related-view
            // state from its previous item.
            videoPlayerHelper?.resetDefaultRelatedViews()
            (ConsumerViewUtils.findView(
                videoPlayerHelper?.videoPlayer as View?,
                GalleryVideoControllerView.Factory.DEFAULT_ID
            ) as GalleryVideoControllerView?)?.setDurationText((duration * 1000).toInt())
            ImageLoaders.def().loadRemote(
                holder.getView<ImageView>(R.id.cover_view),
                notResizedPicUrl,
                ImageConfigurators.asDrawable(false))
        }
    }

    // Events reach only attached items, so back presses and configuration changes go to items on
    // screen.
    override fun onViewAttachedToWindow(holder: SimpleViewHolder) {
        super.onViewAttachedToWindow(holder)
        (sharedInfo?.get(SHARED_EVENT_OWNER) as EventOwner?)
            ?.eventRegistry
            ?.addEventObserver(this)
    }

    override fun onViewDetachedFromWindow(holder: SimpleViewHolder) {
        (sharedInfo?.get(SHARED_EVENT_OWNER) as EventOwner?)
            ?.eventRegistry
            ?.removeEventObserver(this)
        super.onViewDetachedFromWindow(holder)
        // Pauses after unregistering, so an item scrolled out of view stops playing.
        videoPlayerHelper?.pause()
    }

    override fun onViewRecycled(holder: SimpleViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the position keeps a recycled binder from matching the stored active position.
        itemPosition = null
        videoPlayerHelper?.stop()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Pause and stop only pause, so playback can resume later; only ON_DESTROY releases
            // the player.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                videoPlayerHelper?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                videoPlayerHelper?.destroy()
                // The observer is removed because the owner will send no further events after
                // destroy.
                source.lifecycle.removeObserver(this)
            }
            else -> {
                /** no op */
            }
        }
    }

    override fun onEvent(
        source: EventOwner,
        event: EventRegistry.Event<*, *>,
    ) {
        when (event) {
            is OnConfigurationChangedEvent -> {
                // The null check matters because, with no active position stored, null would equal
                // a null itemPosition. If position 3 is stored, only the item bound at 3 forwards
                // the change.
                if (itemPosition != null && sharedInfo?.get(SHARED_ACTIVE_POSITION) as Int? == itemPosition) {
                    videoPlayerHelper?.onConfigurationChanged(event.input)
                }
            }
            is OnBackPressedEvent -> {
                // Consumed follows the helper's answer, and is false when no helper exists.
                event.setConsumed((videoPlayerHelper?.onBackPressed() ?: false))
            }
            else -> {
                /** no op */
            }
        }
    }
}
