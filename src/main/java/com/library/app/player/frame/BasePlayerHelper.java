/*
 * Base player controller that sends its own commands through a private event dispatch center.
 * start and resume publish events, which this helper consumes itself through EventConsumerImpl and
 * then turns into calls to the abstract *Internal hooks. Playback callbacks arriving through the
 * PlayerListener methods are republished as events, so other consumers registered on the same
 * center can follow the player's state. isStarted tracks whether a playback session is active.
 * initialize must run before start or resume have any effect, because it registers this helper for
 * its own events, and destroy removes every consumer.
 */
package com.library.app.player.frame;

import android.content.res.Configuration;

import com.library.app.event.DefaultEventDispatchCenter;
import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.EventRegister;
import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.consumer.EventConsumerImpl;
import com.library.app.event.utils.EventUtils;
import com.library.app.player.frame.event.predefined.BufferingEndEvent;
import com.library.app.player.frame.event.predefined.BufferingStartEvent;
import com.library.app.player.frame.event.predefined.DurationChangeEvent;
import com.library.app.player.frame.event.predefined.PlayCompleteEvent;
import com.library.app.player.frame.event.predefined.PlayErrorEvent;
import com.library.app.player.frame.event.predefined.PlayPausedEvent;
import com.library.app.player.frame.event.predefined.PlayStoppedEvent;
import com.library.app.player.frame.event.predefined.PlayingStartEvent;
import com.library.app.player.frame.event.predefined.ProgressChangeEvent;
import com.library.app.player.frame.event.predefined.ResumePlayEvent;
import com.library.app.player.frame.event.predefined.SeekToEvent;
import com.library.app.player.frame.event.predefined.StartButtonClickedEvent;
import com.library.app.player.frame.event.predefined.StartPlayEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerHelper<T> implements PlayerHelper<T>, PlayerListener, EventRegister, EventConsumerImpl.RealConsumer {

    /**
     * Each helper owns a separate center; other consumers register on it through
     * getEventDispatchCenter.
     */
    private final EventDispatchCenter eventDispatchCenter = new DefaultEventDispatchCenter();
    private EventConsumer eventConsumer = null;
    private T dataSource = null; // Data source, which could be url or other complex logic
    // Whether paused playback when playing
    private boolean pausedWhenPlaying = false;
    /**
     * Set when StartPlayEvent is consumed, and cleared by complete, stopped or error events, or by
     * setDataSource while started.
     */
    protected boolean isStarted = false;
    /**
     * One instance is reused for every progress callback. A consumer that keeps a reference will
     * see its progress value change later.
     */
    private final ProgressChangeEvent progressChangeEvent = new ProgressChangeEvent(0);

    public BasePlayerHelper() {

    }

    @Override
    public void initialize() {
        getEventDispatchCenter().registerEvents(this);
    }

    @Override
    public EventDispatchCenter getEventDispatchCenter() {
        return eventDispatchCenter;
    }

    /**
     * These are the events consumeEvent handles. unregisterEvents calls this method again, so an
     * override must return the same classes each time for unregistering to match.
     */
    protected List<Class<? extends Event>> getEventClasses() {
        List<Class<? extends Event>> eventClasses = new ArrayList<>();
        eventClasses.add(StartPlayEvent.class);
        eventClasses.add(ResumePlayEvent.class);
        eventClasses.add(StartButtonClickedEvent.class);
        eventClasses.add(SeekToEvent.class);
        eventClasses.add(PlayCompleteEvent.class);
        eventClasses.add(PlayStoppedEvent.class);
        eventClasses.add(PlayErrorEvent.class);
        return eventClasses;
    }

    @Override
    public void registerEvents(EventDispatchCenter eventDispatchCenter) {
        // The consumer is created once and reused, so unregisterEvents removes the same instance
        // that was registered.
        if (eventConsumer == null) {
            eventConsumer = new EventConsumerImpl(this);
        }
        EventUtils.registerEvents(getEventDispatchCenter(), eventConsumer, getEventClasses());
    }

    @Override
    public void unregisterEvents(EventDispatchCenter eventDispatchCenter) {
        EventUtils.unregisterEvents(getEventDispatchCenter(), eventConsumer, getEventClasses());
    }

    /**
     * Dispatch event
     */
    protected void dispatchEvent(Event event) {
        getEventDispatchCenter().dispatchEvent(event);
    }

    @Override
    public void consumeEvent(Event event) {
        if (event instanceof StartPlayEvent) {
            isStarted = true;
            startInternal();
            // Assigned again after startInternal returns, so the flag is true on exit even if code
            // run during startInternal cleared it.
            isStarted = true;
        } else if (event instanceof ResumePlayEvent) {
            resumeInternal();
        } else if (event instanceof StartButtonClickedEvent) {
            // Toggles: pause while playing, resume when started but not playing, and start
            // otherwise.
            if (isPlaying()) {
                pause();
            } else if (isStarted) {
                resume();
            } else {
                start();
            }
        } else if (event instanceof SeekToEvent) {
            long progressToSeek = ((SeekToEvent) event).progressToSeek;
            // The success value returned by seekTo is ignored here.
            seekTo(progressToSeek);
        } else if (event instanceof PlayCompleteEvent) {
            isStarted = false;
        } else if (event instanceof PlayStoppedEvent) {
            isStarted = false;
        } else if (event instanceof PlayErrorEvent) {
            isStarted = false;
        }
    }

    @Override
    public void setDataSource(T dataSource) {
        // Stops the current source first and clears the flag right away, so that a following
        // start() passes its guard.
        if (isStarted) {
            stop();
            isStarted = false;
        }
        this.dataSource = dataSource;
    }

    @Override
    public T getDataSource() {
        return dataSource;
    }

    @Override
    public void start() {
        // A second start during an active session is ignored; use resume to continue after a
        // pause.
        if (isStarted) {
            return;
        }
        // A fresh zero-progress event goes out before StartPlayEvent, so consumers reset their
        // displayed progress before the new start.
        dispatchEvent(new ProgressChangeEvent(0));
        dispatchEvent(new StartPlayEvent());
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            pauseInternal();
        }
    }

    @Override
    public void pauseIfPlaying() {
        if (isPlaying()) {
            pause();
            // Records that this call caused the pause, so resumeIfPaused resumes only what it
            // paused; a plain pause() leaves the flag false.
            pausedWhenPlaying = true;
        }
    }

    @Override
    public void resume() {
        if (isStarted && !isPlaying()) {
            // consumeEvent handles this event by calling resumeInternal.
            dispatchEvent(new ResumePlayEvent());
        }
    }

    @Override
    public void resumeIfPaused() {
        if (pausedWhenPlaying) {
            // The flag is cleared even when resume does nothing because the session has ended.
            resume();
            pausedWhenPlaying = false;
        }
    }

    @Override
    public void stop() {
        if (isStarted) {
            // Only calls the hook; isStarted is cleared when a PlayStoppedEvent reaches
            // consumeEvent.
            stopInternal();
        }
    }

    @Override
    public void destroy() {
        // Calls stopInternal even when nothing was started, then destroyInternal, and then removes
        // all consumers so no further events are delivered.
        stopInternal();
        destroyInternal();
        getEventDispatchCenter().unregisterEventConsumers();
    }

    @Override
    public void onPlayingStart() {
        dispatchEvent(new PlayingStartEvent());
        // The duration is read when playing starts and is sent after PlayingStartEvent.
        dispatchEvent(new DurationChangeEvent(getDuration()));
    }

    @Override
    public void onBufferingStart() {
        dispatchEvent(new BufferingStartEvent());
    }

    @Override
    public void onBufferingEnd() {
        dispatchEvent(new BufferingEndEvent());
    }

    @Override
    public void onPlayPaused() {
        dispatchEvent(new PlayPausedEvent());
    }

    @Override
    public void onPlayStopped() {
        dispatchEvent(new PlayStoppedEvent());
    }

    @Override
    public void onPlayComplete() {
        dispatchEvent(new PlayCompleteEvent());
    }

    @Override
    public void onPlayError() {
        dispatchEvent(new PlayErrorEvent());
    }

    @Override
    public void onPlayProgressChanged(long progress) {
        // Mutates the shared event rather than allocating one per tick.
        progressChangeEvent.progress = progress;
        dispatchEvent(progressChangeEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public boolean onBackPressed() {
        // Returns false by default; subclasses override this to handle the back press.
        return false;
    }

    /**
     * Called from consumeEvent on StartPlayEvent. stopInternal is called from stop and destroy,
     * resumeInternal on ResumePlayEvent, pauseInternal from pause while playing, and
     * destroyInternal from destroy.
     */
    protected abstract void startInternal();

    protected abstract void stopInternal();

    protected abstract void resumeInternal();

    protected abstract void pauseInternal();

    protected abstract void destroyInternal();

}
