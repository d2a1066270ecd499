/*
 * Shows one of four player overlay states (loading, complete, error, paused), or hides itself, in
 * response to events from an EventDispatchCenter. init inflates the layout, looks up the four
 * child views, wires their click handlers and calls reset. registerEvents stores the center and
 * subscribes an EventConsumerImpl wrapping this view to the classes from getEventClasses, after
 * which consumeEvent maps each event to a show or hide method. Clicks on the complete, error and
 * paused views dispatch events back through the same stored center. Attach and detach re-register
 * and unregister with that center, and cloneParamsTo copies visibility state and the center to
 * another instance.
 */
package com.library.app.player.video.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.EventRegister;
import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.consumer.EventConsumerImpl;
import com.library.app.event.utils.EventUtils;
import com.library.app.player.frame.event.predefined.BufferingEndEvent;
import com.library.app.player.frame.event.predefined.BufferingStartEvent;
import com.library.app.player.frame.event.predefined.PlayCompleteEvent;
import com.library.app.player.frame.event.predefined.PlayErrorEvent;
import com.library.app.player.frame.event.predefined.PlayPausedEvent;
import com.library.app.player.frame.event.predefined.PlayingStartEvent;
import com.library.app.player.frame.event.predefined.ResumePlayEvent;
import com.library.app.player.frame.event.predefined.StartButtonClickedEvent;
import com.library.app.player.frame.event.predefined.StartPlayEvent;
import com.library.app.player.video.common.events.GetUrlFailedEvent;
import com.library.app.player.video.common.events.GetUrlSucceededEvent;
import com.library.app.player.video.common.events.StartGetUrlEvent;
import com.library.app.player.video.common.factory.BaseViewFactory;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerStateView extends FrameLayout implements EventRegister, EventConsumerImpl.RealConsumer, CloneableView {
    /**
     * Child views looked up in init; any of them is null if the layout lacks its id, so each
     * method that touches them checks for null first.
     */
    protected View completeView;
    protected View errorView;
    protected View pausedView;
    protected View loadingView;
    /**
     * Created on the first registerEvents and then reused, so unregisterEvents removes the same
     * consumer instance that was subscribed.
     */
    protected EventConsumer eventConsumer;
    /**
     * Set by registerEvents or cloneParamsTo and null until then; while it is null, clicks on the
     * state views dispatch nothing.
     */
    protected EventDispatchCenter eventDispatchCenter;

    public VideoPlayerStateView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Subclasses may return another layout; init looks up the same child ids in it, and an id the
     * layout lacks leaves the matching field null.
     */
    protected int getLayoutId() {
        return R.layout.view_mock_video_player_state;
    }

    /**
     * Called from every constructor; because reset ends with showComplete, a new view starts
     * visible with the complete view shown when that view exists.
     */
    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        loadingView = findViewById(R.id.pb_loading);
        completeView = findViewById(R.id.tv_complete);
        errorView = findViewById(R.id.tv_error);
        pausedView = findViewById(R.id.paused);
        setCompleteClickable(true);
        setErrorClickable(true);
        setPausedViewClickable(true);
        reset();
    }

    public void setErrorClickable(boolean clickable) {
        setPlayViewClickable(errorView, clickable);
    }

    public void setCompleteClickable(boolean clickable) {
        setPlayViewClickable(completeView, clickable);
    }

    /**
     * Used for the error and complete views, where a click dispatches StartButtonClickedEvent;
     * with false the listener is removed before clickable is cleared, so the view ends up not
     * clickable.
     */
    public void setPlayViewClickable(View playView, boolean clickable) {
        if (playView == null) {
            return;
        }

        if (clickable) {
            playView.setClickable(true);
            playView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The center is read at click time, so a click that happens before
                    // registerEvents is dropped.
                    if (eventDispatchCenter != null) {
                        eventDispatchCenter.dispatchEvent(new StartButtonClickedEvent());
                    }
                }
            });
        } else {
            playView.setOnClickListener(null);
            playView.setClickable(false);
        }
    }

    /**
     * Same pattern as setPlayViewClickable, but a click on the paused view dispatches
     * ResumePlayEvent instead.
     */
    public void setPausedViewClickable(boolean clickable) {
        if (pausedView == null) {
            return;
        }

        if (clickable) {
            pausedView.setClickable(true);
            pausedView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventDispatchCenter != null) {
                        eventDispatchCenter.dispatchEvent(new ResumePlayEvent());
                    }
                }
            });
        } else {
            pausedView.setOnClickListener(null);
            pausedView.setClickable(false);
        }
    }

    /**
     * Returns without changing anything if its target view is null; otherwise it makes this view
     * visible, hides the other three and shows the target, so only one state child stays visible.
     * showComplete, showError and showPaused follow the same steps.
     */
    protected void showLoading() {
        if (loadingView==null) {
            return;
        }

        setVisibility(View.VISIBLE);

        if (completeView!=null) {
            completeView.setVisibility(View.GONE);
        }

        if (errorView!=null) {
            errorView.setVisibility(View.GONE);
        }

        if (pausedView!=null) {
            pausedView.setVisibility(View.GONE);
        }

        if (loadingView!=null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void showComplete() {
        if (completeView==null) {
            return;
        }

        setVisibility(View.VISIBLE);

        if (loadingView!=null) {
            loadingView.setVisibility(View.GONE);
        }

        if (errorView!=null) {
            errorView.setVisibility(View.GONE);
        }

        if (pausedView!=null) {
            pausedView.setVisibility(View.GONE);
        }

        if (completeView!=null) {
            completeView.setVisibility(View.VISIBLE);
        }
    }

    protected void showError() {
        if (errorView==null) {
            return;
        }

        setVisibility(View.VISIBLE);

        if (completeView!=null) {
            completeView.setVisibility(View.GONE);
        }

        if (loadingView!=null) {
            loadingView.setVisibility(View.GONE);
        }

        if (pausedView!=null) {
            pausedView.setVisibility(View.GONE);
        }

        if (errorView!=null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    protected void showPaused() {
        if (pausedView==null) {
            return;
        }

        setVisibility(View.VISIBLE);

        if (completeView!=null) {
            completeView.setVisibility(View.GONE);
        }

        if (loadingView!=null) {
            loadingView.setVisibility(View.GONE);
        }

        if (errorView!=null) {
            errorView.setVisibility(View.GONE);
        }

        if (pausedView!=null) {
            pausedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the whole overlay but leaves each child's own visibility as it was.
     */
    protected void hide() {
        setVisibility(View.GONE);
    }

    /* Event related methods below. */
    protected List<Class<? extends Event>> getEventClasses() {
        // Built fresh on each call; registerEvents and unregisterEvents both call it, so an
        // override must return the same classes every time for unsubscribing to match subscribing.
        List<Class<? extends Event>> eventClasses = new ArrayList<>();
        eventClasses.add(StartPlayEvent.class);
        eventClasses.add(ResumePlayEvent.class);
        eventClasses.add(PlayingStartEvent.class);
        eventClasses.add(PlayCompleteEvent.class);
        eventClasses.add(PlayErrorEvent.class);
        eventClasses.add(StartGetUrlEvent.class);
        eventClasses.add(GetUrlSucceededEvent.class);
        eventClasses.add(GetUrlFailedEvent.class);
        eventClasses.add(BufferingStartEvent.class);
        eventClasses.add(BufferingEndEvent.class);
        eventClasses.add(PlayPausedEvent.class);
        return eventClasses;
    }

    @Override
    public void registerEvents(EventDispatchCenter dispatchCenter) {
        // The center is replaced even when the consumer already exists, so registering with a
        // different center also redirects click dispatch.
        this.eventDispatchCenter = dispatchCenter;
        if (this.eventConsumer == null) {
            this.eventConsumer = new EventConsumerImpl(this);
        }

        EventUtils.registerEvents(dispatchCenter, this.eventConsumer, getEventClasses());
    }

    @Override
    public void unregisterEvents(EventDispatchCenter dispatchCenter) {
        EventUtils.unregisterEvents(dispatchCenter, this.eventConsumer, getEventClasses());
    }

    @Override
    public void consumeEvent(Event event) {
        // Start, resume, URL fetch start and buffering start show loading; playback start, URL
        // success and buffering end hide the overlay; complete, error and pause show their views;
        // any other event is ignored.
        if (event instanceof StartPlayEvent || event instanceof ResumePlayEvent || event instanceof StartGetUrlEvent || event instanceof BufferingStartEvent) {
            showLoading();
        } else if (event instanceof PlayingStartEvent || event instanceof GetUrlSucceededEvent || event instanceof BufferingEndEvent) {
            hide();
        } else if (event instanceof PlayCompleteEvent) {
            showComplete();
        } else if (event instanceof PlayErrorEvent || event instanceof GetUrlFailedEvent) {
            showError();
        } else if (event instanceof PlayPausedEvent) {
            showPaused();
        }
    }

    @Override
    public void cloneParamsTo(CloneableView targetCloneableView) {
        // Does nothing unless the target is also a VideoPlayerStateView.
        if (!(targetCloneableView instanceof VideoPlayerStateView)) {
            return;
        }

        VideoPlayerStateView targetView = (VideoPlayerStateView) targetCloneableView;
        // Only visibilities are copied, and a child pair is skipped when either side lacks that
        // view.
        targetView.setVisibility(getVisibility());

        if (targetView.completeView!=null && completeView!=null) {
            targetView.completeView.setVisibility(completeView.getVisibility());
        }

        if (targetView.loadingView!=null && loadingView!=null) {
            targetView.loadingView.setVisibility(loadingView.getVisibility());
        }

        if (targetView.errorView!=null && errorView!=null) {
            targetView.errorView.setVisibility(errorView.getVisibility());
        }

        if (targetView.pausedView!=null && pausedView!=null) {
            targetView.pausedView.setVisibility(pausedView.getVisibility());
        }

        // The target subscribes to this view's center, so both views receive the same events until
        // one unregisters.
        targetView.eventDispatchCenter = eventDispatchCenter;
        targetView.registerEvents(targetView.eventDispatchCenter);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes on detach; onAttachedToWindow registers again with the stored center, so a
        // view that is re-attached receives events again.
        unregisterEvents(eventDispatchCenter);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEvents(eventDispatchCenter);
    }

    @Override
    public void reset() {
        // All four children are hidden first; if completeView is null, showComplete then returns
        // early, leaving every child gone and this view's own visibility unchanged.
        if (this.completeView != null) {
            this.completeView.setVisibility(View.GONE);
        }

        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }

        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }

        if (this.pausedView != null) {
            this.pausedView.setVisibility(View.GONE);
        }

        showComplete();
    }

    @Deprecated
    public static VideoPlayerStateView attachTo(EventDispatchCenter eventDispatchCenter, ViewGroup parent) {
        if (parent == null) {
            return null;
        }

        View view = parent.findViewById(R.id.state_view);
        if (view == null) {
            VideoPlayerStateView videoPlayerStateView = new VideoPlayerStateView(parent.getContext());
            videoPlayerStateView.setId(R.id.state_view);

            parent.addView(videoPlayerStateView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            videoPlayerStateView.registerEvents(eventDispatchCenter);
            return videoPlayerStateView;
        } else if (view instanceof VideoPlayerStateView) {
            return (VideoPlayerStateView) view;
        } else {
            // Reached when the state_view id already belongs to a view of another type.
            throw new RuntimeException("id冲突！parent " + parent + " 中已经存在id为state_view的控件了：" + view);
        }
    }

    /**
     * Creates plain VideoPlayerStateView instances through BaseViewFactory, using the same
     * state_view id that attachTo searches for.
     */
    static public class Factory extends BaseViewFactory {
        public static final int DEFAULT_ID = R.id.state_view;

        public Factory() {
            super(DEFAULT_ID);
        }

        @Override
        public View newView(Context context) {
            return new VideoPlayerStateView(context);
        }
    }
}
