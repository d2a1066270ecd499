/*
 * Shows the user's purchased items of one category, chosen by the "tag" argument, in one list, and
 * opens the matching screen when a row is tapped. requestData posts the user id, tag and stored
 * token to the purchase endpoint, gives each returned row its item type via setItemType and
 * appends it to mData, which the adapter renders. A row tap reads the same mData by position and
 * branches on the item type: audio detail, video album or single video, or live class. onResume
 * reloads the list on each resume after the first and reports entry with a per-tag PID, and
 * onPause reports exit with that same PID.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

import java.util.ArrayList;
import java.util.List;

public class HaveBuyListFragment extends BaseFragment {

    private static final String TAG = "HaveBuyListFragment";

    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    /**
     * Rows are appended by requestData and cleared by onResume, and the click handler reads them
     * by adapter position, so the order of this list is the order shown on screen.
     */
    private List<MultiItemEntity> mData;
    private HaveBuyListAdapter mAdapter;
    private String mTag;
    /**
     * Stays false until the first onResume finishes, so that first resume skips the reload which
     * every later resume performs.
     */
    private boolean isFrist = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments bundle to be set; mTag is read once here, sent as the request's "tag"
        // value and mapped to a PID in onResume.
        mTag = getArguments().getString("tag");
    }

    @Override
    protected View getContentSuccessView() {
        // Inflates the plain list layout whose rv_common view is bound to mRecyclerView.
        return View.inflate(getActivity(), R.layout.layout_common_rv, null);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        // The adapter is given this same list instance, so rows later added to mData appear after
        // notifyDataSetChanged.
        mAdapter = new HaveBuyListAdapter(mData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row is cast to SuccessBean, so each entry in mData is expected to be one;
                // its item type was set in requestData.
                HaveBuyBean.SuccessBean successBean = (HaveBuyBean.SuccessBean) mData.get(position);
                int itemType = mData.get(position).getItemType();

                switch (itemType) {
                    case 3:
                        Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                        intent.putExtra("title", successBean.getTitle());
                        // An empty id is sent as 0, so an id of "" reaches the detail screen as
                        // Integer 0; otherwise the id string is parsed into the Integer extra.
                        intent.putExtra("id", new Integer(TextUtils.isEmpty(successBean.getId()) ? "0" : successBean.getId()));
                        startActivity(intent);
                        break;
                    case 2:
                        // Video rows tagged "2.1" open the album screen with "id"; any other video
                        // row opens the player with "vodId" and the cover image.
                        if (TextUtils.equals("2.1", successBean.getTag())) {
                            //专辑
                            Intent intent2 = new Intent(getActivity(), VideoSpecialActivity.class);
                            intent2.putExtra("id", successBean.getId());
                            startActivity(intent2);

                        } else {
                            Intent intent1 = new Intent(getActivity(), VideoActivity.class);
                            intent1.putExtra("vodId", successBean.getId());
                            intent1.putExtra("img", successBean.getImage());
                            startActivity(intent1);
                        }
                        break;
                    case 1:
                        // The choice rests on the status text already drawn in the tapped row, not
                        // on bean data: a row that shows the fixed preview label goes straight to
                        // the apply screen.
                        TextView textView = view.findViewById(R.id.tv_item_frag_classroom_status);
                        String s = textView.getText().toString();
                        Log.e(TAG, "onItemClick: " + s);
                        if (TextUtils.equals(s, "直播预告")) {
                            Intent intent1 = new Intent(getActivity(), ApplyActivity.class);
                            intent1.putExtra("id", successBean.getId());
                            getActivity().startActivity(intent1);
                        } else {
                            // Any other live row needs a stored login flag and a network
                            // connection before the server is asked whether this user may enter;
                            // if either is missing, a toast is shown and nothing else happens.
                            if (!MySPreferences.getBoolean("login")) {
                                Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (!utile.isNetworkConnected(getContext())) {
                                Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The request is tagged with this fragment so that onDestroy cancels
                            // it, and NO_CACHE gets a fresh answer on each tap.
                            OkGo.<String>post(Urls.LIVE_IS_APPLY).params("vid", successBean.getId())
                                    .params("userid", MySPreferences.getLong("userId"))
                                    .params("token", MySPreferences.getStringData("token"))
                                    .tag(HaveBuyListFragment.this).cacheMode(CacheMode.NO_CACHE)
                                    .execute(new AbsCallback<String>() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            if (TextUtils.isEmpty(response.body())) {
                                                return;
                                            }
                                            try {
                                                StartBean bean = new Gson().fromJson(response.body(), StartBean.class);
                                                // Message 316 hands off to tokenUtilitys.ColseAPP
                                                // and nothing else runs.
                                                if (TextUtils.equals("316", bean.getMsg())) {
                                                    tokenUtilitys.ColseAPP(getActivity());
                                                    return;
                                                }
                                                if (getActivity() == null || getActivity().isFinishing()) return;
                                                // Message 300 opens the live room for this id; any
                                                // other message shows the server's success text as a
                                                // toast and sends the user to the apply screen
                                                // instead.
                                                if (TextUtils.equals(bean.getMsg(), "300")) {
                                                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                                                    intent.putExtra("id", successBean.getId());
                                                    getActivity().startActivity(intent);
                                                } else {
                                                    if (getActivity() == null || getActivity().isFinishing()) return;
                                                    Toast.makeText(getActivity(), bean.getSuccess(), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(getActivity(), ApplyActivity.class);
                                                    intent.putExtra("id", successBean.getId());
                                                    getActivity().startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                Log.e(TAG, "数据解析异常");
                                                if (getActivity() == null) return;
                                                Toast.makeText(getActivity(), "报名错误！", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public String convertResponse(okhttp3.Response response) throws Throwable {
                                            return response.body().string();
                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            super.onError(response);
                                            if (getActivity() == null || getActivity().isFinishing()) return;
                                            Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume except the first; clear runs right after the request is sent, but
        // the response callback arrives later on the main thread, so the list is already empty
        // when the new rows are appended.
        if (isFrist) {
            requestData();
            mData.clear();
        }
        isFrist = true;
        if (!TextUtils.isEmpty(mTag)) {
            // Maps tag 1, 2 and 3 to PID 42, 40 and 41; any other non-empty tag keeps the PID that
            // was already set, and that PID is then reported on entry.
            switch (mTag) {
                case "1":
                    PID = 42;
                    break;
                case "2":
                    PID = 40;
                    break;
                case "3":
                    PID = 41;
                    break;
            }

            infoStatistics.entranceAction(PID);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports exit with the PID set in onResume, and only when a tag exists, which matches the
        // condition for the entry call.
        if (!TextUtils.isEmpty(mTag)) {
            infoStatistics.exitAction(PID);
        }
    }

    @Override
    protected void requestData() {
        // The loading state is shown first; an empty tag ends in the error state without sending a
        // request.
        showLoading();

        if (TextUtils.isEmpty(mTag)) {
            showError();
            return;
        }

        OkGo.<String>post(Urls.HAVE_BUY)
                .params("userId", MySPreferences.getLong("userId"))
                .params("tag", mTag)
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // A body that is empty or fails CheckUtils.isJson shows the error state
                        // before any parsing.
                        if (TextUtils.isEmpty(response.body()) || !CheckUtils.isJson(response.body())) {
                            showError();
                            return;
                        }

                        try {
                            HaveBuyBean bean = new Gson().fromJson(response.body(), HaveBuyBean.class);
                            // Message 316 goes to tokenUtilitys.ColseAPP; any message other than
                            // 200 shows the error state.
                            if (TextUtils.equals("316", bean.getMsg())) {
                                tokenUtilitys.ColseAPP(getActivity());
                                return;
                            }

                            if (bean == null || !TextUtils.equals("200", bean.getMsg())) {
                                showError();
                                return;
                            }

                            // A null or empty success list gives the empty state, not an error.
                            if (bean.getSuccess() == null || bean.getSuccess().size() <= 0) {
                                showEmpty();
                                return;
                            }

                            showSuccess();
                            // Each row gets setItemType before it is added, because the adapter
                            // and the click handler both rely on getItemType; rows go after any
                            // existing ones, so loading without a prior clear would repeat them.
                            for (int i = 0; i < bean.getSuccess().size(); i++) {
                                bean.getSuccess().get(i).setItemType();
                                mData.add(bean.getSuccess().get(i));
                            }

                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                            showError();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error state is set only while the host activity exists and is not
                        // finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each request tagged with this fragment: the list load and any live-entry check.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
