/*
 * Fills a list screen with ten placeholder entries of three types and reports page start and end
 * to Umeng analytics. onCreateView binds the RecyclerView, builds the entries in a fixed rotation
 * and hands them to MyCollectRecyclerAdapter as MultiItemEntity values. onResume and onPause
 * bracket each visit under the class's simple name.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.HomeRecommendHearItem;
import com.drabedex.app.teacher.bean.HomeRecommendLiveItem;
import com.drabedex.app.teacher.bean.HomeRecommendReadItem;
import com.drabedex.app.teacher.my.adapter.MyCollectRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryFragment extends Fragment {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private List<MultiItemEntity> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_collect, container, false);
        ButterKnife.bind(this, inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        // i % 3 picks the type in turn. Indices 0, 3, 6 and 9 give four live items, 1, 4 and 7
        // give three hear items, and 2, 5 and 8 give three read items.
        for (int i = 0; i < 10; i++) {
            switch (i % 3) {
                case 0:
                    data.add(new HomeRecommendLiveItem());
                    break;
                case 1:
                    data.add(new HomeRecommendHearItem());
                    break;
                case 2:
                    data.add(new HomeRecommendReadItem());
                    break;
            }
        }
        recyclerView.setAdapter(new MyCollectRecyclerAdapter(data));
        return inflate;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面，以类名作为页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same simple class name as onPageStart, so the two calls pair up as one page
        // visit.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
