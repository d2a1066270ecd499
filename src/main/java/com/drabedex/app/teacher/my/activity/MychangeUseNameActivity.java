/*
 * Lets the user edit a nickname and save it to the server. The current name arrives in the "name"
 * extra and fills the edit field; saving compares the field with it and sends a request only when
 * the text is non-empty and changed. On a "200" reply it posts a sticky UpdateUserInfo event,
 * returns the new name as the activity result and closes. Statistics entry and exit are recorded
 * for PID on create and destroy, and pending requests are cancelled on destroy.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;

public class MychangeUseNameActivity extends StatisticsActivity implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.back_iv)
    ImageView back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.et_use_name)
    LineEditText useName;

    private static final String TAG = "MychangeUseNameActivity";
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychange_use_name);
        // PID identifies this screen to infoStatistics; the same value goes to exitAction in
        // onDestroy, so entry and exit are paired.
        PID = 48;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        // Without an intent, the views stay bound but the title, the name and the click listeners
        // are not set up.
        if (getIntent() == null) {
            return;
        }

        title.setText("修改昵称");
        name = getIntent().getStringExtra("name");

        useName.setText(name);
        // Puts the cursor at the end of the prefilled text.
        useName.setSelection(useName.getText().toString().length());

        save.setOnClickListener(this);
        back.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                saveName();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void saveName() {
        // Empty text shows a toast, unchanged text closes without a request, and otherwise a
        // request is sent only when utile.isNetworkConnected reports a connection.
        if (TextUtils.isEmpty(useName.getText())) {
            Toast.makeText(this, "昵称不能为空！", Toast.LENGTH_SHORT).show();
        } else if (name.equals(useName.getText().toString())) {
            finish();
        } else {
            if (utile.isNetworkConnected(this)) {
                // Sends userId and token from MySPreferences with the new name, tagged with the
                // activity so onDestroy can cancel it.
                OkGo.<String>post(Urls.MY_EDIT_NAME)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("token", MySPreferences.getStringData("token"))
                        .params("userName", useName.getText().toString())
                        .tag(this)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {

                                return response.body().string();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e(TAG, "onSuccess: " + response.body());
                                try {
                                    // An empty body is ignored and the screen stays open.
                                    if (TextUtils.isEmpty(response.body())) {
                                        return;
                                    }
                                    StartBean startBean = new Gson().fromJson(response.body(), StartBean.class);
                                    // Any msg other than "200" leaves the screen open without a
                                    // message.
                                    if (TextUtils.equals("200", startBean.getMsg())) {
                                        // Posted as sticky, so a subscriber that registers later
                                        // still receives the update flag.
                                        EventBus.getDefault().postSticky(new UpdateUserInfo(true));
                                        Log.e(TAG, "onSuccess: post event");
                                        Intent intent = new Intent();
                                        intent.putExtra("name", useName.getText().toString());
                                        // Result code 0 with the new name under "name" lets the
                                        // caller read it from the returned intent.
                                        setResult(0, intent);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    // Any exception while parsing or handling the reply ends in a
                                    // toast rather than a crash, shown only if the screen is not
                                    // closing.
                                    if (!isFinishing()) {
                                        Toast.makeText(MychangeUseNameActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                if (!isFinishing()) {
                                    // A failed request shows a toast only while the screen is not
                                    // closing.
                                    Toast.makeText(MychangeUseNameActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                Log.e(TAG, "uploadProgress: " + progress);
                            }
                        });
            } else {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // Pairs with entranceAction in onCreate.
        infoStatistics.exitAction(PID);
    }
}
