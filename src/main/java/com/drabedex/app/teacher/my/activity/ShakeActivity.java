/*
 * Runs a shake-to-win screen: initDataQuery loads the shakes left today, a wait in seconds, a
 * create time and a share link. It then either enables shaking at once or starts a TimeCount
 * countdown that enables it when the wait ends. A tap on but_shake or a detected shake plays a
 * swing animation on imTel. When the animation ends, a result dialog is built and a draw request
 * fills it with a key, a chest or an empty result, kept in data. Claiming a key or chest posts
 * that type and opens ReceiveActivity on success, and each successful draw triggers a fresh count
 * request. Fields written by the network callbacks and the timer are read by the tap and shake
 * handlers, so these handlers act on whatever the last response left there.
 */
package com.drabedex.app.teacher.my.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.ShakeActivityReceiceBean;
import com.drabedex.app.teacher.my.bean.ShakeActivityShar;
import com.drabedex.app.teacher.my.bean.ShakeBean;
import com.drabedex.app.teacher.my.bean.ShakeDislogsBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShakeUtils;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

public class ShakeActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.im_tel)
    ImageView imTel;
    /**
     * Not bound by ButterKnife; onCreate looks it up by R.id.tv_prizes and sets its tap to open
     * ReceiveActivity.
     */
    ImageView tvPrize;
    @BindView(R.id.but_chance)
    Button butChance;
    @BindView(R.id.but_shake)
    Button butShake;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tv_compile;
    /**
     * Set from each count response; 0 makes the tap and shake handlers start the animation without
     * looking at openBoxTime, and a positive value makes them depend on the wait.
     */
    private long createTime;
    /**
     * Wait in seconds from the count response, turned into milliseconds for TimeCount; onFinish
     * resets it to 0 so later checks see the wait as over.
     */
    private int openBoxTime;
    /**
     * Shakes left today from the count response; values of 0 or less make the shake listener
     * ignore shakes.
     */
    private int shakeNumber;
    private SwingAnimation swingAnimation;
    /**
     * Rebuilt on every animation end by showPasswordSetDailog; the shake guard and initDataobtain
     * read whichever instance is current.
     */
    private Dialog dialog;
    /**
     * These three views belong to the current dialog and are filled by initDataobtain once the
     * draw result arrives.
     */
    private ImageView prize;
    private ImageView receive;
    private StrokeTextView chest;
    /**
     * Share link from the last count response, passed to share() by initDatashar.
     */
    private String shareUrl;
    private SharedPreferences sp;
    private ShakeUtils mShakeUtils;
    private ShakeBean shakeBean;
    private TextView secondsTv;
    private AutoLinearLayout houfragment;
    /**
     * 0 until a countdown finishes, then 1; with 1, a tap or shake first fires a new count request
     * before running the same checks.
     */
    int timeshi = 0;
    private final boolean yaoyiyao = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);
        ButterKnife.bind(this);
        mShakeUtils = new ShakeUtils(this);
        // Same id as the @BindView field, so this returns the view already bound and only adds the
        // click listener.
        butShake = (Button) findViewById(R.id.but_shake);
        butShake.setOnClickListener(this);
        tvPrize = (ImageView) findViewById(R.id.tv_prizes);
        tvPrize.setOnClickListener(this);
        secondsTv = (TextView) findViewById(R.id.seconds_tv);
        houfragment = (AutoLinearLayout) findViewById(R.id.houfragment);
        // PID is inherited from StatisticsActivity; the same value is passed to entranceAction
        // here and exitAction in onDestroy.
        PID = 164;
        infoStatistics.entranceAction(PID);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShakeActivity.this.finish();
            }
        });
        tvTitle.setText("摇一摇");
        tv_compile.setText("我的奖品");
        tv_compile.setTextColor(Color.parseColor("#333333"));
        tv_compile.setTextSize(15);
        tv_compile.setVisibility(View.VISIBLE);
        // Nothing registers the shake listener or starts a countdown until this first count
        // response arrives.
        initDataQuery();
        tv_compile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShakeActivity.this.startActivity(new Intent(ShakeActivity.this, MyPrizeActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded together with onPause below so the shake helper follows the activity's
        // foreground lifecycle.
        mShakeUtils.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mShakeUtils.onPause();
    }

    //摇一摇动画
    private void showAnimation() {
        swingAnimation = new SwingAnimation(1.0f, 30f, -30f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        // With a 1000 ms duration and a repeat count of 1 the swing plays twice, so onAnimationEnd
        // fires about 2 seconds after the tap.
        swingAnimation.setDuration(1000);
        swingAnimation.setRepeatCount(1);
        swingAnimation.setInterpolator(new LinearInterpolator());
        imTel.startAnimation(swingAnimation);
        swingAnimation.setAnimationListener(new Animation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The dialog and its views are built first so the fields prize, receive and chest
                // exist by the time the asynchronous draw response fills them.
                showPasswordSetDailog();
                initDataobtain();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Posts the share request for the current user; only a body whose code is "200" opens the
     * share board, and a count refresh follows it.
     */
    private void initDatashar() {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_SHAR)
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null or empty body skips JSON parsing and only shows a toast.
                if (response.body() != null && response.body().length() != 0) {
                    ShakeActivityShar shakeBean = new Gson().fromJson(response.body(), ShakeActivityShar.class);
                    if (shakeBean.getCode().equals("200")) {
                        //弹出分享弹框
                        share(ShakeActivity.this, "这里有个大宝箱，赶快来开吧！", "摇一摇，有惊喜！乐享全场都是礼~", shareUrl);
                        initDataQuery();
                    } else {
                        Toast.makeText(ShakeActivity.this, "分享宝箱失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtile.showText(ShakeActivity.this, "数据异常");
                }
            }


            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // Reads the raw body as text; onSuccess then parses that string with Gson.
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShakeActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null until a countdown has started, so it is checked before cancelling.
        if (time != null) {
            time.cancel();
        }
        infoStatistics.exitAction(PID);
    }

    /**
     * Builds the result dialog without showing it; initDataobtain shows it once a draw result has
     * filled its views.
     */
    private void showPasswordSetDailog() {

        LayoutInflater layoutInflater = getLayoutInflater();
        dialog = new Dialog(this, R.style.custom_dialog2);
        View paswdModifyDialog = layoutInflater.inflate(R.layout.activity_shake_dalog,
                (ViewGroup) this.findViewById(R.id.aut_layout));
        //Window对象, 获取Dialog当前的布局参数
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.alpha = 1.0f;//透明度
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(paswdModifyDialog);
        // Touches outside do not close it, so the receive button is the expected way out;
        // cancelability via the back key is left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        AutoLinearLayout rl_dialog = (AutoLinearLayout) paswdModifyDialog.findViewById(R.id.aut_layout);
        rl_dialog.setBackgroundColor(Color.parseColor("#00000000"));
        prize = (ImageView) paswdModifyDialog.findViewById(R.id.im_prize);
        receive = (ImageView) paswdModifyDialog.findViewById(R.id.tv_receive);
        chest = (StrokeTextView) paswdModifyDialog.findViewById(R.id.tv_chest);
        // A new dialog starts with its button enabled, since a previous claim may have disabled
        // the button of the dialog it replaced.
        receive.setClickable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // Branches on data from the draw: 1 and 2 post a claim of that type, and any other value
        // only closes the dialog.
        receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receive.setBackgroundResource(R.drawable.ic_button_get);
                if (data == 1) {
                    // Disabled before the claim is posted so a second tap cannot send another
                    // claim while the dialog closes.
                    receive.setClickable(false);
                    //领取钥匙
                    initDatareceive();
                    dialog.dismiss();
                } else if (data == 2) {
                    //领取宝箱
                    receive.setClickable(false);
                    initDatareceive();
                    dialog.dismiss();
                } else {
                    //空空如也
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Draw result: 1 for a key, 2 for a chest, anything else for nothing; 0 until a draw response
     * sets it, and initDatareceive sends it as keyOrBox.
     */
    private int data;

    /**
     * Asks the server for a draw and shows the outcome in the dialog built by
     * showPasswordSetDailog.
     */
    private void initDataobtain() {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_DIALOGS)
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null && response.body().length() != 0) {
                    ShakeDislogsBean shakeBean = new Gson().fromJson(response.body(), ShakeDislogsBean.class);
                    // A code other than "200" leaves the dialog hidden, shows no toast and sends
                    // no count refresh.
                    if (shakeBean.getCode().equals("200")) {
                        data = shakeBean.getData();
                        if (data == 1) {
                            prize.setImageResource(R.drawable.ic_key_small);
                            chest.setText("钥 匙 1 把");
                            chest.setTextColor(Color.parseColor("#FFFFFF"));
                            chest.setTextSize(16);
                            receive.setBackgroundResource(R.drawable.ic_button_get);
                            // Every draw outcome sends a count refresh so the remaining-shakes
                            // label and wait state match the server after the shake is used.
                            initDataQuery();
                        } else if (data == 2) {
                            prize.setImageResource(R.drawable.ic_chest);
                            chest.setText("宝 箱 1 个");
                            chest.setTextColor(Color.parseColor("#FFFFFF"));
                            chest.setTextSize(16);
                            receive.setBackgroundResource(R.drawable.ic_button_get);
                            initDataQuery();
                        } else {
                            prize.setImageResource(R.drawable.ic_chest_null);
                            chest.setText("啊哦，空空如也");
                            chest.setTextColor(Color.parseColor("#FFFFFF"));
                            chest.setTextSize(16);
                            receive.setBackgroundResource(R.drawable.ic_button_confirm);
                            initDataQuery();
                        }
                        // Shown only if not already on screen, so a second response cannot call
                        // show twice on the same dialog.
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }

                    }
                } else {
                    ToastUtile.showText(ShakeActivity.this, "数据异常");
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShakeActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Claims the reward drawn last; success opens ReceiveActivity, any other code shows a failure
     * toast.
     */
    private void initDatareceive() {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.POST_SHAKE_DIALOGS)
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .params("keyOrBox", data)//宝箱类型 1-钥匙 2-宝箱
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null && response.body().length() != 0) {
                    ShakeActivityReceiceBean shakeBean = new Gson().fromJson(response.body(), ShakeActivityReceiceBean.class);
                    if (shakeBean.getCode().equals("200")) {
                        Intent intent = new Intent(ShakeActivity.this, ReceiveActivity.class);
                        startActivity(intent);
                        // The receive handler has already dismissed this dialog before the request
                        // went out.
                        dialog.dismiss();
                    } else {
                        ToastUtile.showText(ShakeActivity.this, "领取失败");
                    }
                } else {
                    ToastUtile.showText(ShakeActivity.this, "数据异常");
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShakeActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Refreshes the counters and decides, in this order, whether shakes remain, whether createTime
     * is 0 and whether a wait is left, then enables shaking or starts a countdown.
     */
    private void initDataQuery() {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_COUNT)
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null && response.body().length() != 0) {
                    shakeBean = new Gson().fromJson(response.body(), ShakeBean.class);
                    if (shakeBean.getCode().equals("200")) {
                        // These four fields are overwritten only on a "200" response, so other
                        // codes keep the previous values.
                        shakeNumber = shakeBean.getData().getShakeNumber();
                        openBoxTime = shakeBean.getData().getOpenBoxTime();
                        createTime = shakeBean.getData().getCreateTime();
                        shareUrl = shakeBean.getData().getShareUrl();
                        //判断是否有摇一摇机会
                        if (shakeNumber > 0) {
                            butChance.setText("今日剩余" + shakeNumber + "次机会");
                            //判断开箱时间
                            Long openBoxSeconds = Long.valueOf(openBoxTime * 1000) / 1000;
                            Long  reminde= openBoxSeconds;
                            if (createTime == 0) {
                                butShake.setClickable(true);
                               // Registers the shake listener; it is registered again on each
                               // response that reaches this point.
                               yaoyiyao();
                            } else if (createTime > 0) {
                                //判断是否到摇动时间
                                if (reminde > 0) {
                                    // The old countdown is cancelled so only one timer updates
                                    // secondsTv and later calls onFinish.
                                    if (time != null) {
                                        time.cancel();
                                    }
                                    // Runs for the whole wait with a tick every 100 ms; for
                                    // openBoxTime 90 that is 90000 ms and about 900 ticks.
                                    time = new TimeCount(openBoxTime * 1000, 100);
                                    time.start();
                                } else if (reminde <= 0) {
                                    // A wait of 0 or less counts as already over, so shaking is
                                    // enabled at once.
                                    butShake.setClickable(true);
                                    yaoyiyao();
                                }
                            }
                        } else if (shakeNumber == 0) {
                            // Only exactly 0 reaches this branch; a negative count leaves the
                            // button and label as they were.
                            butShake.setClickable(false);
                            butChance.setText("今日剩余" + shakeNumber + "次机会");
                            Toast.makeText(ShakeActivity.this, "今日抽奖机会已用完", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // An empty body disables the button, while a non-"200" code changes nothing.
                    butShake.setClickable(false);
                    ToastUtile.showText(ShakeActivity.this, "数据异常");
                }


            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShakeActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Opens the share board for QQ, WeChat and WeChat Moments with a web link, or sends the user
     * to login when no userId is stored.
     */
    private void share(final Activity activity, String title, String content, String url) {
        // -1 from MySPreferences is handled as no signed-in user.
        if (MySPreferences.getLong("userId") == -1) {
            Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        final UMWeb web = new UMWeb(url);
        // The app logo is the thumbnail shown with the shared link.
        UMImage image = new UMImage(activity, R.drawable.ic_app_logo_all);
        web.setThumb(image);//设置缩略图
        web.setTitle(title);//标题
        web.setDescription(content);//描述

        // The board itself only lists the platforms; picking one starts a second ShareAction for
        // that platform with the same web media.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        Log.e("ShareUtile", "onclick: " + snsPlatform.toString());
                        Log.e("ShareUtile", "onclick: " + share_media.toString());
                        if (share_media == SHARE_MEDIA.QQ) {
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)//分享内容
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onStart: " + share_media.toString());
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onResult: " + share_media.toString());
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            Log.e("ShareUtile", "showError: " + share_media.toString() + ",   " + throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onCancel: " + share_media.toString());
                                        }
                                    }).share();

                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)//分享内容
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onStart: " + share_media.toString());
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onResult: " + share_media.toString());
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            Log.e("ShareUtile", "showError: " + share_media.toString() + ",   " + throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onCancel: " + share_media.toString());
                                        }
                                    }).share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)//分享内容
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onStart: " + share_media.toString());
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onResult: " + share_media.toString());
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            Log.e("ShareUtile", "showError: " + share_media.toString() + ",   " + throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            Log.e("ShareUtile", "onCancel: " + share_media.toString());
                                        }
                                    }).share();
                        }
                    }
                }).open();
    }

    /**
     * Inner class, so its callbacks write the activity's openBoxTime, timeshi and views directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // From now on a tap or shake first asks the server for fresh counters.
            timeshi = 1;
            // The wait has run out.
            openBoxTime = 0;
            // Re-enables shaking and registers the listener, which the count request skipped while
            // the wait was running.
            butShake.setClickable(true);
           yaoyiyao();
            secondsTv.setText("");
            Log.e("s", "4EB84A");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // 转化成秒
            long totalSeconds = millisUntilFinished / 1000;
            String formatTimeStr = formatTimeS(totalSeconds);

            if (totalSeconds > 0) {
                // Up to an hour, "00:" is put in front of the formatted value, so 61 seconds shows "00:01:01".
                secondsTv.setText((totalSeconds > 3600 ? "" : "00:") + formatTimeStr + "秒后可重新发送 ");
            } else {
                secondsTv.setText("");
            }
        }
    }

    // 把秒数格式化为 时:分:秒 或 分:秒
    public static String formatTimeS(long seconds) {
        int minute = (int) (seconds % 3600 / 60);

        StringBuffer sb = new StringBuffer();
        if (seconds > 3600) {//时间大于一小时
            long hour = seconds / 3600;
            // Hours are padded to two digits only below 10; 100 hours prints "100:" without
            // cutting digits.
            sb.append((hour < 10 ? "0" : "") + (int) hour + ":");
            changeSeconds(seconds, minute, sb);
        } else {//时间不超过一小时
            changeSeconds(seconds, minute, sb);
        }

        return sb.toString();
    }

    /**
     * Appends zero-padded minutes and seconds; the % 3600 % 60 equals seconds % 60, so 125 gives
     * "02:05".
     */
    private static void changeSeconds(long seconds, int minute, StringBuffer sb) {
        String minuteUnit = minute < 10 ? "0" + minute : "" + minute;
        sb.append(minuteUnit + ":");
        int second = (int) (seconds % 3600 % 60);//秒
        String secondUnit = second < 10 ? "0" + second : "" + second;
        sb.append(secondUnit);
    }

    @Override
    public void onClick(View view) {
        // but_shake runs the same checks as the shake listener, minus its dialog and count guard;
        // tv_prizes opens ReceiveActivity, while tv_compile in onCreate opens MyPrizeActivity.
        switch (view.getId()) {
            case R.id.but_shake:
                if (timeshi == 1) {
                    // The count request is asynchronous, so the checks below still use the
                    // counters from the previous response.
                    initDataQuery();
                    //判断开箱时间
                    Long openBoxSeconds = Long.valueOf(openBoxTime * 1000) / 1000;
                    if (createTime == 0) {
                        // Disabled before the animation so repeated taps cannot start another
                        // draw; a later count response enables it again.
                        butShake.setClickable(false);
                        //摇一摇动画
                        showAnimation();
                    } else if (createTime > 0) {
                        //判断是否到摇动时间
                        if (openBoxSeconds > 0) {
                            //还没到开箱时间，不处理
                        } else if (openBoxSeconds <= 0) {
                            showAnimation();
                            butShake.setClickable(false);
                        }
                    }
                } else if (timeshi == 0) {
                    //判断开箱时间
                    Long openBoxSeconds = Long.valueOf(openBoxTime * 1000) / 1000;
                    // A negative createTime matches neither branch, so the tap does nothing.
                    if (createTime == 0) {
                        butShake.setClickable(false);
                        //摇一摇动画
                        showAnimation();
                    } else if (createTime > 0) {
                        //判断是否到摇动时间
                        if (openBoxSeconds > 0) {
                            //还没到开箱时间，不处理
                        } else if (openBoxSeconds <= 0) {
                            showAnimation();
                            butShake.setClickable(false);
                        }
                    }
                }
                break;
            case R.id.tv_prizes:
                startActivity(new Intent(this, ReceiveActivity.class));
                break;
        }
    }

