/*
 * Connects an Android WebView page to the native app in both directions. Methods marked
 * @JavascriptInterface are called by page script. They read stored user, device and app data, or
 * they start native screens, payment, sharing and analytics. The other public methods are called
 * by the host Activity or by EventBus, and they answer the page by running named global JavaScript
 * functions through evaluateJavascript. The two-argument constructor registers the instance on
 * EventBus, and destroy unregisters it and stops the accelerometer listener. State shared between
 * calls includes the pending prepay id, a per-instance key/value map and Intent, the page
 * settings, and a static map shared by every instance.
 */
package com.drabedex.app.teacher.activity.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;
import com.drabedex.app.teacher.activity.PayActivity;
import com.drabedex.app.teacher.campaign.ActionTakeYouAllActivity;
import com.drabedex.app.teacher.campaign.CampaignOngingActivity;
import com.drabedex.app.teacher.campaign.MyActionSchoolActivity;
import com.drabedex.app.teacher.campaign.PublishCampaignActivity;
import com.drabedex.app.teacher.campaign.PublishCompleteActivity;
import com.drabedex.app.teacher.campaign.ReadingContestPublishActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolFollowEvent;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolInteractiveEntity;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailBrushHeartResponse;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.campaign.net.AbsCallBasic;
import com.drabedex.app.teacher.campaign.net.LocalDataStore;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.exchange.IntegralManagerActivity;
import com.drabedex.app.teacher.my.exchange.RecordExchangeActivity;
import com.drabedex.app.teacher.my.r2_0.AttestationSCActivity;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.my.r2_0.MySchoolActivity;
import com.drabedex.app.teacher.my.recruit.AuthorizationActivity;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.shopping.ShoppingPayActivity;
import com.drabedex.app.teacher.shopping.WebUserInfoBean;
import com.drabedex.app.teacher.utilitys.DeviceIdUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.UriIntentCore;
import com.drabedex.app.teacher.utilitys.versionUtile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.zxiaotong3.event.EventBusPay;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WxActionPayResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PublishFinish;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMallPaymentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.ApplyAppendSchoolActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.CameraWebActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交互内容；
 */

@SuppressWarnings("all")
public class InteractiveWeb {

    public final static String NAME = "bridge";
    private static final String TAG = "InteractiveWeb";
    /**
     * Host Activity. It is the Context for the startActivity, toast and system-service calls here,
     * and closeThePage finishes it.
     */
    protected Activity context;
    /**
     * Target of every native-to-page call in this class, made through evaluateJavascript.
     */
    protected WebView webView;
    /**
     * Static flag that openSchoolList sets to true. Nothing in this class resets it to false or
     * reads it.
     */
    public static boolean isMySchoolClose = false;


    /**
     * Per-instance key/value store. setSaveData(key, value) writes it and getSaveData(key) reads
     * it. It lasts only as long as this bridge object, unlike the static localDatas.
     */
    private final Map<String, String> hostData = new HashMap<>();
    /**
     * Foreground/background state. The host sets it and the page reads it back through
     * getAppState. It holds 1 until setAppState is called.
     */
    private int appState = 1;

    /**
     * Payload handed to the page by the no-argument getSaveData. It is the empty string until the
     * host calls setSaveData(String).
     */
    private String saveData = "";

    /**
     * Static, so every InteractiveWeb in the process shares it. A value one page saves with
     * saveLocalData can be read by another page's getLocalData for as long as the process lives.
     */
    private static final Map<String, String> localDatas = new HashMap<>();
    /**
     * Most recent menu built for choosing one of the user's schools. It is replaced on each
     * mechanismDialog call and on each successful school-list response.
     */
    private Dialog enrolmentDialog;
    /**
     * Prepay id from the latest successful activityPay response. While it is non-empty, the next
     * PaymentEvent that carries a prepay id is reported to the page as result 9, and then this
     * field is cleared.
     */
    private String prepayId;

    public InteractiveWeb(Activity activity, WebView webView, int tag) {
        context = activity;
        this.webView = webView;
    }

    /**
     * Host callback. It is null when the three-argument constructor is used, and each method that
     * uses it checks for null first.
     */
    private InteractiveWebInterface iwebi;

