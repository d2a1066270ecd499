/*
 * Shows the user's key and box counts, lets the open button work only when both are above zero,
 * and pages a list from POST_SHAKE_ACTIVITY_ALL into a RecyclerView ten rows at a time. Tapping
 * the open button fetches a prize list and, on code "200", shows it in a dialog whose receive
 * button posts that same list back. Any dismissal of the dialog calls initData again, so the
 * counts and the button state are refreshed from the server. Entry and exit are reported to
 * infoStatistics under PID 167.
 */
package com.drabedex.app.teacher.my.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.ReceiveAdapter;
import com.drabedex.app.teacher.my.adapter.ReceiveLukyAdapter;
import com.drabedex.app.teacher.my.bean.AexchangeBean;
import com.drabedex.app.teacher.my.bean.ReceiveBean;
import com.drabedex.app.teacher.my.bean.ReceiveLukyBean;
import com.drabedex.app.teacher.my.bean.ReceiveWinningBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;
import java.util.List;

public class ReceiveActivity extends StatisticsActivity implements View.OnClickListener, PagingBaiscAdapter.LoadMoreListener {
    ImageView imgBack;
    TextView tvTitle;
    TextView tvCompile;
    StrokeTextView tvKey;
    StrokeTextView tvChest;
    TextView tvCoffer;
    RecyclerView reLerview;
    /**
     * Key and box counts from the last successful initData reply; together they pick which of the
     * four display branches runs.
     */
    private int keyNumber;
    private int boxNumber;
    private String name;
    private ReceiveLukyBean receiveLukyBean;
    private ReceiveLukyAdapter receiveLukyAdapter;
    private ReceiveAdapter receiveAdapter;
    /**
     * Prize dialog, rebuilt on every showPasswordSetDailog call and dismissed by initDatas on
     * reply code 200 or 300.
     */
    private Dialog dialog;
    private StrokeTextView receives;
    private RecyclerView releview;
    private String prizeId;
    private int prizeType;
    private int countenType;
    private int countenAlbumId;
    /**
     * Prize list from the last initDatyAexchange reply; initDatas serialises it with Gson as the
     * prizeInfo parameter.
     */
    private List<AexchangeBean.DataBean> data;
    private AexchangeBean aexchangeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive);
        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCompile = (TextView) findViewById(R.id.tv_compile);
        tvKey = (StrokeTextView) findViewById(R.id.tv_key);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvChest = (StrokeTextView) findViewById(R.id.tv_chest);
        tvCoffer = (TextView) findViewById(R.id.tv_coffer);
        // The activity itself handles this click in onClick, which is why the class implements
        // View.OnClickListener.
        tvCoffer.setOnClickListener(this);
        reLerview = (RecyclerView) findViewById(R.id.re_lerview);
        // PID and infoStatistics come from StatisticsActivity; onDestroy passes the same PID to
        // exitAction, so entry and exit are recorded under 167.
        PID = 167;
        infoStatistics.entranceAction(PID);

        // Starts the count request before the listeners and the list adapter below are set up; its
        // reply lands asynchronously, after onCreate has finished.
        initData();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("开宝箱");
        tvCompile.setText("我的奖品");

        tvCompile.setTextColor(Color.parseColor("#333333"));
        tvCompile.setTextSize(15);
        tvCompile.setVisibility(View.VISIBLE);
        tvKey.setTextColor(Color.parseColor("#FFFFFF"));
        tvCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiveActivity.this, MyPrizeActivity.class);
                intent.putExtra("RECEIVE_PRIZETYPE", prizeType);
                startActivity(intent);
            }
        });
        // The adapter starts empty; openLoadMore registers this activity as the listener, so rows
        // arrive only through onLoadMoreRequested and MinitDatyas.
        receiveLukyAdapter = new ReceiveLukyAdapter(new ArrayList<ReceiveLukyBean.DataBean>(), this);
        reLerview.setLayoutManager(new LinearLayoutManager(this));
        reLerview.setAdapter(receiveLukyAdapter);
        receiveLukyAdapter.openLoadMore(reLerview, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }

    private void initData() {

        // Asks the server for this user's key and box counts; the user id is read from
        // MySPreferences on each call.
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_QUER)//
                .params("userId", MySPreferences.getLong("userId"))//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty or missing body ends the callback silently, leaving the
                        // previous texts and button state in place.
                        if (response.body() == null || response.body().length() == 0) {
                            return;
                        }

                        ReceiveBean receiveBean = new Gson().fromJson(response.body(), ReceiveBean.class);
                        // The code here is compared as the string "200"; any other value shows a
                        // data error toast and leaves the views as they were.
                        if (receiveBean.getCode().equals("200")) {

                            keyNumber = receiveBean.getData().getKeyNumber();
                            boxNumber = receiveBean.getData().getBoxNumber();
                            // Only when both counts are positive is the button made clickable. For
                            // example, keyNumber 3 and boxNumber 0 fall to the third branch: texts
                            // read three keys and zero boxes, the button turns gray and stops
                            // taking clicks. Negative counts match none of the branches and leave
                            // the views untouched.
                            if (keyNumber > 0 && boxNumber > 0) {
                                tvKey.setText("您拥有" + keyNumber + "把钥匙");
                                tvChest.setText("您拥有" + boxNumber + "个宝箱");

                                tvKey.setTextColor(Color.parseColor("#FFFFFF"));
                                tvKey.setTextSize(16);

                                tvChest.setTextColor(Color.parseColor("#FFFFFF"));
                                tvChest.setTextSize(16);
                                tvCoffer.setClickable(true);
                            } else if (keyNumber == 0 && boxNumber > 0) {
                                tvKey.setText("您拥有0把钥匙");
                                tvChest.setText("您拥有" + boxNumber + "个宝箱");

                                tvKey.setTextColor(Color.parseColor("#FFFFFF"));
                                tvKey.setTextSize(16);

                                tvChest.setTextColor(Color.parseColor("#FFFFFF"));
                                tvChest.setTextSize(16);
                                tvCoffer.setBackgroundResource(R.drawable.ic_button_grayy);
                                tvCoffer.setClickable(false);
                            } else if (boxNumber == 0 && keyNumber > 0) {
                                tvKey.setText("您拥有" + keyNumber + "把钥匙");
                                tvChest.setText("您拥有0个宝箱");

                                tvKey.setTextColor(Color.parseColor("#FFFFFF"));
                                tvKey.setTextSize(16);

                                tvChest.setTextColor(Color.parseColor("#FFFFFF"));
                                tvChest.setTextSize(16);
                                tvCoffer.setBackgroundResource(R.drawable.ic_button_grayy);
                                tvCoffer.setClickable(false);
                            } else if (keyNumber == 0 && boxNumber == 0) {
                                tvKey.setText("您拥有0把钥匙");
                                tvChest.setText("您拥有0个宝箱");

                                tvKey.setTextColor(Color.parseColor("#FFFFFF"));
                                tvKey.setTextSize(16);

                                tvChest.setTextColor(Color.parseColor("#FFFFFF"));
                                tvChest.setTextSize(16);
                                tvCoffer.setBackgroundResource(R.drawable.ic_button_grayy);
                                tvCoffer.setClickable(false);
                            }


                        } else {
                            ToastUtile.showText(ReceiveActivity.this, "数据异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(ReceiveActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Precondition: aexchangeBean must already hold a parsed reply, since the adapter is built
     * from its data; the only caller runs this after parsing it.
     */
    private void showPasswordSetDailog() {
        LayoutInflater in = getLayoutInflater();
        dialog = new Dialog(this, R.style.custom_aler);
        View customerLayout = in.inflate(R.layout.activity_receive_dalag, (ViewGroup) findViewById(R.id.autt_layout));
        //遮罩层
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Alpha 1 keeps the dialog window fully opaque.
        layoutParams.alpha = 1f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(customerLayout);
        // Touches outside do not close the dialog, so it ends through a successful claim in
        // initDatas or the back key.
        dialog.setCanceledOnTouchOutside(false);
        receives = (StrokeTextView) customerLayout.findViewById(R.id.tv_receive);
        releview = (RecyclerView) customerLayout.findViewById(R.id.rev_view);
        receiveAdapter = new ReceiveAdapter(aexchangeBean.getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        releview.setLayoutManager(layoutManager);
        releview.setAdapter(receiveAdapter);
        dialog.show();
        receives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDatas();
                // Disabled so repeated taps do not send several claims; initDatas re-enables it in
                // both its success and error callbacks.
                receives.setClickable(false);

            }
        });

        // Fires on every dismissal, including the ones initDatas triggers, and reloads the counts
        // so the open button reflects what is left.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                initData();
                dialogInterface.dismiss();
            }
        });

    }

    /**
     * Claims the prizes shown in the dialog by posting the user id, the data list as JSON and a
     * fixed versionNum value.
     */
    private void initDatas() {
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY)//
                .params("userId", MySPreferences.getLong("userId"))//
                .params("prizeInfo", new Gson().toJson(data))//
                .params("versionNum", "NATIONWIDE_COMPETITION_VERSION")//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Re-enabled first so every success path, including the empty-body and
                        // unhandled-code cases, lets the user try again.
                        receives.setClickable(true);
                        if (response.body() == null || response.body().length() == 0) {
                            receives.setClickable(true);
                            ToastUtile.showText(ReceiveActivity.this, "数据异常");
                            return;
                        }

                        ReceiveWinningBean receiveWinningBean = new Gson().fromJson(response.body(), ReceiveWinningBean.class);

                        // Unlike initData, this reply's code is compared as a number. Code 200
                        // opens MyPrizeActivity and closes the dialog, 300 toasts and closes it,
                        // and any other code leaves the dialog open with the button usable.
                        if (receiveWinningBean.getCode() == 200) {
                            Toast.makeText(ReceiveActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ReceiveActivity.this, MyPrizeActivity.class);
                            intent.putExtra("RECEIVE_PRIZETYPE", prizeType);
                            startActivity(intent);
                            receives.setClickable(true);
                            dialog.dismiss();
                        } else if (receiveWinningBean.getCode() == 300) {
                            Toast.makeText(ReceiveActivity.this, "没有此优惠卷", Toast.LENGTH_SHORT).show();
                            receives.setClickable(true);
                            dialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        receives.setClickable(true);
                        Toast.makeText(ReceiveActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Loads one page of ten rows for the list; the page number comes from the adapter through
     * onLoadMoreRequested.
     */
    private void MinitDatyas(int page) {

        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_ALL)//
                .params("page", page)//
                .params("rows", 10)//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() == null || response.body().length() == 0) {
                            ToastUtile.showText(ReceiveActivity.this, "数据异常");
                            return;
                        }

                        receiveLukyBean = new Gson().fromJson(response.body(), ReceiveLukyBean.class);
                        // Replies whose code is not "200" are dropped without a message, and the
                        // adapter gets no new data.
                        if (receiveLukyBean.getCode().equals("200")) {

                            // An empty or missing page is handed to the adapter through
                            // addCompleteData with an empty list instead of addLoadData, so it is
                            // treated differently from a page with rows.
                            if (receiveLukyBean.getData() == null || receiveLukyBean.getData().size() == 0) {
                                receiveLukyAdapter.addCompleteData(new ArrayList<ReceiveLukyBean.DataBean>());
                                return;
                            }

                            receiveLukyAdapter.addLoadData(receiveLukyBean.getData());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(ReceiveActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Fetches the prize list for this user; on success it opens the prize dialog, which is how
     * tapping tvCoffer leads to showPasswordSetDailog.
     */
    private void initDatyAexchange() {
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_PRIZE)//
                .params("userId", MySPreferences.getLong("userId"))//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() == null || response.body().length() == 0) {
                            ToastUtile.showText(ReceiveActivity.this, "数据异常");
                            return;
                        }

                        aexchangeBean = new Gson().fromJson(response.body(), AexchangeBean.class);
                        // data is replaced before the code check, so even a reply with another
                        // code overwrites the list that initDatas would send.
                        data = aexchangeBean.getData();
                        if (aexchangeBean.getCode().equals("200")) {

                            showPasswordSetDailog();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the disable from onClick so the user can tap again after a
                        // network failure.
                        tvCoffer.setClickable(true);
                        Toast.makeText(ReceiveActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested(int page) {
        MinitDatyas(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Only tv_coffer is routed here; the back image and tvCompile have their own listeners.
        switch (view.getId()) {
            case R.id.tv_coffer:
                // Disabled before the request so a second tap cannot start another fetch and open
                // a second dialog.
                tvCoffer.setClickable(false);
                initDatyAexchange();
                break;
        }

    }
}
