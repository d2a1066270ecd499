/*
 * Shows one article, chosen by the integer extra "contentId", in a WebView with like and dislike
 * counts and a comment list, and lets the user like, dislike, collect, comment on and share it.
 * onCreate binds the views, init configures the WebView, and then initData fetches the article
 * details while getComment fetches the comments. Each fetch is an OkGo POST whose string reply is
 * parsed with Gson into a bean and judged by a code or msg of "200"; for collect and comment
 * replies a msg of "316" hands control to tokenUtilitys.ColseAPP instead. The isFristDown flag is
 * state shared by like, dislike, collect and comment: each sets it while its request is in flight
 * and refuses new taps until a reply or error clears it. Every request is tagged with the
 * activity, so onDestroy can cancel them together.
 */
package com.drabedex.app.teacher.read;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.portjk.viewjk.ConsultLeadingShareViewjk;
import com.drabedex.app.teacher.my.presenter.ConsultLeadingSharePresenter;
import com.drabedex.app.teacher.read.adapter.MyCommentListAdapter;
import com.drabedex.app.teacher.read.bean.ReadCommentBean;
import com.drabedex.app.teacher.read.bean.ReadDetailBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.CustomWebViewClient;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.view.MyListView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情
 */
public class ReadDetailActivityBackups extends StatisticsActivity implements View.OnClickListener, ConsultLeadingShareViewjk {

    private static final String TAG = "ReadDetailActivity";
    /**
     * Article id read from the intent in initData, -1 when the extra is absent; every request in
     * this class sends it as "contentId".
     */
    private int contentId;

    /**
     * isZan and isNotZan start true and each flips once to false on its first tap, so a like or
     * dislike can be cast only once per screen; isFristDown is the shared in-flight flag described
     * for the like, dislike, collect and comment requests.
     */
    private boolean isZan = true, isNotZan = true, isFristDown, isBigSize = false;
    private boolean isFristclick;

