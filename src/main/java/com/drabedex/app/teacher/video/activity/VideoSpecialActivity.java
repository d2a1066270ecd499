/*
 * Shows one video album: it reads the "id" extra, posts it to one of two album endpoints, and
 * builds the whole screen from the parsed YKSpecialBean. A reply is used only when its "msg" field
 * is "200". addData then fills the two-column episode grid, the collapsing toolbar and the header
 * view, and addHeadData fills the header's intro text, purchase notes, episode strip and price
 * row. Tapping a grid cell or a released header episode opens VideoActivity. On paid albums the
 * buy button runs addToCar, which posts an order and then opens DiscountsActivity; the isFristPay
 * flag blocks repeat taps while that request is pending. All requests are tagged with the activity
 * and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.DiscountsActivity;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.OrderDataBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.ApplyTag;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.adpater.CategoryAdapter;
import com.drabedex.app.teacher.video.adpater.VideoSpecialAdapter;
import com.drabedex.app.teacher.video.adpater.VideoSpecialFootAdapter;
import com.drabedex.app.teacher.video.adpater.VideoSpecialHeadAdapter;
import com.drabedex.app.teacher.video.bean.YKSpecialBean;
import com.drabedex.app.teacher.view.LoadDataLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends StatisticsActivity, which supplies the infoStatistics object; every statistics call here
 * uses action code 26.
 */