    /**
     * The host must implement InteractiveWebInterface and also be an Activity, because it is cast
     * to Activity here; any other host throws ClassCastException. EventBus registration happens in
     * this constructor, so each instance built this way is paired with a destroy call.
     */
    public InteractiveWeb(InteractiveWebInterface iwebi, WebView webView) {
        this.context = (Activity) iwebi;
        this.iwebi = iwebi;
        this.webView = webView;
        // Starts empty and collects the values the page stores with thePreviousDataSave. This
        // constructor is the only place it is created.
        intent = new Intent();
        EventBus.getDefault().register(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 网页外部被调用的接口，无权限判断；APP调用WEB
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置网页需要的参数数据*
     */
    public void setSaveData(String saveData) {
        // Not callable from the page. The host sets this value, and the page reads it with the
        // no-argument getSaveData.
        this.saveData = saveData;
    }

    /**
     * 判断APP前后台状态*
     */
    public void setAppState(int state) {
        // Host-side writer for appState. This class does not interpret the value; it only echoes
        // it back to the page.
        appState = state;
    }

    /**
     * 判断APP前后台状态*
     */
    @JavascriptInterface
    public int getAppState() {
        return appState;
    }

    /**
     * APP通知网页回到前台*
     */
    public void onAppResume() {
        // Calls a page-defined global onAppResume. The result callback is null, so any return
        // value or script error stays inside the page.
        webView.evaluateJavascript("javascript:onAppResume()", null);
    }

    /**
     * APP通知网页调用正在后台*
     */
    public void onAppStop() {
        // Same pattern as onAppResume, calling the page's global onAppStop with no result
        // handling.
        webView.evaluateJavascript("javascript:onAppStop()", null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 直接被调用的接口，无权限判断
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取当前设备的品牌*
     */
    @JavascriptInterface
    public String getBRAND() {
        return Build.BRAND;
    }

    /**
     * 获取当前设备的模型*
     */
    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取当前系统的时间戳*
     */
    @JavascriptInterface
    public long getTime() {
        // Milliseconds since the Unix epoch, read from the device clock and returned to the page
        // as a Java long.
        return System.currentTimeMillis();
    }

    /**
     * 注册监听加速度传感器
     */
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    @JavascriptInterface
    public void registerAccelerometerSensor() {
        // The SensorManager is fetched once and cached, so repeated register calls reuse it.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        if (mSensorManager != null) {
            // On a device without an accelerometer this returns null. Nothing is then registered,
            // and the page receives no onAccelerometer calls.
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                // SENSOR_DELAY_UI requests a rate suited to UI updates. Each reading then flows
                // through sensorEventListener to the page.
                mSensorManager.registerListener(sensorEventListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Stops readings started by registerAccelerometerSensor. Before the first register call
     * mSensorManager is still null, so this does nothing.
     */
    @JavascriptInterface
    public void unregisterAccelerometerSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(sensorEventListener);
        }
    }

    public void destroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(sensorEventListener);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns each accelerometer reading into a call to the page's global onAccelerometer(x, y, z).
     */
    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only accelerometer events are forwarded. values[0], values[1] and values[2] are the
            // x, y and z axes.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Placeholders are filled by plain text replacement. For example, readings 0.1,
                // 9.8 and -0.3 give javascript:onAccelerometer(0.1,9.8,-0.3). String.valueOf on a
                // float always yields text JavaScript reads as a number, including exponent forms
                // such as 1.0E-5.
                String url = "javascript:onAccelerometer({x},{y},{z})";
                url = url.replace("{x}", String.valueOf(x));
                url = url.replace("{y}", String.valueOf(y));
                url = url.replace("{z}", String.valueOf(z));
                webView.evaluateJavascript(url, null);
            }
        }

        // Accuracy changes are ignored, so the page only ever sees raw values.
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // 添加支付结算
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 打开订单详情界面*
     */
    @JavascriptInterface
    public void openOrderDetails(int orderId, int index) {
        // index selects an OrderDetailsEnum constant by declaration order, so 0 is the first
        // constant. A negative or too-large index throws ArrayIndexOutOfBoundsException on the
        // bridge thread before any screen opens.
        OrderDetailsActivity.startActivity(context, orderId, OrderDetailsView.OrderDetailsEnum.values()[index]);
    }

    /**
     * 获取当前登录用户的id
     */
    @Deprecated
    @JavascriptInterface
    public String receiveUserId() {
        // -1 is treated as no logged-in user and becomes an empty id string. Any other value
        // becomes its decimal text; for example, 42 becomes "42".
        long id = MySPreferences.getLong("userId");
        String userId = "";
        if (id != -1) {
            userId = id + "";
        }
        // The page receives a JSON string of WebUserInfoBean holding the id text and the stored
        // virtual id, and must parse it itself.
        WebUserInfoBean webUserInfoBean = new WebUserInfoBean(userId, MySPreferences.getStringData("generateVirtualId"));
        return new Gson().toJson(webUserInfoBean);
    }

    /**
     * 获取当前登录用户昵称*
     */
    @JavascriptInterface
    public String getUserName() {
        return MySPreferences.getStringData("userName");
    }

    /**
     * 打开登录界面*
     */
    @Deprecated
    @JavascriptInterface
    public void login() {
        // Same effect as openLogin. The page learns of a successful login through loginCall, which
        // onEvent(LoginSuccessEvent) sends.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Event总线监听登录成功回调
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // The stored user id is wrapped in single quotes, so the page receives it as a string,
        // e.g. loginCall('42').
        webView.evaluateJavascript("javascript:loginCall('" + MySPreferences.getLong("userId") + "')", null);
    }

    /**
     * 标题栏右侧文字点击回调
     */
    public void rightTextClick() {
        // Called by the host when the title bar's right-hand text is tapped. The page decides what
        // happens.
        webView.evaluateJavascript("javascript:rightTextClick()", null);
    }

    /**
     * 支付结果回调*
     */
    public void payCall(final int suc) {
        // The worker thread only hands the call to webView.post, which queues it on the UI thread.
        // This lets payCall be called from EventBus or network callbacks on any thread. suc is
        // inserted as a bare number, e.g. payCall(1).
        new Thread(new Runnable() {
            @Override
            public void run() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:payCall(" + suc + ")", null);
                    }
                });
            }
        }).start();
    }

    /**
     * Lets the page decide how back is handled. evaluateJavascript delivers the JSON-encoded
     * return value. A missing function or undefined result arrives as "null", numeric 1 as "1",
     * and numeric 2 as "2". A returned string '1' would arrive with its quotes and match none of
     * the branches.
     */
    public void onBackPressed() {
        if (iwebi == null) return;
        webView.evaluateJavascript("javascript:onBackPressed()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // "null" or "1" pass true to onBack, and "2" passes false. Any other value makes
                // no onBack call at all.
                if (value == null || value.equals("null")) {
                    iwebi.onBack(true);
                } else if (value.equals("1")) {
                    iwebi.onBack(true);
                } else if (value.equals("2")) {
                    iwebi.onBack(false);
                }
            }
        });
    }

    /**
     * 本页发起过微信支付时，结果码改为9
     */
    @Subscribe
    public void onEvent(PaymentEvent event) {
        // Both the event and this page must hold a non-empty prepay id; the two ids are not
        // compared. The first such event is rewritten to result 9 and clears prepayId, so later
        // events report their own results. The rewrite happens before the checks for 2 and 3, so a
        // rewritten event always reaches payCall.
        if (!TextUtils.isEmpty(event.getPrepayId()) && !TextUtils.isEmpty(prepayId)) {
            event.setSuc(9);
            prepayId = null;
        }
        // Removes any sticky EventBusPay first, so a value posted by an earlier payment or
        // pushToOrder is not handed to subscribers that register later.
        EventBus.getDefault().removeStickyEvent(EventBusPay.class);
        // Result 2 opens the orders screen and posts a non-sticky EventBusPay(0, 0). Result 3 does
        // the same with EventBusPay(1, 0). Neither branch calls payCall, so the page is not told
        // about these two results.
        if (event.getSuc() == 2) {
            //跳转订单查看订单状态
            Intent intent = new Intent(context, OrderActivity.class);
            context.startActivity(intent);
            EventBus.getDefault().post(new EventBusPay(0, 0));
            return;
        }
        if (event.getSuc() == 3) {
            //跳转订单
            Intent intent = new Intent(context, OrderActivity.class);
            context.startActivity(intent);
            EventBus.getDefault().post(new EventBusPay(1, 0));
            return;
        }
        // All other results, including 0, 1 and the rewritten 9, go to the page's payCall.
        payCall(event.getSuc());
    }

    @JavascriptInterface
    public void pushToOrder(int orderType) {
        // The sticky value is removed before the screen starts. Otherwise, for an orderType
        // outside 1 to 4, an older sticky EventBusPay would still be waiting.
        EventBus.getDefault().removeStickyEvent(EventBusPay.class);
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
        // orderType 1 to 4 become sticky EventBusPay values (0,1), (1,1), (2,1) and (2,2). Sticky
        // posting lets a subscriber that registers after startActivity has returned still receive
        // the value.
        if (orderType == 1) {
            EventBus.getDefault().postSticky(new EventBusPay(0, 1));
        }
        if (orderType == 2) {
            EventBus.getDefault().postSticky(new EventBusPay(1, 1));
        }
        if (orderType == 3) {
            EventBus.getDefault().postSticky(new EventBusPay(2, 1));
        }
        if (orderType == 4) {
            EventBus.getDefault().postSticky(new EventBusPay(2, 2));
        }
    }

    @Subscribe
    public void onEvent(WxPaySuccessEvent event) {
        // A success reported through WxPaySuccessEvent reaches the page as payCall(1), separately
        // from the PaymentEvent path.
        payCall(1);
    }


    ///////////////////////////////////////////////////////////////////////////
    //以下为添加内容
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取当前登录用户的id
     */
    @JavascriptInterface
    public long getUserId() {
        // Returns the raw stored number. Unlike receiveUserId, it does not turn -1 into an empty
        // string.
        return MySPreferences.getLong("userId");
    }

    /**
     * 获取当前登录用户虚拟id
     */
    @JavascriptInterface
    public String getVirtualId() {
        return MySPreferences.getStringData("generateVirtualId");
    }

    /**
     * 获取当前应用的版本号*
     */
    @JavascriptInterface
    public String getAppVersion() {
        // Returns the package's versionName string, not the integer versionCode, despite the local
        // variable's name. If the package lookup throws NameNotFoundException, the empty string is
        // returned.
        String versionCode = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前应用的版本号*
     */
    @JavascriptInterface
    public String getSystemVersion() {
        // Reads this app's own versionName, the same value getAppVersion returns. A null or empty
        // name yields "". Any exception is logged and also yields "", because versionName keeps
        // its initial value.
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = packageManager.getPackageInfo(
                    context.getPackageName(), 0).versionName;
            if (null == versionName || "".equals(versionName)
                    || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取当前登录用户的 token*
     */
    @JavascriptInterface
    public String getToken() {
        return MySPreferences.getStringData("token");
    }

    /**
     * 判断当前用户是否登录*
     */
    @JavascriptInterface
    public boolean getIsLogin() {
        return MySPreferences.getBoolean("login");
    }

    /**
     * 存储臨時數據*
     */
    @JavascriptInterface
    public void setSaveData(String key, String value) {
        // Page-callable overload of setSaveData. Unlike the host-side setSaveData(String), it
        // writes to hostData, not saveData. Saving an existing key overwrites the earlier value.
        hostData.put(key, value);
    }

    @JavascriptInterface
    public String getSaveData(String key) {
        // Returns null for a key never saved on this instance.
        return hostData.get(key);
    }

    /**
     * 弹出提示*
     */
    @JavascriptInterface
    public void showNotice(String msg) {
        ToastUtile.showText(context, msg);
    }

    /**
     * 打开用户登录界面*
     */
    @JavascriptInterface
    public void openLogin() {
        // Opens login without waiting for a result. The page hears of success only through
        // onEvent(LoginSuccessEvent), and only while this instance is registered on EventBus.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 支付功能*
     */
    @Deprecated
    @JavascriptInterface
    public void pay(String orderId) {
        // Opens ShoppingPayActivity with price fixed at "0", the current local time formatted as
        // yyyy-MM-dd HH:mm:ss, and orderId as orderNo. android.icu.text.SimpleDateFormat exists
        // only from API level 24.
        Intent intent = new Intent(context, ShoppingPayActivity.class);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String price = "0";
        intent.putExtra("price", price);
        intent.putExtra("time", sdf.format(new Date()));
        intent.putExtra("orderNo", orderId);
        context.startActivity(intent);
    }

    /**
     * 播放课程视频/或者列表*
     */
    @JavascriptInterface
    public void pushVod(String json) {
        // json is passed unparsed as the "id" extra. openVideoAlbum starts the same screen with
        // the same extra key.
        Intent intent = new Intent(context, VideoSpecialActivity.class);
        intent.putExtra("id", json);
        context.startActivity(intent);
    }

    /**
     * 商城支付
     */
    @JavascriptInterface
    public void shoppingPay(String orderNo) {
        ShoppingMallPaymentActivity.startActivity(context, orderNo);
    }

    /**
     * 界面跳转**
     */
    @JavascriptInterface
    public void startActivityPage(String page) {
        // page must be a fully qualified Activity class name resolvable in this app's package. An
        // unknown name makes startActivity throw ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setClassName(context, page);
        context.startActivity(intent);
    }

    /**
     * 打开动可活动详情*
     */
    @JavascriptInterface
    public void openActionTakeYouAllActivity(int id) {
        //打开自己详情
        ActionTakeYouAllActivity.startActivity(context, id);
    }

    /**
     * 商品支付*
     */
    @JavascriptInterface
    public void commodityPay(String orderNo, String coin) {
        // Works like pay but opens PayActivity, and passes the page's coin value through as the
        // price.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("price", coin);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("time", sdf.format(new Date()));
        context.startActivity(intent);
    }

    /**
     * 关闭当前*
     */
    @JavascriptInterface
    public void closeThePage() {
        // Finishes the host Activity, which also ends the page showing this bridge.
        context.finish();
    }

    /**
     * 打开视频合集界面*
     */
    @JavascriptInterface
    public void openVideoAlbum(String cid) {
        Intent intent = new Intent(context, VideoSpecialActivity.class);
        intent.putExtra("id", cid);
        context.startActivity(intent);
    }

    /**
     * 打开视频详情界面*
     */
    @JavascriptInterface
    public void openVideoDetails(String vid, String coverImg) {
        // Both strings go unchanged into the vodId and img extras.
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("vodId", vid);
        intent.putExtra("img", coverImg);
        context.startActivity(intent);
    }

    /**
     * 打开文章详情*
     */
    @JavascriptInterface
    public void openArticle(String articleId) {
        Intent intent = new Intent(context, ReadDetailActivity.class);
        // articleId must be decimal digits. Otherwise Integer.parseInt throws
        // NumberFormatException and no screen opens.
        intent.putExtra("contentId", Integer.parseInt(articleId));
        context.startActivity(intent);
    }

    /**
     * 打开听听合集界面*
     */
    @JavascriptInterface
    public void openHearAlbum(String cname, String cid) {
        Intent intent = new Intent(context, HearDetailActivity.class);
        intent.putExtra("title", cname);
        // cid is parsed to an int for the id extra and throws NumberFormatException on non-numeric
        // text. cname becomes the title extra.
        intent.putExtra("id", Integer.parseInt(cid));
        context.startActivity(intent);
    }

    /**
     * 打开听听播放界面*
     */
    @JavascriptInterface
    public void openHearDetails(String vid, String cid) {
        Intent intent = new Intent(context, HearPlayActivity.class);
        // vid is parsed into the isFreeShare extra and cid into detailId, both as ints. Either one
        // being non-numeric throws NumberFormatException.
        intent.putExtra("isFreeShare", Integer.parseInt(vid));
        intent.putExtra("detailId", Integer.parseInt(cid));
        context.startActivity(intent);
    }

    /**
     * 拨打电话*
     */
    @JavascriptInterface
    public void dial(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call. The text after tel: is used exactly as the page passed it.
        intent.setData(Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }

    /**
     * 在交互过程中设置标题内容*
     */
    @JavascriptInterface
    public void setTitle(String title) {
        if (iwebi != null) {
            // Ignored when the bridge was built without a host callback.
            iwebi.setTitle(title);
        }
    }

    /**
     * Page settings last parsed by appSettings or openNewWebPage. getWebActivitySettings creates a
     * default object when this is null.
     */
    private WebActivitySettings webActivitySettings;

    /**
     * 通过外围传进来的配置*
     */
    @JavascriptInterface
    public void appSettings(String json) {
        if (iwebi == null) return;
        try {
            // Gson returns null for empty or "null" json. getWebActivitySettings then substitutes
            // a default object, so the host never receives null. Malformed json throws before the
            // assignment, so the previous settings stay in place and the error is only logged.
            webActivitySettings = new Gson().fromJson(json, WebActivitySettings.class);
            iwebi.webAppSetting(getWebActivitySettings());
        } catch (Exception e) {
            Log.e("在交互H5时", "传入的配置出现了问题");
        }
    }

    /**
     * 新建机构动作*
     */
    @JavascriptInterface
    public void openCreateSchool() {
        // Opens the same screen as openCompileSchoolIF, but without the PUBLISH_CAMPAIGN extra.
        context.startActivity(new Intent(context, CompileSchoolIFActivity.class));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 创建公司
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 创建公司*
     */
    @JavascriptInterface
    public void openCompileSchoolIF() {
        Intent intent = new Intent(context, CompileSchoolIFActivity.class);
        intent.putExtra("PUBLISH_CAMPAIGN", true);
        context.startActivity(intent);
    }

    /**
     * 选择我的公司*
     */
    @JavascriptInterface
    public void mechanismDialog() {
        // Uses the cached MY_SCHOOL list when it has entries. When the cache is missing or empty,
        // this only starts a network request and returns. The menu is then built by
        // onEvent(ActivityMailBrushHeartResponse) when such a response is posted.
        List<SchoolEntity> list = (List<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
        if (list == null || list.isEmpty()) {
            NetController.activityMailBrushHeart(context);
            return;
        }
        // Names are collected in cache order, so a tapped index in the menu maps back to the same
        // MY_SCHOOL entry.
        List<String> listss = new ArrayList<>();
        for (SchoolEntity schoolEntity : list) {
            listss.add(schoolEntity.getName());
        }
        enrolmentDialog = createEnrolmenDialog(listss);
        // If the freshly built dialog already reports that it is showing, it is dismissed instead.
        // A repeat call therefore acts as a toggle.
        if (!enrolmentDialog.isShowing()) {
            enrolmentDialog.show();
        } else {
            enrolmentDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(ActivityMailBrushHeartResponse response) {
        // On code 200 the cache is refreshed. A null or empty list is stored as an empty list, so
        // an empty result still opens a menu containing only the create-new item. Any other code
        // shows the server message and opens nothing.
        if (response.getCode() == 200) {
            if (response.getData().getList() == null || response.getData().getList().size() == 0) {
                // Also replaces the null list on the response object itself, so later readers of
                // this same response see an empty list.
                response.getData().setList(new ArrayList<>());
                LocalDataStore.instance().setData("MY_SCHOOL", new ArrayList<>());
            } else {
                LocalDataStore.instance().setData("MY_SCHOOL", response.getData().getList());
            }
            // Reads back from the cache rather than the response, so the names match what the
            // click handler will index into.
            List<SchoolEntity> tempList = (List<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
            List<String> listss = new ArrayList<>();
            for (SchoolEntity schoolEntity : tempList) {
                listss.add(schoolEntity.getName());
            }
            enrolmentDialog = createEnrolmenDialog(listss);
            if (!enrolmentDialog.isShowing()) {
                enrolmentDialog.show();
            } else {
                enrolmentDialog.dismiss();
            }
        } else {
            ToastUtile.showText(context, response.getMsg());
        }
    }

    /**
     * 弹出会所选择框*
     *
     * @param list 数据列表*/
    @JavascriptInterface
    public Dialog createEnrolmenDialog(List<String> list) {
        // Builds but does not show a menu. Its first item opens the create-school screen with
        // PUBLISH_CAMPAIGN and NEWLY_CREATE set to true, followed by one item per name in list.
        // Callers decide whether to show it.
        return DownMenuDialogManager.instance(context)
                .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)//item点击后自动消失
                .addItem(context.getResources().getString(R.string.newly_build_school), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String item) {
                        Intent intent = new Intent(context, CompileSchoolIFActivity.class);
                        intent.putExtra("PUBLISH_CAMPAIGN", true);
                        intent.putExtra("NEWLY_CREATE", true);
                        context.startActivity(intent);
                    }
                })//添加特殊Item
                .addItems(list, new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(final int index) {
                        // The click handler re-reads MY_SCHOOL at tap time and indexes it with the
                        // tapped position, so list must come from that cache in the same order.
                        // For index 2, the third cached school is sent. The work hops to the UI
                        // thread before calling evaluateJavascript.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<SchoolEntity> list = (List<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
                                SchoolInteractiveEntity interactiveEntity = new SchoolInteractiveEntity(list.get(index));
                                String value = new Gson().toJson(interactiveEntity);
                                // The school is serialized with Gson and placed inside single
                                // quotes, so the page receives a JSON string, e.g.
                                // selectEnrolmenSchool('{...}'), and must parse it.
                                webView.evaluateJavascript("javascript:selectEnrolmenSchool('" + value + "')", null);
                            }
                        });
                    }
                })
                .create();
    }

    /**
     * 创建公司*
     */
    @Subscribe(priority = 1)
    public void onEvent(ChooseSchoolAddressEvent event) {
        // With priority = 1, this handler receives the event before same-thread subscribers at the
        // default priority 0. The new school is appended to the end of the cached list, so indexes
        // already shown in a menu stay valid. The page is then called through compileSchool with
        // the school as JSON.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List list = (List) LocalDataStore.instance().getData("MY_SCHOOL");
                // Creates the list when nothing is cached yet, so the first created school still
                // gets stored.
                if (list == null) list = new ArrayList<>();
                list.add(new SchoolEntity(event.getId(), event.getName(), event.getSchoolAddress(), event.getLongitude(), event.getLatitude(), event.getPhone(), event.getTag()));
                LocalDataStore.instance().setData("MY_SCHOOL", list);
                SchoolInteractiveEntity interactiveEntity = new SchoolInteractiveEntity(event);
                String value = new Gson().toJson(interactiveEntity);
                webView.evaluateJavascript("javascript:compileSchool('" + value + "')", null);
            }
        });
    }

    /**
     * 打开一个新的内部界面
     */
    @JavascriptInterface
    public void openNewWebPage(String url, String json) {
        // Overwrites this page's webActivitySettings with the settings meant for the new page.
        // json of "null" leaves the field null until getWebActivitySettings recreates a default.
        // Parse errors are not caught here and propagate out of the bridge call.
        webActivitySettings = new Gson().fromJson(json, WebActivitySettings.class);
        MultipurposeWebActivity.startActivity(context)
                .openNewPage(url, webActivitySettings);
    }

    /**
     * 统计事件
     */
    @JavascriptInterface
    public void mobclickAgentEvent(String event) {
        // Only the code "1" is recognized and recorded as CLICK_1. Null and every other value are
        // ignored; onMobclickAgent is the method that forwards arbitrary event ids.
        if (event == null) return;
        if (event.equals("1")) {
            MobclickAgent.onEvent(context, "CLICK_1");
            return;
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Webview 配置
    ///////////////////////////////////////////////////////////////////////////

    public WebActivitySettings getWebActivitySettings() {
        // Never returns null. A missing settings object is replaced by a default-constructed one,
        // and that object is kept for later calls.
        if (webActivitySettings == null) {
            webActivitySettings = new WebActivitySettings();
        }
        return webActivitySettings;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分管理
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 打开积分管理
     */
    @JavascriptInterface
    public void openIntegralManager() {
        // Records the analytics event, whose id is a literal label string, before opening the
        // screen. openRecordExchange follows the same order.
        MobclickAgent.onEvent(context, "积分管理");
        context.startActivity(new Intent(context, IntegralManagerActivity.class));
    }

    /**
     * 积分兑换记录
     */
    @JavascriptInterface
    public void openRecordExchange() {
        MobclickAgent.onEvent(context, "兑换记录");
        context.startActivity(new Intent(context, RecordExchangeActivity.class));
    }

    /**
     * 打开学校认证
     */
    @JavascriptInterface
    public void openAuthenticationSchool(int id) {
        Intent intent = new Intent(context, AttestationSCActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分管理*****添加侦听数据回调，可以给上界面回调数据
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 打开学校列表*
     */
    @JavascriptInterface
    public void openSchoolList() {
        // Sets the static isMySchoolClose flag before opening the school list.
        isMySchoolClose = true;
        Intent intent = new Intent(context, MySchoolActivity.class);
        context.startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分管理*****基类提供界面携带数据到下界面
    ///////////////////////////////////////////////////////////////////////////

    private Intent intent;

    /**
     * Stores a value into the Intent this object holds. The host can fetch that Intent with
     * getIntent to start the next screen, where the value can be read with the getPreviousData*
     * method of the same type. Saving an existing key replaces the older value.
     */
    @JavascriptInterface
    public void thePreviousDataSave(String key, String value) {
        intent.putExtra(key, value);
    }

    /**
     * Boolean variant. Read it back with getPreviousDataBoolean, because extras are typed and the
     * other getters fall back to their defaults.
     */
    @JavascriptInterface
    public void thePreviousDataSave(String key, boolean value) {
        intent.putExtra(key, value);
    }

    /**
     * Int variant, which getPreviousDataInt reads.
     */
    @JavascriptInterface
    public void thePreviousDataSave(String key, int value) {
        intent.putExtra(key, value);
    }

    /**
     * Double variant, which getPreviousDataDouble reads.
     */
    @JavascriptInterface
    public void thePreviousDataSave(String key, double value) {
        intent.putExtra(key, value);
    }

    /**
     * Exposes the Intent filled by thePreviousDataSave. It has no component set, so the caller
     * chooses the target screen.
     */
    public Intent getIntent() {
        return intent;
    }

    @JavascriptInterface
    public int getPreviousDataInt(String key) {
        // Reads from the Intent that started the host Activity, not from the one built by
        // thePreviousDataSave. A missing int key yields -1.
        return context.getIntent().getIntExtra(key, -1);
    }


    @JavascriptInterface
    public boolean getPreviousDataBoolean(String key) {
        // A missing key yields false.
        return context.getIntent().getBooleanExtra(key, false);
    }

    @JavascriptInterface
    public String getPreviousDataString(String key) {
        // A missing key yields null.
        return context.getIntent().getStringExtra(key);
    }

    @JavascriptInterface
    public double getPreviousDataDouble(String key) {
        // A missing key yields -1.0.
        return context.getIntent().getDoubleExtra(key, -1);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 趣味活动
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 打开编辑修改活动
     */
    @JavascriptInterface
    public void openActivityPublish(int id) {
        // The label string is passed unchanged to PublishCampaignActivity as its third argument.
        PublishCampaignActivity.startActivityEdit(context, id, "活动_发布活动");
    }

    /**
     * AI新版 打开编辑修改活动
     */
    @JavascriptInterface
    public void openActivityPublishAi(int id) {
        AiPublishActionActivity.Companion.startActivityEdit(context, id);
    }

    @JavascriptInterface
    public void openActivityUnPublish(int id) {
        // Uses the unpublished-entry variant, passing true along with the same label as
        // openActivityPublish.
        PublishCampaignActivity.startActivityUnPublish(context, id, true, "活动_发布活动");
    }

    /**
     * AI新版 打开编辑修改活动
     */
    @JavascriptInterface
    public void openActivityUnPublishAI(int id) {
        AiPublishActionActivity.Companion.startActivityUnPublish(context, id);
    }

    /**
     * 活动发布完成
     */
    @JavascriptInterface
    public void openActivityPublishComplete(int id, int state) {
        // finish only schedules the host to close, so context can still start PublishFinish on the
        // next line. The completion event is posted after both steps.
        context.finish();
        PublishFinish.startActivity(context, id, state);
        EventBus.getDefault().post(new PublishCompleteEvent());//通知刷新列表
    }

    /**
     * 美术发布完成
     */
    @JavascriptInterface
    public void openActivityFineArtsComplete(int id) {
        // "MM" and the three empty strings are passed unchanged to PublishCompleteActivity.
        PublishCompleteActivity.startActivity(context, id, "MM", "", "", "");
    }

    /**
     * 打开园企活动
     */
    @JavascriptInterface
    public void openMyActionSchool(int id, int state) {
        MobclickAgent.onEvent(context, "活动_查看园企详情");
        MyActionSchoolActivity.startActivity(context, id, state);
    }

    /**
     * 打开活动的编辑界面
     */
    @JavascriptInterface
    public void openPublishActivity(int id) {
        PublishCampaignActivity.startActivityEdit(context, id, "活动_发布_编辑未发布活动");
    }

    /**
     * 打开授权界面
     */
    @JavascriptInterface
    public void openAuthorizationActivity() {
        context.startActivity(new Intent(context, AuthorizationActivity.class));
    }

    @JavascriptInterface
    public void openActionList(int tag) {
        // tag is shifted down by one: tag 1 passes 0, and tag 3 passes 2.
        CampaignOngingActivity.startActivity(context, true, "活动_我的活动", tag - 1);
    }

    @JavascriptInterface
    public void openBaskBasksave(int id, String content, String title, int state) {
        // content must be JSON for AddActRequest. Gson returns null for empty or "null" text, and
        // that null is passed on unchanged.
        AddActRequest request = new Gson().fromJson(content, AddActRequest.class);
        MultipurposeWebActivity.startActivity(context).openBaskBasksave(id, request, title, state);
    }

    /**
     * 编辑美术活动
     */
    @JavascriptInterface
    public void openActionFineArtsActivity(int id) {
        // false is the flag passed to startActivityEdit, unlike the other edit entry points above.
        ReadingContestPublishActivity.startActivityEdit(context, id, false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 网页编辑数据传输
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 传输到下一个界面*
     */
    @JavascriptInterface
    public String getSaveData() {
        // No-argument read of the host-set saveData, separate from the keyed hostData map.
        return saveData;
    }

    /**
     * 分享功能*
     */
    @JavascriptInterface
    public void share(String title, String content, String url, String thumb) {   // 分享

        // Opens a share board with three custom buttons keyed qq, wx and friend, and shares the
        // same UMWeb link card on whichever button is tapped. url, title, description and the
        // thumb string all come straight from the page.
        Activity activity = context;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(activity, thumb));
        web.setTitle(title); //标题
        web.setDescription(content); //描述
        //以下代码用来修改配置

        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText(context.getResources().getString(R.string.share_to));

        new ShareAction(activity).addButton(activity.getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(activity.getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(activity.getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Only taps with a null SHARE_MEDIA are handled. The button keyword then
                        // picks the platform: qq maps to QQ, wx to WEIXIN, friend to
                        // WEIXIN_CIRCLE.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA shareMedia) {
                                                // Each share stage is reported to the page as start,
                                                // result, error or cancel through shareCallBack, and
                                                // also written to the log. The WEIXIN and
                                                // WEIXIN_CIRCLE branches below repeat this.
                                                shareCallBack("start", shareMedia);
                                                Log.e("ShareUtile", "onStart: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA shareMedia) {
                                                shareCallBack("result", shareMedia);
                                                Log.e("ShareUtile", "onResult: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                                shareCallBack("error", shareMedia);
                                                Log.e("ShareUtile", "showError: " + shareMedia.toString() + ",   " + throwable.getMessage());
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA shareMedia) {
                                                shareCallBack("cancel", shareMedia);
                                                Log.e("ShareUtile", "onCancel: " + shareMedia.toString());
                                            }
                                        })
                                        .share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA shareMedia) {
                                                shareCallBack("start", shareMedia);
                                                Log.e("ShareUtile", "onStart: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA shareMedia) {
                                                shareCallBack("result", shareMedia);
                                                Log.e("ShareUtile", "onResult: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                                shareCallBack("error", shareMedia);
                                                Log.e("ShareUtile", "showError: " + shareMedia.toString() + ",   " + throwable.getMessage());
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA shareMedia) {
                                                shareCallBack("cancel", shareMedia);
                                                Log.e("ShareUtile", "onCancel: " + shareMedia.toString());
                                            }
                                        })
                                        .share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA shareMedia) {
                                                shareCallBack("start", shareMedia);
                                                Log.e("ShareUtile", "onStart: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA shareMedia) {
                                                shareCallBack("result", shareMedia);
                                                Log.e("ShareUtile", "onResult: " + shareMedia.toString());
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                                shareCallBack("error", shareMedia);
                                                Log.e("ShareUtile", "showError: " + shareMedia.toString() + ",   " + throwable.getMessage());
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA shareMedia) {
                                                shareCallBack("cancel", shareMedia);
                                                Log.e("ShareUtile", "onCancel: " + shareMedia.toString());

                                            }
                                        })
                                        .share();
                            }
                        }
                    }

                }).open(config);
    }


    @JavascriptInterface
    public void versionsupdate() {
        // Delegates to versionUtile with a fixed prompt text and mode 1.
        versionUtile.checkVersionCode(context, "检测到最新版本", 1);//更新
    }


    @JavascriptInterface
    public boolean startActivityWeb(String prams) {
        // Returns the boolean UriIntentCore reports for prams.
        return UriIntentCore.startActivity(context, prams);
    }

    /**
     * 接受是否关注跳转*
     */
    @Subscribe
    public void onEvent(SchoolFollowEvent event) {
        // The follow state is sent as 1 or 0, e.g. isSchoolFollw(1) when event.isFollow is true.
        webView.evaluateJavascript("javascript:isSchoolFollw(" + (event.isFollow ? 1 : 0) + ")", null);
    }

    @JavascriptInterface
    public void startCustomerService() {
        CustomerServiceUtils.startCustomerService(context);
    }

    @JavascriptInterface
    public void share(String title, String content, String url, String thumb, String type) {   // 分享
        // Shares directly without a board. type picks the platform by exact, case-sensitive match
        // of QQ, WEIXIN or WEIXIN_CIRCLE. Any other text, such as qq, falls back to WEIXIN. A null
        // type throws NullPointerException.
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(context, thumb));
        web.setTitle(title); //标题
        web.setDescription(content); //描述
        SHARE_MEDIA share = SHARE_MEDIA.WEIXIN;
        if (type.equals("QQ")) {
            share = SHARE_MEDIA.QQ;
        }
        if (type.equals("WEIXIN")) {
            share = SHARE_MEDIA.WEIXIN;
        }
        if (type.equals("WEIXIN_CIRCLE")) {
            share = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        new ShareAction(context).setPlatform(share)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        shareCallBack("start", shareMedia);
                        Log.e("ShareUtile", "onStart: " + shareMedia.toString());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        shareCallBack("result", shareMedia);
                        Log.e("ShareUtile", "onResult: " + shareMedia.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        shareCallBack("error", shareMedia);
                        Log.e("ShareUtile", "showError: " + shareMedia.toString() + ",   " + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        shareCallBack("cancel", shareMedia);
                        Log.e("ShareUtile", "onCancel: " + shareMedia.toString());
                    }
                })
                .share();
    }

    private void shareCallBack(String state, SHARE_MEDIA share_media) {
        // The template words state and share_media are replaced by plain text, in that order. For
        // state result and a media that prints as WEIXIN, this yields
        // javascript:shareCallBack('result','WEIXIN'). The escaped quotes are ordinary single
        // quotes in the final string.
        final String exec = "javascript:shareCallBack(\'state\',\'share_media\')".replace("state", state)
                .replace("share_media", share_media.toString());
        // As in payCall, the worker thread exists only to post the script to the UI thread,
        // whichever thread the share listener calls from.
        new Thread(new Runnable() {
            @Override
            public void run() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(exec, null);
                    }
                });
            }
        }).start();
    }

    /**
     * 减免报名提交*
     */
    @JavascriptInterface
    public void activityPay(int actionId,
                            String orderNumber,
                            String participantName,
                            String participantPhone,
                            int joinNumber,
                            double payMoney,
                            int isShareReduce,
                            double reduceMoney,
                            String wordJson,
                            String leaveMessage) {
        // Runs the request setup on the UI thread, because bridge methods are called on a WebView
        // background thread. The order fields are posted as form parameters, with the current user
        // id added from getUserId.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OkGo.<WxActionPayResponse>post(Urls.ACTION_WX_PAy)
                        .params("activityId", actionId)
                        .params("userId", getUserId())
                        .params("orderNumber", orderNumber)
                        .params("participantName", participantName)
                        .params("participantPhone", participantPhone)
                        .params("joinNumber", joinNumber)
                        .params("payMoney", payMoney)
                        .params("isShareReduce", isShareReduce)
                        .params("reduceMoney", reduceMoney)
                        .params("wordJson", wordJson)
                        .params("leaveMessage", leaveMessage)
                        .tag(this)
                        .execute(new AbsCallBasic<WxActionPayResponse>(WxActionPayResponse.class) {
                            @Override
                            protected void onSuccessResponse(WxActionPayResponse response) {
                                // On code 200, a pay request is built from the nested response
                                // data and sent. Its prepay id is also kept in prepayId, so the
                                // next PaymentEvent with a prepay id reaches the page as 9. On any
                                // other code the server message is shown and the page gets
                                // payCall(0).
                                if (response.getCode() == 200) {
                                    PayReq req = new PayReq();
                                    // The app id and partner id are fixed strings in this code.
                                    // The remaining request fields, including the signature, come
                                    // from the server response.
                                    IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                                    mWxApi.registerApp("YOUR_WX_APP_ID");
                                    req.appId = "YOUR_WX_APP_ID";
                                    req.partnerId = "YOUR_WX_PARTNER_ID";
                                    req.prepayId = response.getData().getData().getPrepayid();
                                    prepayId = response.getData().getData().getPrepayid();
                                    req.packageValue = response.getData().getData().getPackageX();
                                    req.nonceStr = response.getData().getData().getNoncestr();
                                    req.timeStamp = response.getData().getData().getTimestamp();
                                    req.sign = response.getData().getData().getSign();//签名
                                    mWxApi.sendReq(req);
                                } else {
                                    ToastUtile.showText(context, response.getMsg());
                                    payCall(0);
                                }
                            }

                            @Override
                            protected void onErrorResponse(RequestErrorBean errorBean) {
                                // A network failure also ends in payCall(0), so the page sees the
                                // same result as a rejected order.
                                ToastUtile.showText(context, "网络状态不佳");
                                payCall(0);
                            }
                        }.openNetLoadingDialog(context));
            }
        });
    }

    /**
     * 报名提交*
     */
    @JavascriptInterface
    public void openApplyAppendSchoolActivity(int id) {
        ApplyAppendSchoolActivity.Companion.startActivity(context, id);
    }

    /**
     * 会员审核*
     */
    @JavascriptInterface
    public void openMembershipAuditActivity(int id) {
        MembershipAuditActivity.Companion.startActivity(context, id);
    }

    @JavascriptInterface
    public void lachineShare(String title, String description, String url, String thumb) {
        // Uses ShareUtile's own share flow. Only the start of a share is recorded, as
        // PULL_NEW_SHARE, and the page receives no shareCallBack.
        ShareUtile.shareNew(context, title, thumb, description, url, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                MobclickAgent.onEvent(context, "PULL_NEW_SHARE");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }

        });
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Returns the height StatusBarUtil reports, in whatever units that helper uses.
        return StatusBarUtil.getStatusBarHeight(context);
    }

    @JavascriptInterface
    public void openHtmlWeb(String title, String url) {
        HtmlWebActivity.Companion.startActivity(context, title, url);
    }

    @JavascriptInterface
    public void openCameraWeb(String title, String url, boolean isStaff) {
        CameraWebActivity.Companion.startActivity(context, title, url, isStaff);
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceIdUtil.getDeviceId(context);
    }

    @JavascriptInterface
    public void openAppendStudentPage(String className, int classId) {
        // Builds the class item from classId and className alone, then opens the add-student
        // screen for that class.
        AiaAddStudentClassInformationActivity.startActivityADD(context, new ClassManagerShouResponse.DataBean.ListBean(classId, className));
    }

    /**
     * 统计事件
     */
    @JavascriptInterface
    public void onMobclickAgent(String event) {
        // Forwards any event id from the page as is, unlike mobclickAgentEvent, which accepts only
        // "1".
        MobclickAgent.onEvent(context, event);
    }

    @JavascriptInterface
    public void saveLocalData(String key, String data) {
        // Removing before putting ends in the same state as put alone: the new value replaces any
        // old one for the key.
        localDatas.remove(key);
        localDatas.put(key, data);
    }

    @JavascriptInterface
    public String getLocalData(String key) {
        // A missing key yields the empty string instead of null. A key saved with a null value
        // still returns null, because containsKey is true for it.
        String data = "";
        if (localDatas.containsKey(key)) {
            data = localDatas.get(key);
        }
        return data;
    }
}