    /**
     * Backing list of the comment adapter; getComment clears it before each fetch and appends the
     * reply's comments, so after a successful fetch it holds just that reply.
     */
    private List<ReadCommentBean.DataBean> datas;
    private MyCommentListAdapter listAdapter;
    private ProgressBar progressBar;
    private WebView webView;
    private MyListView listView;
    private Gson gson;
    /**
     * Set only when the detail reply is JSON, so it stays null before that; both share paths check
     * it and its data for null before use.
     */
    private ReadDetailBean readDetailBean;
    private WebSettings settings;
    /**
     * stringHtml is filled by the page through java_obj.getSource; userId is the stored long as
     * text, so when getLong returns -1 (the value the click handlers treat as logged out) it reads
     * "-1".
     */
    private String stringHtml, userId;
    /**
     * isOnPause is set only after onPause has paused the WebView, so onResume resumes it only to
     * undo that pause.
     */
    private boolean isFrist = false, isOnPause, isSource;
    /**
     * Found in initListener; onClick makes the opposite layout unclickable when one of them is
     * tapped.
     */
    AutoLinearLayout ll_zan, ll_not_zan;
    /**
     * Built with this activity as its view; taps on imgMore call its consultleading before
     * sharing.
     */
    ConsultLeadingSharePresenter consultLeadingSharePresenter;
    @BindView(R.id.img_zan)
    ImageView imgZan;
    @BindView(R.id.text_zan)
    TextView textZan;
    @BindView(R.id.tv_zan_nmb)
    TextView tvZan;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.img_not_zan)
    ImageView imgNotZan;
    @BindView(R.id.text_not_zan)
    TextView textNotZan;
    @BindView(R.id.tv_not_zan_nmb)
    TextView tvNotZan;
    @BindView(R.id.img_more_title)
    ImageView imgMore;
    @BindView(R.id.tv_comment)
    EditText etComment;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.img_more)
    ImageView imgShare;
    @BindView(R.id.tv_send_meassge)
    TextView sendMeassge;
    /**
     * Comment bar, made visible by the handler once the page reports 100% progress.
     */
    private AutoLinearLayout llComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and the findViewById calls in init, or
        // they would find no views.
        setContentView(R.layout.activity_read_detail);
        consultLeadingSharePresenter = new ConsultLeadingSharePresenter(this);
        ButterKnife.bind(this);
        setStatistics(this);
        userId = MySPreferences.getLong("userId") + "";
        // init creates datas, gson and listAdapter, which getComment (called from initData) uses,
        // so it must run first.
        init();
        initData();
        initListener();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a login made in LoginActivity, opened from this screen, is
        // seen by requestCollent and requestComment.
        userId = MySPreferences.getLong("userId") + "";
        try {
            if (isOnPause) {
                if (webView != null) {
                    // Calls WebView.onPause/onResume through reflection; any failure is only
                    // printed and the flag is left unchanged.
                    Method method = webView.getClass().getMethod("onResume");
                    method.invoke(webView, (Object[]) null);
                }
                isOnPause = false;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 添加阅读量
     */
    private void addReadAcount() {

        // Posts the article id to the read-count endpoint and only logs the reply; nothing on
        // screen changes.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_ACOUNT)
                .params("contentId", contentId);
        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("123132", "onSuccess: " + response.body());

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        // Reads the whole body as a string, which OkGo then passes to onSuccess as
                        // response.body().
                        return response.body().string();
                    }
                });

    }

    private void init() {
        title.setText("文章详情");
        datas = new ArrayList<>();
        gson = new Gson();
        listView = (MyListView) findViewById(R.id.list);
        webView = (WebView) findViewById(R.id.web);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);


        llComment = (AutoLinearLayout) findViewById(R.id.ll_comment);
        // The progress bar stays visible until the handler hides it when loading reaches 100.
        progressBar.setVisibility(View.VISIBLE);

        settings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        settings.setUseWideViewPort(true);
        // Wide viewport with overview mode makes the page fit the screen width; GBK is used only
        // for pages that declare no encoding.
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setDefaultTextEncodingName("GBK");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // JavaScript must be on for page script to reach the java_obj bridge added next.
        settings.setJavaScriptEnabled(true);
        // Page script can call java_obj.getSource(html) to hand the page markup back; see
        // InJavaScriptLocalObj.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        CustomWebViewClient webviewclient = new CustomWebViewClient(webView, this);

        webView.setWebViewClient(webviewclient);

        //加载客户端


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);

                // At 100% the chrome client posts message 1 rather than touching views itself; the
                // handler then shows the comment bar and hides the progress bar.
                if (newProgress == 100) {


                    handler.sendEmptyMessage(1);
                    Log.e("123", "onProgressChanged: " + newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only below Android 6.0 (API 23): a title containing "404", "500" or "Error",
                // e.g. "404 Not Found", blanks the page and hides the WebView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500")
                            || title.contains("Error")) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        webView.setVisibility(View.GONE);

                    }
                }
            }
        });

        listAdapter = new MyCommentListAdapter(this, datas);
        listView.setAdapter(listAdapter);
    }


    /**
     * Created in a field initializer while the activity is built on the main thread, so messages
     * are handled on the main looper and may change views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled; any other what value just falls through to super.
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 1:
                        Log.e("123132", "handleMessage: ");
                        llComment.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        if (!isFrist) {
                            isFrist = true;
                        }
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    private void initData() {
        // Missing extra gives -1, and then nothing loads, comments included.
        contentId = getIntent().getIntExtra("contentId", -1);
        Log.e("181818", "initData: " + contentId);
        if (contentId == -1) {
            return;
        }
        // Offline returns before getComment as well, so the comment list stays empty.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The title-bar more button appears only for a valid id with network.
        imgMore.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        params.put("contentId", contentId);

        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_DETAIL)
                .params(params);

        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("1515", "onSuccess: " + response.body());
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                // Non-JSON bodies are not parsed; a parse or later failure is
                                // caught below and only logged.
                                if (CheckUtils.isJson(response.body())){
                                    readDetailBean = gson.fromJson(response.body(), ReadDetailBean.class);
                                }
                                // Needs code "200" and non-null data; the WebView then loads
                                // contentUrl, and its progress drives the handler.
                                if (TextUtils.equals("200", readDetailBean.getCode())&&readDetailBean.getData() !=null) {

                                    webView.loadUrl(readDetailBean.getData().getContentUrl());


                                    // Counts are set only when like data is present; onClick later
                                    // parses these labels as integers.
                                    if (readDetailBean.getData().getArticleLike() != null) {
                                        tvZan.setText("" + readDetailBean.getData().getArticleLike().getLikeCount());
                                        tvNotZan.setText("" + readDetailBean.getData().getArticleLike().getDisLikeCount());
                                    }
                                }

                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                            }

                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        return response.body().string();
                    }
                });

        // Comments are requested right away, in parallel with the detail request, not after its
        // reply.
        getComment();


    }

    /**
     * 获取评论内容
     */
    private void getComment() {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing and notifying before the request empties the list at once; because the network
        // check comes first, going offline keeps the old comments shown.
        datas.clear();
        listAdapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("contentId", contentId);

        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_DETAIL_COMMENT)
                .params(params);

        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("15415", "onSuccess: " + response.body());
                            if (!TextUtils.isEmpty(response.body())) {
                                // Non-JSON bodies are dropped silently; code "200" appends the
                                // reply's comments, any other code shows a toast.
                                if (CheckUtils.isJson(response.body())) {
                                    ReadCommentBean readCommentBean = gson.fromJson(response.body(), ReadCommentBean.class);
                                    if (TextUtils.equals("200", readCommentBean.getCode())) {
                                        datas.addAll(readCommentBean.getData());
                                        listAdapter.notifyDataSetChanged();
                                    } else {
                                        // No toast once the activity is finishing, since the reply
                                        // may arrive after the user left.
                                        if (!isFinishing()) {
                                            Toast.makeText(ReadDetailActivityBackups.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                        }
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
                });
    }

    private void initListener() {
        ll_zan = (AutoLinearLayout) findViewById(R.id.ll_zan);
        ll_zan.setOnClickListener(this);
        AutoLinearLayout ll_zan = (AutoLinearLayout) findViewById(R.id.ll_not_zan);
        ll_zan.setOnClickListener(this);


        // Both like layouts report to onClick, which tells them apart by view id.
        ll_not_zan = (AutoLinearLayout) findViewById(R.id.ll_not_zan);
        ll_not_zan.setOnClickListener(this);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        imgMore.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        sendMeassge.setOnClickListener(this);
        imgCollect.setOnClickListener(this);
        // A view keeps one click listener, so this replaces the activity set on imgMore above; its
        // taps go to the presenter and the four-argument share, while imgShare (id img_more)
        // reaches onClick's img_more case.
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Called before the null check, so it runs even when sharing is refused.
               consultLeadingSharePresenter.consultleading();
                if (readDetailBean != null&&  readDetailBean.getData()!=null ) {

                    // The regex strips HTML tags from the content for the description, e.g. "<p>Hi
                    // <b>all</b></p>" becomes "Hi all".
                    share(readDetailBean.getData().getTitle(),
                            readDetailBean.getData().getContent().toString().replaceAll("</?[^>]+>", "")
                            , readDetailBean.getData().getStaticArticleUrl(),
                            readDetailBean.getData().getImageOne());
                } else {
                    ToastUtile.showText(ReadDetailActivityBackups.this, "分享失败请稍候重试");
                }
            }
        });

        imgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示编辑框
                utile.upspringKeyBoard(ReadDetailActivityBackups.this, etComment);

            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any text hides the collect, comment and share icons and shows send; deleting
                // back to empty restores them.
                isShowEditView(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * Builds a web share card and opens a share board whose three custom buttons each share it to
     * one platform through umShareListener.
     */
    private void share(String title, String s, String staticArticleUrl, String imageOne) {
        UMWeb web = new UMWeb(staticArticleUrl);
        // With no image URL the thumbnail falls back to the app logo drawable.
        if (TextUtils.isEmpty(imageOne)) {
            web.setThumb(new UMImage(ReadDetailActivityBackups.this, R.drawable.ic_app_logo_all));
        } else {
            web.setThumb(new UMImage(ReadDetailActivityBackups.this, imageOne));
        }
        web.setTitle(title);
        web.setDescription(s);
        ShareBoardConfig config=new ShareBoardConfig();
        config.setTitleText("分享到");
        // Each addButton gives a label, a keyword ("qq", "wx", "friend") and icon names; the
        // keyword is what the board callback matches on.
        new ShareAction(this)
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")

                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons are handled only when share_media is null; the keyword
                        // picks the platform: qq to QQ, wx to WEIXIN, friend to WEIXIN_CIRCLE.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(ReadDetailActivityBackups.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web).setCallback(umShareListener).share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(ReadDetailActivityBackups.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web).setCallback(umShareListener).share();
                            }

                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(ReadDetailActivityBackups.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web).setCallback(umShareListener).share();
                            }

                        }
                    }
                }).open(config);

    }

    /**
     * Every callback is empty, so share success, error and cancel are not acted on here.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * 分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to ShareUtile after the base class
        // handles it.
        ShareUtile.onActivityResult(ReadDetailActivityBackups.this, requestCode, resultCode, data);
    }


    /**
     * 有输入内容时只显示发送按钮，否则显示收藏、评论、分享按钮
     *
     * @param hasText 输入框是否有内容
     */
    private void isShowEditView(boolean hasText) {

        if (hasText) {

            imgCollect.setVisibility(View.GONE);
            imgComment.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
            sendMeassge.setVisibility(View.VISIBLE);
        } else {
            imgCollect.setVisibility(View.VISIBLE);
            imgComment.setVisibility(View.VISIBLE);
            imgShare.setVisibility(View.VISIBLE);
            sendMeassge.setVisibility(View.GONE);
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.img_back:

                finish();
                break;
            case R.id.ll_zan:
                //点赞
                if (isFristDown) {
                    Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Disabling the dislike layout stops one user from casting both votes on this
                // screen.
                ll_not_zan.setClickable(false);
                if (isZan) {


                    isZan = !isZan;
                    imgZan.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_comment_zan_down));
                    textZan.setTextColor(getResources().getColor(R.color.theme));
                    tvZan.setTextColor(getResources().getColor(R.color.theme));
                    int zanNumber = 0;
                    // Relies on the label holding a decimal integer, as set by initData; e.g. "12"
                    // becomes 13, shown before the server replies.
                    if (tvZan.getText() != null) {
                        zanNumber = new Integer(tvZan.getText().toString());
                    }
                    zanNumber += 1;
                    tvZan.setText(zanNumber + "");
                    // Type 1 is a like; requestLike then applies its own network and in-flight
                    // checks.
                    requestLike(contentId, 1);
                }
                break;
            case R.id.ll_not_zan:
                //不喜欢
                if (isFristDown) {
                    Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
                    break;
                }
                ll_zan.setClickable(false);
                if (isNotZan) {


                    isNotZan = !isNotZan;
                    imgNotZan.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_comment_not_zan_down));
                    textNotZan.setTextColor(getResources().getColor(R.color.theme));
                    tvNotZan.setTextColor(getResources().getColor(R.color.theme));
                    int dislikeNumber = 0;
                    if (tvNotZan.getText() != null) {
                        dislikeNumber = new Integer(tvNotZan.getText().toString());
                    }
                    dislikeNumber += 1;
                    tvNotZan.setText(dislikeNumber + "");
                    // Type 0 is a dislike, sent to the same endpoint as a like.
                    requestLike(contentId, 0);
                }
                break;
            case R.id.img_more:
                //分享   判断是否登录后分享
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                // The no-argument share, which hands off to ShareUtile.
                share();


                break;
            case R.id.img_collect:
                //收藏
                //判断用户是否登录，未登录则跳转登录界面进行登录，
                if (MySPreferences.getLong("userId") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                if (!utile.isNetworkConnected(this)) {
                    Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isFristDown) {
                    Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the request so repeat taps, likes and comments are refused until
                // onSuccess or onError clears it.
                isFristDown = true;
                // Asks the server for the collect state, reading userId straight from preferences
                // rather than from the field.
                PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_IS_COLLENT)
                        .params("contentId", contentId)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("token", MySPreferences.getStringData("token"));

                stringPostRequest.tag(this)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                isFristclick = false;
                                // The busy flag is cleared on every reply, or in onError. It is
                                // cleared before requestCollent, which does not check the flag.
                                isFristDown = false;
                                if (!TextUtils.isEmpty(response.body())) {
                                    try {
                                        Log.e(TAG, "onSuccess: " + response.body());
                                        StartBean paimaiBean = new Gson().fromJson(response.body(), StartBean.class);
                                        // msg "316" hands off to tokenUtilitys.ColseAPP; msg "200"
                                        // shows the ic_collect_up icon and a "collected" toast;
                                        // any other msg shows ic_collect_down and calls
                                        // requestCollent to add the article.
                                        if (TextUtils.equals("316", paimaiBean.getMsg())) {
                                            tokenUtilitys.ColseAPP(ReadDetailActivityBackups.this);
                                        } else {
                                            if (TextUtils.equals("200", paimaiBean.getMsg())) {
                                                imgCollect.setImageResource(R.drawable.ic_collect_up);
                                                if (!isFinishing()) {
                                                    Toast.makeText(ReadDetailActivityBackups.this, "已收藏", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                imgCollect.setImageResource(R.drawable.ic_collect_down);
                                                requestCollent();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "数据解析错误");
                                    }
                                }
                            }

                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {

                                return response.body().string();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Clearing here too keeps a failed request from blocking later
                                // taps.
                                isFristDown = false;
                            }
                        });


                break;
            case R.id.tv_send_meassge:
                //发送信息
                //判断用户是否登录，未登录则跳转登录界面进行登录，
                if (MySPreferences.getLong("userId") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Whitespace-only input counts as empty: "   " shows the send button yet is
                // rejected here.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestComment();
                break;

        }
    }

    /**
     * 分享
     */
    private void share() {
        // Prefers staticArticleUrl and falls back to contentUrl when it is empty.
        if (readDetailBean != null && readDetailBean.getData() != null) {
            String share_url = readDetailBean.getData().getStaticArticleUrl();
            if (TextUtils.isEmpty(share_url)) {
                share_url = readDetailBean.getData().getContentUrl();
            }
            ShareUtile.share(this, 5, contentId + "", 0, readDetailBean.getData().getTitle(), "慧拍悦读文章分享页", share_url);
        } else {
            Toast.makeText(this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
        }
    }


    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            // Records the markup passed by the page and marks that it has arrived.
            isSource = true;
            stringHtml = html;
        }
    }

    /**
     * Adds the article to the user's collection; unlike the other tracked requests it neither
     * checks nor sets isFristDown.
     */
    private void requestCollent() {

        if (!utile.isNetworkConnected(ReadDetailActivityBackups.this)) {
            Toast.makeText(ReadDetailActivityBackups.this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("contentId", contentId);
        params.put("token", MySPreferences.getStringData("token"));


        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_DETAIL_ADD_COLLENT)
                .params(params);

        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // An empty body ends the callback with nothing shown.
                            if ("".equals(response.body()) && response.body().length() == 0) {
                                return;
                            }
                            Log.e("123", "onSuccess: " + response.body());
                            StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                            if (TextUtils.equals("316", startBean.getMsg())) {
                                tokenUtilitys.ColseAPP((ReadDetailActivityBackups.this));
                            } else {
                                // msg "200" sets the ic_collect_down icon; for any msg other than
                                // "316" the server's success text is shown as a toast.
                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    imgCollect.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.drawable.ic_collect_down));
                                }
                                Toast.makeText(ReadDetailActivityBackups.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        return response.body().string();
                    }
                });
    }

    /**
     * 请求评论
     */
    public void requestComment() {
        Log.e(TAG, "requestComment: ");
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Refuses while another tracked request is in flight, then claims the flag for this one.
        if (isFristDown) {
            Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFristDown = true;
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("contentId", contentId);
        // The trimmed text is sent, e.g. "  nice  " is sent as "nice".
        params.put("comments", etComment.getText().toString().trim());
        params.put("token", MySPreferences.getStringData("token"));


        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_DETAIL_ADD_COMMENT)
                .params(params);

        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Cleared before the empty-body check, so even an empty reply frees
                            // the flag.
                            isFristDown = false;
                            if ("".equals(response.body()) && response.body().length() == 0) {
                                return;
                            }

                            Log.e("123", "onSuccess: " + response.body());
                            StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                            if (TextUtils.equals("316", startBean.getMsg())) {
                                tokenUtilitys.ColseAPP(ReadDetailActivityBackups.this);
                            } else {
                                // On "200" comments are fetched again; clearing the box fires the
                                // TextWatcher, which hides send and restores the other icons, then
                                // the keyboard is closed.
                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    //评论成功后重新获取评论的内容
                                    getComment();
                                    etComment.setText("");

                                    utile.packUpKeyBoard(ReadDetailActivityBackups.this, etComment);

                                }
                                // The server's success text is shown for any msg other than "316".
                                if (!isFinishing()) {
                                    Toast.makeText(ReadDetailActivityBackups.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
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
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isFristDown = false;
                    }
                });
    }

    /**
     * [0:不喜欢；1:喜欢]
     *
     * @param contentId 文章Id
     * @param type      0:不喜欢；1:喜欢
     */
    public void requestLike(int contentId, int type) {
        HttpParams params = new HttpParams();
        params.put("contentId", contentId);
        // Type 0 sends disLikeCount 0 and type 1 sends likeCount 1; any other type sends only
        // contentId.
        if (type == 0) {
            params.put("disLikeCount", 0);
        } else if (type == 1) {
            params.put("likeCount", 1);
        }


        // These checks run after onClick has already raised the count label and locked the vote.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFristDown) {
            Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFristDown = true;
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.READ_LIKE_DISLIKE)
                .params(params);

        stringPostRequest.tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The flag is cleared on every reply, or in onError.
                        isFristDown = false;
                        // Non-empty bodies are parsed; "200" toasts by type, any other msg toasts
                        // the server's success text, and parse errors are only logged.
                        if (response.body() != null && response.body().length() > 0) {
                            Log.e("123", "onSuccess: " + response.body());
                            try {
                                StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    if (type == 0) {
                                        if (!isFinishing()) {
                                            Toast.makeText(ReadDetailActivityBackups.this, "不喜欢", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (!isFinishing()) {
                                            Toast.makeText(ReadDetailActivityBackups.this, "喜欢", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                } else {
                                    if (!isFinishing()) {
                                        Toast.makeText(ReadDetailActivityBackups.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                            }

                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The flag is cleared on error only while the activity is not finishing.
                        if (!isFinishing()) {
                            isFristDown = false;
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // KEYCODE_BREAK destroys the WebView and finishes; every key, this one included, still
        // goes to super.
        if (keyCode == KeyEvent.KEYCODE_BREAK) {
            webView.destroy();
            finish();
        }


        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Finishes directly, without going back through WebView history or calling super.
        finish();
    }

    @Override
    public int getcontentId() {
        // Supplies the article id through ConsultLeadingShareViewjk: -1 when the intent had none,
        // 0 before initData runs.
        return contentId;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (webView != null) {
                Method method = webView.getClass().getMethod("onPause");
                method.invoke(webView, (Object[]) null);
                // Set only after the pause call succeeds, so a failed reflective call leaves
                // onResume with nothing to undo.
                isOnPause = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request started here with tag(this), so no reply is delivered to this
        // destroyed screen's callbacks.
        OkGo.getInstance().cancelTag(this);
        if (webView != null) {
            // Passing true clears the disk cache files as well as the in-memory cache.
            webView.clearCache(true);
        }

    }
}
