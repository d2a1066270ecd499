/*
 * Builds a tabbed list of listening categories. requestData fetches the category list from
 * Urls.HEAR_TYPE, creates one HearAlbaFragment per category with its id under "fid", and wires
 * them into the ViewPager and TabLayout, opening on the tab whose text equals the "name" argument.
 * initData must run before requestData, because the request callback fills the lists that initData
 * creates. Loading, success, empty and error states go through the base class's show methods, and
 * the request is tagged with this fragment and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.fragment.hear;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.fragment.HearAlbaFragment;
import com.drabedex.app.teacher.http.Urls;

import java.util.ArrayList;
import java.util.List;

public class HearFragment extends BaseFragment {
    private static final String TAG = "HearFragment";
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_study_fragment)
    ViewPager mViewPager;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private FragmentViewPagerAdapter mViewPagerAdapter;

    /**
     * Position of the tab to open. It stays 0 when no category text matches name, and if several
     * match, the last one wins.
     */
    private int index;
    /**
     * The optional "name" argument matched against category texts; it stays null when no arguments
     * are given.
     */
    private String name;

    @Override
    protected void initListener() {

    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getContext(), R.layout.fragment_hear, null);
    }

    @Override
    protected void initData() {
        // page id used for statistics
        PID = 81;
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        showLoading();
        if (getArguments()!=null){
         name = getArguments().getString("name");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics and analytics page timing come in pairs: entrance and onPageStart here, exit
        // and onPageEnd in onPause.
        infoStatistics.entranceAction(PID);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
    @Override
    protected void requestData() {

        OkGo.<String>get(Urls.HEAR_TYPE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as text on OkGo's worker thread; the body stream
                        // can be read only once.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (TextUtils.isEmpty(response.body())) {
                            showEmpty();
                            return;
                        }
                        HearTypeBean bean;
                        try {
                            bean = new Gson().fromJson(response.body(), HearTypeBean.class);
                        } catch (Exception e) {
                            // The activity check keeps the empty state and the toast from running
                            // after the fragment has been detached.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                showEmpty();
                                Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        // Only a code string of "200" with at least one category counts as
                        // success; anything else shows the empty state.
                        if (bean != null && TextUtils.equals("200", bean.getCode()) && bean.getData().size() > 0) {
                            showSuccess();
                            // Pages and titles are added in the same order, so position i in the
                            // pager and in the tab bar matches mTitles.get(i).
                            for (int j = 0; j < bean.getData().size(); j++) {
                                final String text = bean.getData().get(j).getText();
                                if (TextUtils.equals(text,name)){
                                    index = j;
                                }
                                final int id = bean.getData().get(j).getId();
                                Log.e(TAG, "onSuccess: "+text+":"+id );
                                Bundle bundle = new Bundle();
                                bundle.putInt("fid", id);
                                HearAlbaFragment fragment = new HearAlbaFragment();
                                fragment.setArguments(bundle);
                                mFragments.add(fragment);
                                mTitles.add(text);
                            }

                            mViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                            mViewPager.setAdapter(mViewPagerAdapter);
                            // Setting the offscreen limit to the category count keeps every page
                            // alive, so with 5 categories all 5 HearAlbaFragments stay created
                            // while switching tabs.
                            mViewPager.setOffscreenPageLimit(mFragments.size());
                            mTabLayout.setupWithViewPager(mViewPager);
                            // With a single category, index can only be 0, so no selection is
                            // made.
                            if (bean.getData().size()>1){
                                mViewPager.setCurrentItem(index);
                            }
                        } else {
                            showEmpty();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showError();
                        }
                    }
                });
        // Registered as soon as the request starts, before any pages exist. onPageSelected then
        // logs an event named by a fixed prefix plus the selected tab's title from mTitles.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                MobclickAgent.onEvent(getContext(),"畅听_"+mTitles.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged with this fragment so its callback does not run after the
        // fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
