/*
 * Lets the user send written feedback with an optional phone number. Tapping the header's submit
 * text first runs isRequest to check the input. It then checks the network, a pending-request flag
 * and the content for emoji, and only then posts the user id and the trimmed content with OkGo.
 * isFrist is the shared in-flight flag: it is set just before the post and cleared in the success
 * and error callbacks. The request is tagged with the activity so onDestroy can cancel it, and the
 * page code PID, 22, marks the start and end of the visit in statistics.
 */
package com.drabedex.app.teacher.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 我的用户反馈
 */
public class MyFeedbackActivity extends StatisticsActivity implements View.OnClickListener
{
    private static final String TAG = "MyFeedbackActivity";
    @BindView(R.id.activity_my_feedback)
    AutoLinearLayout activity_my_feedback;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.scv_one)
    ScrollView scvOne;
    @BindView(R.id.phone_line)
    AutoLinearLayout phoneLine;
    /**
     * True while a feedback post is in flight; a tap during that time only shows a toast.
     */
    private boolean isFrist;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ButterKnife.bind(this);
        //页面ID
        PID = 22;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView()
    {
        ButterKnife.bind(this);
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setTextColor(getResources().getColor(R.color.theme));
        tvGo.setText("提交");

        // mutate gives each view its own copy of its background drawable, so changing the alpha
        // does not affect other views that share the same drawable.
        activity_my_feedback.getBackground().mutate().setAlpha(255);
        activity_my_feedback.setBackgroundColor(getResources().getColor(R.color.colorLine));
        etFeedback.getBackground().mutate().setAlpha(255);
        phoneLine.getBackground().mutate().setAlpha(255);
        etFeedback.setBackgroundColor(getResources().getColor(R.color.white));
        phoneLine.setBackgroundColor(getResources().getColor(R.color.white));
        title.setText("用户反馈");
        scvOne.setBackgroundColor(getResources().getColor(R.color.colorLine));
        scvOne.getBackground().mutate().setAlpha(255);
        // Together with the next line, lets the feedback text wrap onto several lines instead of
        // scrolling sideways.
        etFeedback.setSingleLine(false);
        etFeedback.setHorizontallyScrolling(false);
        back.setOnClickListener(this);
        tvGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_go://提交用户反馈
                if (isRequest())
                {
                    if (!utile.isNetworkConnected(MyFeedbackActivity.this))
                    {
                        Toast.makeText(MyFeedbackActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isFrist)
                    {
                        Toast.makeText(MyFeedbackActivity.this, "动作慢一点", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When utile.noContainsEmoji returns true for the trimmed content, the user
                    // sees the emoji toast and nothing is sent; otherwise the in-flight flag is
                    // set before the request goes out.
                    if (utile.noContainsEmoji(etFeedback.getText().toString().trim()))
                    {
                        ToastUtile.showText(MyFeedbackActivity.this, "不可含有表情符号");
                        return;
                    } else
                        isFrist = true;
                    HttpParams params = new HttpParams();
                    // Reads the user id saved under the key userId.
                    params.put("userId", MySPreferences.getLong("userId"));
                    params.put("content", etFeedback.getText().toString().trim());
                    // Tagging the request with this activity lets onDestroy cancel the pending
                    // call through cancelTag.
                    OkGo.<String>post(Urls.MY_FEEDBACK)
                            .params(params)
                            .tag(this)
                            .execute(new AbsCallback<String>()
                            {
                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable
                                {
                                    // Reads the whole response body as a string, which becomes
                                    // response.body() in onSuccess; the OkHttp body can only be
                                    // read once.
                                    return response.body().string();
                                }

                                @Override
                                public void onSuccess(Response<String> response)
                                {
                                    // Cleared first, so a later tap can submit again even if the
                                    // steps below throw.
                                    isFrist = false;
                                    try
                                    {
                                        Log.e("MyFeedbackActivity", "onSuccess: " + response.body());
                                        // The toast is skipped once the activity is finishing;
                                        // after a success, both input fields are emptied.
                                        if (!isFinishing())
                                            Toast.makeText(MyFeedbackActivity.this, "反馈成功！感谢您宝贵的意见", Toast.LENGTH_SHORT).show();
                                        utile.packUpKeyBoard(MyFeedbackActivity.this, etFeedback);
                                        etPhone.setText("");
                                        etFeedback.setText("");
                                    } catch (Exception e)
                                    {
                                        if (!isFinishing())
                                            Toast.makeText(MyFeedbackActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onError(Response<String> response)
                                {
                                    super.onError(response);
                                    Log.e("MyFeedbackActivity", "onError: " + response.body());
                                    // The flag is reset only while the activity is not finishing.
                                    if (!isFinishing())
                                        isFrist = false;
                                }
                            });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the input may be submitted, showing a toast for each rejected case. Content
     * must be non-empty after trimming, and an empty phone is allowed. A phone shorter than 11
     * characters is rejected, and one of exactly 11 characters must pass utile.isMobileNO. For
     * example, content "ok" with phone "1380" fails on length and returns false.
     */
    private boolean isRequest()
    {
        if (TextUtils.isEmpty(etFeedback.getText().toString().trim()))
        {
            Toast.makeText(MyFeedbackActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText()))
        {
            return true;
        } else if (!TextUtils.isEmpty(etPhone.getText()) && etPhone.getText().length() < 11)
        {
            Toast.makeText(MyFeedbackActivity.this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!TextUtils.isEmpty(etPhone.getText()) && etPhone.getText().length() == 11)
        {
            if (utile.isMobileNO(etPhone.getText().toString().trim()))
            {
                return true;
            } else
            {
                Toast.makeText(MyFeedbackActivity.this, "您输入的不是手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancels any feedback post still tagged with this activity before reporting the page
        // exit.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
