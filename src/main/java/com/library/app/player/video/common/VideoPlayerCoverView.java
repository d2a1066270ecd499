/*
 * A cover image over the video that is visible before playback and hidden while playing. It
 * subscribes to four playback events through a lazily created consumer, and consumeEvent sets its
 * own visibility: GONE on PlayingStartEvent, VISIBLE on completion, stop or error. registerEvents
 * stores the dispatch center, and the window attach and detach callbacks re-register and
 * unregister with it. reset restores the default image and visibility, and cloneParamsTo hands
 * visibility, drawable and center to another cover.
 */
package com.library.app.player.video.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.EventRegister;
import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.consumer.EventConsumerImpl;
import com.library.app.event.utils.EventUtils;
import com.library.app.player.frame.event.predefined.PlayCompleteEvent;
import com.library.app.player.frame.event.predefined.PlayErrorEvent;
import com.library.app.player.frame.event.predefined.PlayStoppedEvent;
import com.library.app.player.frame.event.predefined.PlayingStartEvent;
import com.library.app.player.video.common.factory.BaseViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放封面面板，默认可见、在播放的时候隐藏、播放完成之后恢复显示
 * 为了方便替换，可以直接修改该类，也可以继承自该类重写来实现自己的界面
 */
public class VideoPlayerCoverView extends AppCompatImageView implements EventRegister, EventConsumerImpl.RealConsumer,
        CloneableView {
    /**
     * Created on the first registerEvents and reused, so unregistering removes the same instance
     * that was subscribed.
     */
    protected EventConsumer eventConsumer;
    protected EventDispatchCenter eventDispatchCenter;

    public VideoPlayerCoverView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Makes the cover visible with its default image from construction on.
     */
    protected void init(Context context) {
        reset();
    }

    /**
     * Pause and resume are not listed, so a paused video keeps the cover hidden.
     */
    protected List<Class<? extends Event>> getEventClasses() {
        final List<Class<? extends Event>> result = new ArrayList<>();
        result.add(PlayingStartEvent.class);
        result.add(PlayCompleteEvent.class);
        result.add(PlayStoppedEvent.class);
        result.add(PlayErrorEvent.class);
        return result;
    }


    @Override
    public void registerEvents(EventDispatchCenter eventDispatchCenter) {
        this.eventDispatchCenter = eventDispatchCenter;

        if (eventConsumer == null) {
            eventConsumer = new EventConsumerImpl(this);
        }

        EventUtils.registerEvents(eventDispatchCenter, eventConsumer, getEventClasses());
    }

    @Override
    public void unregisterEvents(EventDispatchCenter eventDispatchCenter) {
        EventUtils.unregisterEvents(eventDispatchCenter, eventConsumer, getEventClasses());
    }

    @Override
    public void consumeEvent(Event event) {
        if (event instanceof PlayingStartEvent) {
            setVisibility(GONE);
        } else if (event instanceof PlayCompleteEvent || event instanceof PlayStoppedEvent || event instanceof PlayErrorEvent) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Passes this view's current drawable object and visibility to the target, then subscribes the
     * target to the same center; targets of other types are ignored.
     */
    @Override
    public void cloneParamsTo(CloneableView bcv) {
        if (!(bcv instanceof VideoPlayerCoverView)) {
            return;
        }

        VideoPlayerCoverView view = (VideoPlayerCoverView) bcv;

        view.setVisibility(getVisibility());

        view.setImageDrawable(getDrawable());

        view.eventDispatchCenter = eventDispatchCenter;
        view.registerEvents(eventDispatchCenter);
    }

    /**
     * Unsubscribing on detach stops a removed cover from reacting; the stored center lets a later
     * attach subscribe again.
     */
    @Override
    protected void onDetachedFromWindow() {
        unregisterEvents(eventDispatchCenter);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEvents(eventDispatchCenter);
    }

    /**
     * Overwrites any image a caller set earlier with the default cover resource.
     */
    @Override
    public void reset() {
        setImageResource(R.mipmap.ic_video_cover);

        setVisibility(VISIBLE);
    }

    /**
     * 用过重写实现自定义
     */
    public static class Factory extends BaseViewFactory {
        public static final int DEFAULT_ID = R.id.cover_view;

        public Factory() {
            super(DEFAULT_ID);
        }

        @Override
        public View newView(Context context) {
            return new VideoPlayerCoverView(context);
        }
    }

    // region 兼容老方法

    @Deprecated
    public static VideoPlayerCoverView attachTo(EventDispatchCenter eventDispatchCenter, ViewGroup parent) {
        // A null parent gives null; an existing cover with this id is reused, and a view of
        // another type holding the id throws.
        if (parent == null) {
            return null;
        }

        final View otherView = parent.findViewById(R.id.cover_view);
        if (otherView != null) {
            if (!(otherView instanceof VideoPlayerCoverView)) {
                throw new RuntimeException("id冲突！parent " + parent + " 中已经存在id为cover_view的控件了：" + otherView);
            }
            return (VideoPlayerCoverView) otherView;
        }

        VideoPlayerCoverView coverView = new VideoPlayerCoverView(parent.getContext());
        coverView.setId(R.id.cover_view);
        // Fills the parent in both directions, with no alignment rule, and is subscribed before
        // being attached to a window.
        parent.addView(coverView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        coverView.registerEvents(eventDispatchCenter);

        return coverView;
    }

    // endregion
}
