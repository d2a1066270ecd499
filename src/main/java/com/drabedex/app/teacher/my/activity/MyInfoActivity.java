/*
 * Shows and edits the signed-in user's profile and settings: avatar, nickname, school label, role,
 * bound phone, push switch, non-wifi traffic choice, cache size and logout. onCreate runs
 * initView, which binds views, wires clicks and reads local state such as the saved avatar file
 * and the closePush flag. It then runs setData, which fills labels from a JSON user record passed
 * as the "info" extra and only then attaches the role listener. Child screens and pickers return
 * through onActivityResult by request code, and each server post is tagged with the activity so
 * onDestroy can cancel it.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.library.app.wrapper.io.BytesReader;
import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.toast.Toaster;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.order.MyChangePhoneActivity;
import com.drabedex.app.teacher.my.bean.MyInfoBean;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.CleanMessageUtil;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.NetServiceTask;
import com.drabedex.app.teacher.utilitys.deleteCache.FileUtil;
import com.drabedex.app.teacher.utilitys.deleteCache.MethodsCompat;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.ActivityUtilsKt;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Uses the inherited PID, infoStatistics and setStatistics for entry and exit reporting. It is
 * also the single click listener for the rows registered in initView and addListener, and onClick
 * dispatches them by view id.
 */
public class MyInfoActivity extends StatisticsActivity implements View.OnClickListener {

    private static final String TAG = "MyInfoActivity";
    @BindView(R.id.img_head_phonograph) ImageView headPhono;

    /**
     * Parsed copy of the "info" extra. It stays null when the extra is rejected or fails to parse,
     * and then setData stops before filling any label.
     */
    private MyInfoBean.SuccessBean mDataUserInfo;
    @BindView(R.id.rg_role)
    RadioGroup rgRole;
    @BindView(R.id.tv_use_name)
    TextView usrName;
    @BindView(R.id.tv_this_version_code)
    TextView versionCode;
    @BindView(R.id.tv_kindergarten)
    TextView kindergarten;
    @BindView(R.id.switch1)
    ImageView open;
    @BindView(R.id.activity_my_info)
    RelativeLayout myInfo;
    @BindView(R.id.tv_not_wifi)
    TextView tvNotWifi;

