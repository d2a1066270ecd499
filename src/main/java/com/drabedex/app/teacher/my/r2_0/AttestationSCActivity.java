/*
 * Shows a school's details for organization certification and submits them. onCreate binds the
 * views, reads the school id from the intent, then fetches the school info. The reply fills the
 * text views and is kept in schoolInfoBean. The submit button works only while the agreement
 * toggle is on. It sends a multipart request built from the kept data, a cached logo image and the
 * auto-AI flag. A successful reply opens a dialog whose button closes this screen, notifies other
 * screens through EventBus and opens the management center.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.library.app.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.Bean;
import com.drabedex.app.teacher.my.r2_0.bean.MySchoolClosePageBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OpeningAiEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AgencyAreeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.BaseCallBack;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

public class AttestationSCActivity extends StatisticsActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;


    public static final String TAG = AttestationSCActivity.class.getSimpleName();
    @BindView(R.id.tv_attes_name)
    TextView tvName;
    @BindView(R.id.tv_attes_phone)
    TextView tvMyPhone;
    @BindView(R.id.tv_attes_address)
    TextView tvAddress;
    @BindView(R.id.tv_attes_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_next_go)
    TextView tvNextGo;
    @BindView(R.id.call_phonenumber)
    TextView callNumber;
    @BindView(R.id.jigourenzheng_tv)
    TextView jigourenzhengTv;
    @BindView(R.id.yiread_radiotn)
    Button yireadRadiotn;
    @BindView(R.id.layout_check)
    AutoRelativeLayout layoutCheck;
    @BindView(R.id.meRead)
    TextView meRead;
    @BindView(R.id.tongyi_layout)
    AutoLinearLayout tongyiLayout;

    /**
     * Agreement state: starts true, flips on each tap of tongyi_layout and gates submission; the
     * visibility of the yiread button mirrors it.
     */
    private boolean isTrue = true;
    /**
     * School id from the "id" extra, 0 when absent; sent with the info request and passed on to
     * the edit screen and the management center.
     */
    private int id;

    public static final String ENTER_PAGE = "ENTER_PAGE";

    private Drawable drawable;
    /**
     * Last parsed info reply; stays null until a non-empty body arrives, and is kept even when its
     * code is not 200, so its data may be null.
     */
    private SchoolInfoBean schoolInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attestation_sc);
        ButterKnife.bind(this);
        // PID must be set before entranceAction so that onDestroy reports the exit under the same
        // value.
        PID = 98;
        infoStatistics.entranceAction(PID);
        // Order matters: views are bound first, and initView reads id before initData sends it.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        title.setText("机构认证");

        id = getIntent().getIntExtra("id", 0);
    }

    private void initListener() {
        back.setOnClickListener(this);
        tvNextGo.setOnClickListener(this);
        callNumber.setOnClickListener(this);
        jigourenzhengTv.setOnClickListener(this);
        tongyiLayout.setOnClickListener(this);
    }


    private void initData() {


        // Posts the id to SCHOOL_INFO; an empty body is ignored, a code other than 200 shows the
        // server message, and 200 fills the views.
        OkGo.<String>post(Urls2_0.SCHOOL_INFO)
                .params("id", id)
                .execute(new AbsCallback<String>() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!TextUtils.isEmpty(response.body())) {
                            schoolInfoBean = new Gson().fromJson(response.body(), SchoolInfoBean.class);
                            if (schoolInfoBean.getCode() == 200) {
                                Log.e(TAG, "onSuccess: " + response.body());
                                addData();
                            } else {
                                Toast.makeText(AttestationSCActivity.this, schoolInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess, where Gson parses it.
                        return response.body().string();
                    }


                });


    }

    private void addData() {
        // With null data the fields keep their layout text and only an error toast appears.
        if (schoolInfoBean.getData() == null) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        tvName.setText(schoolInfoBean.getData().getMy_school_name());
        tvMyPhone.setText(MySPreferences.getStringData("phone"));
        // Joins the two address parts with no separator, e.g. "District 5" + "Room 2" gives
        // "District 5Room 2".
        tvAddress.setText(schoolInfoBean.getData().getMy_school_address() + schoolInfoBean.getData().getMy_school_address_detailed());
        tvAddressPhone.setText(schoolInfoBean.getData().getMy_school_phone());
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes this screen. When ENTER_PAGE is 1, the edit screen is then
        // reopened with the same school id; any other value, including the -1 default, just
        // closes.
        super.onBackPressed();
        if (getIntent().getIntExtra(ENTER_PAGE, -1) == 1) { //从编辑资料页面跳过来,返回后就从原路返回
            Intent intent = new Intent(this, CompileSchoolIFActivity.class);
            intent.putExtra("schoolId", id);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_next_go:
                if (isTrue) {
                    // Null until the info request returns a non-empty body; a non-200 reply still
                    // sets it, and its null data is caught in startSubmitCertification.
                    if (schoolInfoBean == null) {
                        ToastUtile.showText(this,"数据异常");
                        return;
                    }
                    startSubmitCertification(schoolInfoBean.getData());

                } else {
                    Toast.makeText(this, "您未同意协议内容，无法进行后期操作", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.call_phonenumber:
                // Calls the number shown in callNumber directly with ACTION_CALL rather than
                // opening the dialer.
                Intent intent = new Intent(
                        Intent.ACTION_CALL, Uri.parse("tel:"
                        + callNumber.getText()
                ));
                startActivity(intent);
                break;

            case R.id.jigourenzheng_tv:
                startActivity(new Intent(this, AgencyAreeActivity.class));
                break;

            case R.id.tongyi_layout:
                // The assignment inside the condition flips isTrue and tests the new value, so a
                // visible yiread button means agreed.
                if ((isTrue = !isTrue)) {
                    yireadRadiotn.setVisibility(View.VISIBLE);
                } else {
                    yireadRadiotn.setVisibility(View.GONE);
                }
                break;

        }


    }

    private void startSubmitCertification(SchoolDataBean data) {
        if (data == null) {
            Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // The address is sent as the same concatenation shown on screen; userId is read as a long
        // from preferences.
        HttpParams params = new HttpParams();
        params.put("ceSchoolAllName", data.getMy_school_name());
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("ceWorkAddress", data.getMy_school_address() + data.getMy_school_address_detailed());
        params.put("ceWorkPhone", data.getMy_school_phone());
        params.put("ceApplicationTag", 1);//申请标签
        params.put("mySchoolId", data.getMy_school_id());
        // 以应用logo图片作为证照文件
        params.put("ceSchoolPermits", mockSchoolPermitsFile());
        // 添加自动开启AI开关状态（1=开启，0=关闭）
        params.put("autoAi", OpeningAiActivity.Companion.getIS_AUTO_OPENED_AI() ? 1 : 0);

        BaseCallBack<String> submitCertificationCallback = createSubmitCertificationCallback();
        submitCertificationCallback.openLoadingDialog(this);

        // 防止重复提交
        if (tvNextGo != null) {
            // Disabled before the request is sent; onError and onSuccess both enable it again, so
            // a retry is possible.
            tvNextGo.setEnabled(false);
        }

        // Multipart is needed because ceSchoolPermits carries a File.
        OkGo.<String>post(Urls2_0.SCHOOL_ADD_AFFIRM)
                .isMultipart(true)
                .params(params)
                .execute(submitCertificationCallback);
    }

    private File mockSchoolPermitsFile() {
        // The image is written once into the cache directory and reused by later submissions while
        // the file exists.
        File imageFile = new File(getCacheDir(), "logo_all.png");

        if (!imageFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo_all);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Removes a partly written file so the next call writes it again; this call still
                // returns the now missing file.
                imageFile.delete();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (bitmap != null) {
                    // Recycled in finally, so the decoded bitmap's memory is released whether or
                    // not writing succeeded.
                    bitmap.recycle(); // 不再使用时要回收
                }
            }
        }


        return imageFile;
    }

    @NonNull
    private BaseCallBack<String> createSubmitCertificationCallback() {
        return new BaseCallBack<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                ResponseBody body = response.body();
                // Throwing here makes the request fail instead of passing an empty result on.
                if (body == null) {
                    throw new Exception("请求失败");
                }
                return body.string();
            }


            @Override
            public void onError(Response<String> response) {
                // 恢复按钮点击
                if (tvNextGo != null) {
                    tvNextGo.setEnabled(true);
                }
                super.onError(response);
                Toast.makeText(getApplication(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(Response<String> response) {
                //恢复按钮点击
                if (tvNextGo != null) {
                    tvNextGo.setEnabled(true);
                }

               //处理请求结果
                String body = response.body();
                // An empty body ends here with no message. Otherwise the refresh and AI events
                // below are posted whatever the code, even after an error toast.
                if (!TextUtils.isEmpty(body)) {
                    Bean bean = new Gson().fromJson(body, Bean.class);
                    if (bean.getCode() == 200) {
                        alertCertificationSuccess();
                    } else {
                        Toast.makeText(getApplication(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // 发送事件通知首页刷新数据
                    EventBus.getDefault().post(new HomeEvent());
                    // 发送开启AI事件
                    EventBus.getDefault().post(new OpeningAiEvent());
                }
            }


        };
    }

    private void alertCertificationSuccess() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("认证成功")
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    // Closes this screen and asks MySchoolInfoActivity to finish through EventBus.
                    // It posts the close-page event only when InteractiveWeb.isMySchoolClose is
                    // set, then opens the management center for this school id with 0 as the
                    // second argument.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //关闭此界面并进入管理中心
                        finish();
                        EventBus.getDefault().post(new ActivityFinishEvent(MySchoolInfoActivity.class));
                        if (InteractiveWeb.isMySchoolClose) {
                            EventBus.getDefault().post(new MySchoolClosePageBean());
                        }
                        ManageCenterActivity.Companion.startActivity(AttestationSCActivity.this, id, 0);
                    }
                })
                .setCancelable(false)
                .create();
        // Together with setCancelable(false), the user can leave the dialog only through its
        // button.
        alertDialog.setCanceledOnTouchOutside(false);
        ViewUtils.resetDialogWidth(alertDialog, getWindowManager());
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the entranceAction call in onCreate.
        infoStatistics.exitAction(PID);
    }
}
