/*
 * A bottom control panel for a video player that mirrors playback state it learns from events. It
 * inflates a layout, looks up a start button, a seek bar, two time labels and a fullscreen toggle,
 * and sends user actions back as StartButtonClickedEvent, SeekToEvent and ToggleFullscreenEvent
 * through the stored EventDispatchCenter. registerEvents stores that center and subscribes a
 * lazily created consumer to the classes from getEventClasses, and consumeEvent then picks by
 * event type what to update: button image, seek bar range and position, labels, or visibility.
 * Attaching and detaching re-register and unregister with the last stored center, and
 * cloneParamsTo carries the current UI state into another controller.
 */
package com.library.app.player.video.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.library.app.event.Event;
import com.library.app.event.EventDispatchCenter;
import com.library.app.event.EventRegister;
import com.library.app.event.consumer.EventConsumer;
import com.library.app.event.consumer.EventConsumerImpl;
import com.library.app.event.utils.EventUtils;
import com.library.app.player.frame.event.predefined.ClickToggleUiEvent;
import com.library.app.player.frame.event.predefined.DurationChangeEvent;
import com.library.app.player.frame.event.predefined.HideAllWidgetsEvent;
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
import com.library.app.player.video.common.events.GetUrlFailedEvent;
import com.library.app.player.video.common.events.GetUrlSucceededEvent;
import com.library.app.player.video.common.events.StartGetUrlEvent;
import com.library.app.player.video.common.events.ToggleFullscreenEvent;
import com.library.app.player.video.common.factory.BaseViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认播放控制器面板：控制界面会根据事件来刷新相关控件的显示状态<Br />
 * 支持自定义界面，可以继承自该类重写来实现自己的界面，<br/>
 * 但需要注意的是，如果要使用该定义的UI，<Br />
 * 自定义UI中需要添加{@link StartPlayView}来用作播放控制按钮、<br />
 * 需要添加{@link SeekBar}来根据缓冲及拖动进度等<br />
 * 需要添加两个{TextView}控件分别用于表示当前进度和总的时长；
 */
