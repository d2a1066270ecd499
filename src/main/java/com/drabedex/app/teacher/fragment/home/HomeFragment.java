package com.drabedex.app.teacher.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaredrummler.android.widget.AnimatedSvgView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.JPushReceiver;
import com.drabedex.app.teacher.NetWorkBReceiver;
import com.drabedex.app.teacher.activity.AllTypeActivity;
import com.drabedex.app.teacher.activity.BigGiftBagActivity;
import com.drabedex.app.teacher.activity.KnowledgeActivity;
import com.drabedex.app.teacher.activity.LiveListActivity;
import com.drabedex.app.teacher.activity.ReadActivity;
import com.drabedex.app.teacher.activity.SearchActivity;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.adapter.home.HomeHearAdpater;
import com.drabedex.app.teacher.adapter.home.HomeReadAdpater;
import com.drabedex.app.teacher.adapter.home.HomeVideoAdpater;
import com.drabedex.app.teacher.adapter.home.HomeVideoLikeAdpater;
import com.drabedex.app.teacher.bean.LiveShowBean;
import com.drabedex.app.teacher.bean.SVG;
import com.drabedex.app.teacher.campaign.OnlookersActivity;
import com.drabedex.app.teacher.campaign.QrCodeScanningActivity;
import com.drabedex.app.teacher.campaign.RedAnnouncementActivity;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.campaign.bean.entity.OnHomePageChangeEvent;
import com.drabedex.app.teacher.campaign.bean.entity.TimedspecialsBean;
import com.drabedex.app.teacher.campaign.bean.response.QueryOnlookersResponse;
import com.drabedex.app.teacher.campaign.fragment.HomeCampaignFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.activity.ShakeActivity;
import com.drabedex.app.teacher.my.bean.InfromantionBean;
import com.drabedex.app.teacher.my.bean.MyMessageBean;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.portjk.viewjk.InFormantionViewJk;
import com.drabedex.app.teacher.my.presenter.InFromantionPresenter;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.view.MyRecyclerView;
import com.drabedex.app.teacher.view.mScrollView;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MyInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.SpecialOfferFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */
public class HomeFragment extends Fragment implements View.OnClickListener, InFormantionViewJk {
    private static final String TAG = "HomeFragment";
    @BindView(R.id.al_search)
    AutoLinearLayout mAlSearch;
    @BindView(R.id.rl_title)
    AutoRelativeLayout mRlTitle;
    @BindView(R.id.animated_svg_view)
    AnimatedSvgView svgView;
    @BindView(R.id.scroll_view)
    mScrollView mscrollView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_tab0)
    TextView mTvTab0;
    @BindView(R.id.tv_tab3)
    TextView mTvTab3;
    @BindView(R.id.tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.tv_tab4)
    TextView mTvTab4;
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.tv_tab8)
    TextView tvTab8;
    @BindView(R.id.tv_tab7)
    TextView tvTab7;
    @BindView(R.id.rl_live)
    AutoRelativeLayout rlLive;
    @BindView(R.id.tv_hear_more)
    TextView mTvHearMore;
    @BindView(R.id.tv_read_more)
    TextView mTvReadMore;
    @BindView(R.id.tv_video_more)
    TextView mTvVideoMore;
    @BindView(R.id.big_gift_bag_img)
    ImageView bigGiftBagImg;
    @BindView(R.id.big_line)
    View bigLine;
    @BindView(R.id.live_img_logo)
    ImageView mLiveImgView;
    @BindView(R.id.tv_live_title)
    TextView mTvLiveTitle;
    @BindView(R.id.tv_live_date)
    TextView mTvLiveDate;
    @BindView(R.id.tv_live_play_time)
    TextView mTvLivePlayTime;
    @BindView(R.id.img_live_tag)
    ImageView mImgLiveTag;
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.tv_live_author)
    TextView mTvLiveAuthor;
    @BindView(R.id.tv_live_more)
    TextView mTvLiveMore;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.rv_hear)
    RecyclerView mRvHear;
    @BindView(R.id.rv_video)
    MyRecyclerView mRvVideo;
    @BindView(R.id.rv_read)
    MyRecyclerView mRvRead;
    @BindView(R.id.rv_like_video)
    MyRecyclerView mRvLikeVideo;
    @BindView(R.id.tv_like_video_more)
    TextView mTvLikeVideoMore;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.img_home_message)
    ImageView mImgHomeMessage;
    @BindView(R.id.fragment_special_offer)
    FrameLayout fragmentSpecialOffer;
    @BindView(R.id.sean_home)
    ImageView seanHome;
    @BindView(R.id.isfree_layout)
    AutoRelativeLayout isfreeLayout;
    @BindView(R.id.tv_tab2)
    TextView mTvTab2;
    /**
     * The title bar alpha is kept in the 0..255 range by the scroll listener.
     */
    private int titleBackAlpha = 0;
    //广告图片
    private List<String> mImages;
    protected KProgressHUD kProgressHUD;
    /**
     * This is false until the first onResume, which lets onResume skip a duplicate load.
     */
    private boolean isFrist = false;
    //首页推荐列表
    private List<HomeBean.DataBean.VodIconBean> iconData;
    private ArrayList<HomeBean.DataBean.ChatFreelyDayListenBean> hearData;
    private ArrayList<HomeBean.DataBean.FollowMeBean> videoData;
    private ArrayList<HomeBean.DataBean.ArticleContentBean> readData;
    private ArrayList<HomeBean.DataBean.GetyouLikeBean> likeVideoData;
    private HomeHearAdpater hearAdpater;
    private HomeVideoAdpater videoAdpater;
    private HomeReadAdpater readAdpater;
    private HomeVideoLikeAdpater likeVideoAdpater;
    private Unbinder unbinder;
    private HomeBean homeBean;
    private HomeCampaignFragment campaignFragment;
    private boolean isSuccess = false;
    private InFromantionPresenter inFromantionPresenter;
    private TextView rp_view_text;
    /**
     * This keeps the last scanned count between calls of informantionjk.
     */
    private int unreadMessageCount1;
    private final boolean isFreePlay = false;
    private int PID;
    private InfoStatistics infoStatistics;
    //信息点击
    private String url;
    private int abroadId;
    private List<HomeBean.DataBean.AbroadBean> abroads;
    private String correlationPageContent;
    private String correlationSingleDetail;
    private List<MyMessageBean.SuccessBean.MessageUserBean> messDatas;
    private HearDetailBean hearDetailBean;
    private List<MusicMessage> datas;
    /**
     * Any message sent to this handler re-queries the unread info through the presenter; the
     * message contents are ignored.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            inFromantionPresenter.getIftPresenter(getActivity());
        }
    };

    /**
     * The view is bound before the EventBus registration and before initView, because the handlers
     * and init steps touch the bound views. initView must also run before initData, because the
     * request callbacks fill the adapters it creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_home, container, false);
        // rp_view_text is looked up directly rather than through ButterKnife, so unbind does not
        // clear it.
        rp_view_text = view.findViewById(R.id.rp_view_text);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // PID is the page id passed to the entrance and exit statistics in onResume and onPause.
        PID = 3;
        infoStatistics = InfoStatistics.getIntance(getActivity());
        initView();
        initLinesten();
        initSVG();
        initData();
        MobclickAgent.setDebugMode(true);
        return view;
    }

    /**
     * The content stays invisible until the first request finishes. The success, error and
     * no-network paths all reveal it and set isSuccess.
     */
    private void initSVG() {
        setSvg(SVG.loading);
        mscrollView.setVisibility(View.INVISIBLE);
        // setSvg has already started the animation; this starts it again after 500 ms.
        svgView.postDelayed(new Runnable() {
            @Override
            public void run() {
                svgView.start();
            }
        }, 500);
        svgView.setOnStateChangeListener(new AnimatedSvgView.OnStateChangeListener() {
            @Override
            public void onStateChange(int state) {
                // restart the loading animation until data has arrived
                if (state == 3 && !isSuccess) {
                    svgView.start();
                }
            }
        });
    }

    /**
     * rebuildGlyphData must come after the glyph, color and viewport setters, or start uses the
     * old glyph data.
     */
    private void setSvg(SVG svg) {
        svgView.setGlyphStrings(svg.glyphs);
        svgView.setFillColors(svg.colors);
        svgView.setViewportSize(svg.width, svg.height);
        svgView.setTraceResidueColor(0x32000000);
        svgView.setTraceColors(svg.colors);
        svgView.rebuildGlyphData();
        svgView.start();
    }

    /**
     * The adapters are built around the list fields created here. Later code only clears and
     * refills these lists and never reassigns them, so the adapters keep seeing the current data.
     */
    private void initView() {
        getFragmentManager().beginTransaction().replace(R.id.fragment_special_offer, SpecialOfferFragment.instance()).commit();
        inFromantionPresenter = new InFromantionPresenter(this);
        messDatas = new ArrayList<>();
        // The title bar starts almost transparent; the scroll listener set up in initLinesten
        // raises its alpha.
        mRlTitle.getBackground().setAlpha(1);
        hearData = new ArrayList<>();
        mImages = new ArrayList<>();
        mRvHear.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hearAdpater = new HomeHearAdpater(R.layout.item_home_hear, hearData);
        mRvHear.setAdapter(hearAdpater);
        mRvVideo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoData = new ArrayList<>();
        videoAdpater = new HomeVideoAdpater(R.layout.item_home_video, videoData, 1);
        mRvVideo.setAdapter(videoAdpater);
        mRvRead.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        readData = new ArrayList<>();
        readAdpater = new HomeReadAdpater(R.layout.item_home_read, readData);
        mRvRead.setAdapter(readAdpater);
        mRvLikeVideo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        likeVideoData = new ArrayList<>();
        likeVideoAdpater = new HomeVideoLikeAdpater(R.layout.item_home_video, likeVideoData, 2);
        mRvLikeVideo.setAdapter(likeVideoAdpater);
        // campaignFragment is looked up in the child fragment manager. The QueryOnlookersResponse
        // handler calls it directly, so the layout must contain R.id.campaign_fragment.
        campaignFragment = (HomeCampaignFragment) getChildFragmentManager().findFragmentById(R.id.campaign_fragment);
    }

    /**
     * This runs from onCreateView, from pull-to-refresh and from every onResume after the first
     * one. Without a network it reveals the content, stops the refresh spinner and returns without
     * a request.
     */
    private void initData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            if (svgView.getVisibility() == View.VISIBLE) {
                svgView.setVisibility(View.GONE);
                mscrollView.setVisibility(View.VISIBLE);
                isSuccess = true;
            }
            pullRefreshLayout.setRefreshing(false);
            return;
        }
        NetWorkBReceiver netWorkBReceiver = new NetWorkBReceiver(new NetWorkBReceiver.OnWeakNETWORK() {
            @Override
            public void onWeakNW(boolean weakNW) {
                Log.e(TAG, "onWeakNW: " + weakNW);
            }
        });
        BroadcastReceiverUtils.register(getActivity(), netWorkBReceiver, new IntentFilter("com.xiaotongt.network_speed_action"), true);

        Long userId = MySPreferences.getLong("userId");
        HttpParams params = new HttpParams();
        // A stored userId of -1 is treated as "no user", and the request is then sent without a
        // userId.
        if (userId != -1) {
            params.put("userId", userId);
        }
        OkGo.<String>get(Urls.HOME).params(params).tag(this).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                pullRefreshLayout.setRefreshing(false);
                // The onlookers query returns through EventBus to onEvent(QueryOnlookersResponse).
                NetController.queryOnlookers(getActivity());
                // The loading animation is swapped for the content before the body is checked.
                // Setting isSuccess stops the SVG listener from restarting the animation.
                if (svgView.getVisibility() == View.VISIBLE) {
                    svgView.setVisibility(View.GONE);
                    mscrollView.setVisibility(View.VISIBLE);
                    isSuccess = true;
                }
                if (TextUtils.isEmpty(response.body())) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), "数据源异常", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = (String) jsonObject.get("code");
                    // Only code "200" is parsed into homeBean. Any other code leaves the previous
                    // homeBean and its lists untouched.
                    if (TextUtils.equals("200", code)) {
                        homeBean = new Gson().fromJson(response.body(), HomeBean.class);
                        if (homeBean.getData() != null) {
                            abroads = homeBean.getData().getAbroad();
                            Log.e("123123123123", "onSuccess: " + String.valueOf(abroads));
                            addHeadBannerView();
                            addIconData();
                            addHearData();
                            // showLiveView sends a second request. Every fallback path in it calls
                            // addLiveData, which reads the homeBean set just above.
                            showLiveView();
                            addVidoeData();
                            addReadData();
                            addLikeData();
                            initAdvertisement();
                            // An isRedBot value of "0" shows the unread dot; any other value hides
                            // it.
                            if (homeBean.getData().getIsRedBot().equals("0")) {
                                rp_view_text.setVisibility(View.VISIBLE);
                            } else {
                                rp_view_text.setVisibility(View.GONE);
                            }
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Toast.makeText(getActivity(), "已经没有数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // A detached fragment or a finishing host skips all view updates.
                if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                    return;
                }
                if (svgView.getVisibility() == View.VISIBLE) {
                    svgView.setVisibility(View.GONE);
                    mscrollView.setVisibility(View.VISIBLE);
                    isSuccess = true;
                }
                pullRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), "无法连接服务器", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the first advertising entry is shown and used when clicked. With none, the image and
     * its divider are hidden.
     */
    private void initAdvertisement() {
        if (homeBean == null) {
            return;
        }
        if (homeBean.getData().getIndexSysAdvertising() == null || homeBean.getData().getIndexSysAdvertising().size() == 0) {
            bigLine.setVisibility(View.GONE);
            bigGiftBagImg.setVisibility(View.GONE);
        } else {
            bigLine.setVisibility(View.VISIBLE);
            bigGiftBagImg.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(homeBean.getData().getIndexSysAdvertising().get(0).getImage())
                    .into(bigGiftBagImg);
        }
        bigGiftBagImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is checked before the entry is read, so a user who is not logged
                // in is sent to the login screen instead.
                boolean login = MySPreferences.getBoolean("login");
                if (!login) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                IndexSysAdvertising indexSysAdvertising = homeBean.getData().getIndexSysAdvertising().get(0);
                BigGiftBagActivity.startActivity(getActivity(), indexSysAdvertising.getJumpTwoId(), indexSysAdvertising.getJumpOneId());
            }
        });
    }

    /**
     * 活动列表
     *
     * @param data
     */
    @Subscribe
    public void onEvent(QueryOnlookersResponse data) {
        // A null code shows a generic error toast. Code "200" fills the campaign fragment, and any
        // other code shows the server message.
        if (data.getCode() != null) {
            if (data.getCode().equals("200")) {
                campaignFragment.setData(data.getData().getList());
                List<TimedspecialsBean> timedspecialsBeans;
                if (data.getData().getSpecialsList() != null) {
                    timedspecialsBeans = new ArrayList<>();
                    // Specials are flattened so that, for each specials entry, its packages come
                    // before its goods. A null package or goods list throws here.
                    for (QueryOnlookersResponse.DataBean.SpecialsListBean spl : data.getData().getSpecialsList()) {
                        for (TimedspecialsBean.GoodsPackage gp : spl.getPackageList()) {
                            timedspecialsBeans.add(new TimedspecialsBean(gp));
                        }
                        for (TimedspecialsBean.Goods gp : spl.getGoodList()) {
                            timedspecialsBeans.add(new TimedspecialsBean(gp));
                        }
                    }
                }
            } else {
                ToastUtile.showText(getActivity(), data.getMsg());
            }
        } else {
            ToastUtile.showText(getActivity(), "数据异常");
        }
    }

    //问诊直播
    private void showLiveView() {
        // The live block stays hidden only when the server answers "200" and a message with status
        // 0. Every other outcome, including parse or network failure, falls back to the home
        // data's vidCast.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.SHOW_LIVE_MDEO).tag(this);
        stringPostRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || TextUtils.isEmpty(response.body()) || !CheckUtils.isJson(response.body())) {
                    Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                    addLiveData();
                    return;
                }
                LiveShowBean liveShowBean = new Gson().fromJson(response.body(), LiveShowBean.class);
                if ("200".equals(liveShowBean.getSuccess())) {
                    if (liveShowBean.getMessage() != null && liveShowBean.getMessage().getStatus() == 0) {
                        rlLive.setVisibility(View.GONE);
                        viewLive.setVisibility(View.GONE);
                    } else {
                        addLiveData();
                    }
                } else {
                    addLiveData();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                addLiveData();
            }
        });
    }

    /**
     * An empty or missing recommendation list hides isfreeLayout. Nothing in this class sets it
     * back to visible.
     */
    private void addLikeData() {
        likeVideoData.clear();
        if (homeBean.getData().getGetyouLike() != null && !homeBean.getData().getGetyouLike().isEmpty()) {
            for (int i = 0; i < homeBean.getData().getGetyouLike().size(); i++) {
                likeVideoData.add(homeBean.getData().getGetyouLike().get(i));
                likeVideoAdpater.notifyDataSetChanged();
            }
            likeVideoAdpater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The size check ignores clicks at positions that are no longer in the list
                    // after a refill.
                    if (likeVideoData.size() > position) {
                        boolean login = MySPreferences.getBoolean("login");
                        if (!login) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            return;
                        }
                        MobclickAgent.onEvent(getContext(), "猜你喜欢列表");
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("vodId", likeVideoData.get(position).getVodId());
                        intent.putExtra("img", likeVideoData.get(position).getNeiRongImage());
                        startActivity(intent);
                    }
                }
            });
        } else {
            isfreeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The scroll reset runs about 30 ms after the event. The background thread only sleeps; the
     * reset itself is posted so that it runs on the UI thread.
     */
    @Subscribe
    public void onEvent(OnHomePageChangeEvent event) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        Thread.sleep(30L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mscrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mscrollView.setScrollY(0);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * At most one article is shown, the first in articleContent. A null or empty list leaves the
     * section empty.
     */
    private void addReadData() {
        readData.clear();
        List<HomeBean.DataBean.ArticleContentBean> articleContent = homeBean.getData().getArticleContent();
        if (articleContent != null) {
            try {
                if (articleContent.size() > 0) {
                    readData.add(articleContent.get(0));
                }
            } catch (Exception e) {

            }
        }
        readAdpater.notifyDataSetChanged();
        readAdpater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MobclickAgent.onEvent(getActivity(), "资讯前沿_列表");
                Intent intent = new Intent(getActivity(), ReadDetailActivity.class);
                ReadBean readBean = readData.get(position);
                // The sticky type is tested first. If an item matches neither type, the detail
                // screen opens without a contentId.
                if (readBean instanceof HomeBean.DataBean.ArticleContentStickyBean) {
                    intent.putExtra("contentId", ((HomeBean.DataBean.ArticleContentStickyBean) readBean).getContentId());
                } else if (readBean instanceof HomeBean.DataBean.ArticleContentBean) {
                    intent.putExtra("contentId", ((HomeBean.DataBean.ArticleContentBean) readBean).getContentId());
                }
                startActivity(intent);
            }
        });
        mTvReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "ATICAL_2");
                Intent intent = new Intent(getContext(), ReadActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The section shows at most four albums: a list of 7 shows its first 4, which is two rows in
     * the two-column grid.
     */
    private void addVidoeData() {
        videoData.clear();
        if (homeBean.getData().getFollowMe().size() <= 4) {
            videoData.addAll(homeBean.getData().getFollowMe());
        } else {
            for (int i = 0; i < 4; i++) {
                videoData.add(homeBean.getData().getFollowMe().get(i));
            }
        }
        videoAdpater.notifyDataSetChanged();
        videoAdpater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 视频专辑
                MobclickAgent.onEvent(getActivity(), "开课_列表");
                Intent intent = new Intent(getActivity(), VideoSpecialActivity.class);
                intent.putExtra("id", videoData.get(position).getEntAlbumId());
                startActivity(intent);
            }

        });
        mTvVideoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "ATICAL_4");
                Intent intent = new Intent(getContext(), KnowledgeActivity.class);
                intent.setFlags(KnowledgeActivity.FlagYK);
                startActivity(intent);

            }
        });
        // The scan button's listener is attached here, so it only responds after the first
        // successful home load.
        seanHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "二维码扫描页");
                QrCodeScanningActivity.startActivity(getActivity());
            }
        });
    }

    /**
     * Only the first vidCast entry is shown. A missing or empty list, or a null first entry, hides
     * the live block and its divider.
     */
    private void addLiveData() {
        List<HomeBean.DataBean.VidCastBean> vidCast = homeBean.getData().getVidCast();
        if (vidCast == null || vidCast.size() <= 0 || vidCast.get(0) == null) {
            rlLive.setVisibility(View.GONE);
            viewLive.setVisibility(View.GONE);
            return;
        }
        rlLive.setVisibility(View.VISIBLE);
        viewLive.setVisibility(View.VISIBLE);
        HomeBean.DataBean.VidCastBean vidCastBean = vidCast.get(0);

        if (getActivity() == null || getActivity().isFinishing()) {
            // activity is gone, skip loading the image
        } else {
            Glide.with(getContext())
                    .load(vidCastBean.getImage())
                    .apply(new RequestOptions().placeholder(R.color.colorFill))
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(mLiveImgView);
        }
        // Tag "2" marks an upcoming session and gets the preview badge plus a countdown. Tag "1"
        // gets the ongoing badge. Other tags keep whatever badge is already on the view.
        if (TextUtils.equals("2", vidCastBean.getTag())) {
            mImgPlay.setVisibility(View.GONE);
            mImgLiveTag.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_home_live_fag_foreshow));
            if (!TextUtils.isEmpty(vidCastBean.getTimeDifference())) {
                // timeDifference is split on "-" into days, hours and minutes. For example,
                // "1-5-30" shows 剩余1天5时30分. Fewer than three parts throw
                // ArrayIndexOutOfBoundsException, which is caught, and the text is then cleared.
                String[] times = vidCastBean.getTimeDifference().split("-");
                try {
                    mTvLivePlayTime.setText("剩余" + times[0] + "天" + times[1] + "时" + times[2] + "分");
                } catch (Exception e) {
                    mTvLivePlayTime.setText("");
                }
            }
        } else if (TextUtils.equals("1", vidCastBean.getTag())) {
            mImgLiveTag.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_home_live_fag_doing));
        }
        mTvLiveTitle.setText(vidCastBean.getVidName());
        mTvLiveAuthor.setText("主讲老师：" + vidCastBean.getTeacher());
        mTvLiveDate.setText(vidCastBean.getBeginTime());
        mTvLiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "问诊论道_更多");
                Intent intent = new Intent(getContext(), KnowledgeActivity.class);
                // KnowledgeActivity receives its section through the Intent's flags field, not an
                // extra. This entry uses 2, the listen section uses 1, and the video "more" and
                // tab3 entries use 0.
                intent.setFlags(KnowledgeActivity.FlagLive);
                startActivity(intent);
            }
        });
        // The listener captures this refresh's vidCastBean, so a click uses the bean shown at the
        // moment the listener was set.
        mLiveImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "问诊轮道_图片");
                // Tag "2" opens registration. Tag "1" checks the network, then login, then asks
                // the server whether the user is registered. Tag "3" opens the video player with
                // vidCastId as the vodId.
                if (TextUtils.equals("2", vidCastBean.getTag())) {
                    Intent intent = new Intent(getActivity(), ApplyActivity.class);
                    intent.putExtra("id", vidCastBean.getVidCastId());
                    getActivity().startActivity(intent);
                } else if (TextUtils.equals("1", vidCastBean.getTag())) {
                    if (!utile.isNetworkConnected(getContext())) {
                        Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean login = MySPreferences.getBoolean("login");
                    if (!login) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        //判断是否有报名
                        OkGo.<String>post(Urls.LIVE_IS_APPLY).params("vid", vidCastBean.getVidCastId())
                                .params("userid", MySPreferences.getLong("userId"))
                                .params("token", MySPreferences.getStringData("token"))
                                .tag(HomeFragment.this)
                                .cacheMode(CacheMode.NO_CACHE)
                                .execute(new AbsCallback<String>() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (!TextUtils.isEmpty(response.body())) {
                                            try {
                                                StartBean startBean = new Gson().fromJson(response.body(), StartBean.class);
                                                // The reply code arrives in msg. "316" calls
                                                // tokenUtilitys.ColseAPP, "300" opens the live room,
                                                // and any other value shows the success text and
                                                // opens registration.
                                                if (TextUtils.equals("316", startBean.getMsg())) {
                                                    tokenUtilitys.ColseAPP(getActivity());
                                                } else {
                                                    if (TextUtils.equals(startBean.getMsg(), "300")) {
                                                        Intent intent = new Intent(getActivity(), LiveActivity.class);
                                                        intent.putExtra("id", vidCastBean.getVidCastId());
                                                        getActivity().startActivity(intent);
                                                    } else {
                                                        if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                                                            return;
                                                        }
                                                        Toast.makeText(getContext(), startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(getActivity(), ApplyActivity.class);
                                                        intent.putExtra("id", vidCastBean.getVidCastId());
                                                        getActivity().startActivity(intent);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.e(TAG, "数据解析异常");
                                                Toast.makeText(getActivity(), "报名错误！", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                    @Override
                                    public String convertResponse(okhttp3.Response response) throws Throwable {
                                        return response.body().string();
                                    }

                                    @Override
                                    public void onError(com.lzy.okgo.model.Response<String> response) {
                                        super.onError(response);

                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                                    }

                                });
                    }
                } else if (TextUtils.equals("3", vidCastBean.getTag())) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("vodId", vidCastBean.getVidCastId());
                    intent.putExtra("img", vidCastBean.getImage());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each item's title comes from the first entry of its chat list, so an item with an empty chat
     * list throws on click.
     */
    private void addHearData() {
        hearData.clear();
        hearData.addAll(homeBean.getData().getChatFreelyDayListen());
        hearAdpater.notifyDataSetChanged();
        hearAdpater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MobclickAgent.onEvent(getActivity(), "每日一听_列表");
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                String tjtMoney = hearData.get(position).getTjtMoney();
                // A price extra is only added when tjtMoney is neither empty nor "0"; both of
                // those leave the detail screen without a price.
                if (!TextUtils.isEmpty(tjtMoney)) {
                    if (!TextUtils.equals("0", tjtMoney)) {
                        intent.putExtra("price", tjtMoney);
                    }
                }
                intent.putExtra("title", hearData.get(position).getChatList().get(0).getCfname());
                intent.putExtra("id", hearData.get(position).getId());
                startActivity(intent);
            }
        });
        mTvHearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "ATICAL_3");
                Intent intent = new Intent(getContext(), KnowledgeActivity.class);
                intent.setFlags(KnowledgeActivity.FlagHear);
                startActivity(intent);
            }
        });
    }

    /**
     * These listeners are set again on each successful load. Only tab2 requires login.
     */
    private void addIconData() {
        mTvTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "我的_积分兑换");
                MultipurposeWebActivity.startActivity(getActivity()).openIntegralShopping();
            }
        });
        mTvTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "群英荟");
                Intent intent = new Intent(getContext(), KnowledgeActivity.class);
                intent.setFlags(KnowledgeActivity.FlagYK);
                startActivity(intent);
            }
        });
        mTvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "商城入口");
                MultipurposeWebActivity.startActivity(getActivity()).openShoppingMall();
            }
        });

        mTvTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "全部");
                Intent intent = new Intent(getContext(), AllTypeActivity.class);
                startActivity(intent);
            }
        });

        tvTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ReadActivity.class);
                startActivity(intent);
            }
        });

        tvTab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RedAnnouncementActivity.class);
                startActivity(intent);
            }
        });

        mTvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySPreferences.getBoolean("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getContext(), ShakeActivity.class);
                startActivity(intent);
            }
        });

        tvTab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "活动_围观");
                startActivity(new Intent(getActivity(), OnlookersActivity.class));
            }
        });

    }

    private void initLinesten() {
        mscrollView.setOnScrollChangedListener(new mScrollView.onScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                // Past 367 px the title is fully opaque, but titleBackAlpha is not updated here,
                // so when scrolling back above that offset the fade resumes from the last stored
                // value.
                if (l > 367) {
                    mRlTitle.getBackground().setAlpha(255);
                } else {
                    // The alpha is capped at 255. If it drops below 0, or the previous offset is
                    // negative, it resets to 0, which keeps it in the 0..255 range that setAlpha
                    // accepts.
                    if (titleBackAlpha >= 0) {
                        // The l and t values are treated as the new and the previous scroll
                        // offsets, so the alpha follows the scroll delta. For example, with alpha
                        // 200, a move from 80 to 50 gives 200 + (50 - 80) = 170, and a move from
                        // 90 to 100 adds 10.
                        titleBackAlpha += l - t;
                        if (titleBackAlpha >= 255) {
                            titleBackAlpha = 255;
                        }
                    }
                    if (titleBackAlpha >= 0 && t >= 0) {

                    } else {
                        titleBackAlpha = 0;
                    }
                    mRlTitle.getBackground().setAlpha(titleBackAlpha);
                }
            }
        });
        pullRefreshLayout.setRefreshStyle(1);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        mAlSearch.setOnClickListener(this);
        mImgHomeMessage.setOnClickListener(this);
    }

    /**
     * The first resume skips initData because onCreateView already loaded the page; later resumes
     * reload it. The entrance statistic here is paired with the exit in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        infoStatistics.entranceAction(PID);
        if (isFrist) {
            initData();
        }
        isFrist = true;
        MobclickAgent.onResume(getActivity());
        inFromantionPresenter.getIftPresenter(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        infoStatistics.exitAction(PID);
    }

    /**
     * Both a positive userId and the login flag are required. messDatas is cleared first, so an
     * early return leaves it empty.
     */
    private void upDataMessage() {
        messDatas.clear();
        if (MySPreferences.getLong("userId") <= 0 || !MySPreferences.getBoolean("login")) {
            return;
        }
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        OkGo.<String>post(Urls.MY_MESSAGE).params("platform", "1")
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            MyMessageBean myMessageBean = new Gson().fromJson(response.body(), MyMessageBean.class);
                            if (TextUtils.equals("316", myMessageBean.getMsg())) {
                                tokenUtilitys.ColseAPP(getActivity());
                            } else {
                                if (TextUtils.equals("200", myMessageBean.getMsg())) {
                                    if (myMessageBean.getSuccess().getMessageUser() != null) {
                                        messDatas.addAll(myMessageBean.getSuccess().getMessageUser());
                                    }
                                    if (myMessageBean.getSuccess().getSystemMessage() != null) {
                                        messDatas.addAll(myMessageBean.getSuccess().getSystemMessage());
                                    }
                                    if (messDatas.size() > 0) {
                                        Log.e(TAG, "onSuccess: " + messDatas.size() + ":" + MySPreferences.getInt("message"));
                                        // The red dot hides only when the combined user and system
                                        // message count equals the count stored under "message".
                                        // For example, 5 stored and 5 received hides it, while 6
                                        // received shows it.
                                        if (messDatas.size() == MySPreferences.getInt("message")) {
                                            rp_view_text.setVisibility(View.GONE);
                                        } else {
                                            rp_view_text.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rp_view_text.setVisibility(View.GONE);
                                    }
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        rp_view_text.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * The message icon requires login; search does not.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_search:
                MobclickAgent.onEvent(getActivity(), "首页搜索");
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.img_home_message:
                boolean login = MySPreferences.getBoolean("login");
                if (!login) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                MyInformationActivity.startActivity(getActivity());
                break;
        }

    }

    /**
     * 添加轮播图
     */
    private void addHeadBannerView() {
        mImages.clear();
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String photoUrl = (String) path;
                Log.e(TAG, "displayImage: " + photoUrl);
                if (getActivity() == null || getActivity().isFinishing()) {
                    // activity is gone, skip loading the image
                } else {
                    Glide.with(context).load(photoUrl)
                            .apply(new RequestOptions().placeholder(R.color.colorFill))
                            .transition(new DrawableTransitionOptions().dontTransition())
                            .into(imageView);
                }
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click handler reads abroads by banner position. mImages is built from the
                // same list in the same order, so a banner index maps to the same entry in both.
                abroadId = abroads.get(position).getAbroadId();
                // The click count is posted and the fields are updated before the position <
                // mImages.size() check, so this happens even when the guard skips navigation.
                modificationPrize();
                MobclickAgent.onEvent(getActivity(), "APP_BANNER");
                // These values are stored in fields rather than passed along because playactivity
                // reads correlationPageContent and correlationSingleDetail later, inside its
                // network callback. A second banner click before that response arrives overwrites
                // them.
                correlationPageContent = abroads.get(position).getCorrelationPageContent();
                correlationSingleDetail = abroads.get(position).getCorrelationSingleDetail();
                url = abroads.get(position).getUrl();
                // Null link targets become empty strings, so the equals("") checks below never
                // meet null.
                if (abroads.get(position).getCorrelationPageContent() == null) {
                    correlationPageContent = "";
                }
                if (abroads.get(position).getCorrelationSingleDetail() == null) {
                    correlationSingleDetail = "";
                }
                if (position < mImages.size()) {
                    Log.e(TAG, "OnBannerClick: " + abroads.get(position).getUrl());
                    abroadClick(abroads.get(position).getAbroadId());
                    if (TextUtils.isEmpty(abroads.get(position).getRelationAbroad())) {
                        return;
                    }
                    // Relation codes other than 1, 2, 3, 4, 6 and 7 match no case, so the click
                    // only records statistics.
                    switch (abroads.get(position).getRelationAbroad()) {
                        case "1": //跳直播列表
                            MobclickAgent.onEvent(getActivity(), "轮播跳直播");
                            Intent intent = new Intent(getActivity(), LiveListActivity.class);
                            intent.putExtra("typeId", abroads.get(position).getRelationTypeId());
                            startActivity(intent);
                            break;
                        case "2": //跳视频专辑
                            MobclickAgent.onEvent(getActivity(), "轮播视频专辑");
                            // Album code 2: a page id alone opens the album, and a page id
                            // together with a single-item id opens that video directly. If both
                            // are empty, nothing happens.
                            if (!correlationPageContent.equals("") && correlationSingleDetail.equals("")) {
                                Intent intent1 = new Intent(getActivity(), VideoSpecialActivity.class);
                                intent1.putExtra("id", correlationPageContent);
                                startActivity(intent1);
                            } else if (!correlationPageContent.equals("") && !correlationSingleDetail.equals("")) {
                                Intent intent2 = new Intent(getActivity(), VideoActivity.class);
                                intent2.putExtra("vodId", correlationSingleDetail);
                                startActivity(intent2);
                            }
                            break;
                        case "3": //跳音频专辑
                            MobclickAgent.onEvent(getActivity(), "轮播音频专辑");
                            if (!correlationPageContent.equals("") && correlationSingleDetail.equals("")) {
                                // Integer.valueOf throws NumberFormatException if the id is not
                                // numeric, and nothing in this handler catches it.
                                Integer id = Integer.valueOf(correlationPageContent);
                                Intent intent1 = new Intent(getActivity(), HearDetailActivity.class);
                                intent1.putExtra("id", id);
                                startActivity(intent1);
                            } else if (!correlationPageContent.equals("") && !correlationSingleDetail.equals("")) {
                                playactivity();
                            }
                            break;
                        case "4": //跳文章
                            // For articles only the single-detail id is used, and it must be
                            // numeric. An empty string also throws here.
                            Integer articleId = Integer.valueOf(correlationSingleDetail);
                            MobclickAgent.onEvent(getActivity(), "轮播文章");
                            Intent intent3 = new Intent(getActivity(), ReadDetailActivity.class);
                            intent3.putExtra("contentId", articleId);
                            startActivity(intent3);
                            break;
                        case "6": //跳H5
                            WebActivitySettings settings1 = new WebActivitySettings();
                            Intent intent4 = new Intent(getActivity(), MultipurposeWebActivity.class);
                            intent4.putExtra("URL", url);
                            intent4.putExtra("WEB_ACTIVITY_SETTINGS", settings1);
                            startActivity(intent4);
                            break;
                        case "7": //跳活动
                            // An activity banner without a detail id is ignored instead of being
                            // parsed.
                            if (correlationSingleDetail.equals("") && correlationSingleDetail.length() == 0) {
                                return;
                            }
                            Integer integer = Integer.valueOf(correlationSingleDetail);
                            MobclickAgent.onEvent(getActivity(), "轮播活动");
                            Intent intent5 = new Intent(getActivity(), TakeYouToDoItActivity.class);
                            intent5.putExtra("ID", integer);
                            startActivity(intent5);
                            break;
                    }

                }

            }
        });
        // The banner is only restarted when there is at least one image. With an empty list,
        // mImages is cleared but the banner is not given new images.
        if (abroads != null && abroads.size() > 0) {
            for (HomeBean.DataBean.AbroadBean banner1 : abroads) {
                mImages.add(banner1.getImage());
                Log.e(TAG, "addHeadBannerView: " + banner1.getImage());
            }
            mBanner.setImages(mImages);
            mBanner.start();
        }
    }

    /**
     * This records a banner click on the server. The reply is only logged.
     */
    private void abroadClick(int abroadId) {
        OkGo.<String>get(Urls.ABROAD_CLICK_URL).tag(this).params("abroadId", abroadId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }


    /**
     * This draws n distinct indices in [min, max] by retrying on repeats; for example, min 0, max
     * 9, n 3 gives three different indices. It returns unchanged when n exceeds the range size or
     * max < min. The picks are appended to likeVideoData without clearing it, and they must be
     * valid indices into getGetyouLike().
     */
    public void randomSet(int min, int max, int n) {
        Random random = new Random();
        ArrayList<Integer> arrlist = new ArrayList<>();
        if (n > max - min + 1 || max < min) {
            return;
        }
        // When n is close to the range size, most draws are repeats, so this loop runs longer.
        while (arrlist.size() < n) {
            int i = min + random.nextInt(max - min + 1);
            if (!arrlist.contains(i)) {
                arrlist.add(i);
            }
        }
        for (int m = 0; m < arrlist.size(); m++) {
            likeVideoData.add(homeBean.getData().getGetyouLike().get(arrlist.get(m)));
        }
        likeVideoAdpater.notifyDataSetChanged();
    }

    /**
     * The current abroadId is sent as prizeId, and the response is ignored.
     */
    private void modificationPrize() {
        String url = BaseUrls.DEMO_APP_SERVER + "/app/recordBannerClickCountById";
        OkGo.<String>post(url).tag(this)
                .params("prizeId", abroadId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }


    /**
     * This unregisters the EventBus subscription made in onCreateView and cancels requests tagged
     * with this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        inFromantionPresenter.dettach();
    }

    /**
     * Views are unbound here, while the EventBus registration lasts until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * A null list shows the dot. Otherwise the loop stops at the first entry with unread messages,
     * and the last count examined decides the dot. For example, counts [0, 3, 0] stop at 3 and
     * show it.
     */
    @Override
    public void informantionjk(List<InfromantionBean.SuccessBean> sucessJk) {
        if (sucessJk == null) {
            rp_view_text.setVisibility(View.VISIBLE);
        } else {
            if (sucessJk.size() != 0) {
                for (int i = 0; i < sucessJk.size(); i++) {
                    unreadMessageCount1 = sucessJk.get(i).getUnreadMessageCount();
                    if (unreadMessageCount1 > 0) {
                        break;
                    }
                }
                if (unreadMessageCount1 > 0) {
                    rp_view_text.setVisibility(View.VISIBLE);
                } else {
                    rp_view_text.setVisibility(View.GONE);
                }
            } else {
                // An empty list leaves the dot unchanged and only calls the toast helper.
                ToastUtile.showText(getActivity(), "");
            }
        }
    }

    //音频播放跳转
    public void playactivity() {
        if (kProgressHUD == null) {
            kProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        kProgressHUD.show();
        OkGo.<String>post(Urls.HEAR_DETAIL).tag(this)
                .params("id", correlationPageContent)
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        kProgressHUD.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hearDetailBean = new Gson().fromJson(response.body(), HearDetailBean.class);
                        int listSize = hearDetailBean.getChatFreeLies().size();
                        // corldetail is an Integer and cfid is an int, so == unboxes the Integer
                        // and compares the values.
                        Integer corldetail = Integer.valueOf(correlationSingleDetail);
                        int i = 0;
                        for (i = 0; i < listSize; i++) {
                            int cfid = hearDetailBean.getChatFreeLies().get(i).getCfid();
                            if (corldetail == cfid) {
                                // datas is replaced with a new list only when a matching chapter
                                // is found. An entry with getChatFreelyNotice() == 1 matches but
                                // adds nothing.
                                datas = new ArrayList<>();
                                if (hearDetailBean.getChatFreeLies().get(i).getChatFreelyNotice() == 1) {
                                    Log.e(TAG, "addData: 预告不添加");
                                } else {
                                    AlbumMessage music = new AlbumMessage();
                                    String shiChang = hearDetailBean.getChatFreeLies().get(i).getShiChang();
                                    if (!TextUtils.isEmpty(shiChang)) {
                                        // shiChang must be an integer string. Integer.parseInt
                                        // throws on anything else; only an empty value is skipped.
                                        music.setDuration(Integer.parseInt(shiChang));
                                    }
                                    music.setTitle(hearDetailBean.getChatFreeLies().get(i).getCfname());
                                    music.set_data(hearDetailBean.getChatFreeLies().get(i).getCfmp3());
                                    Log.e(TAG, "addData:" + hearDetailBean.getChatFreeLies().get(i).getCfmp3());
                                    music.setImgLogo(hearDetailBean.getChatFreeLies().get(i).getThemeimage());
                                    music.setPlayNum(hearDetailBean.getChatFreeLies().get(i).getPlayNumbar());
                                    music.setId(hearDetailBean.getChatFreeLies().get(i).getCfid());
                                    music.setContent(hearDetailBean.getChatFreeLies().get(i).getContent());
                                    music.setUrl(hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl());
                                    datas.add(music);
                                }
                            }
                        }
                        // The chapters are appended to the shared static MusicData.allMusicList.
                        // Nothing here clears that list first.
                        MusicData.allMusicList.addAll(datas);
                        // The player is opened with the album id and the fixed value 1.
                        Integer id = Integer.valueOf(correlationPageContent);
                        HearPlayActivity.starttActivity(getActivity(), id, 1);
                    }
                });
    }

    @Subscribe
    public void homered(JPushReceiver.MessageEvent event) {
        String message = event.getMessage();
        Log.e("loage", "10");
        // Message "1" shows the unread dot; any other value hides it.
        if (message.equals("1")) {
            rp_view_text.setVisibility(View.VISIBLE);
        } else {
            rp_view_text.setVisibility(View.GONE);
        }
    }
}
