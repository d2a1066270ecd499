/*
 * Shows a horizontal list of timed specials with an hours:minutes:seconds countdown. setData fills
 * the list, loads the three counters from a timestamp and starts a Timer that posts a message
 * every second. The handler decrements the counters and writes them to the three text views until
 * all reach zero. onDestroyView stops the timer and drops pending ticks before unbinding the
 * views.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.TimedspecialsAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.TimedspecialsBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimedspecialsFragment extends BasicKFragment {
    @BindView(R.id.hour)
    TextView textHour;
    @BindView(R.id.minute)
    TextView textMinute;
    @BindView(R.id.second)
    TextView textSecond;
    @BindView(R.id.timedspe_show_list)
    RecyclerView timedspeShowList;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.s_body)
    AutoRelativeLayout sBody;
    private Unbinder unbinder;
    /**
     * Countdown state shared by setData, which sets it, and the handler, which lowers it by one
     * second per tick.
     */
    private int hour = 0;
    private int minute = 0;
    private int second = 0;
    private TimerTask timerTask;
    private Timer timer;
    private TimedspecialsAdapter timedspecialsAdapter;
    /**
     * Bound to the thread that creates the fragment; message 1 is one tick, and any exception
     * during a tick stops the timer.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // At 00:00:00 the timer and its task are cancelled, so no further ticks
                    // arrive.
                    if (second == 0 && minute == 0 && hour == 0) {
                        timerTask.cancel();
                        timer.cancel();
                        return;
                    }
                    // Borrowing rolls over when seconds drop below 0. For
                    // example 00:01:00 becomes 00:00:59 in one tick.
                    second = second - 1;
                    if (second < 0) {
                        second = 59;
                        minute = minute - 1;
                    }
                    // Minutes borrow from hours only while an hour is left; at 01:00:00 one tick
                    // gives 00:59:59.
                    if (minute < 0 && hour > 0) {
                        minute = 59;
                        hour = hour - 1;
                    }
                    // Single digits get a leading zero, so 5 seconds shows as 05.
                    if (second < 10) {
                        textSecond.setText("0" + second);
                    } else {
                        textSecond.setText(second + "");
                    }
                    if (minute < 10) {
                        textMinute.setText("0" + minute);
                    } else {
                        textMinute.setText(minute + "");
                    }
                    if (hour < 10) {
                        textHour.setText("0" + hour);
                    } else {
                        textHour.setText(hour + "");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                timer.cancel();
            }

        }
    };


    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it takes no layout params from the
        // container.
        View view = View.inflate(getActivity(), R.layout.item_timedespecials, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Must be called after onCreateView, since it writes to bound views. A null or empty list
     * hides the whole body and starts no countdown.
     */
    public void setData(List<TimedspecialsBean> list, long time) {
        if (list == null || list.size() == 0) {
            sBody.setVisibility(View.GONE);
        } else {
            sBody.setVisibility(View.VISIBLE);
            timedspecialsAdapter = new TimedspecialsAdapter(list, getContext());
            timedspeShowList.setAdapter(timedspecialsAdapter);
            timedspeShowList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The counters are the clock fields of time read as epoch milliseconds in the device's
            // time zone, not a total duration. For example, an instant whose local clock reads
            // 02:30:15 starts the countdown at 2, 30 and 15.
            Date date = new Date(time);
            hour = date.getHours();
            minute = date.getMinutes();
            second = date.getSeconds();
            // These first values have no zero padding; the tick queued just below lowers them by
            // one second and rewrites them padded.
            textHour.setText(hour + "");
            textMinute.setText(minute + "");
            textSecond.setText(second + "");
            handler.sendEmptyMessage(1);
            onetime();
        }

    }

    private void onetime() {
        // Because of the null check, a repeated setData reuses the running timer, which keeps
        // counting from the newly set counters.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and posts one tick every second.
                    handler.sendEmptyMessage(1);
                }
            };
            // The first scheduled tick comes after one second, following the tick already queued
            // in setData.
            timer.schedule(timerTask, 1000, 1000);

        }

    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling timer lets a later setData start a fresh one after the view is recreated.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removing queued ticks keeps the handler from touching text views after unbind clears
        // them.
        handler.removeMessages(1);
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
