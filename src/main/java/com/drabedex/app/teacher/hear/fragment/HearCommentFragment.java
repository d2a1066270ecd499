/*
 * Shows the comments for one item, whose id comes from the fragment arguments, and lets a
 * logged-in user post a new comment. Creating the view loads the list with a POST to the comment
 * endpoint. A send answered with msg "200" loads the list again, and both requests fill the same
 * datas list the adapter shows. The isFrist flag blocks a second send until the first one returns.
 * Every request is tagged with the fragment, so onDestroy cancels any still running, and resume
 * and pause report entry and exit for PID to InfoStatistics.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.adapter.HearCommentAdapter;
import com.drabedex.app.teacher.hear.bean.HearCommentBean;
import com.drabedex.app.teacher.hear.bean.HearStateBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;
import java.util.List;

public class HearCommentFragment extends Fragment {
    @BindView(R.id.list)

    ListView listView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_meassge)
    TextView sendMeassge;
    /**
     * Item id read from the "id" argument, or -1 when it is absent; it is sent as cfID when
     * posting and as id when loading.
     */
    private int hearID;
    /**
     * Backing list held by the adapter; it is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private ArrayList<HearCommentBean> datas;
    private HearCommentAdapter adapter;

    private int PID;
    private InfoStatistics infoStatistics;
    /**
     * True while a send is in flight; it is set before the POST and cleared in onSuccess, or in
     * onError while the activity is still alive.
     */
    private boolean isFrist;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hear_datils_comment, container, false);
        // mutate gives this view its own drawable state, so setting alpha to 255 (fully opaque)
        // does not touch other views that share the background.
        view.getBackground().mutate().setAlpha(255);
        // Binding must happen before initView, which uses listView.
        ButterKnife.bind(this, view);
        // Page id passed to InfoStatistics on resume and on pause.
        PID = 83;
        infoStatistics = InfoStatistics.getIntance(getActivity());
        initView();
        initLinstener();
        return view;

    }

    private void initView() {
        // getArguments must be non-null here; a fragment created without arguments would throw a
        // NullPointerException.
        hearID = getArguments().getInt("id", -1);
        datas = new ArrayList<>();
        adapter = new HearCommentAdapter(getContext(), datas);
        listView.setAdapter(adapter);
        getComment();
    }

    private void initLinstener() {
        sendMeassge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes input that is only whitespace count as empty.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();

                    return;
                    //如果没登录，就跳转到登录界面
                } else if (MySPreferences.getLong("userId") == -1) {
                    Intent intent = new Intent(getContext(),
                            LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                requestComment();

            }
        });
    }

    /**
     * 请求评论
     */
    public void requestComment() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Guard against double taps: a tap while the first request is pending shows a toast and
        // sends nothing.
        if (isFrist) {
            Toast.makeText(getContext(), "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFrist = true;
        HttpParams params = new HttpParams();
        params.put("userID", MySPreferences.getLong("userId"));
        params.put("cfID", hearID);
        params.put("comment", etComment.getText().toString().trim());
        params.put("token", MySPreferences.getStringData("token"));

        OkGo.<String>post(Urls.HEAR_SEND_COMMENT)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        isFrist = false;
                        // An empty body returns without a toast or clearing the input; isFrist was
                        // already reset above.
                        if (("").equals(response.body()) && response.body().length() == 0) {
                            return;
                        }
                        Log.e("123", "onSuccess: " + response.body());
                        try {
                            HearStateBean bean = new Gson().fromJson(response.body(), HearStateBean.class);
                            if (TextUtils.equals("316", bean.getMsg())) {
                                /**
                                 * 返回316时退出app
                                 */
                                tokenUtilitys.ColseAPP(getActivity());
                                // Returning here keeps the typed text in the input.
                                return;
                            }
                            // The toast shows the success field whatever msg is, but the list is
                            // reloaded only when msg is "200".
                            Toast.makeText(getContext(), bean.getSuccess(), Toast.LENGTH_SHORT).show();
                            if ("200".equals(bean.getMsg())) {
                                getComment();
                            }
                            // For any parsed reply other than "316", the input is cleared and the
                            // keyboard hidden, even when msg is not "200".
                            etComment.setText("");
                            utile.packUpKeyBoard(getContext(), etComment);
                        } catch (Exception e) {
                            // A body Gson cannot parse is only logged, and the typed text stays in
                            // place.
                            Log.e("HearDatilsCommentActi", "数据解析错误");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // If the activity is gone or finishing, the flag stays set.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            isFrist = false;
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the raw body as a string, which onSuccess then gets from
                        // response.body().
                        return response.body().string();
                    }
                });
    }

    private void getComment() {
        // Because the list is cleared before the request, it shows empty until the response
        // arrives, and it stays empty if the request fails.
        datas.clear();
        adapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("id", hearID);
        OkGo.<String>post(Urls.HEAR_COMMENT)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("15415", "onSuccess: " + response.body());
                        try {
                            // The body must be a JSON array of HearCommentBean; a null result
                            // makes addAll throw, and the catch shows the parse-error toast.
                            ArrayList<HearCommentBean> mdatas = new Gson().fromJson(response.body(), new TypeToken<ArrayList<HearCommentBean>>() {
                            }.getType());
                            datas.addAll(mdatas);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "解析错误", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with exitAction in onPause, so each visible stretch is reported under PID.
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the send and the load requests carry this tag, so this cancels whichever of them is
        // still pending.
        OkGo.getInstance().cancelTag(this);
    }
}
