/*
 * A settings screen that shows and toggles the push-notification switch, lets the user pick a
 * mobile-data quality option, and shows the app version and the on-disk cache size with a way to
 * clear it, plus a logout action. On creation it binds the views and reads the "closePush" and
 * "login" flags from MySPreferences. Those flags set the switch image, the JPush state and whether
 * the logout row is visible; each row's click then goes through onClick. The cache size is the sum
 * of the internal files, cache and external cache directories. The clear dialog wipes them through
 * CleanMessageUtil, while clearAppCache does the same work with DataCleanManager on a worker
 * thread and reports the result on the UI thread.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.CleanMessageUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.deleteCache.AppConfig;
import com.drabedex.app.teacher.utilitys.deleteCache.DataCleanManager;
import com.drabedex.app.teacher.utilitys.deleteCache.FileUtil;
import com.drabedex.app.teacher.utilitys.deleteCache.MethodsCompat;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.ActivityUtilsKt;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Properties;

import org.kymjs.kjframe.Core;

public class MySettingActivity extends StatisticsActivity implements View.OnClickListener {

    /**
     * Image that serves as the push on/off switch; its picture is its only visible state.
     */
    @BindView(R.id.switch1)
    ImageView open;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_not_wifi)
    TextView tvNotWifi;
    @BindView(R.id.tv_setting_remove)
    TextView tvSettingRemove;
    //非wifi网络流量
    String[] wifiTab = {"最佳效果", "较省流量", "极省流量"};
    /**
     * Index into wifiTab that is checked when the dialog opens; it lives only in this field, so it
     * starts at 0 each time the screen is created.
     */
    private int wifiTabIndex = 0;  //默认最佳效果
    @BindView(R.id.tv_this_version_code)
    TextView versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        // Registers with MyApplication; onDestroy calls removeActivity to balance this.
        MyApplication.addActivity(this);
        // PID is set before entranceAction so the same id reaches exitAction in onDestroy.
        PID = 19;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView() {
        // Must run before any bound field (open, title, tvNotWifi, ...) is used below, or those
        // fields are still null.
        ButterKnife.bind(this);
        setStatistics(MySettingActivity.this);
        // The switch image and the JPush state are both driven from the stored closePush flag, so
        // they agree on every launch; false means push is on.
        if (!MySPreferences.getBoolean("closePush")) {
            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
            JPushInterface.resumePush(getApplicationContext());
        } else {
            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
            JPushInterface.stopPush(getApplicationContext());
        }
        title.setText("系统设置");
        tvNotWifi.setText(wifiTab[0]);
        versionCode.setText(utile.getVersionCodeName(MySettingActivity.this));
        // Computed once when the screen opens; afterwards only the clear-cache paths change this
        // label.
        tvSettingRemove.setText(caculateCacheSize());
        boolean login = MySPreferences.getBoolean("login");
        // The logout row is shown only while the stored login flag is true.
        findViewById(R.id.tv_back_login).setVisibility(login ? View.VISIBLE : View.GONE);
        addListener();
    }

    private void addListener() {
        findViewById(R.id.id_head_back).setOnClickListener(this);
        findViewById(R.id.ll_setting_remove).setOnClickListener(this);
        findViewById(R.id.ll_not_wifi).setOnClickListener(this);
        findViewById(R.id.tv_back_login).setOnClickListener(this);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs 100 ms later, posted on the switch view, and reads the flag
                // inside the Runnable, so each run flips whatever value is stored at that moment.
                open.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The stored flag is written first, then the image and the JPush state
                        // follow it, which keeps all three in step.
                        if (!MySPreferences.getBoolean("closePush")) {
                            //关闭推送  true
                            MySPreferences.putBoolean("closePush", true);
                            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
                            JPushInterface.stopPush(getApplicationContext());
                        } else {
                            //开启推送 false
                            MySPreferences.putBoolean("closePush", false);
                            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                            JPushInterface.resumePush(getApplicationContext());
                        }
                    }
                }, 100);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the four rows registered in addListener; the switch has its own listener and
        // never arrives here.
        switch (view.getId()) {
            case R.id.id_head_back:
                finish();
                break;
            case R.id.ll_not_wifi:
                new AlertDialog.Builder(this)
                        .setTitle("非wifi网络流量")
                        .setSingleChoiceItems(wifiTab, wifiTabIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(MySettingActivity.this, "你点击了" + wifiTab[which], Toast.LENGTH_SHORT).show();
                                tvNotWifi.setText(wifiTab[which]);
                                dialog.dismiss();
                                wifiTabIndex = which;
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.ll_setting_remove:
                new AlertDialog.Builder(this)
                        .setTitle("确定清除缓存?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After clearing, the label is set to "0B" directly rather than
                                // recomputed with caculateCacheSize.
                                CleanMessageUtil.clearAllCache(getApplicationContext());
                                tvSettingRemove.setText("0B");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_back_login:
                // Unlike the other dialogs, this one is built with create() and handed to
                // ActivityUtilsKt.fixShow instead of calling show().
                ActivityUtilsKt.fixShow(new AlertDialog.Builder(this)
                        .setTitle("是否退出登录？")
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout order: remove the JPush alias, set login false, userId -1
                                // and empty name, token and phone, post a sticky
                                // UpdateUserInfo(false) so subscribers that register later still
                                // receive it, stop push, post LoginOutEvent, then close.
                                tokenUtilitys.deleteJPushAlias(MySettingActivity.this);
                                MySPreferences.putBoolean("login", false);
                                //退出登录
                                MySPreferences.putLong("userId", -1L);
                                MySPreferences.setStringData("userName", "");
                                MySPreferences.setStringData("token", "");
                                MySPreferences.setStringData("phone", "");
                                EventBus.getDefault().postSticky(new UpdateUserInfo(false));
                                //去除掉 推送
                                JPushInterface.stopPush(getApplicationContext());
                                EventBus.getDefault().post(new LoginOutEvent());
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null).create());
                break;
        }
    }

    /**
     * 计算缓存大小
     *
     * @return 格式化后的缓存大小
     */
    private String caculateCacheSize() {
        // A total of 0 returns "0KB" without formatting. Any positive byte total is formatted by
        // FileUtil.formatFileSize.
        long fileSize = 0;
        String cacheSize = "0KB";
        File filesDir = getFilesDir();
        File cacheDir = getCacheDir();

        fileSize += FileUtil.getDirSize(filesDir);
        fileSize += FileUtil.getDirSize(cacheDir);
        // 计入外部缓存目录
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = MethodsCompat
                    .getExternalCacheDir(this);
            fileSize += FileUtil.getDirSize(externalCacheDir);
        }
        if (fileSize > 0)
            cacheSize = FileUtil.formatFileSize(fileSize);
        return cacheSize;
    }

    /**
     * True when the running SDK_INT is at least VersionCode; for example SDK_INT 30 against FROYO
     * (8) gives true.
     */
    public static boolean isMethodsCompat(int VersionCode) {
        int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= VersionCode;
    }

    public void clearAppCache() {
        // File deletion runs off the main thread, and each view update is posted back with
        // runOnUiThread because views may only be touched on the UI thread.
        new Thread() {
            public void run() {
                try {
                    myclearaAppCache();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // If the shown label equals a freshly computed size, nothing visible
                            // changed and the "already cleaned" toast appears; otherwise the label
                            // takes the new size.
                            if (TextUtils.equals(tvSettingRemove.getText().toString().trim(), caculateCacheSize())) {
                                Toast.makeText(MySettingActivity.this, "已经清理过了", Toast.LENGTH_SHORT).show();
                            } else {
                                tvSettingRemove.setText(caculateCacheSize());
                                Toast.makeText(MySettingActivity.this, "清理成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    myclearaAppCache();
                    // In the failure path the size label is left unchanged and only the failure
                    // toast is shown.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(MySettingActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 清除app缓存
     */
    public void myclearaAppCache() {
        // 清除数据库
        DataCleanManager.cleanDatabases(this);
        // 清除数据缓存
        DataCleanManager.cleanInternalCache(this);
        // 清除外部缓存
        DataCleanManager.cleanExternalCache(this);
        // 清除应用文件
        DataCleanManager.cleanFiles(this);
        // Uses the same version gate as caculateCacheSize, so the external cache that is counted
        // is also the one cleaned.
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            DataCleanManager.cleanCustomCache(MethodsCompat
                    .getExternalCacheDir(this));
        }
        // 清除以temp开头的配置项
        Properties props = getProperties();
        // Each key of the AppConfig properties that starts with "temp" is removed through
        // removeProperty; a key "tempUser" is removed, while "token" is kept.
        for (Object key : props.keySet()) {
            String _key = key.toString();
            if (_key.startsWith("temp"))
                removeProperty(_key);
        }
        //清除图片缓存
        Core.getKJBitmap().cleanCache();

    }

    /**
     * Reads the whole property set from AppConfig for this context.
     */
    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    /**
     * Passes every given key to AppConfig's remove for this context.
     */
    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    @Override
    protected void onDestroy() {
        // Balances onCreate: unregisters from MyApplication and reports the exit with the same
        // PID.
        super.onDestroy();
        MyApplication.removeActivity();
        infoStatistics.exitAction(PID);
    }
}
