/*
 * Drives the profile tab. It shows either a logged-in card or a logged-out card, fetches the
 * user's profile and admin level from the server, and routes row taps to other screens. onResume
 * reads the stored login flag and compares it with mIsLogin. Only when the two differ does
 * changeLogin rebuild the card, register push tags and start a one-time city lookup. EventBus
 * events for login, logout and profile updates re-run initAiaInfo or initData, and initAiaInfo
 * republishes the admin level as a SuperAdministratorEvent. Requests are tagged with the fragment,
 * so onDestroy can cancel them together with the location client and the event registration.
 */
package com.drabedex.app.teacher.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.AiMyDataResponse;
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.location.AllCityActivity;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.login.RegisterActivity;
import com.drabedex.app.teacher.my.activity.MyBindPhoneActivity;
import com.drabedex.app.teacher.my.activity.MyInfoActivity;
import com.drabedex.app.teacher.my.activity.MyQrCodeActivity;
import com.drabedex.app.teacher.my.activity.MyRegardWeActivity;
import com.drabedex.app.teacher.my.bean.MessageCount;
import com.drabedex.app.teacher.my.bean.MyInfoBean;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.my.r2_0.MySchoolActivity;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.ui.coupon.MyCouponListActivity;
import com.drabedex.app.teacher.ui.my.ShareHuiPaiMiniProgramQrActivity;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.NetServiceTask;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.UMengLoginUtil;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.zxiaotong3.event.SuperAdministratorEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the single click listener for every tappable row. It also implements
 * UMengLoginUtil.Callback, so a finished third-party login can refresh the screen through
 * platformLoginSuccess.
 */
public class MyFragment extends Fragment implements View.OnClickListener, UMengLoginUtil.Callback {
    /**
     * 应用宝包名
     */
    private static final String YYB_NAME = "com.tencent.android.qqdownloader";

    private static final String TAG = "MyFragment";

    /**
     * Root view inflated in onCreateView. initView, changeLogin and setLoginViewData find child
     * views through it, so they can only run after inflation.
     */
    private View view;

