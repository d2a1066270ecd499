/*
 * Counts down to 24 hours after an order time string and notifies an OrderTimeOver callback when
 * it reaches zero. instance stores the time and the callback; initializationActivity turns them
 * into seconds left, then either reports the end at once or starts an RxJava ticker whose values
 * are formatted with NumFormat and written to timeName. onDestroy disposes that subscription, so
 * ticks stop with the fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class OrderCountDownFragment extends BaseFragment {

    @BindView(R.id.alarm_clock)
    ImageView alarmClock;
    @BindView(R.id.time_name)
    TextView timeName;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Order time read by SimpleDateFormatUtil.getTimeStamp; the countdown ends at that moment plus
     * 24 hours.
     */
    private String dateTime = "";
    private Disposable subComsu;
    /**
     * Set only when a ticker was started, which onDestroy checks before disposing.
     */
    private Observable<String> suObser;
    private OrderTimeOver orderTimeOver;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_orider_count_down;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // A fragment the system recreates has neither the order time nor the callback; it shows
        // nothing then.
        if (orderTimeOver == null) {
            return;
        }
        simpleDateFormat = new SimpleDateFormat("HH : mm : ss");
        long timeStamp = SimpleDateFormatUtil.getTimeStamp(dateTime);
        // Milliseconds left until the order time plus 86,400,000, cut to whole seconds; an order
        // placed 23 hours ago leaves 3600.
        long time = ((timeStamp + (24 * 3600000l)) - System.currentTimeMillis()) / 1000;
        // An order already past its 24 hours shows zeros and gets the callback right away, with no
        // ticker.
        if (time <= 0) {
            timeName.setText("00 : 00 : 00");
            orderTimeOver.timeOver();
            return;
        }

        // Emits 0 to time - 1, the first at once and then one per second, so there are exactly
        // time ticks.
        suObser = Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        // Seconds left after this tick: with time 3700 the first tick gives 3699
                        // and the last gives 0, the value that yields the zero string.
                        int tim = (int) (time - aLong) - 1;
                        if (tim == 0) {
                            return "00 : 00 : 00";
                        } else if (tim < 60) {
                            // Under a minute only two fields are shown: 45 gives "00 : 45".
                            return NumFormat(0) + " : " + NumFormat(tim);
                        } else if (tim < 3600) {
                            // Minutes and seconds: 125 gives "02 : 05".
                            return NumFormat((tim / 60)) + " : " + NumFormat((tim % 60));
                        } else if (tim < 86400) {
                            // 3699 gives m1 61 and "01 : 01 : 39".
                            int m1 = tim / 60;
                            return NumFormat(m1 / 60) + " : " + NumFormat(m1 % 60) + " : " + NumFormat(tim % 60);
                        } else if (tim >= 86400) {
                            // 90061 gives m1 1501, h1 25 and "01天01 : 01 : 01".
                            int m1 = tim / 60;
                            int h1 = m1 / 60;
                            return NumFormat(h1 / 24) + "天" + NumFormat(h1 % 24) + " : " + NumFormat(m1 % 60) + " : " + NumFormat(tim % 60);
                        }
                        return "--";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // observeOn puts each delivery on the main thread, where timeName may be changed; only the
        // final tick yields the zero string that fires the callback.
        subComsu = suObser.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                timeName.setText(s);
                if ("00 : 00 : 00".equals(s)) {
                    orderTimeOver.timeOver();
                }
            }
        });
    }

    /**
     * Pads a value whose decimal text is one character long: 7 gives "07", while 12 and -5 stay
     * unchanged.
     */
    public static String NumFormat(long num) {
        if (String.valueOf(num).length() < 2) {
            return "0" + num;
        }
        return String.valueOf(num);
    }

    /**
     * 设置倒计时结束回调
     *
     * @param orderTimeOver 倒计时结束回调
     */
    private void setOrderTimeOver(OrderTimeOver orderTimeOver) {
        this.orderTimeOver = orderTimeOver;
    }

    /**
     * 设置倒计时起始时间（倒计时在其24小时后结束）
     *
     * @param dateTime 起始时间
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The only way to set the callback, since its setter is private; neither value is put in the
     * fragment's arguments.
     */
    public static OrderCountDownFragment instance(String orderTime, OrderTimeOver orderTimeOver) {
        OrderCountDownFragment orderCountDownFragment = new OrderCountDownFragment();
        orderCountDownFragment.setDateTime(orderTime);
        orderCountDownFragment.setOrderTimeOver(orderTimeOver);
        return orderCountDownFragment;
    }

    /**
     * 倒计时结束
     */
    public interface OrderTimeOver {

        /**
         * 倒计时结束
         */
        void timeOver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (suObser != null) {
            if (subComsu != null && !subComsu.isDisposed()) {
                // Without this, ticks would go on writing to timeName and calling orderTimeOver
                // after the fragment is destroyed.
                subComsu.dispose();
            }
        }
    }

    @Optional
    @OnClick(R.id.time_name)
    public void onViewClicked() {
    }
}
