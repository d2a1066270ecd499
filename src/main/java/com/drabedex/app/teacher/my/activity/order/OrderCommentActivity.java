/*
 * Lets the user write an order review of at most 30 characters, with a live "n/30" counter. It
 * posts the review with the order number from the "orderNo" intent extra and the stored user id.
 * The reply's "success" text appears as a toast, and the screen closes only when the reply's "msg"
 * is "200". The request is tagged with the activity and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCommentActivity extends StatisticsActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_order_comment_activity_content)
    EditText mEtContent;
    @BindView(R.id.tv_order_comment_activity_count)
    TextView mTvCount;

    /**
     * One bound shared by the input filter and the counter text, so the two always agree.
     */
    private final int mLength = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        setStatistics(this);
        initView();
    }

    private void initView() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTvTitle.setText("评价");
        mTvCount.setText("0/" + mLength);
        // LengthFilter cuts typed or pasted text beyond 30 characters, so the field never holds
        // more than mLength.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        // Together with the next line, lets the text wrap over several lines instead of scrolling
        // sideways.
        mEtContent.setSingleLine(false);
        mEtContent.setHorizontallyScrolling(false);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: after typing "abc" the counter reads "3/30"; clearing the field shows
                // "0/30" again.
                int textNumber = mEtContent.getText().toString().length();
                if (mEtContent.getText().toString().length() > mLength) {
                    return;
                }
                // afterTextChanged already runs on the UI thread, where runOnUiThread runs the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    public void run() {
                        mTvCount.setText(textNumber + "/" + mLength);
                    }
                });

            }
        });
    }


    /**
     * The View parameter is not read, which lets the method act as a click handler. The text is
     * read at call time, so an empty review is sent as an empty string.
     */
    public void commitComment(View view) {
        // NO_CACHE sends every submit to the network and never answers from a stored reply.
        OkGo.<String>post(Urls.COMMENT_ORDER)
                .params("out_trade_no", getIntent().getStringExtra("orderNo"))
                .params("userId", MySPreferences.getLong("userId"))
                .params("orderComments", mEtContent.getText().toString())
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("OrderCommentActivity", "onSuccess: " + response.body());
                        // A body that is not JSON ends the callback with no toast and no finish,
                        // leaving the user on the form.
                        if (!CheckUtils.isJson(response.body())) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Skips the toast if the activity is already closing.
                            if (!isFinishing()) {
                                Toast.makeText(OrderCommentActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                            }
                            // optString gives "" for a missing key, so a reply without "msg" keeps
                            // the screen open.
                            if (TextUtils.equals("200", jsonObject.optString("msg"))) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as a string off the main thread; onSuccess then
                        // receives this string as response.body().
                        return response.body().string();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
