/*
 * Fetches the video category list from the server and turns its first two entries into two
 * radio-button tabs, each showing a child page inside the frame container. onCreateView wraps the
 * inflated layout in a LoadDataLayout and calls initData; the error view's retry click calls
 * initData again. On a valid reply, initView labels the buttons, creates or restores the two child
 * fragments with each entry's vodId as the "id" argument, and picks the first page to show;
 * changeFragment shows that page and hides the other. The isMain flag, set by a non-empty "name"
 * argument, makes onCheckedChanged ignore checks until the first changeFragment call, and child
 * pages are saved and restored under keys "2" and "3".
 */
package com.drabedex.app.teacher.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.video.bean.YKTypeBean;
import com.drabedex.app.teacher.view.LoadDataLayout;

import java.util.List;

public class VideoYunKeFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Page for the first category entry, and below it the page for the second; each stays null
     * when the reply has no entry at that index and nothing was restored.
     */
    private VideoYunKeBBFragment mVideoYKBB;
    private VideoYKPXFragment mVideoYKPX;
    private LoadDataLayout mLoadDataLayout;
    private String name;
    /**
     * True while a "name" argument is waiting to pick the first tab; while it is set,
     * onCheckedChanged does nothing, and changeFragment clears it.
     */
    private boolean isMain;
    private boolean isSuccess;
    private View view;
    private final String TAG = "VideoYunKeFragment";
    private String[] fragmentName;
    private Fragment[] mFragments;
    /**
     * Kept because initView runs later, from the network callback, and needs it to look up child
     * fragments restored by the child fragment manager.
     */
    private Bundle savedInstanceState;
    @BindView(R.id.frag_yk_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.frag_yk_radio1)
    RadioButton radioButton1;
    @BindView(R.id.frag_yk_radio2)
    RadioButton radioButton2;


    /**
     * Returns the LoadDataLayout rather than the inflated view, which becomes its success view, so
     * the page starts in the loader's state until initData reports a result.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_yun_ke, container, false);
        if (getArguments() != null) {
            name = getArguments().getString("name");
        }
        if (!TextUtils.isEmpty(name)) {
            isMain = true;
        }
        // Binding must happen before initView runs, because initView writes the bound radio
        // buttons' labels.
        ButterKnife.bind(this, view);
        this.savedInstanceState = savedInstanceState;
        mLoadDataLayout = new LoadDataLayout(getActivity());
        mLoadDataLayout.setSuccessView(view);
        // The first listener retries the request from the error view; the second is left empty.
        mLoadDataLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        initData();
        return mLoadDataLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }


    /**
     * Sends a GET for the category list, tagged with this fragment so onDestroy can cancel it. An
     * empty or non-JSON body shows the error view with a toast, a msg other than "200" or a null
     * list shows the empty view, and a good reply shows the success view and builds the tabs.
     */
    private void initData() {
        OkGo.<String>get(Urls.VIDEO_YK_TYPE_LIST)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (TextUtils.isEmpty(response.body()) || !CheckUtils.isJson(response.body())) {
                            mLoadDataLayout.showError();
                            Toast.makeText(getActivity(), "数据源异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            Gson gson = new Gson();
                            YKTypeBean ykTypeBean = gson.fromJson(response.body(), YKTypeBean.class);
                            // The server's status is carried as the string "200" in the msg field,
                            // not as an HTTP code.
                            if (ykTypeBean == null || !"200".equals(ykTypeBean.getMsg())) {
                                mLoadDataLayout.showEmpty();
                                return;
                            }
                            if (ykTypeBean.getSuccess() == null) {
                                mLoadDataLayout.showEmpty();
                                return;
                            }
                            mLoadDataLayout.showSuccess();
                            // An empty list passes this point: no buttons are relabelled, both
                            // pages stay null and changeFragment has nothing to show.
                            List<YKTypeBean.SuccessBean> data = ykTypeBean.getSuccess();
                            initView(data);
                            isSuccess = true;
                        } catch (Exception e) {
                            // Parse or binding failures are logged and the error state is shown
                            // so the request can be retried.
                            Log.e(TAG, "数据解析异常");
                            mLoadDataLayout.showError();
                        }
                    }


                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess, which checks and parses it itself.
                        return response.body().string();     //这里是将返回的 response 对象转换成你想要的数据类型
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Skips the error view and toast once the host activity is gone or
                        // finishing.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        mLoadDataLayout.showError();
                        Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only indices 0 and 1 are used, so with three entries the third is ignored, and with one
     * entry the second button keeps its layout text.
     */
    private void initView(List<YKTypeBean.SuccessBean> successBeanList) {
        // Looks the group up again from the inflated view by the same id as the bound field and
        // attaches this fragment as its listener.
        RadioGroup radioGroup = view.findViewById(R.id.frag_yk_radiogroup);
        radioGroup.setOnCheckedChangeListener(this);
        for (int i = 0; i < successBeanList.size(); i++) {
            if (i == 0) {
                radioButton1.setText(successBeanList.get(i).getName());
                // Reuses the instance the child manager restored under key "2", matching
                // onSaveInstanceState, so a second copy is not added to the frame.
                if (savedInstanceState != null) {
                    mVideoYKBB = (VideoYunKeBBFragment) getChildFragmentManager().getFragment(savedInstanceState, "2");
                }
                if (mVideoYKBB == null) {
                    mVideoYKBB = new VideoYunKeBBFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", successBeanList.get(i).getVodId());

                mVideoYKBB.setArguments(bundle);
            } else if (i == 1) {
                radioButton2.setText(successBeanList.get(i).getName());
                if (savedInstanceState != null) {
                    mVideoYKPX = (VideoYKPXFragment) getChildFragmentManager().getFragment(savedInstanceState, "3");
                }
                if (mVideoYKPX == null) {
                    mVideoYKPX = new VideoYKPXFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", successBeanList.get(i).getVodId());

                mVideoYKPX.setArguments(bundle);
            }
        }
        // Array position is the page index used by changeFragment and onCheckedChanged: 0 for the
        // first button, 1 for the second.
        mFragments = new Fragment[]{mVideoYKBB, mVideoYKPX};
        fragmentName = new String[]{"办班", "培训"};

        // 由参数指定了要显示的页签时切换到对应页面
        if (isMain) {
            // Only "办班" selects index 0 and only "培训" selects index 1; for example, a name of "培训"
            // checks the second button and shows the second page.
            for (int i = 0; i < fragmentName.length; i++) {
                if (i == 0 && TextUtils.equals("办班", name)) {
                    // check() fires onCheckedChanged, which returns at once because isMain is
                    // still true; the direct changeFragment call does the switch and clears
                    // isMain.
                    radioGroup.check(R.id.frag_yk_radio1);
                    changeFragment(i);
                } else if (i == 1 && TextUtils.equals("培训", name)) {
                    radioGroup.check(R.id.frag_yk_radio2);
                    changeFragment(i);
                }
            }
        } else {
            changeFragment(0);
        }
    }

    /**
     * Runs one transaction for all pages: the selected page is added to R.id.frame the first time
     * it is needed and then shown, every other page is hidden, and null entries are skipped.
     */
    private void changeFragment(int i) {
        // Cleared here so that later tab taps reach changeFragment through onCheckedChanged.
        isMain = false;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int j = 0; j < mFragments.length; j++) {
            Fragment mFragment = mFragments[j];
            if (mFragment == null) {
                continue;
            }
            if (i == j) {
                if (!mFragment.isAdded()) {
                    transaction.add(R.id.frame, mFragment);
                }
                transaction.show(mFragment);
            } else {
                transaction.hide(mFragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tap on a tab records an analytics event and switches to index 0 or 1.
        switch (checkedId) {
            case R.id.frag_yk_radio1:
                if (!isMain) {
                    MobclickAgent.onEvent(getContext(), "办班");
                    changeFragment(0);
                }
                break;
            case R.id.frag_yk_radio2:
                if (!isMain) {
                    MobclickAgent.onEvent(getContext(), "培训");
                    changeFragment(1);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Saves only pages already added to the manager, under the same keys "2" and "3" that initView
     * reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mVideoYKBB != null && mVideoYKBB.isAdded()) {
            getChildFragmentManager().putFragment(outState, "2", mVideoYKBB);
        }
        if (mVideoYKPX != null && mVideoYKPX.isAdded()) {
            getChildFragmentManager().putFragment(outState, "3", mVideoYKPX);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this fragment so its callback no longer updates a
        // destroyed page.
        OkGo.getInstance().cancelTag(this);
    }
}
