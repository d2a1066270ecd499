/*
 * Sets up process-wide state when the app starts: preferences, crash handling, the activity
 * manager, HTTP client settings, screen adaptation and a background network service. Several
 * lifecycle callbacks are also forwarded to a delegate. SDKs that collect user data start only
 * once a stored consent flag is set. Static lists track opened activities, and a lazily built
 * proxy server caches video. A bound VideoService is handed out through callbacks:
 * onActivityCreate creates the listener queue and binds, getVideoService answers at once or queues
 * the listener until the connection arrives, and clear unbinds so the next request binds again.
 */
package com.drabedex.app.teacher;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.danikula.videocache.HttpProxyCacheServer;
import com.library.app.utils.app.lifecycle.AppActivityManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.drabedex.app.teacher.app.ApplicationDelegate;
import com.drabedex.app.teacher.app.ApplicationDelegate2021;
import com.drabedex.app.teacher.utilitys.ImageDownLoader;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.UniException;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoService;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import okhttp3.OkHttpClient;

/**
 * 自定义的Application
 */
public class MyApplication extends Application implements CameraXConfig.Provider {
    /**
     * Filled by addActivity and created only in onCreate, so the static helpers meet a null list
     * if called before the application has started.
     */
    private static List<Activity> activities;
    public static final AppActivityManager activityManager = new AppActivityManager();

    private static MyApplication instance;
    private HttpProxyCacheServer proxy;
    /**
     * Holds at most two entries; addHearActivity finishes and drops the oldest before adding a
     * third.
     */
    private static List<Activity> hearActivities;
    private static Context mContext;

    /**
     * True between onServiceConnected and an unbind or disconnect, so unbindService is only called
     * while a connection exists.
     */
    private boolean isBind = false;