public class VideoSpecialActivity extends StatisticsActivity {
    private static final String TAG = "VideoSpecialActivity";
    private RecyclerView myHeadRview;
    private LinearLayoutManager headLayoutManager;
    private TextView headTVCourseIntro, headTVBuyInfo, headTVAmountSelections, headTvSprcialOldPrice, headTvDiscount, headTvSpcialBuy;
    private View headerView, headTvSprcialline;
    private TextView headTvSprcialPrice;
    private AutoRelativeLayout headRlSprcialPrice;
    private FrameLayout headFrameCourseIntroFlag, headFrameBuyInfoFlag;
    private ImageView headTVCourseIntroFlag, headTVBuyInfoFlag;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tv_tltle_vdieo)
    TextView tvTltleVdieo;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_play_numb)
    TextView tvPlayNumb;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_video_special)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.img_head_logo)
    ImageView headIv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Video list shared by the grid adapter and both click listeners; it is filled once, from the
     * album's videos, so header index i and grid index i refer to the same video.
     */
    private List<YKSpecialBean.SuccessBean.VodEntAlbumBean.VideosBean> data;
    private VideoSpecialAdapter adapter;
    private GridLayoutManager layoutManager;
    private boolean[] isPalys;
    private String id;
    private double price;
    /**
     * Set to true when an order request starts and back to false when DiscountsActivity opens or
     * the request fails; while it is true, the buy button only shows a toast.
     */
    private boolean isFristPay;
    private JSONArray put;
    private LoadDataLayout mLoadDataLayout;
    private YKSpecialBean specialBean;
    /**
     * Album node of the loaded reply, set in addData; the header click listener reads its video
     * count to tell released episodes from placeholders.
     */
    private YKSpecialBean.SuccessBean.VodEntAlbumBean success;
    /**
     * Number of playable episodes: the server's new-episode count, raised to the real list size
     * when the list is longer.
     */
    private int newNumber;
    /**
     * headList holds one empty placeholder per episode of the full album, so the header strip can
     * show episodes that are not released yet.
     */
    private ArrayList<String> headList, allDatas, footList;
    private VideoSpecialHeadAdapter headAdapter;
    private VideoSpecialFootAdapter footAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_special);
        initView();
        // Runs after initView, so setActionsInfo has already recorded the album id by the time the
        // entrance is logged.
        infoStatistics.entranceAction(26);
    }

    private void initView() {
        ButterKnife.bind(this);
        setToolBarReplaceActionBar();
        // Album id from the launching intent; it is also posted as the "id" param and sent as
        // commodityId in orders.
        id = getIntent().getStringExtra("id");

        infoStatistics.setActionsInfo(26, 1, id);
        Log.e(TAG, "initView: " + id);

        // With no id the screen stays as a bare toolbar: the grid, header and data list are never
        // created, and sharing shows the resource-error toast because specialBean stays null.
        if (TextUtils.isEmpty(id)) return;
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        // The header is inflated with no parent and only attached to the grid adapter in addData;
        // its child views are looked up now so addHeadData can fill them later.
        headerView = View.inflate(this, R.layout.head_video_special_rv, null);
        initHeadView(headerView);
        initData();
    }

    private void initHeadView(View headerView) {
        myHeadRview = (RecyclerView) headerView.findViewById(R.id.head_recyclerView);
        headTVCourseIntro = (TextView) headerView.findViewById(R.id.head_tv_course_intro);
        headTVCourseIntroFlag = (ImageView) headerView.findViewById(R.id.head_tv_course_intro_flag);
        headFrameCourseIntroFlag = (FrameLayout) headerView.findViewById(R.id.head_frame_course_intro_flag);
        headTVBuyInfo = (TextView) headerView.findViewById(R.id.head_tv_buy_info);
        headTVBuyInfoFlag = (ImageView) headerView.findViewById(R.id.head_tv_buy_info_flag);
        headFrameBuyInfoFlag = (FrameLayout) headerView.findViewById(R.id.head_frame_buy_info_flag);
        headTVAmountSelections = (TextView) headerView.findViewById(R.id.head_tv_amount_selections);

        headRlSprcialPrice = (AutoRelativeLayout) headerView.findViewById(R.id.rl_special_price);
        headTvSprcialOldPrice = (TextView) headerView.findViewById(R.id.head_tv_spcial_old_price);
        headTvSprcialline = headerView.findViewById(R.id.head_tv_spcial_line);
        headTvSprcialPrice = (TextView) headerView.findViewById(R.id.head_tv_spcial_price);
        headTvDiscount = (TextView) headerView.findViewById(R.id.head_tv_discount);
        headTvSpcialBuy = (TextView) headerView.findViewById(R.id.head_tv_spcial_buy);

        // The header episode strip scrolls horizontally, unlike the two-column grid below it.
        headLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        myHeadRview.setLayoutManager(headLayoutManager);
        headList = new ArrayList<>();
    }

    /**
     * Builds a horizontal strip of the album's related goods; it reads specialBean, so it may only
     * run after a successful load.
     */
    private View createCategoryFView() {
        View footView = LayoutInflater.from(this).inflate(R.layout.category_video, null);
        RecyclerView xg_rlist = (RecyclerView) footView.findViewById(R.id.xg_rlist);
        AutoRelativeLayout s_body = (AutoRelativeLayout) footView.findViewById(R.id.s_body);
        s_body.setBackgroundColor(getResources().getColor(R.color.white));
        xg_rlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        xg_rlist.setAdapter(new CategoryAdapter(specialBean.getSuccess().getGoods(), this));
        return footView;
    }

    private void initData() {
        // Without a network the request is skipped and nothing retries it, so the screen stays
        // empty until it is reopened.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = Urls.VIDEO_YK_SPECIAL;
        // The "isToActivity" extra switches the request to the downline variant of the album
        // endpoint; both variants take the same id param.
        boolean toActivity = getIntent().getBooleanExtra("isToActivity", false);
        if (toActivity) {
            url = Urls.VIDEO_YK_SPECIAL_DOWNLINE;
        }
        OkGo.<String>post(url)
                .params("id", id)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body shows the data-source toast and leaves the screen empty.
                        if (TextUtils.isEmpty(response.body())) {
                            if (!isFinishing()) {
                                Toast.makeText(VideoSpecialActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The status is read from the "msg" field, and only the exact string
                            // "200" counts as success; a missing field throws JSONException and
                            // shows the parse-error toast.
                            String code = jsonObject.getString("msg");
                            if (TextUtils.equals("200", code)) {
                                // The body is parsed twice: org.json only checks the status, and
                                // Gson maps the full reply into the bean.
                                specialBean = new Gson().fromJson(response.body(), YKSpecialBean.class);
                                // A success reply without a success node shows nothing and gives
                                // no toast.
                                if (specialBean.getSuccess() != null) {
                                    addData();
                                }
                            } else {
                                if (!isFinishing()) {
                                    Toast.makeText(VideoSpecialActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (!isFinishing()) {
                                Toast.makeText(VideoSpecialActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Each toast in these callbacks is guarded by isFinishing because a reply
                        // can arrive after the user has left the screen.
                        super.onError(response);
                        if (!isFinishing()) {
                            Toast.makeText(VideoSpecialActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void addData() {
        success = specialBean.getSuccess().getVodEntAlbum();
        // An album with no videos stops here, so the grid adapter, title, header and buy button
        // are never set up.
        if (success.getVideos() == null || success.getVideos().isEmpty()) return;
        data.addAll(success.getVideos());
        // The adapter gets the album's isToll value together with the videos.
        adapter = new VideoSpecialAdapter(R.layout.item_home_video, data, success.getIsToll());
        //添加头部
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        if (!isFinishing()) {
            Glide.with(this)
                    .load(success.getAlbumImage())
                    .apply(new RequestOptions().placeholder(R.color.colorFill).dontAnimate())
                    .into(headIv);
        }
        setTitleToCollapsingToolbarLayout(success.getAlbumTheme());
        //标题
        tvTltleVdieo.setText(success.getAlbumTheme());
        tvMake.setText(success.getProducerVod());
        // An empty new-episode count counts as 0; any other non-numeric text makes the Integer
        // constructor throw NumberFormatException.
        newNumber = TextUtils.isEmpty(success.getNewNumber()) ? 0 : new Integer(success.getNewNumber());
        int size2 = success.getVideos().size();
        // Keeps the larger of the two counts, for example a reported "5" with 8 videos in the list
        // gives 8.
        newNumber = size2 > newNumber ? success.getVideos().size() : newNumber;

        // With a total of 10 and 10 playable episodes the label reads as the complete-series form;
        // with 8 playable it reads as "updated to 8 of 10".
        if (success.getAlbumAllNumber() == newNumber) {
            tvPlayNumb.setText("共" + success.getAlbumAllNumber() + "集全");
        } else {
            tvPlayNumb.setText("更新至" + newNumber + "集" + "/" + "共" + success.getAlbumAllNumber() + "集");
        }
        //添加车头信息
        addHeadData();
        setRecyclerLinstener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to ShareUtile so share flows started from the menu can finish.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }

    private void setRecyclerLinstener() {
        // Grid taps open the player with the tapped video's vodId and cover image.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(VideoSpecialActivity.this, VideoActivity.class);
                intent.putExtra("vodId", data.get(i).getVodId());
                intent.putExtra("img", data.get(i).getNeiRongImage());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化车头信息
     */
    private void addHeadData() {
        YKSpecialBean.SuccessBean specialBean1 = specialBean.getSuccess();
        // The intro arrow toggles between 3 and 30 lines, so the layout must start this view at 3
        // lines; if it starts at any other count, the first tap collapses it to 3.
        headTVCourseIntro.setText(specialBean1.getVodEntAlbum().getCourseDescription());
        headFrameCourseIntroFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headTVCourseIntro.getMaxLines() == 3) {
                    headTVCourseIntro.setMaxLines(30);
                    // The arrow icon is swapped 100 ms later, posted on the flag view, after the
                    // text has changed its height.
                    headTVCourseIntroFlag.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headTVCourseIntroFlag.setBackgroundResource(R.drawable.ic_live_activity_arrow_top);
                        }
                    }, 100);
                } else {
                    headTVCourseIntro.setMaxLines(3);
                    headTVCourseIntroFlag.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headTVCourseIntroFlag.setBackgroundResource(R.drawable.ic_live_activity_arrow_bottom);
                        }
                    }, 100);
                }
            }
        });
        // The purchase-notes text and its arrow use the same 3/30-line toggle as the intro.
        headTVBuyInfo.setText(specialBean1.getVodEntAlbum().getPurchaseNotes());
        headFrameBuyInfoFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headTVBuyInfo.getMaxLines() == 3) {
                    headTVBuyInfo.setMaxLines(30);
                    headTVBuyInfoFlag.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headTVBuyInfoFlag.setBackgroundResource(R.drawable.ic_live_activity_arrow_top);
                        }
                    }, 100);
                } else {
                    headTVBuyInfo.setMaxLines(3);
                    headTVBuyInfoFlag.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headTVBuyInfoFlag.setBackgroundResource(R.drawable.ic_live_activity_arrow_bottom);
                        }
                    }, 100);
                }
            }
        });
        headTVAmountSelections.setText("共" + specialBean1.getVodEntAlbum().getAlbumAllNumber() + "集");
        // One placeholder per episode of the full album; because headList is never cleared, this
        // relies on addHeadData running once per loaded screen.
        for (int i = 0; i < specialBean1.getVodEntAlbum().getAlbumAllNumber(); i++) {
            headList.add("");
        }
        // The adapter receives newNumber alongside the placeholders, so it can tell released
        // episodes from unreleased ones.
        headAdapter = new VideoSpecialHeadAdapter(R.layout.item_in_video_fragment_grid, headList, newNumber);
        myHeadRview.setAdapter(headAdapter);
        setHeadRecyclerViewLinstener();
        // Scrolls the strip back to its first episode once the adapter is set.
        utile.MoveToPosition(headLayoutManager, myHeadRview, 0);

        // An isToll of 0 hides the whole price row, so free albums have no buy button.
        if (specialBean1.getVodEntAlbum().getIsToll() == 0) {
            headRlSprcialPrice.setVisibility(View.GONE);
        } else {
            // A discount equal to 10 hides the discount label, the old price and its strike line,
            // leaving only the current price.
            if (doubleequal(10, specialBean1.getVodEntAlbum().getDiscount())) {
                headTvDiscount.setVisibility(View.GONE);
                headTvSprcialOldPrice.setVisibility(View.GONE);
                headTvSprcialline.setVisibility(View.GONE);
            }
            // The price is kept in a field because addToCar sends it both in the order body and as
            // an intent extra.
            price = specialBean1.getVodEntAlbum().getPrice();
            headTvSprcialPrice.setText("¥" + price);
            headTvSprcialOldPrice.setText("¥" + specialBean1.getVodEntAlbum().getOldPrice());
            headTvDiscount.setText("全集购买享" + specialBean1.getVodEntAlbum().getDiscount() + "折");
            headTvSpcialBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while an order is still pending only shows a toast.
                    if (!isFristPay)
                        addToCar();
                    else Toast.makeText(VideoSpecialActivity.this, "动作慢一点~~", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void setHeadRecyclerViewLinstener() {
        headAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only indices below the real video count open the player; for example, with 10
                // total episodes and 6 videos, a tap on index 6 or above does nothing.
                if (i < success.getVideos().size()) {
                    Intent intent = new Intent(VideoSpecialActivity.this, VideoActivity.class);
                    intent.putExtra("vodId", data.get(i).getVodId());
                    intent.putExtra("img", data.get(i).getNeiRongImage());
                    startActivity(intent);
                    Log.e(TAG, "onItemClick: " + i);
                }
            }
        });
    }

    /**
     * Toggles a view between 3 and 10 lines and, 100 ms later, replaces that same view's text with
     * a collapse or expand label.
     */
    public void changerLines(TextView textView) {
        if (textView.getMaxLines() == 3) {
            textView.setMaxLines(10);
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setText("收起");
                }
            }, 100);
        } else {
            textView.setMaxLines(3);
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setText("全文");
                }
            }, 100);
        }
    }


    private void setToolBarReplaceActionBar() {
        setSupportActionBar(mToolbar);
        // The up arrow is enabled, but navigation clicks go to the listener below, which just
        // finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_knowledge_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_share) {
                    // Sharing needs loaded album data; otherwise a resource-error toast is shown.
                    if (specialBean != null && specialBean.getSuccess() != null) {
                        // A stored userId of -1 is treated as logged out: the login screen opens
                        // and the click reports itself as not handled.
                        if (MySPreferences.getLong("userId") == -1) {
                            Toast.makeText(VideoSpecialActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(VideoSpecialActivity.this, LoginActivity.class));
                            return false;
                        }
                        // The share title is a fixed prefix plus the album theme; the text is the
                        // course description and the link is the album's static entry URL.
                        ShareUtile.share(VideoSpecialActivity.this, "慧拍："+ specialBean.getSuccess().getVodEntAlbum().getAlbumTheme()
                                , specialBean.getSuccess().getVodEntAlbum().getCourseDescription(),
                                specialBean.getSuccess().getVodEntAlbum().getStaticEntryUrl());
                    } else {
                        Toast.makeText(VideoSpecialActivity.this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    }
                }
                // Every other menu item is reported as handled without any action.
                return true;
            }
        });
    }

    private void setTitleToCollapsingToolbarLayout(final String title) {
        // Registered once per successful load; it shows the album title only after the bar
        // collapses past half of the header image height, so with a 400-pixel image the title
        // appears at an offset of -200 or lower.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset <= -headIv.getHeight()/2) {
                    collapsingToolbarLayout.setTitle(title);
                    // The expanded title is made transparent, so the title is only visible in the
                    // collapsed bar.
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                } else {
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video, menu);
        return true;
    }

    private void addToCar() {
        // The purchase checks the "login" flag, while the share action checks userId; a logged-out
        // user is sent to the login screen and nothing is ordered.
        if (!MySPreferences.getBoolean("login")) {
            startActivity(new Intent(this, LoginActivity.class));
            Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the network check, so the no-network path has to clear it again.
        isFristPay = true;
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            isFristPay = false;
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            // One order line: price, buyer, product tag, album id, a quantity of 1 and an "app"
            // trade type.
            jo.put("total_fee", price);//价格
            jo.put("userid", MySPreferences.getLong("userId"));//userid
            jo.put("tag", ApplyTag.videoClassTag);//类型
            jo.put("commodityId", id);//id
            jo.put("buyNum", 1);//购买数
            jo.put("trade_type", "app");//app
            // The line is wrapped in a single-element array and sent as the "order" form param, as
            // text prefixed with "order:".
            put = new JSONArray().put(jo);
            Log.e(TAG, "order:" + put.toString());
            OkGo.<String>post(Urls.CONFIRM_NEW_ORDER)
                    .params("order", "order:" + put.toString())
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            try {
                                OrderDataBean orderDataBean = new Gson().fromJson(response.body(), OrderDataBean.class);
                                // A parsed order opens DiscountsActivity with the same fields as
                                // extras; the pending flag is cleared only after that screen
                                // starts.
                                if (orderDataBean != null) {

                                    Intent intent = new Intent(VideoSpecialActivity.this, DiscountsActivity.class);
                                    intent.putExtra("orderDataBean", orderDataBean);
                                    intent.putExtra("total_fee", price);
                                    intent.putExtra("userid", MySPreferences.getLong("userId"));
                                    intent.putExtra("tag", ApplyTag.videoClassTag);
                                    intent.putExtra("commodityId", id);
                                    intent.putExtra("buyNum", 1);
                                    intent.putExtra("trade_type", "app");
                                    startActivity(intent);
                                    isFristPay = false;
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析错误");
                            }
                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }


                        @Override
                        public void onError(Response<String> response) {
                            // Shows the connection-error toast and clears the pending flag, but
                            // only while the screen is still active.
                            super.onError(response);
                            if (!isFinishing()) {
                                Toast.makeText(VideoSpecialActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                isFristPay = false;
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending request tagged with this activity, so late replies do not touch
        // views of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Treats two doubles as equal when their difference lies strictly between -0.000001 and
     * 0.000001; for example, 10 and 9.9999995 are equal, while 10 and 9.5 are not.
     */
    public boolean doubleequal(double f1, double f2) {
        double result = f1 - f2;
        if (result > -0.000001 && result < 0.000001)
            return true;
        else
            return false;
    }
}