//摇一摇
public void yaoyiyao() {
    mShakeUtils.setOnShakeListener(new ShakeUtils.OnShakeListener() {
        @Override
        public void onShake() {
            // Shakes are ignored while the result dialog is up, so no new draw starts over an
            // unclaimed one. Like a tap, they are also ignored with no shakes left or while
            // but_shake is disabled.
            if ((dialog != null && dialog.isShowing()) || shakeNumber <= 0 || !butShake.isClickable()) {
                //弹框显示中，不处理
            } else {
                // Same branches as a tap on but_shake, including the count request whose answer
                // arrives only after these checks run.
                if (timeshi==1){
                    initDataQuery();
                    //判断开箱时间
                    Long openBoxSeconds = Long.valueOf(openBoxTime * 1000) / 1000;
                    if (createTime == 0) {
                        butShake.setClickable(false);
                        //摇一摇动画
                        showAnimation();
                    } else if (createTime > 0) {
                        //判断是否到摇动时间
                        if (openBoxSeconds > 0) {
                            //还没到开箱时间，不处理
                        } else if (openBoxSeconds <= 0) {
                            showAnimation();
                            butShake.setClickable(false);
                        }
                    }
                }else if (timeshi==0){
                    //判断开箱时间
                    Long openBoxSeconds = Long.valueOf(openBoxTime * 1000) / 1000;
                    if (createTime == 0) {
                        butShake.setClickable(false);
                        //摇一摇动画
                        showAnimation();
                    } else if (createTime > 0) {
                        //判断是否到摇动时间
                        if (openBoxSeconds > 0) {
                            //还没到开箱时间，不处理
                        } else if (openBoxSeconds <= 0) {
                            showAnimation();
                            butShake.setClickable(false);
                        }
                    }
                }

            }

        }
    });

}

    /**
     * Current countdown; initDataQuery cancels it before replacing it and onDestroy cancels it so
     * it cannot run after the screen closes.
     */
    private ShakeActivity.TimeCount time;


}
