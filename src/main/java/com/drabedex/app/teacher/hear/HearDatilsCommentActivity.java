/*
 * Shows the comment list for one item, identified by the integer id extra, and lets a signed-in
 * user post a new comment or share the item. onCreate binds the views and calls initView, which
 * reads the intent extras and loads comments through getComment; initLinstener then wires the
 * buttons. Sending checks for text and a stored user id before requestComment posts it, and a post
 * answered with msg "200" reloads the list through getComment. Both requests are tagged with this
 * activity, so onDestroy can cancel them together.
 */
package com.drabedex.app.teacher.hear;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.adapter.HearCommentAdapter;
import com.drabedex.app.teacher.hear.bean.HearCommentBean;
import com.drabedex.app.teacher.hear.bean.HearStateBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情评论页
 */

public class HearDatilsCommentActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView title;//标题
    @BindView(R.id.img_back)
    ImageView back;//返回
    @BindView(R.id.img_more)
    ImageView more;//更多

    /**
     * Set while a comment post is in flight so that a second tap is refused; cleared in onSuccess
     * and in onError.
     */
    private boolean isFrist;
    private HearCommentAdapter adapter;
    /**
     * Backs the adapter directly; getComment refills this same list in place, so the adapter keeps
     * seeing it.
     */
    private ArrayList<HearCommentBean> datas;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_meassge)
    TextView sendMeassge;

    /**
     * The share fields come from the starting intent and may be null if the extras are absent; an
     * empty shareUrl blocks sharing in onClick.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * Falls back to -1 when the intent has no id, and that value is then sent as is in both
     * requests.
     */
    private int hearID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hear_datils_comment);
        ButterKnife.bind(this);
        title.setText("评价");
        initView();
        // The more button is reused as a share button with a share icon.
        more.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.ic_live_activity_share_landscape));
        more.setVisibility(View.VISIBLE);
        initLinstener();
    }

    private void initView() {
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("title");
        shareContent = getIntent().getStringExtra("content");
        hearID = getIntent().getIntExtra("id", -1);
        datas = new ArrayList<>();
        adapter = new HearCommentAdapter(this, datas);
        listView.setAdapter(adapter);
        getComment();
    }

    private void initLinstener() {
        back.setOnClickListener(this);
        more.setOnClickListener(this);
        sendMeassge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused before the login check.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(HearDatilsCommentActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A stored user id of -1 opens LoginActivity instead of posting, and the typed
                    // text stays in the box.
                    if (MySPreferences.getLong("userId") == -1) {
                        startActivity(new Intent(HearDatilsCommentActivity.this, LoginActivity.class));
                    } else {
                        requestComment();
                    }
                }
            }
        });
    }

    //发表评论
    public void requestComment() {
        // The checks run in order: network, then the in-flight flag, then the emoji check, so an
        // offline tap never sets isFrist.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFrist) {
            Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        // When noContainsEmoji returns true, the text is rejected with a toast and nothing is
        // sent.
        if (utile.noContainsEmoji(etComment.getText().toString().trim())) {
            ToastUtile.showText(this, "不可添加表情");
            return;
        }
        // Set before the request is queued, so taps during the round trip hit the check above.
        isFrist = true;
        HttpParams params = new HttpParams();
        params.put("userID", MySPreferences.getLong("userId"));
        params.put("cfID", hearID);
        params.put("comment", etComment.getText().toString().trim());
        params.put("token", MySPreferences.getStringData("token"));
        OkGo.<String>post(Urls.HEAR_SEND_COMMENT).params(params).tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cleared first, so any later return or parse failure still lets the user
                        // send again.
                        isFrist = false;
                        if ("".equals(response.body()) && response.body().length() == 0) {
                            return;
                        }
                        Log.e("123", "onSuccess: " + response.body());
                        try {
                            Gson mGson = new Gson();
                            HearStateBean bean = mGson.fromJson(response.body(), HearStateBean.class);
                            // A msg of "316" hands off to tokenUtilitys.ColseAPP and skips the
                            // toast and the input reset.
                            if (TextUtils.equals("316", bean.getMsg())) {
                                tokenUtilitys.ColseAPP(HearDatilsCommentActivity.this);
                            } else {
                                // For any other msg the toast shows the success field's text; only
                                // "200" reloads the list, while the box is cleared and the
                                // keyboard hidden either way.
                                Toast.makeText(HearDatilsCommentActivity.this, bean.getSuccess(), Toast.LENGTH_SHORT).show();
                                if ("200".equals(bean.getMsg())) {
                                    getComment();
                                }
                                etComment.setText("");
                                utile.packUpKeyBoard(HearDatilsCommentActivity.this, etComment);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the typed text stays in the box.
                            Log.e("HearDatilsCommentActi", "数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // When the activity is finishing, the flag is left set.
                        if (isFinishing()) {
                            return;
                        }
                        isFrist = false;
                    }
                });
    }

    /**
     * Loads the whole comment list for hearID and replaces the shown list with it; called at start
     * and after a successful post. No failure callback is overridden here.
     */
    private void getComment() {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Emptied when the response arrives so a reload replaces the list instead of appending to it.
        HttpParams params = new HttpParams();
        params.put("id", hearID);
        OkGo.<String>post(Urls.HEAR_COMMENT).params(params).tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("15415", "onSuccess: " + response.body());
                        try {
                            Gson mGson = new Gson();
                            // Gson returns null for an empty body, and copying it then throws
                            // into the catch below, leaving the shown list as it was.
                            List<HearCommentBean> list = mGson.fromJson(response.body(), new TypeToken<ArrayList<HearCommentBean>>() {
                            }.getType());
                            // Example: a response holding three comments leaves datas with exactly
                            // three entries, whatever it held before.
                            ArrayList<HearCommentBean> fresh = new ArrayList<>(list);
                            datas.clear();
                            datas.addAll(fresh);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Toast.makeText(HearDatilsCommentActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Back finishes with the close animation from finish(); more shares only when a shareUrl
        // was passed in.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(HearDatilsCommentActivity.this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The share title gets a fixed prefix in front of shareTitle.
                ShareUtile.share(HearDatilsCommentActivity.this, "慧拍：" + shareTitle, shareContent, shareUrl);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result is passed on to ShareUtile after the default handling.
        ShareUtile.onActivityResult(HearDatilsCommentActivity.this, requestCode, resultCode, intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Sets no enter animation and R.anim.activity_close for the leaving screen, on every
        // finish, including the back button.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this activity's tag, which covers both
        // getComment and requestComment.
        OkGo.getInstance().cancelTag(this);
    }
}