    private VideoService videoService = null;
    /**
     * Listeners waiting for the VideoService; stays null until onActivityCreate creates it.
     */
    private List<ServiceListener> mListenerList;
    private final String LOG_TAG = getClass().getSimpleName();
    private Intent netWorkService;
    private final ApplicationDelegate applicationDelegate2021 = new ApplicationDelegate2021();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "onCreate*******************************");
        activities = new ArrayList<Activity>();
        hearActivities = new ArrayList<Activity>();

        // <-----------------------------------> 基本配置 <----------------------------------------
        instance = this;
        mContext = this;
        // Must run before the preference reads below and in
        // initSensitiveSdksAfterPrivacyPolicyAgreed.
        MySPreferences.create(this);    //创建shareperference
        UniException.install(this);        //注册App异常崩溃处理器
        activityManager.init(this);

        applicationDelegate2021.onCreate(this);

        //友盟预初始化
        initSensitiveSdksBeforePrivacyPolicyAgreed();
        //用户已同意隐私政策时初始化敏感SDK
        if (MySPreferences.getBoolean("SP_HOME_GUIDE_INFO")) {
            // Without the stored flag, only the pre-initialization runs here, and the full setup
            // waits for a later call of the public method, whose own guard keeps it to one run.
            initSensitiveSdksAfterPrivacyPolicyAgreed();
        }

        //使用设备实际尺寸做屏幕适配
        AutoLayoutConifg.getInstance().useDeviceSize();

        //okGo网络请求
        OkGo.getInstance().init(this)   //必须调用初始化
                .setOkHttpClient(getOkHttpClient())     //必须设置OkHttpClient
                .setCacheTime(-1L)      //全局统一缓存时间，永不过期
                .setRetryCount(0);                                 //全局统一超时重连次数

        // The intent is kept so onTerminate can stop this same service.
        netWorkService = new Intent(this, NetWorkService.class);
        startService(netWorkService);
        autoSizeConfig();
        closeAndroid10Dialog();
    }

    /**
     * 关闭系统对隐藏 API 调用的警告弹窗
     */
    public void closeAndroid10Dialog() {
        // Each reflective step has its own try block, so a failure in the first does not skip the
        // second; exceptions are only printed.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // The method is static, so it is invoked with a null receiver and returns the
            // process's current ActivityThread.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marking the warning as already shown on that instance keeps the platform from
            // showing its hidden-API warning dialog.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void removeActivity() {
        // Drops the most recently added activity without finishing it; on an empty list the index
        // is -1 and ArrayList throws.
        activities.remove(activities.size() - 1);
    }

    public static synchronized void addHearActivity(Activity activity) {
        // With two entries already held, adding a third finishes and removes index 0, so the list
        // goes from [A, B] to [B, C].
        if (hearActivities.size() > 1) {
            hearActivities.get(0).finish();
            hearActivities.remove(0);
        }
        hearActivities.add(activity);
    }

    public static synchronized int getHearSize() {
        return hearActivities.size();
    }

    public static void removeHearActivity() {
        if (hearActivities.size() > 0) hearActivities.remove(hearActivities.size() - 1);
    }

    public static void BackActivity() {
        // Finishes every tracked activity but leaves them in the list.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public static synchronized Context getContext() {
        return mContext;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);      //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.WARNING);                           //log颜色级别，决定了log在控制台显示的颜色
        // Body-level request logging is added only when the app is built as debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        // Connecting fails after 2 seconds, while reads and writes may each wait up to 60 seconds.
        builder.connectTimeout(2000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));            //使用sp保持cookie，如果cookie不过期，则一直有效
        return builder.build();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        clearImageCache();
        Log.d(LOG_TAG, "onLowMemory:release cache");
        applicationDelegate2021.onLowMemory(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        clearImageCache();
        Log.d(LOG_TAG, "onTerminate:release cache");
        // The network service is stopped and the location client, if any, is destroyed.
        stopService(netWorkService);

        AMapLocationClient locationClient = utile.getLocationClient(this);
        // The client lookup may return null, so destroying the client is skipped when there is
        // none.
        if (locationClient != null) locationClient.onDestroy();
        applicationDelegate2021.onTerminate(this);
    }

    // 清除图片缓存
    private void clearImageCache() {
        ImageDownLoader.getInstance().clear();
    }

    public void onActivityCreate() {
        mListenerList = new ArrayList<>();
        bindService();
    }

    private void bindService() {
        Intent bindIntent = new Intent(this, VideoService.class);
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    public void getVideoService(ServiceListener listener) {
        if (videoService == null) {
            // mListenerList exists only after onActivityCreate, which must therefore run first;
            // the listener is served later from onServiceConnected.
            mListenerList.add(listener);
            bindService();
        } else {
            // When the service is already bound, the listener is answered at once on the caller's
            // thread.
            listener.onServiceDisconnected(videoService);
        }
    }


    private void unBindService() {
        if (isBind) {
            unbindService(mServiceConnection);
            isBind = false;
        }
    }

    public interface ServiceListener {
        void onServiceDisconnected(VideoService videoService);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.w(LOG_TAG, "onServiceDisconnected");
            isBind = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBind = true;
            // The cast works only when VideoService returns its LocalBinder, which requires
            // binding within the same process.
            VideoService.LocalBinder binder = (VideoService.LocalBinder) service;
            videoService = binder.getService();
            // Every queued listener gets the service, then the queue is emptied so none is called
            // twice.
            for (ServiceListener listener : mListenerList) {
                listener.onServiceDisconnected(videoService);
            }
            mListenerList.clear();
        }
    };

    public void clear() {
        unBindService();
        // Dropping the reference makes the next getVideoService call queue its listener and bind
        // again.
        videoService = null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        applicationDelegate2021.attachBaseContext(this, base);
    }

    public static synchronized Context getAppContext() {
        return instance;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        // The proxy is built on first request and then reused; the cast needs the application
        // context to be this class.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache holds at most 1024 × 1024 × 1024 = 1,073,741,824 bytes and at most two files.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .maxCacheFilesCount(2)
                .build();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationDelegate2021.onTrimMemory(this, level);
    }

    private void autoSizeConfig() {
        // 在 Application 的 onCreate 中初始化 AutoSize
        AutoSize.initCompatMultiProcess(this);

        AutoSizeConfig.getInstance()
                // 支持对自定义 Fragment 的适配
                .setCustomFragment(true)

                // 屏蔽系统字体缩放的影响
                .setExcludeFontScale(true)

                // 适配前后的回调, 此处不做处理
                .setOnAdaptListener(new onAdaptListener() {

                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                    }
                });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationDelegate2021.onConfigurationChanged(this, newConfig);
    }

    /**
     * 友盟预初始化，在用户同意隐私政策之前调用
     */
    private void initSensitiveSdksBeforePrivacyPolicyAgreed() {
        UMConfigure.preInit(this, UMUtils.getAppkeyByXML(this), UMUtils.getChannelByXML(this));
    }

    /**
     * 以下为用户同意隐私政策后才可初始化的SDK
     */
    private boolean isSensitiveSdkInitialized = false;

    public void initSensitiveSdksAfterPrivacyPolicyAgreed() {
        // The flag makes repeated calls, from onCreate and after consent is given, run the setup
        // only once.
        if (isSensitiveSdkInitialized) return;
        isSensitiveSdkInitialized = true;
        applicationDelegate2021.onDelayInitialize(this);
        JCollectionAuth.setAuth(this, true);
        // 调试模式
        JPushInterface.setDebugMode(true);
        // 关闭智能推送
        JPushInterface.setSmartPushEnable(this, false);
        // 极光初始化
        JPushInterface.init(this);
        // 默认启动推送
        if (!MySPreferences.getBoolean("closePush")) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }

        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        //页面数据采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 开启错误收集
        MobclickAgent.setCatchUncaughtExceptions(true);

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setWXFileProvider("com.wangqing.huipai.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");


        PlatformConfig.setQQFileProvider("com.wangqing.huipai.fileprovider");
        UMShareAPI.get(this);

        // 抖音
        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX uses the default Camera2 implementation and logs only errors.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR).build();
    }
}