    @BindView(R.id.tv_setting_remove)
    TextView tvSettingRemove;
    /**
     * Labels for the non-wifi traffic dialog. wifiTabIndex is the position preselected in that
     * dialog and changes only when the user picks an entry. It lives only in memory, so a new
     * instance starts again at index 0, which matches the initial label set in initView.
     */
    String[] wifiTab = {"最佳效果", "较省流量", "极省流量"};
    private int wifiTabIndex = 0;
    /**
     * Unmasked bound number. onClick treats a null or empty value as no phone bound: it opens the
     * bind screen instead of the change screen and refuses the password screen.
     */
    private String phone;
    private long userID;
    /**
     * Shared by the onClick branches that start child activities; each branch overwrites it before
     * use.
     */
    private Intent intent;
    /**
     * Bound through the tv_title id of the com.bytedance.sdk.open.aweme R class rather than the
     * app's own R.
     */
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    /**
     * Kept as a field so the gallery and camera handlers built in showTypeDialog can dismiss the
     * dialog that holds them.
     */
    private AlertDialog headdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        MyApplication.addActivity(this);
        // The same inherited PID is passed to exitAction in onDestroy, so entry and exit are
        // reported under one id.
        PID = 17;
        infoStatistics.entranceAction(PID);
        // initView must run first because setData writes into views that ButterKnife.bind inside
        // initView injects.
        initView();
        setData();
    }
    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        title.setText("编辑资料");
        // mutate gives this background its own drawable state, so setting full opacity does not
        // change other views that share the same drawable.
        myInfo.getBackground().mutate().setAlpha(255);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_head_phono).setOnClickListener(this);
        findViewById(R.id.rl_bind_phone).setOnClickListener(this);
        findViewById(R.id.rl_use_name).setOnClickListener(this);
        findViewById(R.id.ll_setting_phone).setOnClickListener(this);
        findViewById(R.id.ll_setting_password).setOnClickListener(this);
        // A locally saved avatar is loaded only for a signed-in user. The file is keyed by the
        // stored userId, the same path that onActivityResult writes after cropping.
        if (MySPreferences.getBoolean("login")) {
            File file = Storage.Private.External.Files.userAvatar(MySPreferences.getLong("userId")).get();
            if (file.isFile() && !isFinishing()) {
                // Memory and disk caching are both off, so each load reads the file from storage
                // and a newly saved avatar at the same path appears instead of a cached copy.
                Glide.with(this).load(file).apply(new RequestOptions()
                        .error(R.drawable.ic_default_head)
                        .transform(new GlideCircleTransform(this))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).into(headPhono);
            }
        }
        // The push SDK is brought in line with the stored flag every time the screen opens; a
        // false or unset closePush means push is on.
        if (!MySPreferences.getBoolean("closePush")) {
            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
            JPushInterface.resumePush(getApplicationContext());

        } else {
            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
            JPushInterface.stopPush(getApplicationContext());
        }
        // This second title overwrites the one set at the start of initView, so the screen shows
        // this one.
        title.setText("个人资料");
        tvNotWifi.setText(wifiTab[0]);
        versionCode.setText(utile.getVersionCodeName(this));
        // The size is computed once here. Afterwards only the clear-cache dialog changes this
        // label, and it sets "0B".
        tvSettingRemove.setText(caculateCacheSize());
        // The logout button is shown only while the login flag is set.
        findViewById(R.id.tv_back_login).setVisibility(MySPreferences.getBoolean("login") ? View.VISIBLE : View.GONE);
        addListener();

    }

    /**
     * 初始化点击事件
     */
    private void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_setting_remove).setOnClickListener(this);
        findViewById(R.id.ll_not_wifi).setOnClickListener(this);
        findViewById(R.id.tv_back_login).setOnClickListener(this);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is applied 100 ms after the tap. Each run reads closePush, writes its
                // inverse, swaps the icon and calls stopPush or resumePush to match, so two quick
                // taps produce two flips.
                open.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!MySPreferences.getBoolean("closePush")) {
                            MySPreferences.putBoolean("closePush",true);
                            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
                            JPushInterface.stopPush(getApplicationContext());

                        } else {
                            MySPreferences.putBoolean("closePush",false);
                            open.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                            JPushInterface.resumePush(getApplicationContext());
                        }
                    }
                }, 100);
            }
        });
    }
        /**
         * Attached only after setData has called rgRole.check. Otherwise that check would fire
         * this listener and post a role change to the server during initialisation.
         */
        private void initLinstener () {

            rgRole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // With no connection the request is skipped, but the radio group keeps the
                    // user's new choice.
                    if (!utile.isNetworkConnected(MyInfoActivity.this)) {
                        Toast.makeText(MyInfoActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HttpParams params = new HttpParams();
                    params.put("userId", MySPreferences.getLong("userId"));
                    params.put("token", MySPreferences.getStringData("token"));
                    // The host button maps to roleId 1 and any other checked id to roleId 2,
                    // matching how setData maps getRoleId back onto the buttons.
                    if (i == R.id.rb_activity_my_info_host) {
                        params.put("roleId", 1);
                    } else {
                        params.put("roleId", 2);
                    }
                    // Logs the raw checked view id plus one, not the roleId that is sent.
                    Log.e(TAG, "onCheckedChanged: " + (i + 1));
                    OkGo.<String>post(Urls.MY_EDIT_NAME)
                            .tag(MyInfoActivity.this)
                            .params(params)
                            .execute(new AbsCallback<String>() {
                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    // The body is returned as a plain string. JSON parsing happens
                                    // in onSuccess, so a parse failure is caught by that method's
                                    // catch.
                                    return response.body().string();
                                }

                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        Log.e(TAG, "onSuccess: " + response.body());
                                        if (TextUtils.isEmpty(response.body()))
                                            return;
                                        StartBean data = new Gson().fromJson(response.body(), StartBean.class);
                                        // The msg field selects the reaction. "316" hands control
                                        // to tokenUtilitys.ColseAPP and stops, "200" posts a
                                        // sticky UpdateUserInfo(true) for other screens and shows
                                        // the server text, and "300" shows the text and closes
                                        // this screen. Any other value is ignored without
                                        // feedback.
                                        if (TextUtils.equals("316", data.getMsg())) {
                                            tokenUtilitys.ColseAPP(MyInfoActivity.this);
                                            return;
                                        } else if (TextUtils.equals("200", data.getMsg())) {
                                            EventBus.getDefault().postSticky(new UpdateUserInfo(true));
                                            if (!isFinishing())
                                                Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                        } else if (TextUtils.equals("300", data.getMsg())) {
                                            if (!isFinishing())
                                                Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                            MyInfoActivity.this.finish();
                                        }
                                    } catch (Exception e) {
                                        // Any exception from parsing lands here, including a call
                                        // on a null bean when the body parses to null.
                                        if (!isFinishing())
                                            Toast.makeText(MyInfoActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    Log.e(TAG, "onError: ");
                                }
                            });
                }
            });
        }

        private void setData () {
            // This local intent shadows the field of the same name.
            Intent intent = getIntent();
            if (intent == null)
                return;
            String info = intent.getStringExtra("info");
            // Anything CheckUtils.isJson rejects skips all label filling and leaves the role
            // listener unattached.
            if (CheckUtils.isJson(info)) {
                //数据初始化
                try {
                    mDataUserInfo = new Gson().fromJson(info, MyInfoBean.SuccessBean.class);
                } catch (Exception e) {
                    Log.e(TAG, "数据解析错误");
                }
                if (mDataUserInfo == null)
                    return;
                // The server avatar is used only when no per-user avatar file exists, so a locally
                // cropped avatar takes precedence over the URL.
                File file = Storage.Private.External.Files.userAvatar(MySPreferences.getLong("userId")).get();
                if (!file.isFile() && !isFinishing()) {
                    // Besides being displayed from the URL, the same image is fetched again by
                    // NetServiceTask, and the resulting bitmap is handed to utile.setPicToView.
                    Glide.with(this).load(mDataUserInfo.getUserImage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.drawable_head_logo_back)
                                    .error(R.drawable.ic_default_head)
                                    .transform(new GlideCircleTransform(this))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)).into(headPhono);
                    // 下载图片显示到控件上
                    new NetServiceTask(new NetServiceTask.urlPostHandler() {
                        @Override
                        public void postHandler(Bitmap result) {
                            utile.setPicToView(result);
                        }
                    }).execute(mDataUserInfo.getUserImage());
                }
                usrName.setText(mDataUserInfo.getUserName());
                kindergarten.setText(mDataUserInfo.getSchool());
                phone = mDataUserInfo.getMobile();
                // Masking keeps the first three and last four digits of an 11-digit number:
                // 12345678901 gives "123" + "****" + "8901" = 123****8901. Numbers of other
                // lengths leave both labels untouched, but the phone field is still stored.
                if (phone != null && phone.length() == 11) {
                    String temp = phone.substring(0, 3)
                            + "****"
                            + phone.substring(7);
                    Log.e(TAG, "setData: " + temp);
                    ((TextView) findViewById(R.id.tv_bind_phone)).setText("" + mDataUserInfo.getVsername());
                    ((TextView) findViewById(R.id.tv_setting_phone)).setText(temp);
                }
                // Role 1 checks the host button; any other value checks the teacher button.
                if (mDataUserInfo.getRoleId() == 1) {
                    rgRole.check(R.id.rb_activity_my_info_host);
                } else {
                    rgRole.check(R.id.rb_activity_my_info_teacher);
                }
                initLinstener( );
            }
        }

        @Override
        public boolean onKeyDown ( int keyCode, KeyEvent event){
            // The back key reports result 1 to the caller and still lets the default handling run,
            // which finishes the activity. The iv_back branch of onClick does the same explicitly.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                setResult(1);
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        public void onClick (View view){
            switch (view.getId()) {
                case R.id.rl_head_phono:
                    //更换头像
                    showTypeDialog();
                    break;
                case R.id.rl_use_name:
                    //修改昵称
                    intent = new Intent(this, MychangeUseNameActivity.class);
                    // The current label seeds the editor. The edited name comes back under request
                    // code 55 as the "name" extra.
                    intent.putExtra("name", usrName.getText().toString());
                    startActivityForResult(intent, 55);
                    break;
                case R.id.ll_setting_phone:
                    // With no phone, the bind screen is started without a result, so its outcome
                    // does not refresh these labels. With a phone, the change screen uses request
                    // code 0, which onActivityResult handles.
                    if (TextUtils.isEmpty(phone)) {
                        //先绑定
                        intent = new Intent(this, MyBindPhoneActivity.class);
                        startActivity(intent);
                    } else {
                        //再修改绑定
                        intent = new Intent(this, MyChangePhoneActivity.class);
                        intent.putExtra("phone", phone);
                        startActivityForResult(intent, 0);
                    }
                    break;
                case R.id.ll_setting_password:
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "无绑定手机！", Toast.LENGTH_SHORT).show();
                    } else {
                        intent = new Intent(this, MyChangePassWordActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_back_login:
                    userID = MySPreferences.getLong("userId");
                    ActivityUtilsKt.fixShow(new AlertDialog.Builder(this)
                            .setTitle("是否退出登录？")
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Logout removes the push alias and resets login, userId (to
                                    // -1), name, token and phone in preferences. It then posts a
                                    // sticky UpdateUserInfo(false) and a LoginOutEvent, stops push
                                    // and closes this screen.
                                    tokenUtilitys.deleteJPushAlias(MyInfoActivity.this);
                                    MySPreferences.putBoolean("login", false);
                                    MySPreferences.putLong("userId", -1);
                                    MySPreferences.setStringData("userName", "");
                                    MySPreferences.setStringData("token", "");
                                    MySPreferences.setStringData("phone", "");
                                    EventBus.getDefault().postSticky(new UpdateUserInfo(false));
                                    JPushInterface.stopPush(getApplicationContext());
                                    EventBus.getDefault().post(new LoginOutEvent());
                                    finish();
                                }
                            }).setNegativeButton("取消", null).create());
                    break;
                case R.id.ll_setting_remove:
                    new AlertDialog.Builder(this)
                    .setTitle("确定清除缓存?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After clearing, the label is set directly rather than recomputed
                            // through caculateCacheSize.
                            CleanMessageUtil.clearAllCache(getApplicationContext());
                            tvSettingRemove.setText("0B");
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
                    break;
                case R.id.ll_not_wifi:
                    // The list opens with wifiTabIndex checked. A pick shows a toast, updates the
                    // label, closes the dialog and stores the new index.
                    new AlertDialog.Builder(this)
                    .setTitle("非wifi网络流量")
                    .setSingleChoiceItems(wifiTab, wifiTabIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(MyInfoActivity.this, "你点击了" + wifiTab[which], Toast.LENGTH_SHORT).show();
                            tvNotWifi.setText(wifiTab[which]);
                            dialog.dismiss();
                            wifiTabIndex = which;
                        }
                    }).setNegativeButton("取消", null)
                    .show();
                    break;
                case R.id.iv_back:
                    setResult(1);
                    finish();
                    break;
            }
        }


        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            // Request codes: 0 for the phone change, 1 for the album pick, 2 for the camera, 3 for
            // the crop output and 55 for the nickname edit.
            switch (requestCode) {
                case 0:
                    // Runs regardless of resultCode. The local phone shadows the field, so the
                    // field is assigned explicitly together with the two labels.
                    if (data != null) {
                        String phone = data.getStringExtra("phone");
                        if (phone != null && phone.length() == 11) {
                            String temp = phone.substring(0, 3)
                                    + "****"
                                    + phone.substring(7);
                            Log.e(TAG, "setData: " + temp);
                            ((TextView) findViewById(R.id.tv_bind_phone)).setText(temp);
                            ((TextView) findViewById(R.id.tv_setting_phone)).setText(temp);
                            this.phone = phone;
                        }
                    }
                    break;
                case 1:
                    if (resultCode != RESULT_OK)
                        break;
                    Uri uri = data.getData();
                    if (uri == null)
                        break;
                    // 头像裁剪
                    File tempAvatarCropped = Storage.Private.External.Files.tempAvatarCropped().get();
                    // The picked image's URI is passed as a string to the crop screen, which
                    // writes into the temporary cropped file; its result returns under case 3.
                    utile.startUCrop(this, uri.toString(), tempAvatarCropped, 3, 3, 3);
                    break;

                case 2:
                    if (resultCode != RESULT_OK)
                        break;
                    // 头像裁剪
                    File tempAvatar = Storage.Private.External.Files.tempAvatar().get();
                    File tempAvatarCropped1 = Storage.Private.External.Files.tempAvatarCropped().get();
                    // The camera wrote its photo to tempAvatar through EXTRA_OUTPUT in
                    // jumpToCamera, so the result intent is not read. The crop takes that file by
                    // absolute path.
                    utile.startUCrop(this, tempAvatar.getAbsolutePath(), tempAvatarCropped1, 3, 3, 3);
                    break;
                case 3:
                    if (data == null || resultCode != RESULT_OK)
                        break;
                    // UCrop.getOutput reads the crop destination URI from the result intent;
                    // without it nothing is saved or uploaded.
                    Uri output = UCrop.getOutput(data);
                    if (output == null)
                        break;
                    // The crop is copied to the per-user avatar file that initView and setData
                    // check, so the new avatar appears when the screen is opened again. If the
                    // copy fails, a toast is shown and both display and upload are skipped.
                    File userAvatar = Storage.Private.External.Files.userAvatar(MySPreferences.getLong("userId")).get();
                    try {
                        BytesReader.copy(new FileInputStream(output.getPath()), new FileOutputStream(userAvatar));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toaster.show("图片转存失败");
                        break;
                    }
                    if (!isFinishing()) {
                        Glide.with(this).load(output)
                                .apply(new RequestOptions()
                                        .transform(new GlideCircleTransform(this))
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)).into(headPhono);
                    }
                    // The upload sends the copied per-user file, not the temporary crop, as the
                    // "image" parameter, together with userId and token.
                    HttpParams params = new HttpParams();
                    params.put("userId", MySPreferences.getLong("userId"));
                    params.put("image", userAvatar);
                    params.put("token", MySPreferences.getStringData("token"));
                    OkGo.<String>post(Urls.MY_EDIT_image)
                            .tag(this)
                            .params(params)
                            .execute(new AbsCallback<String>() {
                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    return response.body().string();
                                }

                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        Log.e(TAG, "onSuccess: " + response.body());
                                        if (TextUtils.isEmpty(response.body()))
                                            return;
                                        StartBean data = new Gson().fromJson(response.body(), StartBean.class);
                                        // Same msg handling as the role request, except that "200"
                                        // only shows the server text and posts no UpdateUserInfo
                                        // event.
                                        if (TextUtils.equals("316", data.getMsg())) {
                                            tokenUtilitys.ColseAPP(MyInfoActivity.this);
                                            return;
                                        } else if (TextUtils.equals("200", data.getMsg())) {
                                            if (!isFinishing())
                                                Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                        } else if (TextUtils.equals("300", data.getMsg())) {
                                            if (!isFinishing())
                                                Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                            MyInfoActivity.this.finish();
                                        }
                                    } catch (Exception e) {
                                        if (!isFinishing())
                                            Toast.makeText(MyInfoActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                                    }
                                }


                            });
                    break;
                case 55:
                    // resultCode is not checked; any returned intent replaces the label with its
                    // "name" extra.
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        usrName.setText(name);
                    }
                    break;
                default:
                    break;
            }
            // super is called after the switch, so the base class also receives every request
            // code.
            super.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        protected void onDestroy () {
            super.onDestroy();
            // Each of the three posts in this activity is tagged with it, so this cancels any that
            // are still in flight.
            OkGo.getInstance().cancelTag(this);
            infoStatistics.exitAction(PID);
        }

        /**
         * Updates the school label on the server. The input is trimmed, must be non-empty and
         * different from the current label, and a network connection is required; each failed
         * check shows a toast and sends nothing. The label changes only on a "200" reply.
         */
        public void changekindergarten (final EditText etKindergarten){
            if (TextUtils.isEmpty(etKindergarten.getText().toString().trim())) {
                Toast.makeText(this, "机构名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.equals(kindergarten.getText().toString().trim(), etKindergarten.getText().toString().trim())) {
                Toast.makeText(this, "名称不能为原名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }
            HttpParams params = new HttpParams();
            params.put("userId", MySPreferences.getLong("userId"));
            // Posts to the same MY_EDIT_NAME endpoint as the role request, but sends school
            // instead of roleId.
            params.put("school", etKindergarten.getText().toString().trim());
            params.put("token", MySPreferences.getStringData("token"));
            OkGo.<String>post(Urls.MY_EDIT_NAME)
                    .tag(this)
                    .params(params)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            // Here the empty check sits outside the try, and a parse error is only
                            // logged, with no toast.
                            if (TextUtils.isEmpty(response.body()))
                                return;
                            try {
                                StartBean data = new Gson().fromJson(response.body(), StartBean.class);
                                if (TextUtils.equals("316", data.getMsg())) {
                                    tokenUtilitys.ColseAPP(MyInfoActivity.this);
                                    return;
                                } else if (TextUtils.equals("200", data.getMsg())) {
                                    EventBus.getDefault().postSticky(new UpdateUserInfo(true));
                                    // etKindergarten is read again inside the callback, so the
                                    // label takes whatever the field holds when the reply arrives.
                                    kindergarten.setText(etKindergarten.getText().toString().trim());
                                    if (!isFinishing())
                                        Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.equals("300", data.getMsg())) {
                                    if (!isFinishing())
                                        Toast.makeText(MyInfoActivity.this, data.getSuccess(), Toast.LENGTH_SHORT).show();
                                    MyInfoActivity.this.finish();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析错误");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (!isFinishing()) {
                                Log.e(TAG, "onError: " + etKindergarten.getText().toString().trim());
                                // On a failed request the label keeps the current name.
                            }
                        }

                    });

        }

        /**
         * 拍照、相册 选择框
         */

        private void showTypeDialog () {
            // The dialog is created first, then given its custom view, and shown through
            // ActivityUtilsKt.fixShow.
            headdialog = new AlertDialog.Builder(this).create();
            View alertView = View.inflate(this, R.layout.dialog_select_photo, null);
            alertView.getBackground().mutate().setAlpha(255);
            TextView select_gallery = (TextView) alertView.findViewById(R.id.tv_select_gallery);
            TextView select_camera = (TextView) alertView.findViewById(R.id.tv_select_camera);
            select_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    // Dismissing first closes the chooser before the permission prompt or the
                    // picker appears.
                    headdialog.dismiss();
                    gotoAlbum();
                }
            });
            select_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    headdialog.dismiss();
                    jumpToCamera();
                }
            });
            headdialog.setView(alertView);


            ActivityUtilsKt.fixShow(headdialog);

        }

        /**
         * 拍照
         */
        private void jumpToCamera () {
            // The capture intent is built and started inside the easyApply callback with request
            // code 2, so the photo is handled by case 2 of onActivityResult.
            Permissions.target(this).camera().explanation("相机权限说明", "便于您使用该功能拍摄头像，请您确认授权，否则无法使用该功能。").easyApply(() -> {
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The camera app writes the photo to the temporary avatar file through this URI.
                // compatIntent applies the writable setting of CompatibleUri to the intent before
                // it is launched.
                CompatibleUri cprUri = Storage.compatUri(Storage.Private.External.Files.tempAvatar().get());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cprUri.value());
                cprUri.writable().compatIntent(intent);
                startActivityForResult(intent, 2);// 采用ForResult打开
            });
        }

        /**
         * 相册
         */
        private void gotoAlbum () {
            Permissions.target(this).readImage().explanation("存储权限说明", "便于您使用该功能选择头像文件，请您确认授权，否则无法使用该功能。").easyApply(() -> {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            });
        }

        /**
         * 获取缓存容量
         */
        private String caculateCacheSize () {
            // Sums the internal files, internal cache and, where isMethodsCompat allows, external
            // cache sizes. A total of 0 is shown as "0KB" instead of going through formatFileSize.
            long cacheSize = 0;

            final File filesDir = this.getFilesDir();
            final File cacheDir = this.getCacheDir();

            cacheSize += FileUtil.getDirSize(filesDir);
            cacheSize += FileUtil.getDirSize(cacheDir);
            if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
                final File externalCacheDir = MethodsCompat
                        .getExternalCacheDir(this);
                cacheSize += FileUtil.getDirSize(externalCacheDir);
            }
            if (cacheSize > 0)
                return FileUtil.formatFileSize(cacheSize);
            return "0KB";
        }

        /**
         * 判断当前版本是否兼容目标版本的方法
         */
        public static boolean isMethodsCompat ( int VersionCode){
            // True when the running API level is at least the given one; for example, on API 30
            // with FROYO (8), 30 >= 8 gives true.
            int currentVersion = Build.VERSION.SDK_INT;
            return currentVersion >= VersionCode;
        }
    }
