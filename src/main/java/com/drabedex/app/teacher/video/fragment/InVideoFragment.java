/*
 * Shows the detail page for one video whose id comes from the "vodId" argument: it fetches the
 * details, fills in the title, price, play and comment counts, an episode strip, related goods and
 * the description, and loads a comment list. onCreateView binds the views. Each onStart then
 * builds the comment adapter (initView), requests the details (initData) and wires the click
 * handlers. Each onResume reloads the comments into that adapter. Buy, cart, download and price
 * state are not handled here but posted as EventBusBean events on the default bus, while collect,
 * share and the comment, episode, product and album links open screens or send requests directly.
 */
package com.drabedex.app.teacher.video.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.orderfrom.view.MyTextView;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoDatilsCommentActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.video.adpater.AssortAdapter;
import com.drabedex.app.teacher.video.adpater.CurriculumAdapter;
import com.drabedex.app.teacher.video.adpater.VideoCommentAdapter;
import com.drabedex.app.teacher.video.bean.CommentBean;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.drabedex.app.teacher.video.bean.VVideoBean;
import com.drabedex.app.teacher.video.bean.VideoCommentBean;
import com.drabedex.app.teacher.view.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：视频详情的详情页界面
 */
public class InVideoFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag for the detail and episode-click messages.
     */
    private static final String TAG = "InVideoFragment";
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_amount_of_paly)
    TextView playCount;
    @BindView(R.id.tv_type_paly)
    TextView playType;
    @BindView(R.id.tv_price_paly)
    TextView playPrice;
    @BindView(R.id.tv_amount_comment)
    TextView commentCount;
    @BindView(R.id.tv_intro_content)
    MyTextView content;
    @BindView(R.id.sss)
    TextView sss;

    @BindView(R.id.img_intro)
    ImageView intro;
    @BindView(R.id.video_every_more)
    TextView every_more;

    @BindView(R.id.img_buy)
    TextView txtBuy;//去购买

    @BindView(R.id.tv_video_fragment_join_car)
    TextView textJoinCar;//放入购物车

    @BindView(R.id.img_download)
    ImageView imgDownload;//下载
    @BindView(R.id.img_collect)
    TextView imgCollect; //收藏
    @BindView(R.id.img_share)
    TextView imgShare;      //分享
    @BindView(R.id.img_comment)
    TextView imgComment;    //评论

    @BindView(R.id.recy_curriculum)
    RecyclerView recyCurriculum;//课程目录

    @BindView(R.id.albumTItle_tv)
    TextView albumTItleTv;
    @BindView(R.id.vodEntAlbumId_tv)
    TextView vodEntAlbumIdTv;

    private RecyclerView gridView;
    private MyListView listView;
    private EditText editText;
    private TextView introContent;

    /**
     * Comment rows shared with listAdapter; created in initView, then cleared and refilled by each
     * getComment call.
     */
    private List<CommentBean.SuccessBean> datas;
    private VideoCommentAdapter listAdapter;
    private View view;
    private Unbinder unbinder;
    /**
     * Episode list from the detail response, indexed by curriculum-strip position when an episode
     * is tapped.
     */
    private List<VVideoBean.SuccessBean.VodeoListBean> vodeoList;
    /**
     * Episode labels "1".."n" built by setViewData, one per entry of vodeoList.
     */
    private List<String> vodeoSize;
    private VVideoBean vVideoBean;
    /**
     * Stays null until a detail response carrying details arrives; the share and album handlers
     * check it before use.
     */
    private VVideoBean.SuccessBean.VodeoDetailsBean videoDetails;
    private boolean[] isPalys;

    private EventBus eventBus;
    private String vodId;
    private ArrayList<VideoCommentBean> commentData;

    private EventBusBean event;
    /**
     * Never null once a detail response is parsed, because a missing list is replaced with an
     * empty one.
     */
    private List<VVideoBean.SuccessBean.GoodsBean> goodsBeanList;//关联商品集合

    @BindView(R.id.recy_assort)
    RecyclerView recyAssort;//关联商品
    @BindView(R.id.layout_assort)
    AutoRelativeLayout layoutAssort;
    private boolean isFristShow;
    @BindView(R.id.tv_send_meassge)
    TextView tvSendMeassge;
    @BindView(R.id.ll_comment)
    AutoLinearLayout ll_comment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_in_video, container, false);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views sharing the same background; 255 is fully opaque.
        view.getBackground().mutate().setAlpha(255);

        unbinder = ButterKnife.bind(this, view);

        //注册eventbus
        eventBus = new EventBus();
        // The host activity is registered here, and onDestroyView unregisters that same activity.
        EventBus.getDefault().register(getActivity());
        event = new EventBusBean(null, -1);
        // Starts empty so the list is non-null before the detail response replaces it.
        vodeoList = new ArrayList<>();
        return view;

    }

    /**
     * 获取评论
     */
    private void getComment() {
        // Clearing first keeps repeated onResume calls from stacking duplicate comments; datas and
        // listAdapter must already exist, which holds because onStart (initView) runs before
        // onResume.
        datas.clear();
        listAdapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("vodEntryId", vodId);
        PostRequest<String> postRequest = OkGo.<String>post(Urls.VIDEO_DETAIL_COMMENT).params(params);
        postRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body leaves the list empty and only shows a toast.
                if (TextUtils.isEmpty(response.body())) {
                    Toast.makeText(getContext(), "数据源异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Gson gson = new Gson();
                    CommentBean bean = gson.fromJson(response.body(), CommentBean.class);
                    if (bean == null) {
                        Toast.makeText(getContext(), "数据源异常", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A msg of "316" hands the activity to tokenUtilitys.ColseAPP; parsing still
                    // goes on, but the "200" branch below will not match.
                    if (TextUtils.equals("316", bean.getMsg())) {
                        tokenUtilitys.ColseAPP(getActivity());
                    }

                    // Rows are added only when msg is "200" and the success list is non-empty;
                    // otherwise the cleared list stays empty.
                    if (TextUtils.equals("200", bean.getMsg())) {
                        if (bean.getSuccess() == null || bean.getSuccess().size() <= 0) {
                            return;
                        }
                        datas.addAll(bean.getSuccess());
                        listAdapter.notifyDataSetChanged();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (null != getActivity() && !getActivity().isFinishing())
                        Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }
        });

    }


    /**
     * Sends the video id plus the stored user id, then attaches the click handlers once the
     * request is queued.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        params.put("vodId", vodId);
        params.put("userId", MySPreferences.getLong("userId"));
        // With no network the method returns before addListener, so no click handlers are attached
        // on this pass.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        PostRequest<String> post = OkGo.<String>post(Urls.VIDEO_DETAIL).params(params);
        post.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
                try {
                    // An empty body ends the callback silently and leaves every view as it was.
                    if (response.body().isEmpty()) {
                        return;
                    }
                    Gson gson = new Gson();
                    vVideoBean = gson.fromJson(response.body(), VVideoBean.class);
                    if (vVideoBean == null || vVideoBean.getSuccess() == null) {
                        return;
                    }
                    // Returns only when all three parts are missing; any one present lets the rest
                    // go on, with missing parts handled below.
                    if (vVideoBean.getSuccess().getVodeoDetails() == null &&
                            vVideoBean.getSuccess().getVodeoList() == null &&
                            vVideoBean.getSuccess().getGoods() == null) {
                        return;
                    }
                    videoDetails = vVideoBean.getSuccess().getVodeoDetails();
                    vodeoList = vVideoBean.getSuccess().getVodeoList();
                    goodsBeanList = vVideoBean.getSuccess().getGoods();
                    // A missing goods list becomes empty so the goods adapter in setViewData
                    // always gets a list.
                    if (goodsBeanList == null) {
                        goodsBeanList = new ArrayList<>();
                    }
                    // The related-goods section is hidden when there are no goods; nothing here
                    // makes it visible again.
                    if (goodsBeanList.isEmpty() ) {
                        layoutAssort.setVisibility(View.GONE);
                    }
                    // The details object is posted on the default bus before the views are filled;
                    // setViewData runs only with non-null details because it reads them
                    // throughout.
                    if (videoDetails != null) {
                        EventBus.getDefault().post(videoDetails);
                        setViewData();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (null != getActivity() && !getActivity().isFinishing())
                        Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the failed response body under a fixed tag.
                Log.e("789", "onError: " + response.body());
            }
        });
        // Runs right after the request is queued, before any response, so handlers that read
        // videoDetails must cope with it being null.
        addListener();
    }

    /**
     * 视频基本内容
     */
    private void setViewData() {
        // Builds one label per episode, e.g. three episodes give "1", "2", "3".
        vodeoSize = new ArrayList<>();
        if (vodeoList == null) {
            vodeoList = new ArrayList<>();
        }
        for (int i = 0; i < vodeoList.size(); i++) {
            vodeoSize.add(((i + 1) + ""));
        }

        //1，课程目录
        recyCurriculum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        CurriculumAdapter adapter = new CurriculumAdapter(R.layout.item_curriculum, vodeoSize, getActivity());
        recyCurriculum.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping the episode already shown only logs; any other episode starts a new
                // VideoActivity with its id and image and finishes the current host.
                if (TextUtils.equals(vodeoList.get(position).getVodId(), vodId)) {
                    Log.e(TAG, "onItemClick: 点击的是当前播放");
                    return;
                }
                Intent intent = new Intent(getContext(), VideoActivity.class);
                intent.putExtra("vodId", vodeoList.get(position).getVodId());
                intent.putExtra("img", vodeoList.get(position).getNeiRongImage());
                startActivity(intent);
                getActivity().finish();
            }
        });
        //2，关联商品
        recyAssort.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Related goods come from goodsBeanList, which initData has already made non-null.
        AssortAdapter adapterAssort = new AssortAdapter(R.layout.item_assort, goodsBeanList, getActivity());
        recyAssort.setAdapter(adapterAssort);

        adapterAssort.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Opens the product page; the third argument is true whenever isPackage is
                // non-zero.
                MultipurposeWebActivity.
                        startActivity(getActivity())
                        .openProductDetails(goodsBeanList.get(position).getPackageGoodsId(),
                                goodsBeanList.get(position).getPackageSubjectId(),
                                goodsBeanList.get(position).getIsPackage() != 0);
            }
        });

        //3，标题
        if (TextUtils.equals("1",videoDetails.getIsCollect()+""))
        {
            // isCollect is compared as text, so "1" shows the filled collect icon; setBounds is
            // needed because setCompoundDrawables draws with the drawable's bounds.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_collect_down);
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imgCollect.setCompoundDrawables(drawable, null, null, null);
        }
        albumTItleTv.setText(videoDetails.getAlbumTitle());
        title.setText(videoDetails.getTitle());
        playCount.setText(videoDetails.getPlayCount() + "次");

        // A video counts as free when its price prints as "0.0" or isPay is 1 or 2; any other case
        // takes the paid branch.
        if (TextUtils.equals("0.0", videoDetails.getPrice() + "")
                || 2 == videoDetails.getIsPay() || 1 == videoDetails.getIsPay())
        {
            // In the free case the buy, cart and comment bar are hidden and the price reads 免费
            // (free).
            try {
                txtBuy.setBackgroundColor(getResources().getColor(R.color.delete_compile));
                textJoinCar.setBackgroundColor(getResources().getColor(R.color.color_C5C5C6));
                playPrice.setText("免费");
                txtBuy.setEnabled(false);
                txtBuy.setVisibility(View.GONE);
                textJoinCar.setVisibility(View.GONE);
                ll_comment.setVisibility(View.GONE);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            textJoinCar.setEnabled(false);
        } else { //付费视频
            // Paid case: shows the raw price, posts an "isPrice" event with state 0 for bus
            // subscribers, and shows the buy button, the sss label and the comment bar.
            playPrice.setText(videoDetails.getPrice() + "");
            Log.e(TAG, "setViewData: 视频的价格" + videoDetails.getPrice());
            EventBus.getDefault().post(new EventBusBean("isPrice", 0));
            txtBuy.setEnabled(true);
            sss.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        }
        // A Number comment count is truncated to an int, and anything else, including null, gives
        // 0, e.g. 12.0 shows as "(12)".
        commentCount.setText("(" + (videoDetails.getCommentCount() instanceof Number ? ((Number) videoDetails.getCommentCount()).intValue() : 0) + ")");//  评论数目

        //4，简介
        content.setText(videoDetails.getDescription());


    }

    @Override
    public void onStart() {
        super.onStart();
        //获取Id
        if (isAdded()) {
            // initView must run before initData, because addListener uses the listView and
            // editText it looks up.
            vodId = getArguments().getString("vodId");
            initView();
            initData();
        }
    }

    private void initView() {

        gridView = view.findViewById(R.id.grid);
        listView = view.findViewById(R.id.list);
        introContent = view.findViewById(R.id.tv_intro_content);
        editText = view.findViewById(R.id.tv_comment);
        datas = new ArrayList<>();
        // A fresh adapter and list on each start; getComment in the following onResume fills them.
        listAdapter = new VideoCommentAdapter(getContext(), datas);
        listView.setAdapter(listAdapter);

    }

    private void addListener() {
        //标签跳转
        vodEntAlbumIdTv.setOnClickListener(this);
        //查看简介  展开还是折叠
        view.findViewById(R.id.img_intro).setOnClickListener(this);
        //查看更多评论
        every_more.setOnClickListener(this);

        //去支付
        view.findViewById(R.id.img_buy).setOnClickListener(this);
        //加入购物车
        view.findViewById(R.id.tv_video_fragment_join_car).setOnClickListener(this);
        //下载
        imgDownload.setOnClickListener(this);
        // Any comment row opens the full comment screen for this video, not for the tapped
        // comment.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), VideoDatilsCommentActivity.class);
                intent.putExtra("vodEntryId", vodId);
                startActivity(intent);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The send button forwards to requestHttp.
        tvSendMeassge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHttp();
            }
        });
        //收藏
        imgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run 100 ms after the tap; a userId of -1 sends the user to login
                // first.
                imgCollect.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MySPreferences.getLong("userId") == -1) {
                            startActivity(new Intent((getActivity()), LoginActivity.class));
                            return;
                        }
                        if (!utile.isNetworkConnected(getContext())) {
                            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A request is sent only while the details say not collected ("0"); an
                        // already-collected video does nothing.
                        if (videoDetails != null && TextUtils.equals("0",videoDetails.getIsCollect()+""))
                        {
                            ReuqestCollect();
                        }
                    }
                }, 100);

            }
        });
        //分享
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs both the response and its details; without a stored user id it
                // asks for login instead.
                if (null == vVideoBean || null == videoDetails) {
                    Toast.makeText(getContext(), "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                // The share title is the video title with a fixed prefix; the text is the
                // description and the link is the static entry URL.
                ShareUtile.share(getActivity(), "慧拍：" + videoDetails.getTitle(),
                        videoDetails.getDescription(),
                        videoDetails.getStaticEntryUrl());

            }
        });
        //评论
        imgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment icon opens the same comment screen as the rows and the "more" link.
                Intent intent = new Intent(getActivity(), VideoDatilsCommentActivity.class);
                intent.putExtra("vodEntryId", vodId);
                startActivity(intent);
            }
        });

    }

    private void ReuqestCollect() {
        // Network is checked again here, as well as in the collect handler that calls this.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("vodEntryId", vodId);
        params.put("userId", MySPreferences.getLong("userId"));
        PostRequest<String> postRequest = OkGo.<String>post(Urls.VIDEO_DETAIL_COLLECT).params(params);
        postRequest.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any successful response counts as collected: the toast shows and the icon
                // switches to the filled one without reading the body.
                if (null != getActivity() && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();

                Drawable drawable = getResources().getDrawable(R.drawable.ic_collect_down);
                drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                imgCollect.setCompoundDrawables(drawable, null, null, null);
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The failure toast is skipped if the activity is gone or finishing.
                if (null != getActivity() && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*发送评论*/
    private void requestHttp() {

        // Without a network the method returns at once with a toast.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("vodEntryId", vodId);
        params.put("userId", MySPreferences.getLong("userId"));
        // The comment text is trimmed before it is put into the parameters.
        params.put("content", editText.getText().toString().trim());

    }

    /**
     * 接收事件总线
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void frEventBus(EventBusBean bean) {
        bean.getState();
    }


    @Override
    public void onClick(View v) {
        // Routes the taps registered with this fragment in addListener by view id.
        switch (v.getId()) {
            case R.id.img_download://下载视频

                // Download is not handled here; the request goes out as a "download" event with
                // state -1.
                EventBus.getDefault().post(new EventBusBean("download", -1));
                break;
            case R.id.img_intro://简介
                // Toggles the description between 3 and 10 lines; any line limit other than 3
                // counts as expanded, so that tap collapses it to 3.
                if (introContent.getMaxLines() == 3) {
                    introContent.setMaxLines(10);
                    // The arrow image switches 100 ms after the line limit changes.
                    intro.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            intro.setImageBitmap(BitmapFactory.decodeResource
                                    (getResources(), R.drawable.ic_live_activity_arrow_top));
                        }
                    }, 100);

                } else {
                    introContent.setMaxLines(3);
                    intro.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            intro.setImageBitmap(BitmapFactory.decodeResource
                                    (getResources(), R.drawable.ic_live_activity_arrow_bottom));
                        }
                    }, 100);
                }
                break;
            case R.id.img_buy://去购买
                // Buy and cart check the "login" flag, while collect and share check for a userId
                // of -1.
                if (!MySPreferences.getBoolean("login")) {
                    startActivity(new Intent((getActivity()), LoginActivity.class));
                    return;
                } else if (!utile.isNetworkConnected(getActivity())) {
                    ToastUtile.showText(getActivity(), "网络异常,请稍候重试");
                    return;
                }

                // Posts "buy" with state 2, the same pair that Event below checks for.
                EventBus.getDefault().post(new EventBusBean("buy", 2));

                break;
            case R.id.video_every_more: //查看更多
                Intent intent = new Intent(getActivity(), VideoDatilsCommentActivity.class);
                intent.putExtra("vodEntryId", vodId);
                startActivity(intent);
                break;
            case R.id.tv_video_fragment_join_car://放入购物车
                if (!MySPreferences.getBoolean("login")) {
                    startActivity(new Intent((getActivity()), LoginActivity.class));
                    return;
                }
                // The cart tap becomes an "authCode" event with state -1 for bus subscribers.
                EventBus.getDefault().post(new EventBusBean("authCode", -1));

                break;
            case R.id.vodEntAlbumId_tv:
                // The album link needs loaded details; it opens the album screen with the album id
                // and finishes the host.
                if (null == videoDetails) {
                    return;
                }

                Intent jumpIntent = new Intent(getActivity(), VideoSpecialActivity.class);
                jumpIntent.putExtra("id", videoDetails.getVodEntAlbumId());
                startActivity(jumpIntent);
                getActivity().finish();
                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the same activity that onCreateView registered.
        EventBus.getDefault().unregister(getActivity());
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        // Setting unbinder to null makes a second call a no-op.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Event(EventBusBean bean) {
        // Only a "buy" event with state 2 is acted on: the host activity finishes after 1000 ms.
        if (TextUtils.equals("buy", bean.getBehavior())) {
            if (2 == bean.getState()) {
                // The Handler takes the looper of the thread it is built on, which the MainThread
                // subscription makes the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page start and end are paired in onResume and onPause, keyed by the class's
        // simple name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        // Comments reload on every resume, so returning from the comment screen shows the current
        // list.
        getComment();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
