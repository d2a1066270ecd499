/*
 * Runs the splash screen. It records entry and exit statistics and shows a skip button that counts
 * down three seconds. It then opens the guide once on first launch, or the main screen on later
 * launches. When started by an ACTION_VIEW link, onCreate reads the first path segment and the raw
 * query, splits the query on '&' and '?' into fields, and for most link types starts MainActivity
 * under a detail screen and finishes at once. For live links, the start time in the query chooses
 * between a server check that may open the live player and the apply screen; the splash is then
 * left to the countdown. The countdown started in onStart and the skip button both end in
 * skipPage.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class RecommendActivity extends StatisticsActivity {
    private static final String TAG="RecommendActivity";
    RelativeLayout relativeLayout;
    private TextView spit_btn;
    /**
     * While true, skipPage does nothing once the guide has been seen, so neither the countdown nor
     * the button leaves the screen.
     */
    private boolean isShowAd;
    private Disposable timeDownDis;

    /**
     * Seconds left before skipPage runs on its own. It drops by one per tick in onStart and is not
     * reset there, so a restart resumes from the remaining value.
     */
    private long timeDownCount = 3;
    private Handler mHandler;
    private boolean isFristAD;

    public RecommendActivity() {
        // PID is the page id given to entranceAction in onCreate and to exitAction in onDestroy,
        // so both calls report the same page.
        PID = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recommend);
        relativeLayout = (RelativeLayout) findViewById(R.id.activity_recommend);
        spit_btn = (TextView) findViewById(R.id.spit_btn);

        // Entry is reported before any link branch can finish the activity.
        infoStatistics.entranceAction(PID);
        mHandler = new Handler();
        Intent intent  = getIntent();
        String action = intent.getAction();
        //执行用户活跃度统计工作
        InfoStatistics.getIntance(this).startJob();
        // Only ACTION_VIEW launches that carry data are routed. Any other launch goes straight to
        // initView.
        if(Intent.ACTION_VIEW.equals(action)){
            Uri data = intent.getData();
            if(data !=null){
                String host  =  data.getHost();
                String dataString  = intent.getDataString();
                String id  = data.getQueryParameter("id");
                String type  = data.getPath();
                String path1  = data.getEncodedPath();
                String productId  = data.getQuery();
                Log.d(TAG,"host:"+host);
                Log.d(TAG,"dataString:"+dataString);
                Log.d(TAG,"id:"+id);
                Log.d(TAG,"type:"+type);
                Log.d(TAG,"path1:"+path1);
                Log.d(TAG,"productId:"+productId);

                // getPath returns something like "/vodId", which splits into "" and "vodId", so
                // split[1] is the first path segment.
                String[] split = type.split("/");
                if (split.length >= 2){
                    String target = split[1];
                    if (target.equals("vodId")){//专辑点播
                        Uri query = intent.getData();
                        String query1 = query.getQuery();
                        // The query must hold '&' and then '?'. For "12&9.9?cover.png" this gives
                        // id1 "12", price1 "9.9" and img "cover.png". If either separator is
                        // missing, indexOf yields -1 and substring throws.
                        String id1 = query1.substring(0, query1.indexOf("&"));
                        String price = query1.substring(query1.indexOf("&") + 1);
                        String price1 = price.substring(0, price.indexOf("?"));
                        String img = price.substring(price.indexOf("?") + 1);
                        Log.e(TAG, "onCreate: " + id1.trim() + "%%%" + price1 + "%%%" + img);
                        //点击启动到主页
                        Intent intent1 = new Intent(RecommendActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent1);
                        // MainActivity starts first and the detail screen second, so the detail
                        // sits on top and Back returns to the main screen rather than to the
                        // finished splash.
                        Intent intent3 = new Intent(RecommendActivity.this, VideoActivity.class);
                        intent3.putExtra("vodId", id1.trim());
                        intent3.putExtra("img", img.trim());
                        startActivity(intent3);
                        finish();
                        return;
                    } else if (target.equals("CFTids")){//听书
                        Uri data1 = intent.getData();
                        String query = data1.getQuery();
                        // Same '&' then '?' layout with two more fields: "7&0?Name&src?5" yields
                        // id1 "7", price1 "0", cftName "Name", src1 "src" and s3 "5".
                        String id1 = query.substring(0, query.indexOf("&"));
                        String price = query.substring(query.indexOf("&") + 1);
                        String price1 = price.substring(0, price.indexOf("?"));
                        String cftName = price.substring(price.indexOf("?") + 1, price.indexOf("&"));
                        String src = price.substring(price.indexOf("&") + 1);
                        String src1 = src.substring(0, src.indexOf("?"));
                        String s3 = src.substring(src.indexOf("?") + 1);
                        Log.e(TAG, "onCreate: " + id1.trim() + "%%%" + price1 + "%%%" + cftName +"%%%" + src1 + "%%%" + s3);
                        //点击启动到主页
                        Intent intent1 = new Intent(RecommendActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent1);
                        Intent intent3 = new Intent(RecommendActivity.this, HearDetailActivity.class);
                        // The last field is forwarded as the price extra only when it is non-empty
                        // and not "0", so a zero value leaves the extra absent.
                        if (!TextUtils.isEmpty(s3)){
                            if (!TextUtils.equals("0",s3)){
                                intent3.putExtra("price", s3);
                            }
                        }
                        // id1 must be an integer after trimming, or parseInt throws
                        // NumberFormatException.
                        intent3.putExtra("id",Integer.parseInt(id1.trim()));
                        intent3.putExtra("title", cftName.trim());
                        startActivity(intent3);
                        finish();
                        return;
                    } else if (target.equals("entAlbumId")){//点播直播主题
                        //点击启动到主页
                        Intent intent1 = new Intent(RecommendActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent1);
                        Intent intent3 = new Intent(RecommendActivity.this, VideoSpecialActivity.class);
                        // For this link type the whole query string (productId) is passed as the
                        // id, without splitting.
                        intent3.putExtra("id", productId);
                        startActivity(intent3);
                        finish();
                        return;
                    } else if (target.equals("vidCastId")){//直播

                        Uri query = intent.getData();
                        String query1 = query.getQuery();
                        // The query layout is id&title?start, where start uses the yyyy-MM-dd
                        // HH:mm:ss pattern that string2LongDate parses.
                        String id1 = query1.substring(0, query1.indexOf("&"));
                        String price = query1.substring(query1.indexOf("&") + 1);
                        String title = price.substring(0, price.indexOf("?"));
                        String microSrc = price.substring(price.indexOf("?") + 1);
                        Log.e(TAG, "onCreate: " + price.trim() + "%%%" + title + "%%%" + microSrc);
                        //点击启动到主页
                        Intent intent1 = new Intent(RecommendActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent1);
                        // A start time that fails to parse becomes 0, which is earlier than now,
                        // so it is treated as already started.
                        long l = string2LongDate(microSrc);
                        // A broadcast that has started needs a login and a server check, and a
                        // future one opens ApplyActivity. A time equal to the current millisecond
                        // matches neither branch.
                        if (l < System.currentTimeMillis()){
                            long userId = MySPreferences.getLong("userId");
                            // A stored userId of -1 is treated as not logged in. The login screen
                            // opens and onCreate returns before initView, leaving only the
                            // countdown to end the splash.
                            if (-1 == userId) {
                                Toast.makeText(RecommendActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                                Intent intent2 = new Intent(RecommendActivity.this, LoginActivity.class);
                                startActivity(intent2);
                                return;
                            } else {

                                if (!utile.isNetworkConnected(RecommendActivity.this)) {
                                    Toast.makeText(RecommendActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The tag is the activity itself, because the callback object is
                                // created only afterwards. This lets cancelTag in onDestroy drop
                                // the request if the screen closes first.
                                OkGo.<String>post(Urls.LIVE_IS_APPLY)
                                        .params("vid", id1)
                                        .params("userid", MySPreferences.getLong("userId"))
                                        .params("token", MySPreferences.getStringData("token"))
                                        .tag(this)
                                        .cacheMode(CacheMode.NO_CACHE)
                                        .execute(new AbsCallback<String>() {

                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                if (!TextUtils.isEmpty(response.body())) {
                                                    try {
                                                        Gson gson = new Gson();
                                                        StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                                                        // A msg of "316" is handed to tokenUtilitys.ColseAPP
                                                        // and nothing else runs. "300" opens LiveActivity
                                                        // with the id, and any other msg shows the bean's
                                                        // success text.
                                                        if (TextUtils.equals("316",startBean.getMsg())){
                                                            tokenUtilitys.ColseAPP(RecommendActivity.this);
                                                            return;
                                                        }
                                                        if (TextUtils.equals(startBean.getMsg(), "300")) {
                                                            //跳转播放界面
                                                            Intent intent3 = new Intent(RecommendActivity.this, LiveActivity.class);
                                                            intent3.putExtra("id", id1);
                                                            startActivity(intent3);
                                                        } else {
                                                            if (!isFinishing()) {
                                                                Toast.makeText(RecommendActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        // Any exception while parsing or reading the bean
                                                        // lands here. An empty body skips the whole block
                                                        // without a message.
                                                        Toast.makeText(RecommendActivity.this, "报名错误！", Toast.LENGTH_SHORT).show();
                                                        Log.e("RecommendActivity", "onSuccess: 数据解析异常");
                                                    }
                                                }
                                            }

                                            @Override
                                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                                // Returns the raw body text so that onSuccess can
                                                // parse it with Gson itself.
                                                return response.body().string();
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                // The toast is skipped once the activity is
                                                // finishing, so none is raised for a closing screen.
                                                if (!isFinishing()) {
                                                    Toast.makeText(RecommendActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                            }
                        } else if (l > System.currentTimeMillis()){
                            // The apply screen opens on top of MainActivity. The splash stays open
                            // and falls through to initView.
                            Intent intentApply = new Intent(RecommendActivity.this, ApplyActivity.class);
                            intentApply.putExtra("id", id1);
                            startActivity(intentApply);
                        }
                    } else if (target.equals("columnId")) {
                        //点击启动到主页
                        Intent intent1 = new Intent(RecommendActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent1);
                        Intent intent3 = new Intent(RecommendActivity.this, ReadDetailActivity.class);
                        intent3.putExtra("contentId", productId);
                        startActivity(intent3);
                        // This branch finishes the splash screen itself. The live-broadcast
                        // branch leaves it to the countdown.
                        finish();
                        return;
                    }
                } else {
                    // A path without a segment returns without initView, so neither the fade
                    // animation nor the skip-button listener is set up. Only the countdown from
                    // onStart then ends the splash.
                    return;
                }
            }

        }
        // Reached for non-link launches, for unknown link targets, and from the live branch when
        // it does not return early.
        initView();
    }

    /**
     * 将短时间格式字符串转换为时间 yyyy-MM-dd HH:mm:ss
     */
    private long string2LongDate(String strDate) {
        // A new formatter is built on each call, using the default locale and time zone. The
        // result is epoch milliseconds, or 0 when parsing fails.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = formatter.parse(strDate).getTime();
            Log.e(TAG, "string2LongDate: date = " + strDate + ", time=" + time+", curr time = " + System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    private void initView() {
        // Plays anim_guide_out on the root layout and wires the skip button to the same skipPage
        // that the countdown uses.
        Animation out = AnimationUtils.loadAnimation(this, R.anim.anim_guide_out);
        relativeLayout.startAnimation(out);
        spit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipPage();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Any earlier subscription is disposed first, so returning to the foreground never runs
        // two countdowns at once.
        if (timeDownDis != null && !timeDownDis.isDisposed()) {
            timeDownDis.dispose();
        }
        // interval first emits after one second and is observed on the main thread. Starting from
        // 3, the button reads "2 跳过", then "1 跳过", and the third tick reaches 0 and calls
        // skipPage.
        timeDownDis = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timeDownCount--;
                        // The <= check calls skipPage again on every later tick while the
                        // subscription lives, because the count keeps falling below zero.
                        if (timeDownCount <= 0) {
                            skipPage();
                        } else {
                            spit_btn.setText(timeDownCount + " 跳过");
                        }
                    }
                });

    }

    public void skipPage() {
        Log.e("000", "skipPage: " + MySPreferences.getInt("guide"));
        // The guide counts as seen when the stored value is above 0. The first launch stores 1 and
        // opens GuideActivity, and later launches open MainActivity.
        if (MySPreferences.getInt("guide") > 0) {
            if (!isShowAd) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            MySPreferences.putInt("guide", 1);
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the live-check request tagged in onCreate, closes the statistics entry begun
        // there, and stops the countdown.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
        if (timeDownDis != null && !timeDownDis.isDisposed()) {
            timeDownDis.dispose();
        }

    }



}