public class VideoPlayerControllerView extends RelativeLayout implements EventRegister, EventConsumerImpl.RealConsumer,
        CloneableView {
    /**
     * Found by id in init; any of these is null when the layout lacks that id, so every setter and
     * listener checks for null before use.
     */
    protected StartPlayView ivStartPlay;
    protected TextView tvCurrentProgress, tvDuration;
    protected SeekBar seekBar;
    /**
     * Created on the first registerEvents and reused afterwards, so unregisterEvents removes the
     * same consumer instance that was registered.
     */
    protected EventConsumer eventConsumer;
    /**
     * Set by registerEvents or cloneParamsTo and null before that; the click and seek listeners
     * dispatch only when it is set, and the window attach and detach callbacks reuse it.
     */
    protected EventDispatchCenter eventDispatchCenter;
    protected View toggleFullscreenView;

    public VideoPlayerControllerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Semi-transparent black overlay with alpha 100 out of 255; subclasses override it to change
     * the panel background.
     */
    protected Drawable createBackground() {
        return new ColorDrawable(Color.argb(100, 0, 0, 0));
    }

    protected int getLayoutId() {
        return R.layout.view_mock_video_player_controller;
    }

    /**
     * Order matters: the layout must be inflated before findViewById, and the views must be found
     * before reset writes to them.
     */
    protected void init(Context context) {
        setBackground(createBackground());

        View.inflate(context, getLayoutId(), this);
        ivStartPlay = findViewById(R.id.iv_start);
        tvCurrentProgress = findViewById(R.id.tv_current_progress);
        tvDuration = findViewById(R.id.tv_duration);
        seekBar = findViewById(R.id.seek_bar);
        toggleFullscreenView = findViewById(R.id.iv_toggle_fullscreen);

        {
            // Shows the stopped image and "00:00" labels before any event arrives.
            reset();
        }

        if (ivStartPlay != null) {
            ivStartPlay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventDispatchCenter != null) {
                        eventDispatchCenter.dispatchEvent(new StartButtonClickedEvent());
                    }
                }
            });
        }

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Seeking is sent only when the user releases the thumb, not on every drag step;
                // the value is in the same unit as the duration that DurationChangeEvent sets as
                // the bar's max.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (seekBar != null && eventDispatchCenter != null) {
                        eventDispatchCenter.dispatchEvent(new SeekToEvent(seekBar.getProgress()));
                    }
                }
            });
        }

        // Installs the default toggle behaviour: no extra listener, only the ToggleFullscreenEvent
        // dispatch.
        setOnToggleFullScreenClickListener(null, true);
    }

    /**
     * Replaces any earlier listener on the toggle view; the caller's listener runs first, then the
     * event is sent only when dispatchEvent is true and a center is set, so passing false leaves
     * fullscreen handling entirely to the caller. Does nothing when the layout has no toggle view.
     */
    public void setOnToggleFullScreenClickListener(final OnClickListener listener, final boolean dispatchEvent) {
        if (toggleFullscreenView != null) {
            toggleFullscreenView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }

                    if (dispatchEvent && eventDispatchCenter != null) {
                        eventDispatchCenter.dispatchEvent(new ToggleFullscreenEvent());
                    }
                }
            });
        }
    }

    /**
     * The same list drives both subscription and unsubscription and is rebuilt on every call, so
     * an override must return the same classes each time; any added class also needs a branch in
     * consumeEvent.
     */
    protected List<Class<? extends Event>> getEventClasses() {
        final List<Class<? extends Event>> result = new ArrayList<>();

        result.add(StartPlayEvent.class);
        result.add(ResumePlayEvent.class);
        result.add(PlayStoppedEvent.class);
        result.add(PlayPausedEvent.class);
        result.add(PlayingStartEvent.class);
        result.add(PlayCompleteEvent.class);
        result.add(PlayErrorEvent.class);

        result.add(DurationChangeEvent.class);
        result.add(ProgressChangeEvent.class);

        result.add(StartGetUrlEvent.class);
        result.add(GetUrlSucceededEvent.class);
        result.add(GetUrlFailedEvent.class);

        result.add(ClickToggleUiEvent.class);
        result.add(HideAllWidgetsEvent.class);

        return result;
    }

    @Override
    public void registerEvents(EventDispatchCenter eventDispatchCenter) {
        // Stored before subscribing so the click listeners can dispatch as soon as registration is
        // done.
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

    /**
     * Produces minutes and seconds despite the name: 125000 gives m = 2 and s = 5, so "02:05";
     * minutes are not wrapped at 60, so 3725000 gives "62:05". Zero returns at once.
     */
    public String millisToHHmm(int millis) {
        if (millis == 0) {
            return "00:00";
        }
        final int totalMillis = millis;

        final int m = totalMillis / 1000 / 60;
        final int s = totalMillis / 1000 % 60;

        return intToStr(m) + ":" + intToStr(s);
    }

    /**
     * Pads only 0 to 9 with a leading zero: 7 becomes "07", 12 stays "12".
     */
    public String intToStr(int aInt) {
        final StringBuilder sb = new StringBuilder();
        if (aInt >= 0 && aInt <= 9) {
            sb.append("0");
        }
        sb.append(aInt);
        return sb.toString();
    }

    /**
     * The button shows the started image while playback or URL fetching is under way and the
     * stopped image once paused, stopped or the URL result arrives; completion and error also
     * force the panel visible.
     */
    @Override
    public void consumeEvent(Event event) {
        if (event instanceof StartPlayEvent || event instanceof ResumePlayEvent || event instanceof PlayingStartEvent || event instanceof StartGetUrlEvent) {
            setStartButton(false);
        } else if (event instanceof PlayPausedEvent || event instanceof PlayStoppedEvent || event instanceof GetUrlSucceededEvent || event instanceof GetUrlFailedEvent) {
            setStartButton(true);
        } else if (event instanceof PlayCompleteEvent || event instanceof PlayErrorEvent) {
            setStartButton(true);
            setVisibility(VISIBLE);
        } else if (event instanceof DurationChangeEvent) {
            final DurationChangeEvent e = (DurationChangeEvent) event;

            // Duration is narrowed to int; the bar range is reset only when it differs from the
            // current max, and the min is applied only on API 26 and later.
            final int duration = (int) e.duration;

            if (seekBar != null && duration != seekBar.getMax()) {
                setProgressMin(0);
                setProgressMax(duration);
            }

            setDurationText(duration);
        } else if (event instanceof ProgressChangeEvent) {
            final ProgressChangeEvent e = (ProgressChangeEvent) event;

            final int progress = (int) e.progress;

            setProgress(progress);
            setProgressText(progress);
        } else if (event instanceof ClickToggleUiEvent) {
            // Any visibility other than VISIBLE, INVISIBLE included, becomes VISIBLE; VISIBLE
            // becomes GONE.
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        } else if (event instanceof HideAllWidgetsEvent) {
            setVisibility(GONE);
        }
    }

    /**
     * Copies visibility, button state, seek range and position and both label texts into another
     * controller, then gives it this view's center so its listeners and subscriptions use the same
     * channel. Does nothing for targets of other types.
     */
    @Override
    public void cloneParamsTo(CloneableView bcv) {
        if (!(bcv instanceof VideoPlayerControllerView)) {
            return;
        }

        VideoPlayerControllerView view = (VideoPlayerControllerView) bcv;

        // 显示状态
        view.setVisibility(getVisibility());

        // 播放(已暂停)状态
        if (view.ivStartPlay != null && ivStartPlay != null) {
            // A started image means playing, so its negation is the isStopped argument.
            view.setStartButton(!ivStartPlay.isShowingStartedImage());
        }

        // 进度
        if (view.seekBar != null && seekBar != null) {
            // SeekBar.getMin exists only from API 26, so the min is copied only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.setProgressMin(seekBar.getMin());
            }
            // Max is set before progress because SeekBar clamps progress to its range; the other
            // order could cut the copied position to the target's old max.
            view.setProgressMax(seekBar.getMax());
            view.setProgress(seekBar.getProgress());
        }

        // 时长
        if (tvDuration != null) {
            view.setDurationText(tvDuration.getText());
        }

        // 当前进度
        if (tvCurrentProgress != null) {
            view.setProgressText(tvCurrentProgress.getText());
        }

        view.eventDispatchCenter = eventDispatchCenter;
        view.registerEvents(eventDispatchCenter);
    }

    /**
     * Unsubscribing on detach stops a removed view from reacting to events; the center is kept so
     * a later attach subscribes again.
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
     * Returns the panel to its initial state: visible, stopped image, zero progress and both
     * labels "00:00"; the seek bar max is left unchanged.
     */
    @Override
    public void reset() {
        setVisibility(VISIBLE);
        setStartButton(true);
        setProgress(0);
        setProgressText(0);
        setDurationText(0);
    }

    public void setStartButton(boolean isStopped) {
        if (ivStartPlay != null) {
            if (isStopped) {
                ivStartPlay.showStoppedImage();
            } else {
                ivStartPlay.showStartedImage();
            }
        }
    }

    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    /**
     * Silently ignored below API 26, where SeekBar has no min.
     */
    public void setProgressMin(int progress) {
        if (seekBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBar.setMin(progress);
            }
        }
    }

    public void setProgressMax(int progress) {
        if (seekBar != null) {
            seekBar.setMax(progress);
        }
    }

    /**
     * Formats through millisToHHmm; the CharSequence overload below sets text as given, which
     * cloneParamsTo uses to copy labels verbatim.
     */
    public void setProgressText(int progress) {
        if (tvCurrentProgress != null) {
            tvCurrentProgress.setText(millisToHHmm(progress));
        }
    }

    public void setProgressText(CharSequence progress) {
        if (tvCurrentProgress != null) {
            tvCurrentProgress.setText(progress);
        }
    }

    public void setDurationText(int progress) {
        if (tvDuration != null) {
            tvDuration.setText(millisToHHmm(progress));
        }
    }

    public void setDurationText(CharSequence duration) {
        if (tvDuration != null) {
            tvDuration.setText(duration);
        }
    }

    /**
     * 用过重写实现自定义
     */
    public static class Factory extends BaseViewFactory {
        /**
         * The same id attachTo assigns and searches for.
         */
        public static final int DEFAULT_ID = R.id.controller_view;

        public Factory() {
            super(DEFAULT_ID);
        }

        @Override
        public View newView(Context context) {
            return new VideoPlayerControllerView(context);
        }

        @Override
        public int getHeight(Context context) {
            // Panel height of 40 dp, converted by the base factory's dpToPx.
            return dpToPx(context, 40);
        }
    }

    // region 兼容老方法

    @Deprecated
    public static VideoPlayerControllerView attachTo(EventDispatchCenter eventDispatchCenter, ViewGroup parent) {
        // A null parent gives null; an existing controller with this id is returned instead of
        // adding a second one, and any other view type holding the id throws.
        if (parent == null) {
            return null;
        }

        final View otherView = parent.findViewById(R.id.controller_view);
        if (otherView != null) {
            if (!(otherView instanceof VideoPlayerControllerView)) {
                throw new RuntimeException("id冲突！parent " + parent + " 中已经存在id为controller_view的控件了：" + otherView);
            }
            return (VideoPlayerControllerView) otherView;
        }

        VideoPlayerControllerView controllerView = new VideoPlayerControllerView(parent.getContext());
        controllerView.setId(R.id.controller_view);

        // Full width and 40 dp high; it is subscribed right away, before it is attached to a
        // window.
        parent.addView(controllerView, ViewGroup.LayoutParams.MATCH_PARENT, getDefaultHeight(parent.getContext()));

        controllerView.registerEvents(eventDispatchCenter);

        // Layout params exist only after addView, and bottom alignment is added only when the
        // parent is a RelativeLayout.
        final ViewGroup.LayoutParams layoutParams = controllerView.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        return controllerView;
    }

    /**
     * Converts 40 dp to pixels and rounds half up: at density 1.33 that is 53.2 + 0.5, truncated
     * to 53.
     */
    @Deprecated
    protected static int getDefaultHeight(Context context) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, r.getDisplayMetrics());
        return (int) (px + 0.5f);
    }

    // endregion
}
