/*
 * Builds the about-us screen. It shows a server-supplied introduction text, the app version, links
 * to policy pages, store rating, update history and phone and customer-service contact. It also
 * has a cancel-registration entry whose visibility the server sets for each distribution channel.
 * onCreate sets the layout, binds views, logs entry under page id 90, then runs initView, initData
 * and initLinstener in that order, and onDestroy logs exit with the same id. initData fires two
 * separate GET requests whose callbacks update content and cancelWithdraw. Every clickable view
 * goes through the single onClick switch.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.r2_0.bean.AttestationBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utilitys.versionUtile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.IsLogoutEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.other.CancleRegistActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 类描述：  关于我们
 */

public class MyRegardWeActivity extends StatisticsActivity implements View.OnClickListener{


    @BindView(R.id.ll_privacy)
    AutoLinearLayout llPrivacy;
    @BindView(R.id.tv_xt_content)
    TextView content;
    @BindView(R.id.regard_qq)
    TextView regardQq;
    @BindView(R.id.regard_tel)
    TextView regardTel;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_this_version_code)
    TextView versionCode;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.contact_us)
    AutoRelativeLayout contactUs;
    @BindView(R.id.ll_this_version_code)
    AutoLinearLayout llThisVersionCode;
    @BindView(R.id.ll_grade)
    AutoLinearLayout llGrade;
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.cancel_withdraw)
    AutoRelativeLayout cancelWithdraw;
    @BindView(R.id.ll_updata_record)
    AutoLinearLayout llUpdataRecord;
    @BindView(R.id.ll_service_agreement)
    AutoLinearLayout llServiceAgreement;
    @BindView(R.id.contactcs_text)
    TextView contactcsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_regard_we);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout. It must also come before initView, which writes to title and versionCode.
        ButterKnife.bind(this);
        // onDestroy uses the same PID, so entry and exit are logged against one page id.
        PID = 90;
        infoStatistics.entranceAction(PID);
        initView();
        initData();
        initLinstener();

    }

    /**
     * 请求服务器获取最新介绍
     */
    private void initData() {
        // Both requests are tagged with this activity and skip OkGo's cache, so each visit fetches
        // fresh data. They may finish in either order, since they touch different views.
        OkGo.<String>get(Urls2_0.USE_ABUOTUS).tag(this).cacheMode(CacheMode.NO_CACHE).execute(
                new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A malformed body or a null parse result throws inside this block. The
                        // exception is printed and content keeps its layout text.
                        try {
                            Gson gson = new Gson();
                            AttestationBean announcementBean =
                                    gson.fromJson(response.body(), AttestationBean.class);
                            content.setText(announcementBean.getBody());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
          OkGo.<String>get(Urls2_0.IS_LOGOUT).tag(this).cacheMode(CacheMode.NO_CACHE).execute(
                  new AbsCallback<String>() {
                      @Override
                      public void onSuccess(Response<String> response) {
                          try {
                              Gson gson = new Gson();
                              // The body must be a JSON array of channel entries, each with a name
                              // and a logout flag.
                              IsLogoutEntity[] logoutEntity =
                                      gson.fromJson(response.body(), IsLogoutEntity[].class);
                              ApplicationInfo appInfo = MyRegardWeActivity.this.getPackageManager()
                                      .getApplicationInfo(MyRegardWeActivity.this.getPackageName(),
                                              PackageManager.GET_META_DATA);
                              // The channel name comes from the manifest meta-data. If that bundle
                              // is absent, the exception is caught below and visibility stays as
                              // laid out.
                              String qudao = appInfo.metaData.getString("UMENG_CHANNEL");
                              // Each entry whose name equals the channel sets visibility: logout 1
                              // shows the entry and any other value hides it. For example, with
                              // entries A (logout 1) and B (logout 0) and channel B, the view ends
                              // GONE. If no entry matches or the channel is empty nothing changes,
                              // and if several match the last one wins.
                              for (int i = 0; i < logoutEntity.length; i++) {
                                  if (!TextUtils.isEmpty(qudao) && qudao.equals(logoutEntity[i].getName())) {
                                      if (logoutEntity[i].getLogout() == 1) {
                                          cancelWithdraw.setVisibility(View.VISIBLE);
                                      } else {
                                          cancelWithdraw.setVisibility(View.GONE);
                                      }
                                  }
                                  }
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                      }

                      @Override
                      public String convertResponse(okhttp3.Response response) throws Throwable {
                          return response.body().string();
                      }
                  });
    }

    private void initView() {
        title.setText("关于我们");
        //设置当前版本号
        versionCode.setText(utile.getVersionCodeName(this));

    }

    /**
     * Listeners are attached here by hand rather than through the binding. ll_grade and
     * ll_this_version_code are looked up again by id and give the same views as llGrade and
     * llThisVersionCode.
     */
    private void initLinstener() {
        regardQq.setOnClickListener(this);
        regardTel.setOnClickListener(this);
        findViewById(R.id.ll_grade).setOnClickListener(this);
        findViewById(R.id.ll_this_version_code).setOnClickListener(this);
        llUpdataRecord.setOnClickListener(this);
        llServiceAgreement.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        back.setOnClickListener(this);
        contactUs.setOnClickListener(this);
        contactcsText.setOnClickListener(this);
        cancelWithdraw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are sent by view id. Ids with no case here, including regard_qq and regard_tel,
        // fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_grade:
                goToMarket(this, getPackageName());
                break;
            case R.id.ll_privacy:
                HtmlWebActivity.Companion.startActivity(this, "隐私条款", Urls2_0.PRIVACY_POLICY);
                break;
            case R.id.ll_service_agreement:
                HtmlWebActivity.Companion.startActivity(this, "用户协议", Urls2_0.USE_SALES);
                break;
            case R.id.ll_updata_record:
                startActivity(new Intent(this, AppUpdateRecordsActivity.class));
                break;
            case R.id.ll_this_version_code:
                versionUtile.checkVersionCode(this, "检测到最新版本", 1);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.contact_us:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // call permission. The catch covers devices where nothing can handle it and
                    // tells the user with a toast.
                    Intent intent2 = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "12345678901");
                    intent2.setData(data);
                    startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtile.showText(this, "该机型无法拨打电话");
                }
                break;
                case R.id.cancel_withdraw:
                    // Cancelling a registration needs a signed-in user, so without the "login"
                    // flag the user goes to the login screen instead.
                    if (!MySPreferences.getBoolean("login")) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        CancleRegistActivity.Companion.startActivity(this);
                    }
                    break;
            case R.id.contactcs_text:
                CustomerServiceUtils.startCustomerService(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with entranceAction in onCreate and uses the same PID.
        infoStatistics.exitAction(PID);
    }

    /**
     * 跳转到市场评价
     */
    public static void goToMarket(Context context, String packageName) {

        // Opens the store listing for packageName through a market: URI. It takes a Context, so
        // any screen can call it. If no app handles the URI, the ActivityNotFoundException is
        // printed and nothing else happens.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