    private List<MusicMessage> datas;
    private HearDetailBean hearDetailBean;
    @BindView(R.id.img_head_phonograph)
    ImageView headPhonograph;
    @BindView(R.id.fl_head)
    AutoFrameLayout flHead;
    @BindView(R.id.rl_have_login)
    CardView rlHaveLogin;
    @BindView(R.id.tv_use_name)
    TextView tvUseName;
    @BindView(R.id.tv_use_account)
    TextView tvUseAccount;
    @BindView(R.id.tv_use_position)
    TextView tvUsePosition;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.fl_head0)
    AutoFrameLayout flHead0;
    @BindView(R.id.img_use_position_logo)
    ImageView imgUsePositionLogo;
    @BindView(R.id.authorization)
    TextView authorization;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_school2_0)
    AutoLinearLayout llSchool20;
    @BindView(R.id.ll_regard_we)
    AutoLinearLayout llRegardWe;
    @BindView(R.id.ll_feedback)
    AutoLinearLayout llFeedback;
    /**
     * Filled from the stored userId inside changeLogin's logged-in branch and left at 0 before
     * that. deletetat casts it to int and uses it as both the push tag and the sequence number.
     */
    private long userID;
    /**
     * Last profile returned with msg "200". It stays null until the first such response. Tapping
     * the logged-in card serializes it to JSON for MyInfoActivity.
     */
    private MyInfoBean.SuccessBean mDataUserInfo;
    /**
     * 是否登录
     */
    private boolean mIsLogin;
    @BindView(R.id.rl_not_login)
    CardView notLogin;
    /**
     * Same card as rlHaveLogin, looked up again by id after binding.
     */
    private CardView haveLogin;
    private Button lalala;

    private String packageName;

    @BindView(R.id.pbLocate)
    ProgressBar pbLocate;

    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding has to come before initView, because changeLogin reads notLogin, pbLocate and
        // tvLocation. onDestroyView releases the binding through unbinder.
        unbinder = ButterKnife.bind(this, view);

        haveLogin = view.findViewById(R.id.rl_have_login);


        initView();

        //qq登陆
        final UMShareConfig config = new UMShareConfig();
        // Makes the share SDK request authorization before it fetches user info for the social
        // login.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);

        // Lets the @Subscribe handlers receive login, logout and profile-update events. The
        // registration is removed in onDestroy.
        EventBus.getDefault().register(this);

        packageName = getActivity().getPackageName();

        initAiaInfo();

        return view;
    }

    /**
     * A login re-queries the admin level, so listeners of SuperAdministratorEvent get the new
     * user's level.
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        {
            initAiaInfo();
        }
    }


    /**
     * A logout runs the same query. If the stored userId then reads -1, initAiaInfo posts -1
     * without sending a request.
     */
    @Subscribe
    public void onEvent(LoginOutEvent event) {

        {
            initAiaInfo();
        }
    }

    /**
     * Maps the server's adminLevel to a SuperAdministratorEvent. It posts -1 for a missing user id
     * or a null level, 0 for a branch school and 1 for a head school. Any other level posts
     * nothing. A non-200 code shows the server message instead. Example: code 200 with adminLevel
     * 1 posts SuperAdministratorEvent(1).
     */
    private void initAiaInfo() {
        long userId = MySPreferences.getLong("userId");
        if (userId == -1) {
            EventBus.getDefault().post(new SuperAdministratorEvent(-1));
            return;
        }
        // The user id is sent twice, once as a header and once as a query parameter.
        HttpHeaders headers = new HttpHeaders("userId", String.valueOf(MySPreferences.getLong("userId")));
        String url = Urls.AIMYDATA;
        OkGo.<AiMyDataResponse>get(url).
                params("userId", MySPreferences.getLong("userId")).
                headers(headers).
                tag(this).
                execute(new AbsCallback<AiMyDataResponse>() {

                    @Override
                    public AiMyDataResponse convertResponse(okhttp3.Response response) throws Throwable {
                        // Turns the raw response body into AiMyDataResponse before onSuccess
                        // receives it.
                        return new Gson().fromJson(response.body().string(), AiMyDataResponse.class);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<AiMyDataResponse> response) {
                        AiMyDataResponse aiMyData = response.body();
                        if (aiMyData.getCode() == 200) {
                            if (aiMyData.getData().getAdminLevel() != null) {

                                if (aiMyData.getData().getAdminLevel() == null) {
                                    EventBus.getDefault().post(new SuperAdministratorEvent(-1));
                                    return;
                                }
                                if (aiMyData.getData().getAdminLevel() == 0) {////	总校级别（1为总校；0为分校）
                                    //分校
                                    EventBus.getDefault().post(new SuperAdministratorEvent(0));
                                    return;
                                }
                                if (aiMyData.getData().getAdminLevel() == 1) {//	总校级别（1为总校；0为分校）
                                    //总校
                                    EventBus.getDefault().post(new SuperAdministratorEvent(1));
                                    return;
                                }
                            } else {
                                EventBus.getDefault().post(new SuperAdministratorEvent(-1));
                            }
                        } else {
                            ToastUtile.showText(getActivity(), aiMyData.getMsg());
                        }

                    }


                });
    }


    @Subscribe
    public void onEvent(SuperAdministratorEvent superAdministratorEvent) {

    }


    /**
     * At this point mIsLogin is still false, so changeLogin shows the logged-out card and wires
     * the register and login buttons. onResume switches the card once it reads the stored flag.
     */
    private void initView() {
        this.datas = new ArrayList<>();
        changeLogin();
        view.findViewById(R.id.ll_school2_0).setOnClickListener(this);
        view.findViewById(R.id.ll_regard_we).setOnClickListener(this);
        view.findViewById(R.id.ll_feedback).setOnClickListener(this);

        this.authorization.setOnClickListener(this);
        this.tvLocation.setOnClickListener(this);
        view.findViewById(R.id.ll_coupon).setOnClickListener(this);
        view.findViewById(R.id.ll_school_album_qrcode).setOnClickListener(this);
        view.findViewById(R.id.ll_help).setOnClickListener(this);
    }

    public void lala() {
    }

    /**
     * Refreshes the profile card. It stops early with a toast when there is no network, and stops
     * silently when the stored login flag is false. It then posts userId and token, and the
     * handler branches on the string in msg. It is called from onResume, changeLogin,
     * updateUserInfo and onActivityResult.
     */
    private void initData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e(TAG, "initData: " + MySPreferences.getLong("userId"));
        Log.e(TAG, "initData: " + MySPreferences.getStringData("phone"));
        Log.e(TAG, "initData: " + MySPreferences.getStringData("userName"));
        Log.e(TAG, "initData: " + MySPreferences.getStringData("userName"));

        boolean isLoging = MySPreferences.getBoolean("login");
        if (!isLoging) {//没有登录
            return;
        }
        OkGo.<MyInfoBean>post(Urls.MY_INFO).params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token")).tag(this).execute(new AbsCallback<MyInfoBean>() {
            @Override
            public MyInfoBean convertResponse(okhttp3.Response response) throws Throwable {
                // Any parse failure is logged and yields a null body. onSuccess tests for that
                // null.
                try {
                    return new Gson().fromJson(response.body().string(), MyInfoBean.class);
                } catch (Exception e) {
                    Log.e(TAG, "数据解析异常");
                }
                return null;
            }


            @Override
            public void onSuccess(com.lzy.okgo.model.Response<MyInfoBean> response) {
                try {
                    Log.e(TAG, "onSuccess: " + response.body().toString());
                    if (response.body() == null) {
                        return;
                    }

                    // Codes come back as strings in msg. "316" clears the push registration and
                    // calls tokenUtilitys.ColseAPP. "313" returns without touching the views.
                    if (TextUtils.equals("316", response.body().getMsg())) {

                        // Has to run before ColseAPP, while userID still holds the id whose push
                        // tag and alias are removed.
                        deletetat();
                        tokenUtilitys.ColseAPP(getActivity());//删除sp
                        return;

                    } else if (TextUtils.equals("313", response.body().getMsg())) {

                        return;
                    }

                    mDataUserInfo = response.body().getSuccess();

                    // The views are filled only when msg is "200" and a success payload is
                    // present.
                    if (TextUtils.equals("200", response.body().getMsg()) && mDataUserInfo != null) {

                        setLoginViewData();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(com.lzy.okgo.model.Response<MyInfoBean> response) {
                super.onError(response);
                Log.e(TAG, "get userInfo onError: ");
            }
        });
    }

    /**
     * Avatar URL last handed to Glide. setLoginViewData compares against it to skip a reload.
     * Example: the first call sees "" and loads; a later call with the same URL skips both
     * downloads.
     */
    private String userImagePhoto = "";

    /**
     * 登陆成功填入个人信息
     */
    private void setLoginViewData() {
        // Image loading is skipped while the activity is null or finishing. The name, account and
        // preference updates below still run.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (TextUtils.isEmpty(userImagePhoto) || !userImagePhoto.equals(mDataUserInfo.getUserImage())) {
                userImagePhoto = mDataUserInfo.getUserImage();
                // Disk caching is off, so every load fetches the image from the network. A failed
                // load shows ic_default_head inside the circle transform.
                Glide.with(this).load(mDataUserInfo.getUserImage()).apply(
                        new RequestOptions()
                                .error(R.drawable.ic_default_head)

                                .transform(new GlideCircleTransform(getContext()))
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).transition(new DrawableTransitionOptions().dontTransition()).into(headPhonograph);

                //为小图标准备的
                NetServiceTask mNetServiceTask = new NetServiceTask(new NetServiceTask.urlPostHandler() {
                    @Override
                    public void postHandler(Bitmap bitmap) {
                        utile.setPicToView(bitmap);
                        //保存头像到本地
                    }
                });
                mNetServiceTask.execute(mDataUserInfo.getUserImage());
            }
        }
        ((TextView) view.findViewById(R.id.tv_use_name)).setText("昵称：" + mDataUserInfo.getUserName());
        ((TextView) view.findViewById(R.id.tv_use_account)).setText("账号：" + mDataUserInfo.getVsername());
        if (!TextUtils.equals(MySPreferences.getStringData("phone"), mDataUserInfo.getMobile())) {
            MySPreferences.setStringData("phone", mDataUserInfo.getMobile());
        }
        if (!TextUtils.equals(MySPreferences.getStringData("userName"), mDataUserInfo.getUserName())) {
            MySPreferences.setStringData("userName", mDataUserInfo.getUserName());
        }
    }


    /**
     * Switches between the two cards. The logged-in branch fetches the profile and records the
     * sign-in for analytics. It also either registers push tag and alias or stops push, depending
     * on the closePush flag. It opens phone binding when no phone is stored, and starts a location
     * lookup when no city is stored. onResume calls it only when the login state has changed.
     */
    private void changeLogin() {
        Log.e(TAG, "changeLogin: login? " + mIsLogin);
        if (mIsLogin) {
            this.notLogin.setVisibility(View.GONE);
            haveLogin.setVisibility(View.VISIBLE);

            pbLocate.setVisibility(View.VISIBLE);
            tvLocation.setVisibility(View.INVISIBLE);

            haveLogin.setOnClickListener(this);
            initData();
            //友盟统计登录
            MobclickAgent.onProfileSignIn(Long.toString(userID = MySPreferences.getLong("userId")));

            if (!MySPreferences.getBoolean("closePush")) {
                JPushInterface.resumePush(getContext().getApplicationContext());
                Set<String> tag = new ArraySet<>();
                tag.add("" + userID);

                JPushInterface.filterValidTags(tag);

                // The long id is cast to int for the sequence number, so only its low 32 bits
                // remain. Example: 4294967297 becomes 1. The tag and alias still use the full id
                // string.
                JPushInterface.setTags(getContext(), (int) userID, tag);

                JPushInterface.setAlias(getContext(), (int) userID, userID + "");
                Log.e("jiguang", "2" + userID + ":" + userID + "_" + userID);
            } else {
                JPushInterface.stopPush(getContext().getApplicationContext());
            }


            String phone = MySPreferences.getStringData("phone");
            //没有记录电话时跳转至绑定手机页面
            if (TextUtils.isEmpty(phone)) {
                Intent intent = new Intent(getContext(), MyBindPhoneActivity.class);
                intent.putExtra("bind", 1);
                // Uses request code 0, so returning from the bind screen re-runs initData through
                // onActivityResult.
                startActivityForResult(intent, 0);
            }

            // The device is located only when no city is stored yet. Otherwise the stored city is
            // shown straight away.
            if (TextUtils.isEmpty(MySPreferences.getStringData("location"))) {
                mLocationClient = utile.getLocationClient(getContext());
                mLocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {

                        // An empty city marks the attempt as failed with locateProcess 3. That
                        // turns the location label into a retry button in onClick.
                        if (aMapLocation.getCity() == null || aMapLocation.getCity().length() == 0) {//没获取到城市 ,可能是定位直接关闭了
                            locateProcess = 3;

                            pbLocate.setVisibility(View.GONE);
                            tvLocation.setVisibility(View.VISIBLE);
                            tvLocation.setText("获取失败");

                            mLocationClient.stopLocation();

                            if (isVisible()) {
                                ToastUtile.showText(tvLocation.getContext(), "请检查定位相关权限或GPS开关是否已开启");
                            }

                            return;
                        }

                        // Drops the last character of the returned city name. Example: a
                        // four-character name is stored as its first three.
                        currentCity = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);
                        tvLocation.setText(currentCity);

                        // The city and the coordinates are saved, so later calls to changeLogin
                        // skip locating.
                        MySPreferences.setStringData("location", currentCity);
                        MySPreferences.setStringData("SP_LONGITUDE", String.valueOf(aMapLocation.getLongitude()));

                        MySPreferences.setStringData("SP_LATITUDE", String.valueOf(aMapLocation.getLatitude()));

                        pbLocate.setVisibility(View.GONE);
                        tvLocation.setVisibility(View.VISIBLE);

                        locateProcess = 2;

                        mLocationClient.stopLocation();
                    }
                });
                // Starts only if the fragment is visible now. Otherwise onHiddenChanged starts it
                // when the tab is shown.
                startLocation(isVisible());
            } else {
                pbLocate.setVisibility(View.GONE);
                tvLocation.setVisibility(View.VISIBLE);

                tvLocation.setText(MySPreferences.getStringData("location"));
            }

            Log.e("fksdjflsdkjf", "changeLogin: " + locateProcess );

        } else {
            this.notLogin.setVisibility(View.VISIBLE);
            haveLogin.setVisibility(View.GONE);
            // Register and login are wired only in this branch, because their views sit in the
            // logged-out card.
            view.findViewById(R.id.tv_register).setOnClickListener(this);
            view.findViewById(R.id.tv_login).setOnClickListener(this);

        }


    }


    @Subscribe
    public void updateUserInfo(UpdateUserInfo info) {//更新用户信息
        Log.e(TAG, "updateUserInfo: ");
        // Refetches the profile only when the event reports an update.
        if (info.isUpdate()) {
            initData();
        }

    }


    @Subscribe
    public void messageCount(MessageCount counr) {//更新用消息
        counr.getMessageCount();

    }


    @Override
    public void onResume() {
        super.onResume();
        // initData runs on every resume. changeLogin runs only when the stored login flag differs
        // from mIsLogin, which is then updated.
        initData();
        //统计页面
        MobclickAgent.onPageStart(getClass().getSimpleName());
        boolean isLogin = MySPreferences.getBoolean("login");
        Log.e(TAG, "onResume: " + isLogin);
        if (mIsLogin != isLogin) {
            mIsLogin = isLogin;
            changeLogin();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancels pending tagged requests and releases the location client, if one was
        // created.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);//取消网络请求
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

    }

    private AMapLocationClient mLocationClient;

    /**
     * Location state. 0 means nothing has finished, 2 means a city was found and 3 means the last
     * attempt failed.
     */
    private int locateProcess;

    @Override

    public void onClick(View v) {
        // Rows that need a login check the stored login flag directly, except the school row,
        // which checks mIsLogin. A logged-out user is sent to LoginActivity.
        switch (v.getId()) {

            case R.id.ll_coupon: {
                if (MySPreferences.getBoolean("login")) {
                    MyCouponListActivity.start(v.getContext());
                } else {

                    LoginActivity.startActivityMy(getActivity());
                }
            }
            break;
            case R.id.ll_help: {
                HtmlWebActivity.Companion.startActivity(v.getContext(), "帮助", "https://help.example/B_Help/index.html");
                break;
            }

            case R.id.ll_feedback://意见反馈
                CustomerServiceUtils.startCustomerService(v.getContext());

                break;
            case R.id.ll_regard_we:
                startActivity(new Intent(getActivity(), MyRegardWeActivity.class));
                break;
            // Request code 0, so returning from the info screen refreshes the profile.
            case R.id.rl_have_login:

                Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                try {
                    String modelJson = new Gson().toJson(mDataUserInfo);
                    intent.putExtra("info", modelJson);
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    Log.e(TAG, "数据解析错误");
                }

                break;
            case R.id.tv_location:
                // After a failed lookup, a tap retries and shows the spinner instead of opening
                // the city picker.
                if (locateProcess == 3) {//重试
                    startLocation(true);
                    pbLocate.setVisibility(View.VISIBLE);
                    tvLocation.setVisibility(View.INVISIBLE);

                    return;
                }

                // Request code 22 marks the city picker. onActivityResult stores the chosen city.
                startActivityForResult(new Intent(getContext(), AllCityActivity.class), 22);
                break;

            case R.id.ll_school2_0:
                MobclickAgent.onEvent(getActivity(), "我的_园企");

                if (!mIsLogin) {
                    LoginActivity.startActivityMy(getActivity());
                } else {

                    MobclickAgent.onEvent(getActivity(), "机构入口");
                    startActivity(new Intent(getActivity(), MySchoolActivity.class));
                }
                break;

            case R.id.ll_school_album_qrcode: {
                if (MySPreferences.getBoolean("login")) {
                    // The QR screen needs a selected school. With none chosen, only a toast is
                    // shown.
                    HomeSchoolEntity chooseEntity = HomePresenter.Companion.getChooseSchoolEntity();

                    if (chooseEntity == null) {
                        ToastUtile.showText(v.getContext(), "还未选中机构");
                    } else {
                        ShareHuiPaiMiniProgramQrActivity.start(v.getContext(), chooseEntity.getMySchoolId(), chooseEntity.getMySchoolName(), 0);
                    }
                } else {
                    LoginActivity.startActivityMy(getActivity());//跳转至登录页
                }
                break;
            }
            case R.id.tv_register:
                RegisterActivity.startActivityMy(getActivity());//跳转至注册页
                break;
            case R.id.tv_login:
                LoginActivity.startActivityMy(getActivity());//跳转至登录页
                break;
            case R.id.authorization:
                if (MySPreferences.getBoolean("login")) {
                    startActivity(new Intent(getActivity(), MyQrCodeActivity.class));
                } else {
                    LoginActivity.startActivityMy(getActivity());//跳转至登录页
                }
                break;

            default:
                break;
        }

    }


    /**
     * Skips results equal to RESULT_FIRST_USER (1). Otherwise code 0 refreshes the profile and
     * code 22 stores the picked city. Example: the picker returning RESULT_OK (-1) with a
     * "location" extra updates the label and preferences. A null data intent changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_FIRST_USER) {//1
            if (requestCode == 0) {//刷新
                initData();
            } else if (requestCode == 22) {
                if (data != null) {
                    String result = data.getStringExtra("location");
                    tvLocation.setText(result);

                    MySPreferences.setStringData("location", result);
                }
            }
        }
    }

    private String currentCity;

    @Override
    public void platformLoginSuccess() {
        Log.e(TAG, "platformLoginSuccess: ");

        // Calls onResume directly to reuse its login-flag comparison. That also re-runs initData
        // and the analytics page start.
        onResume();
    }

    @Override
    public void showError() {
        Log.e(TAG, "showError: ");
        // Called when the social login fails, and shows a generic network error toast.
        Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计页面
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();//取消注册
    }

    /**
     * Clears unbinder after unbinding, so a second call does nothing.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Reverses the push registration made in changeLogin. It removes the tag and alias keyed by
     * the same int sequence.
     */
    private void deletetat() {
        Set<String> tag = new ArraySet<>();
        tag.add("" + userID);
        JPushInterface.filterValidTags(tag);

        JPushInterface.deleteTags(getContext(), (int) userID, tag);

        JPushInterface.deleteAlias(getContext(), (int) userID);
        Log.e("jiguang", "1:" + userID + "_" + tag);


    }

    private void setTagAndAlias() {
        Set<String> tags = new HashSet<String>();
        String userId = String.valueOf(userID);
        userId = userId == null ? "" : userId;
        // Integer.valueOf parses the id string, so an id above the int range throws
        // NumberFormatException.
        Integer sequence = Integer.valueOf(userId);
        if (!TextUtils.isEmpty(userId)) {
            tags.add(userId);
        }
        JPushInterface.setTags(getActivity(), sequence, tags);
        JPushInterface.setAlias(getActivity(), sequence, userId);
    }


    /**
     * Set once a location start has been attempted. onHiddenChanged retries only while it is
     * false.
     */
    private boolean isRequestedLocation = false;

    /**
     * 开始定位
     */
    private void startLocation(boolean isVisible) {
        // Needs the client created by changeLogin, a visible fragment and an attached context. If
        // any is missing, nothing happens and isRequestedLocation stays false. The permission
        // callback then starts the location request.
        if (mLocationClient != null && isVisible && getContext() != null) {
            isRequestedLocation = true;

            Permissions.target(this)
                    .accessCoarseLocation()
                    .accessFineLocation()
                    .explanation("定位权限说明", "便于辅助您确定创建机构时的位置，请您确认授权，否则无法使用该功能。")
                    .apply(result -> {
                        //准备定位
                        mLocationClient.startLocation();
                    });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the tab becomes visible and no start has been attempted, it tries now.
        // startLocation returns at once if no client exists yet.
        if (!hidden && !isRequestedLocation) {
            startLocation(true);
        }
    }


}
