/*
 * Shows the comment list for one video entry and lets the user post a new comment. onCreate binds
 * the views, initView reads the "vodEntryId" extra, starts the list fetch and attaches the adapter
 * to the shared datas list, and initLinstener wires the send button. A post goes through
 * requestComment, and a "200" reply makes it call getComment again, so the list is reloaded from
 * the server rather than patched locally. Both requests are tagged with this activity so onDestroy
 * can cancel any still in flight, and a "316" msg in either reply hands control to
 * tokenUtilitys.ColseAPP.
 */
package com.drabedex.app.teacher.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.bean.HearStateBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.adpater.VideoCommentAdapter;
import com.drabedex.app.teacher.video.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class VideoDatilsCommentActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_meassge)
    TextView sendMeassge;
    /**
     * Read once in initView and sent with both the list fetch and the comment post.
     */
    private String vodEntryId;
    private VideoCommentAdapter adapter;
    /**
     * One list instance shared with the adapter; it is cleared and refilled in place, never
     * reassigned, so the adapter always sees the current contents.
     */
    private final List<CommentBean.SuccessBean> datas = new ArrayList<>();
    /**
     * True while a post is in flight; requestComment rejects further sends until onSuccess or
     * onError resets it.
     */
    private boolean isFrist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_datils_comment);
        ButterKnife.bind(this);
        title.setText("评价");
        initView();
        initLinstener();

    }


    private void initView() {
        vodEntryId = getIntent().getStringExtra("vodEntryId");
        // The adapter is still null at this point, which is why getComment checks it before
        // notifying.
        getComment();
        View layout = View.inflate(this, R.layout.custom_layout_empty, null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The ListView shows this layout whenever datas is empty, including the moment after
        // getComment clears it and before the reply arrives.
        listView.setEmptyView(layout);
        adapter = new VideoCommentAdapter(this, datas);
        listView.setAdapter(adapter);
    }

    private void initLinstener() {
        back.setOnClickListener(this);
        sendMeassge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty because the text is trimmed before the
                // check.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(VideoDatilsCommentActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    long lg = MySPreferences.getLong("userId");
                    // A stored userId of -1 is treated as not logged in, so the user is sent to
                    // LoginActivity instead of posting.
                    if (lg == -1) {
                        Intent intents = new Intent(VideoDatilsCommentActivity.this, LoginActivity.class);
                        startActivity(intents);
                    } else {
                        requestComment();

                    }

                }
            }
        });
    }


    /**
     * 发表评论
     */
    public void requestComment() {
        // No network means no request and isFrist is left untouched, so the user can retry later.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(VideoDatilsCommentActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        long lg = MySPreferences.getLong("userId");
        if (lg < 0) {
            Intent intents = new Intent(VideoDatilsCommentActivity.this, LoginActivity.class);
            startActivity(intents);
        }
        if (isFrist) {
            Toast.makeText(VideoDatilsCommentActivity.this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request starts so a second tap that arrives before the reply hits the
        // check above.
        isFrist = true;
        HttpParams params = new HttpParams();
        params.put("vodEntryId", vodEntryId);
        params.put("content", etComment.getText().toString().trim());
        Log.e("123", "onSuccess: " + etComment.getText().toString().trim());
        // userId and token are read from preferences at send time, so a fresh login is picked up
        // without restarting the screen.
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("token", MySPreferences.getStringData("token"));
        OkGo.<String>post(Urls.VIDEO_DETAIL_SEND_COMMENT)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Reset first so that every return path below leaves sending enabled
                        // again.
                        isFrist = false;
                        if ("".equals(response.body()) && response.body().length() == 0) {
                            return;
                        }
                        Log.e("123", "onSuccess: " + response.body());
                        HearStateBean bean;
                        try {
                            bean = new Gson().fromJson(response.body(), HearStateBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Toast.makeText(VideoDatilsCommentActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bean == null) {
                            Toast.makeText(VideoDatilsCommentActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // "316" is checked before "200" and returns early, so the input is neither
                        // cleared nor is the keyboard hidden in that case.
                        if (TextUtils.equals("316", bean.getMsg())) {
                            tokenUtilitys.ColseAPP(VideoDatilsCommentActivity.this);
                            return;
                        }
                        Log.e("123456", "onSuccess: " + bean.getMsg());
                        // On "200" the whole list is fetched again, so the new comment appears
                        // wherever the server places it.
                        if (TextUtils.equals("200", bean.getMsg())) {
                            getComment();
                            Toast.makeText(VideoDatilsCommentActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any msg other than "200" or "316" gets the same fixed warning toast,
                            // whatever its value.
                            Toast.makeText(VideoDatilsCommentActivity.this, "注意:不可添加表情", Toast.LENGTH_SHORT).show();
                        }
                        // Reached for both "200" and any other msg, but not after a parse failure,
                        // a null bean or "316".
                        etComment.setText("");
                        utile.packUpKeyBoard(VideoDatilsCommentActivity.this, etComment);
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // isFrist is reset only while the activity is not finishing.
                        if (!VideoDatilsCommentActivity.this.isFinishing()) {
                            isFrist = false;
                        }
                    }
                });
    }

    //获取评论列表
    private void getComment() {
        // Clearing and notifying at once makes the old comments disappear while the fetch runs;
        // without the clear, a refetch after posting would append every comment a second time.
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpParams params = new HttpParams();
        params.put("vodEntryId", vodEntryId);
        OkGo.<String>post(Urls.VIDEO_DETAIL_COMMENT)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (TextUtils.isEmpty(response.body())) {
                            Toast.makeText(VideoDatilsCommentActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            CommentBean bean = new Gson().fromJson(response.body(), CommentBean.class);
                            if (bean == null) {
                                Toast.makeText(VideoDatilsCommentActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // No return here, but the "200" check below cannot match when msg is
                            // "316", so nothing is added.
                            if (TextUtils.equals("316", bean.getMsg())) {
                                tokenUtilitys.ColseAPP(VideoDatilsCommentActivity.this);
                            }
                            // The list is filled only for "200" with a non-empty success list;
                            // otherwise it stays empty and the empty view shows.
                            if (TextUtils.equals("200", bean.getMsg()) && bean.getSuccess() != null && bean.getSuccess().size() > 0) {
                                datas.addAll(bean.getSuccess());
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Toast.makeText(VideoDatilsCommentActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so the closing animation replaces the default exit
        // transition, including when the back icon is tapped.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both the list fetch and any pending post, so their callbacks do not touch views
        // after the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
