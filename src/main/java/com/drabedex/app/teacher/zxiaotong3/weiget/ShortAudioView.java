/*
 * Shows a play button, a progress bar and current and total time labels for one audio clip,
 * inflated from a layout. After inflation it gets a PlayerTool bound to its own listener. A tap
 * hands the stored URL to that PlayerTool, which reports back through the listener to swap the
 * button icon, show the total time, move the progress bar and reset everything on completion. The
 * view keeps no play state of its own; its display changes only through these callbacks.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShortAudioView extends AutoRelativeLayout implements View.OnClickListener {
    private ImageView pay_btn;
    private ProgressBar progress_view;
    private TextView current_time_text;
    private TextView count_time_text;
    /**
     * Read both by onClick and by the listener's getUrl, so the player sees whatever setPayUrl
     * stored last.
     */
    private String payUrl="";
    private PlayerTool playerTool;

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public ShortAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the inflated children direct children, so the
        // findViewById calls in onFinishInflate can find them.
        LayoutInflater.from(context).inflate(R.layout.view_short_audio,this,true);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener field is set by its initializer during construction, so it is already
        // non-null when handed over here.
        playerTool=PlayerTool.instance(audioBriefListener);
        pay_btn = (ImageView) findViewById(R.id.pay_btn);
        progress_view = (ProgressBar)findViewById(R.id.progress_view);
        // Progress reported through inPlay is on a 0 to 1000 scale, so a value of 500 fills half
        // the bar.
        progress_view.setMax(1000);
        current_time_text = (TextView) findViewById(R.id.current_time_text);
        count_time_text = (TextView) findViewById(R.id.count_time_text);
        pay_btn.setOnClickListener(this);
    }

    PlayerTool.AudioBriefListener audioBriefListener = new PlayerTool.AudioBriefListener() {
        // getClass() here is the anonymous listener class, so the listeners of all ShortAudioView
        // instances log under the same tag.
        private String TAG= "AudioBriefListener [" + getClass().hashCode() + "]";
        @Override
        public String getUrl() {
            return payUrl;
        }

        @Override
        public void startPlaying(String time) {
            count_time_text.setVisibility(View.VISIBLE);
            count_time_text.setText(time);
            pay_btn.setImageResource(R.drawable.ai_warming_pause);
            Log.d(TAG, "startPlaying: ");
        }

        @Override
        public void pausePlay() {
            pay_btn.setImageResource(R.drawable.ai_warming_play);
            Log.d(TAG, "pausePlay: ");
        }

        @Override
        public void loadingDataSource() {
            // An image loaded by Glide stands in as the loading indicator until startPlaying or
            // pausePlay replaces it with setImageResource.
            Glide.with(ShortAudioView.this.getContext())
                    .load(R.mipmap.ic_music_loding).into(pay_btn);
            Log.d(TAG, "loadingDataSource: ");
        }

        @Override
        public void inPlay(final int progress, final String time) {
            // post() queues the label and bar update on the view's UI thread, whatever thread
            // calls inPlay.
            post(new Runnable() {
                @Override
                public void run() {
                    current_time_text.setText(time);
                    progress_view.setProgress(progress);
                }
            });
        }

        @Override
        public void playCompleted() {
            // Returns the view to its starting look: total time hidden, play icon, 00:00 and an
            // empty bar.
            count_time_text.setVisibility(View.GONE);
            pay_btn.setImageResource(R.drawable.ai_warming_play);
            current_time_text.setText("00:00");
            progress_view.setProgress(0);
            Log.d(TAG, "playCompleted: ");
        }
    };
    @Override
    public void onClick(View v) {
        playerTool.play(payUrl);
    }

}
