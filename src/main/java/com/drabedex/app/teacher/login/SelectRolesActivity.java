/*
 * Collects name, role and school after registration and posts them with the stored userId to the
 * profile endpoint. The radio group sets roleId, and the role choice and school field can each
 * show a one-time warning dialog. Back navigation is replaced by a reminder toast, so the screen
 * closes itself once the server accepts the profile; it then stores the returned name and posts
 * LoginSuccessEvent. isFrist blocks a second submission while a request is in flight.
 */
package com.drabedex.app.teacher.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择角色界面
 */

public class SelectRolesActivity extends StatisticsActivity {
    @BindView(R.id.et_login_activity_school)
    LineEditText mEtSchool; // 学校
    @BindView(R.id.et_select_roles_activity_username)
    LineEditText mEtUserName; // 姓名

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.radio_group)
    RadioGroup group;
    @BindView(R.id.tv_error_hint)
    TextView errorHint;

    @BindView(R.id.tv_select_roles_activity_login)
    TextView login; // 进行登录

    /**
     * True from sending the update until either callback runs.
     */
    private boolean isFrist;

    /**
     * Stays -1 until a radio button is checked, and is sent unchanged if none was.
     */
    private int roleId = -1;

    private boolean isShowSchoolHint = true; // 是否显示机构名称提示框
    private boolean isShowRoleHint = true; // 是否显示角色选择提示框


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_roles);
        ButterKnife.bind(this);

        setStatistics(this);

        PID = 51;
        infoStatistics.entranceAction(PID);
        MyApplication.addActivity(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("完善个人资料");

        initView();

        initListener();

    }

    private void initListener() {

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The principal button maps to role 1; every other button in the group maps to 2.
                roleId = checkedId == R.id.rb_select_roles_activity_principal ? 1 : 2;
                // The warning appears on the first selection only; later changes pass silently.
                if (isShowRoleHint) {
                    new AlertDialog.Builder(SelectRolesActivity.this)
                            .setTitle("提示！")
                            .setMessage("请谨慎选择角色！")
                            .setNegativeButton("取消", null)
                            .show();
                    isShowRoleHint = false;
                }
            }
        });

        mEtSchool.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is cleared only when the dialog is actually shown, so focusing a field
                // that already has text leaves the warning pending for a later focus on an empty
                // field.
                if (hasFocus && isShowSchoolHint) {
                    if (TextUtils.isEmpty(mEtSchool.getText().toString().trim())) {
                        new AlertDialog.Builder(SelectRolesActivity.this)
                                .setTitle("提示！")
                                .setMessage("请您妥善填写机构名称！")
                                .setNegativeButton("取消", null)
                                .show();
                        isShowSchoolHint = false;
                    }
                }
            }
        });


    }


    private final String TAG = "SelectRolesActivity";

    private void initView() {
        // Prefills the name from a value saved by an earlier successful update, if any.
        String userName = MySPreferences.getStringData("userName");
        if (!TextUtils.isEmpty(userName)) {
            mEtUserName.setText(userName);
        }


    }

    /**
     * Does not call super, so neither the system back key nor the toolbar arrow, which calls this
     * method, leaves the screen.
     */
    @Override
    public void onBackPressed() {
        ToastUtile.showText(this, "请完善注册信息");
    }

    // 确定 登录
    public void onClickInSelectRoles(View v) {
        longIn();
    }


    public void longIn() {
        // Only the name is required; the school may be empty.
        String userName = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isFrist) {
            Toast.makeText(SelectRolesActivity.this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFrist = true;

        HttpParams params = new HttpParams();
        params.put("userName", userName);
        // userId was saved by RegisterActivity after registration.
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("roleId", roleId);
        params.put("school", mEtSchool.getText().toString().trim());

        OkGo.<String>post(Urls.UPDATA_INFO)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        // Reset before parsing so that a malformed body still allows a retry.
                        isFrist = false;

                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (TextUtils.equals("200", jsonObject.optString("msg"))) {
                                SelectRolesBean selectRolesBean = new Gson().fromJson(response.body(), SelectRolesBean.class);
                                // The stored name is replaced only when the response carries one.
                                if (selectRolesBean.getSuccess() != null && selectRolesBean.getSuccess().getUserName() != null) {
                                    MySPreferences.setStringData("userName", selectRolesBean.getSuccess().getUserName());
                                }
                                // 发送登录成功事件
                                EventBus.getDefault().post(new LoginSuccessEvent());
                                // Finishing here closes the screen once the profile is accepted.
                                finish();
                            } else {
                                if (!isFinishing()) {
                                    Toast.makeText(SelectRolesActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON only prints the trace; no toast is shown.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isFrist = false;
                    }
                });


    }


    @Override
    protected void onDestroy() {
        // cancelTag stops pending requests so their callbacks do not touch a destroyed activity;
        // exitAction reports the PID set in onCreate.
        super.onDestroy();
        MyApplication.removeActivity();
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }


}
